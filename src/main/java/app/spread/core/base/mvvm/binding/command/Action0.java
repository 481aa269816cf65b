package app.spread.core.base.mvvm.binding.command;

/** What a command without a parameter does (a click, say). */
public interface Action0 {
    void call();
}
