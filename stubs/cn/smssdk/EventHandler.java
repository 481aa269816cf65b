// Stands in for Mob SMSSDK's EventHandler (cn.smssdk, not served): hears how an SMS request went.
package cn.smssdk;

public class EventHandler {
    /** event: SMSSDK.EVENT_*; result: SMSSDK.RESULT_COMPLETE, or RESULT_ERROR with a Throwable. */
    public void afterEvent(int event, int result, Object data) {
    }
}
