/*
 * Base class for dialogs whose content comes from a layout chosen by the subclass. The constructor
 * inflates that layout, and onCreate then runs the subclass setup hooks in a fixed order. Showing,
 * dismissing, the back key, and gaining focus while attached are each forwarded to every listener
 * added through addListener. Other helpers size the window as a fraction of the screen width, or
 * make it full screen with a transparent status bar.
 */
package sdk.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.lanvotia.packaar.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ConcurrentHashMap;

abstract public class BaseDialog extends Dialog {

    /**
     * Both marker annotations have source retention, so the compiler discards them and they only
     * flag intent to tools that read the source.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface LibraryOnly {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface LibraryGroupOnly {
    }

    public double widthRatio;
    public int windowAnimation;

    public View contentView;
    public Context context;
    /**
     * This is set and cleared by window attach and detach, and focus callbacks are sent only while
     * it is true.
     */
    public boolean attached;
    /**
     * Entries are keyed by each listener's hashCode, and iteration order is not defined, so
     * callback order among listeners is unspecified.
     */
    public ConcurrentHashMap<Integer, DialogListener> listeners = new ConcurrentHashMap<>();

    public BaseDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;

        // Only this constructor sets the 0.75 dim; the themed constructor leaves dimming to its
        // theme.
        getWindow().setDimAmount(0.75f);

        // getLayoutId runs during this superclass constructor, before the subclass's own fields
        // are assigned, so it must not depend on them.
        contentView = View.inflate(context, getLayoutId(), null);
        setContentView(contentView);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        contentView = View.inflate(context, getLayoutId(), null);
        setContentView(contentView);
    }

    public abstract int getLayoutId();

    public abstract void initParams();

    public void initWidgets() {}

    public abstract void initData();

    /**
     * A value of 0 means no animation. The value is stored even when there is no window yet, and
     * onStop applies it again.
     */
    public void setWindowAnimation(int windowAnimation) {
        this.windowAnimation = windowAnimation;
        if (windowAnimation != 0 && getWindow() != null) {
            getWindow().setWindowAnimations(windowAnimation);
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Lookups search only the inflated content view, not the whole window decor.
        return this.contentView.findViewById(id);
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parameters come first, then widgets, then data, so initData can rely on anything the
        // first two hooks prepared.
        initParams();
        initWidgets();
        initData();
    }

    public void setWidthRatio(double ratio) {
        // For example, a 0.8 ratio on a screen 1080px wide gives a width of 864px, centred, with a
        // wrapped height.
        applyGravityWidth(Gravity.CENTER, ratio, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setGravityWidthRatio(int gravity, double ratio) {
        applyGravityWidth(gravity, ratio, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setWidthRatioGravity(double ratio, int gravity) {
        applyGravityWidth(gravity, ratio, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void applyGravityWidth(int gravity, double ratio, int height) {
        // The ratio is recorded before the null-window check, so it is kept even when the window
        // cannot be changed.
        widthRatio = ratio;
        Window window = getWindow();
        if (null == window) {
            return;
        }
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();

        // The cast truncates toward zero: 0.33 × 1080 = 356.4, which becomes 356px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
        params.height = height;
        window.setAttributes(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (windowAnimation != 0) {
            getWindow().setWindowAnimations(windowAnimation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Listeners are called after the dialog is dismissed. The map's iterator tolerates changes
        // made during the loop, but a listener added mid-loop may or may not be called.
        for (ConcurrentHashMap.Entry<Integer, DialogListener> entry : listeners.entrySet()) {
            entry.getValue().onDestroy();
        }
    }

    @Override
    public void show() {
        super.show();
        for (ConcurrentHashMap.Entry<Integer, DialogListener> entry : listeners.entrySet()) {
            entry.getValue().onShow();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Listeners only observe the back key; the return value still comes from super, so the
        // default back handling runs as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (ConcurrentHashMap.Entry<Integer, DialogListener> entry : listeners.entrySet()) {
                entry.getValue().onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus gained before the window attaches is not reported, and neither is focus loss.
        if (attached && hasFocus) {
            for (ConcurrentHashMap.Entry<Integer, DialogListener> entry : listeners.entrySet()) {
                entry.getValue().onFocusGained();
            }
        }

    }

    public static void applyImmersiveMode(Window window, boolean isBackgroundTransparent) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // With a transparent background, the light-status-bar flag is added, which asks for dark
        // status bar icons.
        if (isBackgroundTransparent) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Clearing the translucent flag and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void setupWindow() {
        // This combines the transparent status bar with a window that fills the screen and is
        // anchored to the bottom.
        applyImmersiveMode(getWindow(), true);
        applyFullScreenLayout();
    }

    public void setFullscreenFlags(Window window) {
        View decorView = window.getDecorView();
        // These flags hide both the status and navigation bars, which stay hidden until the user
        // swipes from an edge, and they keep the content laid out as if the bars were absent.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    private void applyFullScreenLayout() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public boolean isActivityAlive() {
        // A context that is not an Activity, such as an application context, is also reported as
        // not alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return false;
    }

    public interface DialogListener {

        void onShow();

        void onFocusGained();

        void onDestroy();

        void onBackPressed();

    }

    public void addListener(DialogListener listener) {
        if (null == listener) {
            return;
        }
        // Because entries are keyed by hashCode, adding the same listener twice keeps a single
        // entry, and a different listener with an equal hashCode replaces the earlier one.
        listeners.put(listener.hashCode(), listener);
    }
}
