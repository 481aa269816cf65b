/*
 * Forwards LoginService calls to loginService and SessionInfo setters to sessionInfo, while
 * answering the app key and secret itself with fixed strings. getInstance keeps one shared
 * instance built with the first delegates passed to it, and resetInstance clears it so tests can
 * build another.
 */
package app.login;

import android.database.Observable;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quatevex.newmedia.spread.entity.LoginEntity;

import spread.core.base.BaseObserver;

/**
 * Description :登录状态代理类
 */
public class LoginProxy extends BaseObserver implements LoginService, SessionInfo {

  public LoginService loginService;
  public SessionInfo sessionInfo;

  /**
   * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
   * reference also sees its delegate fields set.
   */
  public static volatile LoginProxy instance;

  /**
   * Leaves both delegates null, so the forwarding methods of an instance built this way throw
   * NullPointerException.
   */
  public LoginProxy() {
  }

  public LoginProxy(@NonNull LoginService loginService, @NonNull SessionInfo sessionInfo) {
    this.loginService = loginService;
    this.sessionInfo = sessionInfo;
  }

  @VisibleForTesting public static void resetInstance() {
    instance = null;
  }

  /**
   * Only the first call uses its arguments. Later calls return the existing instance and ignore
   * new delegates until resetInstance runs.
   */
  public static LoginProxy getInstance(LoginService delegate, SessionInfo sessionInfo) {
    if (instance == null) {
      synchronized (LoginProxy.class) {
        if (instance == null) {
          instance = new LoginProxy(delegate, sessionInfo);
        }
      }
    }
    return instance;
  }


  @Override public Observable<Object> observeResult() {
    return loginService.observeResult();
  }

  @Override public void setToken(String token) {
    sessionInfo.setToken(token);
  }

  @Override public Observable<LoginEntity> observeLogin() {
    return loginService.observeLogin();
  }

  @Override
  public void setUserName(String userName) {
    sessionInfo.setUserName(userName);
  }

  /**
   * Returns a fixed value rather than asking sessionInfo. getAppSecret does the same.
   */
  @Override public String getAppKey() {
    return "123";
  }

  @Override public String getAppSecret() {
    return "111";
  }
}
