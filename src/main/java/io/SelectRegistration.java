/*
 * Records one select clause: the owning instance, its key, the select, register and cancel
 * callbacks, the clause object and an unregister lambda. It also holds a mutable state and index
 * that are set after construction. dispose undoes the registration according to what state holds
 * at the moment it is called.
 */
package io;

import app.actionmode.HandlerHolder;

import app.continuation.SuspendLambdaBase;

import app.disposable.DisposableHandle;

import app.error.ErrorHandlerLambda;

import app.functions.LambdaFunction;

public final class SelectRegistration {
    public final SelectInstance instance;
    public final Object key;
    public final LambdaFunction onSelect;
    public final LambdaFunction onRegister;
    public final Object clause;
    public final SuspendLambdaBase unregister;
    public final LambdaFunction onCancel;
    public Object state;
    public int index;

    public SelectRegistration(SelectInstance instance, Object key, LambdaFunction onSelect, LambdaFunction onRegister,
                              HandlerHolder clause, SuspendLambdaBase unregister, LambdaFunction onCancel) {
        super();
        this.instance = instance;
        this.key = key;
        this.onSelect = onSelect;
        this.onRegister = onRegister;
        this.clause = clause;
        this.unregister = unregister;
        this.onCancel = onCancel;
        // index starts at -1 until a position is assigned, and dispose passes it on unchanged to
        // handleError.
        this.index = -1;
    }

    public final void dispose() {
        // An ErrorHandlerLambda state receives the index and the instance id, and a
        // DisposableHandle state is disposed; null or any other state makes dispose do nothing.
        Object current = this.state;
        if (current instanceof ErrorHandlerLambda) {
            ((ErrorHandlerLambda) current).handleError(this.index, this.instance.id);
        } else {
            DisposableHandle handle;
            if (current instanceof DisposableHandle) {
                handle = (DisposableHandle) current;
            } else {
                handle = null;
            }

            if (handle != null) {
                handle.dispose();
            }
        }
    }
}
