// Stands in for wenming LogReport's upload target (not served; see app/upload/UploadConfig), which
// UploadService sends the saved logs to. Nothing here calls it, so it declares nothing.
package app.upload.callback;

public interface UploadCallback {
}
