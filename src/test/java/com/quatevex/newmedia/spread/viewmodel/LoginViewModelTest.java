package com.quatevex.newmedia.spread.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.login.LoginProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login form's view model: prefilled from the login state, and its commands as a layout binds them. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    @Test
    public void commandsChangeTheFormState() {
        LoginViewModel model = new LoginViewModel((Application) RuntimeEnvironment.getApplication(), new LoginProxy());
        assertEquals("123", model.userName.get());
        assertEquals("111", model.password.get());

        model.onFocusChangeCommand.execute(true);
        assertEquals(View.VISIBLE, model.clearBtnVisibility.get());
        model.onFocusChangeCommand.execute(false);
        assertEquals(View.INVISIBLE, model.clearBtnVisibility.get());

        model.passwordShowSwitchOnClickCommand.execute();
        assertTrue(model.uc.passwordShowEvent.getValue());
        model.passwordShowSwitchOnClickCommand.execute();
        assertFalse(model.uc.passwordShowEvent.getValue());

        model.clearUserNameOnClickCommand.execute();
        assertEquals("", model.userName.get());
    }
}
