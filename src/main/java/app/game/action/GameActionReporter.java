/*
 * Reports a game action by type and payload on a background task, posts a GameActionRequest and
 * passes the outcome to an optional EventCallback. getInstance lazily creates one shared reporter
 * under a class lock. reportAction only checks its input and queues the task, so it returns before
 * the post is made.
 */
package app.game.action;

import android.text.TextUtils;

import app.api.request4.GameActionRequest;
import app.callback.EventCallback;
import app.http.ResponseCallback;
import app.task.executor.Task;
import app.task.executor.TaskExecutor;

public class GameActionReporter {

    public static GameActionReporter instance;

    public static GameActionReporter getInstance() {
        synchronized (GameActionReporter.class) {
            if (instance == null) {
                instance = new GameActionReporter();
            }
            return instance;
        }
    }


    public synchronized void reportAction(int type, String payload, final EventCallback cb) {

        // Non-positive types and null or empty payloads are dropped, and the callback is then
        // never called.
        if (type <= 0 || TextUtils.isEmpty(payload)) {
            return;
        }

        TaskExecutor.getInstance().executeCached(new Task(Integer.valueOf(type), payload, cb) {
            @Override
            public void work(Object... args) {
                // The casts assume args holds the constructor's values in the same order: type,
                // payload, callback.
                int type = (Integer) args[0];
                String payload = (String) args[1];
                EventCallback eventCb = (EventCallback) args[2];

                try {
                    new GameActionRequest(type, payload).doPost("YOUR_RISK_APP_KEY", new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) throws Throwable {
                            if (eventCb != null) {
                                eventCb.onSuccess(response);
                            }
                        }
                    });

                } catch (Throwable throwable) {
                    // Any Throwable from building or posting the request goes to onFail with its
                    // message, which can be null.
                    throwable.printStackTrace();
                    if (eventCb != null) {
                        eventCb.onFail(throwable.getMessage());
                    }
                }

            }
        });
    }
}
