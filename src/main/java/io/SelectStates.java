/*
 * Holds five named HandlerHolder markers for select states, a no-result value and a clause
 * parameter. Each is built once when the class loads, so every reader shares the same instance.
 */
package io;

import app.actionmode.HandlerHolder;

public abstract class SelectStates {
    public static final HandlerHolder stateReg = new HandlerHolder("STATE_REG", 20);
    public static final HandlerHolder stateCompleted = new HandlerHolder("STATE_COMPLETED", 20);
    public static final HandlerHolder stateCancelled = new HandlerHolder("STATE_CANCELLED", 20);
    public static final HandlerHolder noResult = new HandlerHolder("NO_RESULT", 20);
    public static final HandlerHolder paramClause0 = new HandlerHolder("PARAM_CLAUSE_0", 20);
}
