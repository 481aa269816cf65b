package app.ui.support;

/**
 * An activity that holds the SDK's page stack (com.hz.sdk.cpl.fragmentation.SupportActivity).
 */
public interface ISupportActivity {
}
