// Stands in for wenming LogReport's UploadService (com.wenming.library, not served), the service
// that sends the collected crash logs to the upload target set up in LogReport. No such target is
// set up in this app (LogReport itself isn't here), so the service has nothing to send and stops
// as soon as it is started.
package com.wenming.library.upload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UploadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
