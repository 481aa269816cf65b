/*
 * Shows a centred loading dialog with a message and a CircleProgressView. The message can be set
 * before or after creation, and onCreate writes the stored value into the view. The show and
 * dismiss listeners switch the progress view on and off through setVisibilyView.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.CircleProgressView;

public class LoadingDialog extends Dialog {
    public TextView messageView;
    public Context context;
    public CircleProgressView progressView;
    public String message;

    public LoadingDialog(Context context,String message) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.message = message;
    }

    /**
     * May be called before onCreate has run. Until then messageView is unset, and the stored
     * message is what gets shown when the dialog is created.
     */
    public void setMessage(String message){
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        progressView = findViewById(R.id.loading_dialog_circlProgress);
        messageView = findViewById(R.id.loading_dialog_text);
        messageView.setText(message);
        // The window attributes are written back unchanged.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        // These calls replace any show or dismiss listener a caller set before onCreate, since
        // Dialog keeps only one of each.
        setOnDismissListener((dialogInterface)->{
            progressView.setVisibilyView(false);
        });
        setOnShowListener((dialogInterface)->{
            progressView.setVisibilyView(true);
        });
    }
}
