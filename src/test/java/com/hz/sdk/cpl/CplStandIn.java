package com.hz.sdk.cpl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hz.sdk.cpl.fragmentation.SupportFragment;
import com.hz.sdk.cpl.ui.CplTaskActivity;
import com.quatevex.newmedia.spread.entity.WanzuanSign;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;
import app.util2.UserSession;
import cpl.config.CplConfig;
import cpl.sdk.CplSdk;
import server.StandIn;
import server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * For the task SDK's tests: the backend stand-in with the seeded user (uid 10001) signed in, the
 * SDK started as the Wanzuan tab starts it (the host's sign, then CplSdk.initSdk), its screen,
 * and its pages' views.
 */
public final class CplStandIn {
    public static final String MEDIA = "YOUR_WANZUAN_APP_ID";

    private CplStandIn() {
    }

    /**
     * The stand-in, the seeded user signed in, the SDK not started (as in a fresh process), and the
     * device's storage mounted.
     */
    public static StandInServer start() throws Exception {
        StandInServer server = StandIn.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserSession.getInstance().setLoginUid("10001");
        CplSdk.setInitialized(false);
        return server;
    }

    /** Starts the SDK for the media; gives null once it is ready, else the failure it reported. */
    public static String initSdk(String media) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AtomicReference<String> outcome = new AtomicReference<>();
        RequestApiManage.getInstance().getWanZuanSign(application, new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                WanzuanSign sign = new Gson().fromJson(response, WanzuanSign.class);
                CplConfig config = new CplConfig.Builder().setAppId(media)
                        .setTimestamp(String.valueOf(sign.getContent().getTimestamp()))
                        .setAppSign(sign.getContent().getSign())
                        .setUserId(UserSession.getInstance().getLoginUid()).setExtra("{}").build();
                CplSdk.initSdk(application, config, new CplSdk.InitCallback() {
                    @Override
                    public void initFail(String msg) {
                        outcome.set(msg);
                    }

                    @Override
                    public void initSuccess() {
                        outcome.set("");
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                outcome.set(message);
            }
        });
        StandIn.awaitMain(() -> outcome.get() != null);
        return outcome.get().isEmpty() ? null : outcome.get();
    }

    /** The SDK started and its screen open (CplSdk.startSdk), its first list shown. */
    public static CplTaskActivity open() throws Exception {
        if (initSdk(MEDIA) != null) {
            throw new AssertionError("the SDK did not start");
        }
        return openScreen();
    }

    /** The started SDK's screen (CplSdk.startSdk), its first list shown. */
    public static CplTaskActivity openScreen() throws Exception {
        return screen().get();
    }

    /** The same screen, as the controller that runs its lifecycle. */
    public static ActivityController<CplTaskActivity> screen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        CplSdk.startSdk(application);
        Intent intent = shadowOf(application).getNextStartedActivity();
        ActivityController<CplTaskActivity> screen = Robolectric.buildActivity(CplTaskActivity.class, intent).setup();
        StandIn.awaitMain(() -> rows(screen.get(), "ProductListFragment") > 0);
        return screen;
    }

    /** The first-use guide over the screen, else null. */
    public static View guide(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getSimpleName().equals("MaskView")) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    /** The visible page of that class (by simple name, as some are internal), else null. */
    public static Fragment page(FragmentActivity activity, String simpleName) {
        return find(activity.getSupportFragmentManager(), simpleName);
    }

    private static Fragment find(FragmentManager manager, String simpleName) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded() || fragment.getView() == null) {
                continue;
            }
            boolean visible = fragment instanceof SupportFragment ? ((SupportFragment) fragment).isSupportVisible() : !fragment.isHidden();
            if (visible && fragment.getClass().getSimpleName().equals(simpleName)) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager(), simpleName);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The list of the visible page of that class (its first RecyclerView), else null. */
    public static RecyclerView list(FragmentActivity activity, String page) {
        Fragment fragment = page(activity, page);
        return fragment == null ? null : firstList(fragment.requireView());
    }

    /** How many rows that list shows (0 without the page). */
    public static int rows(FragmentActivity activity, String page) {
        RecyclerView list = list(activity, page);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of a view in a row of that list, the row laid out first. */
    public static String rowText(FragmentActivity activity, String page, int position, int id) {
        RecyclerView list = list(activity, page);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return String.valueOf(((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText());
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** A view of the visible page of that class. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(FragmentActivity activity, String page, int id) {
        Fragment fragment = page(activity, page);
        return fragment == null ? null : (T) fragment.requireView().findViewById(id);
    }
}
