package spread.core.base;

/**
 * The models the data-binding view models work on (BaseViewModel's M), such as the login state
 * (LoginProxy) that the screens observe.
 */
public abstract class BaseObserver {
}
