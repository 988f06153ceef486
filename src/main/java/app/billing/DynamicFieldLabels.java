/*
 * Maps payment form field keys to Android string resource IDs and turns a key into display text. A
 * caller-supplied label is used for keys outside the fixed table.
 */
package app.billing;

import android.content.Context;

import com.pribezo.shooter.galaxy.attack.R;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class DynamicFieldLabels {
    /**
     * Declared as Object and cast to Map on each lookup. Only these seven keys resolve to a
     * resource ID.
     */
    public static final Object labelsByKey = MapsKt.mapOf(
        TuplesKt.to("cardholder_name", Integer.valueOf(R.string.dynamic_field_label_cardholder_name)),
        TuplesKt.to("full_name", Integer.valueOf(R.string.dynamic_field_label_full_name)),
        TuplesKt.to("phone_number", Integer.valueOf(R.string.dynamic_field_label_phone_number)),
        TuplesKt.to("bank_code", Integer.valueOf(R.string.dynamic_field_label_bank_code)),
        TuplesKt.to("birth_date", Integer.valueOf(R.string.dynamic_field_label_birth_date)),
        TuplesKt.to("card_password_digest", Integer.valueOf(R.string.dynamic_field_label_card_password_digest)),
        TuplesKt.to("blik_code", Integer.valueOf(R.string.dynamic_field_label_blik_code))
    );

    // Localized label for a known field key, otherwise the given fallback.
    public static final String getLabel(Context context, String fieldKey, String fallbackLabel) {
        // Lookup is exact and case-sensitive, so an unknown key such as "iban" gives null here.
        Integer labelRes = (Integer) ((Map) labelsByKey).get(fieldKey);
        // The resource is resolved through the given context, so the text follows that context's
        // configuration. The fallback is returned unchanged, even if null.
        return labelRes != null ? context.getString(labelRes.intValue()) : fallbackLabel;
    }
}
