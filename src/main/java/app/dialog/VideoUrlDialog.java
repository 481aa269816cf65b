/*
 * Asks for a video link in a confirm dialog and passes it to an optional DialogButtonListener. The
 * right button checks that the text is non-empty and matches isValidUrl; if either check fails it
 * shows a toast and leaves the dialog open. A valid link goes to onRightButtonClick, and then the
 * dialog closes. The left button reports an empty string and closes.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.AccountListEntity;

import app.callback2.DialogButtonListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义确认弹框
 */
public class VideoUrlDialog extends DialogFragment implements View.OnClickListener {

    public DialogButtonListener listener;
    public Context context;
    public TextView urlView;

    /**
     * Uses the hosting activity as context.
     */
    private void showToast(String text) {
        Toast.makeText(getActivity(),text,Toast.LENGTH_SHORT).show();
    }

    public boolean isValidUrl(String url){
        Pattern pattern = Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+)[-._~:/?#\\[\\]@!$&'()*+,;=%])+([A-Za-z0-9-~\\\\\\\\/])+$");

        Matcher isUrl = pattern.matcher(url);
        if (isUrl.find()) {
            return true;
        }
        return false ;
    }

    /**
     * Stores the caller's list; this class does not read it.
     */
    public void setAccounts(List<AccountListEntity> accounts) {
        this.accounts = accounts;
    }

    public List<AccountListEntity> accounts = new ArrayList<>();
    /**
     * 构建实例
     */
    public VideoUrlDialog configure(DialogButtonListener listener, Context context){
        this.listener = listener;
        this.context = context;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
        dialog.setContentView(R.layout.dialog_del_tips);

        TextView cancelText = (TextView) dialog.findViewById(R.id.left_bt);

        TextView confirmText = (TextView) dialog.findViewById(R.id.right_bt);

        // urlView is the field the confirm click reads its text from.
        urlView = dialog.findViewById(R.id.edVideoUrl);

        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClick("");
                }
                dialog.dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each failed check returns before dismiss, so the user can correct the link in
                // the same dialog.
                if(TextUtils.isEmpty(urlView.getText())){
                    showToast("视频链接不能为空");
                    return;
                }

                if(!isValidUrl(urlView.getText().toString())){
                    showToast("请输入正确的Url地址");
                    return;
                }

                if (listener != null) {
                    listener.onRightButtonClick(urlView.getText().toString());
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
