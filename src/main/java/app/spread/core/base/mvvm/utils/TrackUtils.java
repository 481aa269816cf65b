package app.spread.core.base.mvvm.utils;

import app.core.base.AppContext;
import app.util2.EventTracker;

/** The view models' tracking events, handed to the app's event tracker. */
public class TrackUtils {

    public static void track(String eventId) {
        EventTracker.onEvent(AppContext.getContext(), eventId);
    }
}
