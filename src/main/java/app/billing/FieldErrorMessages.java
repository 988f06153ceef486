/*
 * Pairs six form field keys with R.string entries in two lookup tables that are built once, when
 * the class initializes, using Kotlin's mapOf. The first table gives one entry per key. The second
 * table gives, per key, an inner map from InputErrorKind to an entry. Both tables hold the same
 * six keys and are exposed only as Object, so a reader must cast them to Map before calling get.
 */
package app.billing;

import com.pribezo.shooter.galaxy.attack.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.payment2.InputErrorKind;

public abstract class FieldErrorMessages {
    /**
     * Values are boxed to Integer when passed to TuplesKt.to. A key outside these six, or one
     * differing only in case (for example "Phone_Number"), gets null from Map.get, because
     * matching is exact.
     */
    public static final Object requiredFieldErrors = MapsKt.mapOf(
            TuplesKt.to("cardholder_name", R.string.error_dynamic_field_cardholder_name_required),
            TuplesKt.to("full_name", R.string.error_dynamic_field_full_name_required),
            TuplesKt.to("phone_number", R.string.error_dynamic_field_phone_number_required),
            TuplesKt.to("birth_date", R.string.error_dynamic_field_date_required),
            TuplesKt.to("card_password_digest", R.string.error_dynamic_field_card_password_digest_required),
            TuplesKt.to("blik_code", R.string.error_dynamic_field_blik_code_required));

    /**
     * Every inner map has a GENERIC entry, but only cardholder_name and full_name cover all five
     * kinds. Asking phone_number for TOO_LONG returns null from the inner map. For four of the
     * keys, GENERIC and INVALID_FORMAT map to the same entry, so changing one message there does
     * not split the two kinds unless a new entry is added.
     */
    public static final Object fieldErrorsByType = MapsKt.mapOf(
            TuplesKt.to("cardholder_name", MapsKt.mapOf(
                    TuplesKt.to(InputErrorKind.GENERIC, Integer.valueOf(R.string.error_dynamic_field_cardholder_name_invalid)),
                    TuplesKt.to(InputErrorKind.INVALID_FORMAT, Integer.valueOf(R.string.error_dynamic_field_cardholder_name_invalid)),
                    TuplesKt.to(InputErrorKind.INVALID_STRUCTURE, Integer.valueOf(R.string.error_dynamic_field_cardholder_name_invalid_structure)),
                    TuplesKt.to(InputErrorKind.TOO_SHORT, Integer.valueOf(R.string.error_dynamic_field_cardholder_name_too_short)),
                    TuplesKt.to(InputErrorKind.TOO_LONG, Integer.valueOf(R.string.error_dynamic_field_cardholder_name_too_long)))),
            TuplesKt.to("full_name", MapsKt.mapOf(
                    TuplesKt.to(InputErrorKind.GENERIC, Integer.valueOf(R.string.error_dynamic_field_full_name_invalid)),
                    TuplesKt.to(InputErrorKind.INVALID_FORMAT, Integer.valueOf(R.string.error_dynamic_field_full_name_invalid)),
                    TuplesKt.to(InputErrorKind.INVALID_STRUCTURE, Integer.valueOf(R.string.error_dynamic_field_full_name_invalid_structure)),
                    TuplesKt.to(InputErrorKind.TOO_SHORT, Integer.valueOf(R.string.error_dynamic_field_full_name_too_short)),
                    TuplesKt.to(InputErrorKind.TOO_LONG, Integer.valueOf(R.string.error_dynamic_field_full_name_too_long)))),
            TuplesKt.to("phone_number", MapsKt.mapOf(
                    TuplesKt.to(InputErrorKind.GENERIC, Integer.valueOf(R.string.error_dynamic_field_phone_number_invalid)))),
            TuplesKt.to("birth_date", MapsKt.mapOf(
                    TuplesKt.to(InputErrorKind.GENERIC, Integer.valueOf(R.string.error_dynamic_field_date_invalid)))),
            TuplesKt.to("card_password_digest", MapsKt.mapOf(
                    TuplesKt.to(InputErrorKind.GENERIC, Integer.valueOf(R.string.error_dynamic_field_card_password_digest_invalid)),
                    TuplesKt.to(InputErrorKind.INVALID_FORMAT, Integer.valueOf(R.string.error_dynamic_field_card_password_digest_invalid)))),
            TuplesKt.to("blik_code", MapsKt.mapOf(
                    TuplesKt.to(InputErrorKind.GENERIC, Integer.valueOf(R.string.error_dynamic_field_blik_code_invalid)),
                    TuplesKt.to(InputErrorKind.INVALID_FORMAT, Integer.valueOf(R.string.error_dynamic_field_blik_code_invalid)))));
}
