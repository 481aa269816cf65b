package app.util2;

import android.os.Handler;
import android.view.View;

public class ClickGuard {
    /**
     * 通用控件反复点击问题处理
     */
    public static void debounceClick(View v) {
        disableClickFor(v, 500);//500ms处理快速点击
    }

    public static void disableClickFor(View v, int milliseconds) {
        v.setClickable(false);
        new Handler().postDelayed(new ReenableClickTask(v), milliseconds);
    }

    public static class ReenableClickTask implements Runnable {
        public final View view;

        public ReenableClickTask(View v) {
            view = v;
        }

        @Override
        public void run() {
            view.setClickable(true);
        }
    }
}
