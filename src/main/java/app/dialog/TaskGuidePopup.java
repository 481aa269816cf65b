/*
 * Shows a two-step beginner guide as a full-screen PopupWindow over the activity's decor view. The
 * constructor inflates the layout and builds the popup at once, so an instance is ready for show
 * as soon as create or new returns. Tapping ivNext hides the first guide section and shows the
 * second. Tapping ivNext2 records in UserSession that the guide was shown, closes the popup and
 * then calls the listener's onRightButtonClick with an empty string.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quatevex.newmedia.spread.R;

import app.callback2.DialogButtonListener;
import app.util2.UserSession;

/***
 * 新手指引
 */
public class TaskGuidePopup implements View.OnClickListener {

    public Activity activity;
    public PopupWindow popupWindow;
    public View rootView;
    public LinearLayout guideLayout;
    public LinearLayout guideLayout2;

    public DialogButtonListener listener;

    public TaskGuidePopup(Activity activity, DialogButtonListener listener) {
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    public static TaskGuidePopup create(Activity activity,DialogButtonListener listener) {
        return new TaskGuidePopup(activity,listener);
    }

    private void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_task_guide, null);
        // MATCH_PARENT in both directions plus disabled clipping lets the popup extend past the
        // window's normal bounds.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Not focusable and not outside-touchable, so neither a tap outside nor the back key
        // closes it; in this class only the ivNext2 path dismisses it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        // Returning false leaves every key event unconsumed.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });

        rootView.findViewById(R.id.ivNext).setOnClickListener(this);
        rootView.findViewById(R.id.ivNext2).setOnClickListener(this);
        guideLayout = (LinearLayout) rootView.findViewById(R.id.llGuide);
        guideLayout2 = (LinearLayout) rootView.findViewById(R.id.llGuide2);

    }

    /**
     * 清除PopupWindow
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 显示新手指引
     */
    public void show() {
        // Any exception from showAtLocation is caught and printed, so show never throws to its
        // caller.
        try {
            if (popupWindow != null) {
                popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                        Gravity.FILL_VERTICAL, 0, 0);
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ivNext:
                guideLayout.setVisibility(View.GONE);
                guideLayout2.setVisibility(View.VISIBLE);
                break;
            case R.id.ivNext2:
                UserSession.getInstance().markTaskGuideShown();
                dismissPopup();
                // Called after the flag is stored and the popup is closed; there is no null check,
                // so the listener must be non-null.
                listener.onRightButtonClick("");
                break;
        }
    }
}
