// Stands in for Mob SMSSDK (cn.smssdk, not served). No SMS gateway here: asking for a code
// "sends" the code that SmsCodes.codeFor gives for the number, and tells every registered handler
// so on a background thread, as the real SDK does.
package cn.smssdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void getVerificationCode(final String country, final String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean sent = SmsCodes.codeFor(phone) != null;
                for (EventHandler handler : HANDLERS) {
                    if (sent) {
                        handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
                    } else {
                        handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR,
                                new IllegalArgumentException("not a phone number: " + phone));
                    }
                }
            }
        }, "SMSSDK").start();
    }
}
