/*
 * Adapts a Kotlin one-argument function into an ActionHandler: handle passes its input straight to
 * the function and returns what the function returns, with no checks or wrapping.
 */
package app.functional;

import app.tasks.ActionHandler;
import app.tasks.ActionInput;

import kotlin.jvm.functions.Function1;

public final class FunctionActionHandler implements ActionHandler {

    public final kotlin.jvm.functions.Function1 action;

    public FunctionActionHandler(Function1 action) {
        this.action = action;
    }

    @Override
    public Object handle(ActionInput actionInput) {
        return action.invoke(actionInput);
    }
}
