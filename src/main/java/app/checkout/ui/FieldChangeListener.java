/*
 * One-argument callback that pairs a value with its form field's id and forwards the pair to a
 * two-argument listener as (field.id, value). Kind 0 casts the value to String; every other kind
 * casts it to Boolean.
 */
package app.checkout.ui;

import form.FormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldChangeListener implements Function1 {

    public final int kind;
    public final Function2 listener;
    public final FormField field;

    public FieldChangeListener( Function2 listener, FormField field, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.field = field;
    }

    @Override
    public final Object invoke( Object obj) {
        switch (this.kind) {
            case 0:
                // A value of the wrong type throws ClassCastException; null passes the cast and
                // reaches listener as null.
                String text = (String) obj;
                String fieldId = this.field.id;
                this.listener.invoke(fieldId, text);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                String checkedFieldId = this.field.id;
                this.listener.invoke(checkedFieldId, bool);
                return Unit.INSTANCE;
        }
    }
}
