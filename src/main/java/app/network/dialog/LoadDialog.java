/*
 * A loading-indicator Dialog styled with loadDialogTheme whose content is the dialog_load layout.
 * The network callbacks show it when a request starts and dismiss it when it ends.
 */
package app.network.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gemini.cloud.network.processor.R;

/**
 * 自定义的一个对话框类, 显示加载读取条
 */

public class LoadDialog extends Dialog {

    public String message;

    public LoadDialog(Context context) {
        super(context, R.style.loadDialogTheme);
        initView(context);
    }

    /**
     * 初始化对话框的View层
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        // 加载对话框布局
        View view = View.inflate(context, R.layout.dialog_load, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        // This runs from the constructor while message is still null, so the layout's own text
        // stays. A later setMessage only changes the field, not the shown text.
        if (!TextUtils.isEmpty(getMessage())) {
            textView.setText(getMessage());
        }
        setContentView(view);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
