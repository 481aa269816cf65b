// Stands in for wenming LogReport's crash catcher (not served; see app/upload/UploadConfig): init
// hands it the Dispatcher that saves what it catches. No crash is caught here; it keeps the dispatcher.
package app.upload.cache;

import app.upload.dispatch.Dispatcher;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private Dispatcher dispatcher;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void init(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
