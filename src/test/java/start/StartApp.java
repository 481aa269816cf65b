package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.LauncherActivity;
import com.quatevex.newmedia.spread.activity.MainActivity;
import com.quatevex.newmedia.spread.fragment.TalentTaskFragment;
import com.quatevex.newmedia.spread.fragment.TaskHallFragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.StandIn;
import server.StandInServer;

/**
 * The start command (README), not a test: the app under Robolectric against the backend stand-in,
 * from its launcher as the system starts it, the consent accepted; prints what the main screen
 * shows. JUnit only carries it into Robolectric's sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StandInServer server = StandIn.start();
        System.out.println("Backend stand-in: " + server.address() + " (spread.server)");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().start().resume().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("Consent accepted");
            consent.findViewById(R.id.right_bt).performClick();
        }
        StandIn.awaitMain(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity())
                .create().start().resume().visible().get();
        TaskHallFragment hall = (TaskHallFragment) main.getSupportFragmentManager().findFragmentByTag("task");
        StandIn.awaitMain(() -> !((TalentTaskFragment) hall.fragmentList.get(0)).taskList.isEmpty());

        System.out.println("Activity: " + main.getClass().getName());
        for (String tag : new String[]{"task", "wanzuan", "welfare", "personal"}) {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tag);
            if (tab != null && tab.isVisible()) {
                System.out.println("Visible tab: " + tab.getClass().getSimpleName());
                System.out.println("Its texts: " + String.join(" | ", texts(tab.getView(), new ArrayList<>())));
            }
        }
        System.out.println("Tab bar: " + String.join(" | ", texts(main.findViewById(R.id.btm_tabs), new ArrayList<>())));
    }

    /** The texts shown in the view and its children, in order. */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
