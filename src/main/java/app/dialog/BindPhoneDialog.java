/*
 * Shows a dialog that takes a phone number and an SMS verification code, asks SMSSDK to send the
 * code, and hands both values to a BindPhoneListener. onCreateDialog builds the views, creates a
 * main-looper handler and registers an SMS callback. The callback turns SMSSDK results into
 * handler messages, and the handler then either starts a one-second countdown on the code button
 * or re-enables the button with an error toast. The handler field is shared state: dismiss clears
 * and nulls it, and both the callback and the message handler check it so that late results do
 * nothing. onDestroy unregisters the same callback instance that was registered at creation.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.quatevex.newmedia.spread.R;


import app.util2.StringUtils;
import app.util2.ClickGuard;
import app.device.LogUtils;

/**
 * 自定义确认弹框
 */
public class BindPhoneDialog extends DialogFragment implements View.OnClickListener {

    public Context context;
    public BindPhoneListener listener;
    public TextView codeButton;
    public EditText phoneEdit;
    public EditText codeEdit;
    public ImageView closeIcon;

    /**
     * Seconds left before the code button can be used again. startCountdown sets it to 60 and each
     * tick decrements it.
     */
    public int countdown;
    /**
     * Created in onCreateDialog and set to null by dismiss; the SMS callback and the message
     * handler treat null as "dialog gone".
     */
    public Handler handler; // UI线程Handler
    public EventHandler smsCallback; // 短信回调
    /**
     * The first tick runs 1 s after the call. With countdown = 60 the button shows "60s" at 1 s
     * and "1s" at 60 s, and it is enabled again at about 61 s. Clearing the handler in dismiss drops
     * any pending tick.
     */
    private void startCountdown() {
        countdown = 60;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdown > 0) {
                    codeButton.setText(countdown + "s");
                    // Disabling on every tick keeps the button off for the whole countdown, even
                    // if something re-enabled it in between.
                    codeButton.setEnabled(false); // 用户不可点击
                    countdown--;
                    handler.postDelayed(this, 1000); // 每秒钟更新一次UI
                } else {
                    codeButton.setText("发送验证码");
                    codeButton.setEnabled(true); // 用户可点击
                }
            }
        }, 1000); // 初始化倒计时，每秒钟更新一次UI
    }

    /**
     * Stores a fresh callback in smsCallback so that onDestroy passes this same instance to
     * SMSSDK.unregisterEventHandler. Results become handler messages, so the views are updated on
     * the main looper whatever thread invokes afterEvent.
     */
    private void registerSmsCallback() {
        smsCallback = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                LogUtils.logDebug("EventHandler ", "event = " + event + "  result =" + result + "  data = " + data);
                // Once the dialog is gone, no message is posted.
                final Handler h = handler;
                if (!isAdded() || h == null)
                    return;

                // result -1 表示成功，event 2 表示获取验证码
                if (result == -1 && event == 2) {
                    Message m = h.obtainMessage();
                    m.what = 1;
                    h.sendMessage(m);
                } else if (result == 0) {
                    Message m = h.obtainMessage();
                    m.what = 2;
                    if (data instanceof Throwable) {
                        m.obj = ((Throwable) data).getLocalizedMessage();
                    }
                    h.sendMessage(m);
                } else {
                    Message m = h.obtainMessage();
                    m.what = 3;
                    if (data instanceof Throwable) {
                        m.obj = ((Throwable) data).getLocalizedMessage();
                    }
                    h.sendMessage(m);
                }
            }
        };
        SMSSDK.registerEventHandler(smsCallback); // 注册短信回调
    }

    /**
     * Stops the handler before the fragment closes. Queued SMS results are dropped, and the null
     * field makes any later afterEvent call return before posting.
     */
    @Override
    public void dismiss() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null); // 清空队列
            handler = null;
        }
        super.dismiss();
    }

    /**
     * Returns this so the call can be chained. The confirm and close buttons call the listener
     * without a null check, so it must be set before the dialog is shown.
     */
    public BindPhoneDialog setListener(BindPhoneListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * onBindPhone gets the entered phone and code when confirm passes its checks. onClose is
     * called when the close icon is tapped, just before the dialog dismisses itself.
     */
    public interface BindPhoneListener {

        void onBindPhone(String phone,String code);

        void onClose();
    }

    public void showToast(String text) {
        Toast.makeText(getContext(),text,Toast.LENGTH_SHORT).show();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog bindPhoneDialog = new Dialog(getActivity(), R.style.DialogConfirm);
        bindPhoneDialog.setContentView(R.layout.dialog_bind_phone_number);

        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Ignores any message handled after dismiss has nulled the field.
                if (handler == null) {
                    return false;
                }
                switch (msg.what) {
                    case 1:
                        showToast("验证码发送成功～");
                        // 开启倒计时，等待用户收到的短信中的验证码
                        startCountdown();
                        break;
                    case 2:
                    case 3:
                        // Both failure kinds turn the code button back on so the user can request
                        // a code again.
                        codeButton.setEnabled(true);
                        showToast("获取验证码失败：" + (String) msg.obj);
                        break;
                }
                return false;
            }
        });

        closeIcon = bindPhoneDialog.findViewById(R.id.ivClose);
        phoneEdit = bindPhoneDialog.findViewById(R.id.et_text);

        int padding = bindPhoneDialog.getWindow().getDecorView().getPaddingLeft();
        codeEdit = bindPhoneDialog.findViewById(R.id.etVerificationCode);
        TextView confirmButton = (TextView) bindPhoneDialog.findViewById(R.id.btn_confirm);
        codeButton = bindPhoneDialog.findViewById(R.id.tvverificationCode);
        bindPhoneDialog.getWindow().setGravity(Gravity.CENTER);

        // Requires a non-empty number that passes StringUtils.isPhoneNumber, then requests a code
        // with country code 86. The button stays disabled until the SMS callback answers: success
        // starts the countdown and failure re-enables it.
        codeButton.setOnClickListener((view)->{

            if(TextUtils.isEmpty(phoneEdit.getText())){
                Toast.makeText(getContext(),"请输入手机号码",Toast.LENGTH_SHORT).show();
                return;
            }

            if(!StringUtils.isPhoneNumber(phoneEdit.getText().toString())){
                Toast.makeText(getContext(),"手机号码格式不正确",Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(getContext(),"获取验证码",Toast.LENGTH_SHORT).show();
            SMSSDK.getVerificationCode("86", phoneEdit.getText().toString()); // 国家代码 + 手机号
            codeButton.setEnabled(false);
        });

        // Confirm repeats both phone checks and also requires a non-empty code. The code is passed
        // on as typed, and its correctness is not checked here.
        confirmButton.setOnClickListener((v)->{
            if(TextUtils.isEmpty(phoneEdit.getText())){
                Toast.makeText(getContext(),"请输入手机号码",Toast.LENGTH_SHORT).show();
                return;
            }

            if(!StringUtils.isPhoneNumber(phoneEdit.getText().toString())){
                Toast.makeText(getContext(),"手机号码格式不正确",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(codeEdit.getText())){
                Toast.makeText(getContext(),"请输入验证码",Toast.LENGTH_SHORT).show();
                return;
            }

            ClickGuard.debounceClick(v);

            // Closing the dialog is up to the listener.
            listener.onBindPhone(phoneEdit.getText().toString(), codeEdit.getText().toString());

        });

        // Tells the listener first, then runs the overridden dismiss so the handler is cleared.
        closeIcon.setOnClickListener((v)->{
            listener.onClose();
            dismiss();
        });

        // Registered after the handler exists, because the callback posts its results to it.
        registerSmsCallback();
        return bindPhoneDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(smsCallback); // 注销短信回调
    }

}
