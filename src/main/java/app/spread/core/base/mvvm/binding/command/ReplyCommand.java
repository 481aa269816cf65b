package app.spread.core.base.mvvm.binding.command;

/**
 * A view model's command that a layout binds to a view's event: execute() runs an Action0,
 * execute(parameter) an Action1 with the event's value.
 */
public class ReplyCommand<T> {
    private Action0 action;
    private Action1<T> actionWithParameter;

    public ReplyCommand(Action0 action) {
        this.action = action;
    }

    public ReplyCommand(Action1<T> actionWithParameter) {
        this.actionWithParameter = actionWithParameter;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (actionWithParameter != null) {
            actionWithParameter.call(parameter);
        }
    }
}
