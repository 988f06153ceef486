/*
 * Zero-argument action that passes its form field's id to a one-argument callback. The id is read
 * from field at each invoke, not captured at construction.
 */
package app.checkout.ui;

import form.FormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final FormField field;

    public StringCallbackAction( Function1 callback, FormField field, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 firstCallback = this.callback;
                // A null field throws NullPointerException here, before callback runs.
                String fieldId = this.field.id;
                firstCallback.invoke(fieldId);
                return Unit.INSTANCE;
            default:
                Function1 secondCallback = this.callback;
                String otherFieldId = this.field.id;
                secondCallback.invoke(otherFieldId);
                return Unit.INSTANCE;
        }
    }
}
