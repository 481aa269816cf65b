package app.keeplive;

/**
 * Names the preference store and keys shared by the keep-alive timer and its report.
 */
public interface KeepLiveKeys {
    String PREF_NAME = "KeepLive";
    String CUMULATIVE_TIME_KEY = "kl_cumulative_time";
    String UPDATE_TIME_KEY = "kl_update_time";
}
