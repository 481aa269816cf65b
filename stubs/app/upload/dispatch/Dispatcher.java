// Stands in for wenming LogReport's log saver (not served; the project's app/upload/UploadConfig
// mirrors LogReport under its own names): what writes the collected logs, encoded by the handler set.
package app.upload.dispatch;

import app.upload.handler.ErrorHandler;

public interface Dispatcher {
    void setErrorHandler(ErrorHandler handler);
}
