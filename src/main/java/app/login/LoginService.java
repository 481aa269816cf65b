/*
 * Exposes an Observable of untyped results and an Observable of LoginEntity login events.
 */
package app.login;

import android.database.Observable;

import com.quatevex.newmedia.spread.entity.LoginEntity;

/**
 * Description : 登录接口类
 */

public interface LoginService {

  Observable<Object> observeResult();

  Observable<LoginEntity> observeLogin();
}
