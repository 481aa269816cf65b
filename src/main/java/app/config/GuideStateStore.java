package app.config;

/**
 * Whether the first-use guide was handed on from the task list to the task detail page, where it
 * goes on over the first sub-task.
 */
public class GuideStateStore {

    private static volatile boolean shown;

    public static boolean isShown() {
        return shown;
    }

    public static void setShown(boolean value) {
        shown = value;
    }
}
