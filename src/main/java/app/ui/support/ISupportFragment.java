package app.ui.support;

/**
 * A page of the SDK's page stack (com.hz.sdk.cpl.fragmentation.SupportFragment), with what it does
 * for the stack's helpers.
 */
public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();
}
