package app.spread.core.base.mvvm.binding.command;

/** What a command with one parameter does (a focus change with its new state, say). */
public interface Action1<T> {
    void call(T t);
}
