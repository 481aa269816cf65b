/*
 * A view model for a login form whose user-name and password fields start filled with the model's
 * app key and app secret. Data binding drives it through public commands: clearing the name,
 * toggling password visibility, tracking field focus and submitting. The fields, the visibility
 * int and the UiEvents holder are the state those commands share. The view observes
 * uc.passwordShowEvent to switch how the password is shown.
 */
package com.quatevex.newmedia.spread.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quatevex.newmedia.spread.mvvmlib.base.BaseViewModel;
import com.quatevex.newmedia.spread.mvvmlib.bus.event.SingleLiveEvent;

import app.login.LoginProxy;
import app.spread.core.base.mvvm.binding.command.Action0;
import app.spread.core.base.mvvm.binding.command.Action1;
import app.spread.core.base.mvvm.binding.command.ReplyCommand;
import app.spread.core.base.mvvm.utils.TrackUtils;

public class LoginViewModel extends BaseViewModel<LoginProxy> {

    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts at 0, which equals View.VISIBLE, so the clear button shows until the first focus
     * change.
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();
    public UiEvents uc = new UiEvents();


    public LoginViewModel(@NonNull Application application, LoginProxy loginProxy) {
        super(application, loginProxy);
        // Runs after super, because the base class constructor must first store the proxy that
        // model refers to.
        userName.set(model.getAppKey());
        password.set(model.getAppSecret());
    }


    /**
     * Holds one-shot events that the view observes; the view model only sets values on them.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> passwordShowEvent = new SingleLiveEvent<>();
    }


    public ReplyCommand clearUserNameOnClickCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            userName.set("");
        }
    });

    public ReplyCommand passwordShowSwitchOnClickCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // A null value counts as hidden, so the clicks go null → true → false → true.
            uc.passwordShowEvent.setValue(uc.passwordShowEvent.getValue() == null || !uc.passwordShowEvent.getValue());
        }
    });

    public ReplyCommand<Boolean> onFocusChangeCommand = new ReplyCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // Unboxing means a null hasFocus would throw NullPointerException, so callers must
            // pass true or false.
            if (hasFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });

    public ReplyCommand loginOnClickCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Tracking runs after login() returns, so it is recorded even when validation returns
            // early.
            login();
            TrackUtils.track("1111");
        }
    });


    private void login() {
        // TextUtils.isEmpty treats both null and "" as empty, and either one stops the login here.
        if (TextUtils.isEmpty(userName.get())) {

            return;
        }
        if (TextUtils.isEmpty(password.get())) {

            return;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
