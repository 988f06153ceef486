/*
 * One-argument callback for a date picker whose behaviour depends on kind. Kind 0 takes a nullable
 * Long of epoch milliseconds, formats it as day, month and year digits in DateUtils.timeZone,
 * passes that string to onDateSelected and then passes FALSE to onDismiss. Every other kind passes
 * its argument unchanged to onDismiss and then to onDateSelected.
 */
package app.checkout.ui;

import dates.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateFormatLambda implements Function1 {

    public final int kind;
    public final Function1 onDismiss;
    public final Function1 onDateSelected;

    public DateFormatLambda( int kind, Function1 onDismiss, Function1 onDateSelected) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final Object invoke( Object obj) {
        int kind = this.kind;
        Function1 onDateSelected = this.onDateSelected;
        Function1 onDismiss = this.onDismiss;
        switch (kind) {
            case 0:
                // A null Long skips formatting, so onDateSelected is not called, yet onDismiss
                // still gets FALSE below.
                Number number = (Long) obj;
                if (number != null) {
                    long millis = number.longValue();
                    TimeZone timeZone = DateUtils.timeZone;
                    Date date = new Date(millis);
                    // ddMMyyyy with Locale.US gives eight digits with no separators: 0 ms formats
                    // as 01011970 when the zone is UTC. A new formatter is made on each call, so
                    // no SimpleDateFormat instance is shared.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy", Locale.US);
                    simpleDateFormat.setLenient(false);
                    simpleDateFormat.setTimeZone(DateUtils.timeZone);
                    String dateString = simpleDateFormat.format(date);
                    onDateSelected.invoke(dateString);
                }
                onDismiss.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // The raw argument goes to onDismiss first and then to onDateSelected.
                onDismiss.invoke(obj);
                onDateSelected.invoke(obj);
                return Unit.INSTANCE;
            default:
                onDismiss.invoke(obj);
                onDateSelected.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
