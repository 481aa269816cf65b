package com.quatevex.newmedia.spread.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

/**
 * 倒计时view
 */
@SuppressLint("AppCompatCustomView")
public class CountDownTimerView extends TextView{

    public int psStyle;                                  // 显示样式 0：显示文字样式下；
    public int total;                                    // 倒计时的总数
    public int interval;                                 // 间隔多少时间 减1
    public String psText;                                // 倒计时结束后，按钮对应显示的文字
    public int psTextSize;                               // 显示的文字大小
    public boolean isTick  = false;                      // 判断onTick是否在倒计时中
    private TimingProcessing psTime;

    public boolean isTick() {
        return isTick;
    }

    public void setTick(boolean tick) {
        isTick = tick;
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray tArray = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownTimerButton);
        // Defaults are 6000 ms in total with a tick every 1000 ms. Attributes are read by
        // styleable index.
        total     = tArray.getInteger(4,6000);
        interval  = tArray.getInteger(3,1000);
        psStyle   = tArray.getInteger(1,0);
        psText    = tArray.getString(0);
        psTextSize= tArray.getInteger(2,0);
        // Any non-zero style starts disabled, and only onFinish enables it again.
        if(psStyle != 0 ){
            this.setEnabled(false);
        }
        tArray.recycle();
    }

    public void start(){
        // Each call builds and starts a new timer. Any earlier timer is cancelled first.
        if(psTime != null){
            psTime.cancel();
        }
        psTime = new TimingProcessing(total, interval);
        psTime.start();
    }

    public void stop(){

    }

    public class TimingProcessing extends CountDownTimer{

        public long countDownInterval;
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         */
        public TimingProcessing(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval  = countDownInterval;
        }

        @Override
        public void onFinish() {
            setText(psText);
            setTextColor(getResources().getColor(R.color.c_FF995D));
            invalidate();
            isTick  = false;
            setEnabled(true);
        }

        /**
         * 回调时间是 毫秒，所以除以间隔得到剩余数
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates. For example, 5990 ms left with a 1000 ms interval shows
            // (5).
            setText(getResources().getString(R.string.send_sms_logcat) + "(" + millisUntilFinished / countDownInterval + ")");
            setTextColor(getResources().getColor(R.color.c_C6CACF));
            invalidate();
            // Set on every tick and cleared in onFinish, so isTick() reports whether a countdown
            // is running.
            isTick  = true;
            setEnabled(false);

        }
    }
}
