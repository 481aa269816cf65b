// Stands in for wenming LogReport's log encoding (not served; see app/upload/UploadConfig): the
// encoder a Dispatcher writes with. Nothing here calls it, so it declares nothing.
package app.upload.handler;

public interface ErrorHandler {
}
