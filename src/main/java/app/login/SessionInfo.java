/*
 * Sets the session token and user name, and supplies the app key and secret.
 */
package app.login;

public interface SessionInfo {

  void setToken(String token);

  void setUserName(String userName);

  String getAppKey();

  String getAppSecret();
}
