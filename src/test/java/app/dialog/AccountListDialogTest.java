package app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.AccountListEntity;
import com.quatevex.newmedia.spread.view.ButtonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * Picking the account to make orders with, for a task of all platforms (every tab), and the checks
 * the dialog makes: fast taps, no account picked, an expired account, an empty RedBook link.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountListDialogTest {
    private StandInServer server;
    private ActivityController<Activity> host;
    private AccountListDialog dialog;
    /** What the dialog hands on: "menu 3 account 1 type 0", "add 0", "link …". */
    private final List<String> handedOn = new ArrayList<>();

    @Before
    public void showTheDialogForATaskOfAllPlatforms() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
        ButtonUtils.lastClickTime = 0;
        host = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = host.get();
        dialog = new AccountListDialog().init(new AccountListDialog.AccountActionListener() {
            @Override
            public void onMenuClick(AccountListEntity account, int menuId, int type) {
                handedOn.add("menu " + menuId + " account " + (account == null ? null : account.getId()) + " type " + type);
            }

            @Override
            public void onAddClick(AccountListEntity account, int menuId, int type) {
                handedOn.add("add " + type);
            }

            @Override
            public void onRedBookClick(String link) {
                handedOn.add("link " + link);
            }
        }, activity);
        dialog.setPlatformType(2);
        dialog.setAccountState("0");
        dialog.show(activity.getFragmentManager(), "AccountListDialog");
        ShadowLooper.idleMainLooper();
    }

    private void awaitAccounts(String name) throws InterruptedException {
        StandIn.awaitMain(() -> dialog.accounts.size() == 1 && name.equals(dialog.accounts.get(0).getName()));
        dialog.accountList.measure(0, 0);
        dialog.accountList.layout(0, 0, 1080, 1000);
    }

    private void pickTheAccount() {
        RecyclerView list = dialog.accountList;
        list.getChildAt(0).findViewById(R.id.llCheckBox).performClick();
    }

    /** A later tap, more than a second after the last (taps sooner are refused). */
    private static void tapLater(View view) {
        ButtonUtils.lastClickTime = System.currentTimeMillis() - 1100;
        view.performClick();
    }

    @Test
    public void anAccountPickedOnOneTabIsNotTakenOnAnother() throws Exception {
        awaitAccounts("推推侠的快手");
        dialog.confirmButton.performClick();
        assertEquals("请选择要创建任务的账号", ShadowToast.getTextOfLatestToast());
        pickTheAccount();

        tapLater(dialog.tabDouyin);
        awaitAccounts("推推侠的抖音");
        dialog.confirmButton.performClick();
        assertEquals("请选择要创建任务的账号", ShadowToast.getTextOfLatestToast());
        pickTheAccount();
        dialog.confirmButton.performClick();

        assertEquals("[menu 3 account 2 type 1]", handedOn.toString());
    }

    @Test
    public void aTabTappedBeforeTheLastAnswerShowsOnlyItsOwnAccounts() throws Exception {
        awaitAccounts("推推侠的快手");
        tapLater(dialog.tabKuaishou);
        tapLater(dialog.tabDouyin);
        awaitAccounts("推推侠的抖音");
        pickTheAccount();
        dialog.confirmButton.performClick();

        assertEquals("[menu 3 account 2 type 1]", handedOn.toString());
    }

    @Test
    public void fastTapsAnExpiredAccountAndNoAccountAreRefused() throws Exception {
        awaitAccounts("推推侠的快手");
        tapLater(dialog.tabDouyin);
        awaitAccounts("推推侠的抖音");
        dialog.tabKuaishou.performClick();
        assertEquals("哎呀，您的手速太快了", ShadowToast.getTextOfLatestToast());

        server.state.find("accounts", "id", 2).put("refresh_expire_time", "2026-01-01 00:00:00");
        tapLater(dialog.tabDouyin);
        awaitAccounts("推推侠的抖音");
        pickTheAccount();
        dialog.confirmButton.performClick();
        assertEquals("账号过期，请重新授权", ShadowToast.getTextOfLatestToast());

        server.state.find("accounts", "id", 1).put("is_delete", 1);
        tapLater(dialog.tabKuaishou);
        StandIn.awaitMain(() -> dialog.noAccountLayout.getVisibility() == View.VISIBLE);
        dialog.addAccountIcon.performClick();
        assertEquals("[add 0]", handedOn.toString());
    }

    @Test
    public void theSystemBuildsTheDialogAgainAfterARotation() throws Exception {
        awaitAccounts("推推侠的快手");
        host.recreate();
        dialog = (AccountListDialog) host.get().getFragmentManager().findFragmentByTag("AccountListDialog");
        awaitAccounts("推推侠的快手");
    }

    @Test
    public void aRedBookOrderNeedsItsLink() throws Exception {
        awaitAccounts("推推侠的快手");
        tapLater(dialog.tabRedBook);
        assertEquals(View.VISIBLE, dialog.redBookLayout.getVisibility());
        dialog.confirmButton.performClick();
        assertEquals("请填写小红书链接", ShadowToast.getTextOfLatestToast());

        EditText link = dialog.linkEdit;
        link.setText("https://www.xiaohongshu.com/explore/64f1c2");
        dialog.confirmButton.performClick();
        assertEquals("[link https://www.xiaohongshu.com/explore/64f1c2]", handedOn.toString());
    }
}
