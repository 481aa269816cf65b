package app.config;

import cpl.config.CplConfig;

/**
 * What the task SDK knows of its media: the settings the host started it with (CplConfig: media
 * id, title, back button) and what the media info answered (recStatus: whether the recommendation
 * dialog shows; customerStatus: whether the contact icon shows).
 */
public class ActStatReporter {

    public static final ActStatReporter reporter = new ActStatReporter();
    public static final MediaIdHolder mediaIdHolder = new MediaIdHolder();

    private static CplConfig config;
    private static int recStatus;
    private static int customerStatus;

    public static void init(CplConfig cplConfig) {
        config = cplConfig;
    }

    public void setRecStatus(int status) {
        recStatus = status;
    }

    public void setCustomerStatus(int status) {
        customerStatus = status;
    }

    /** 1: the recommendation dialog shows on the home page. */
    public static int getRecommendMode() {
        return recStatus;
    }

    public static String getHomeTitle() {
        return config == null ? null : config.getTitle();
    }

    public static class MediaIdHolder {

        public static String getMediaId() {
            return config == null ? "" : config.getAppId();
        }

        public boolean showBackButton() {
            return config == null || config.isShowBack();
        }

        /** 1: the contact-service icon shows in the toolbar. */
        public int getRightIconType() {
            return customerStatus;
        }
    }
}
