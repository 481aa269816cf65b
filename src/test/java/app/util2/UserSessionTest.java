package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatevex.newmedia.spread.entity.LoginEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session store: what a login leaves behind is read back by the next start of the app (a
 * new UserSession over the same preferences), sign-out forgets the user, and the consent asked
 * at the first start is remembered.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Before
    @After
    public void forgetInstances() {
        UserSession.instance = null;
        PrefsHelper.instance = null;
    }

    /** The next start of the app: the singletons are made again over the stored preferences. */
    private static UserSession nextStart() {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        return UserSession.getInstance();
    }

    @Test
    public void keepsLoginAcrossStartsAndForgetsItOnSignOut() {
        LoginEntity entity = new LoginEntity();
        entity.setUid("1001");
        entity.setMobile("13800000000");
        entity.setToken("t-1");
        UserSession session = UserSession.getInstance();
        session.setLoginEntity(entity);
        session.setLoginUid("1001");
        session.setToken("t-1");
        session.setUserName("Ann");
        session.setInvitationCode("ABC123");

        UserSession next = nextStart();
        assertEquals("1001", next.getLoginUid());
        assertEquals("t-1", next.getToken());
        assertEquals("Ann", next.getUserName());
        assertEquals("13800000000", next.getLoginEntity().getMobile());

        // Sign-out, as the settings screen does it.
        next.setLoginUid("");
        next.setInvitationCode("");

        UserSession afterSignOut = nextStart();
        assertEquals("", afterSignOut.getLoginUid());
        assertEquals("", afterSignOut.getInvitationCode());
    }

    @Test
    public void consentGivenOnceIsNotAskedAgain() {
        assertFalse(UserSession.getInstance().isUserAgreement());

        // Accepting the consent dialog of the launcher.
        UserSession.getInstance().setUserAgreement(true);

        assertTrue(nextStart().isUserAgreement());
    }
}
