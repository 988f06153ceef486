/*
 * At class load, fills an int array indexed by Locale ordinal with the case numbers 1 to 20 for
 * the twenty named constants, CS through ZH_HANT. A switch can look up a value's ordinal here and
 * branch on the stored number, so the case numbers stay fixed whatever order Locale declares its
 * constants in.
 */
package app.locale2;

import com.selbenor.android.sdk.common.api.models.common.Locale;

// Maps Locale ordinals to the case indices used by switches over Locale.
public abstract class LocaleSwitchMap {
    /**
     * Assigned once, at the end of the static block; slots for constants not named below hold 0.
     */
    public static final int[] $SwitchMap$com$selbenor$android$sdk$common$api$models$common$Locale;

    static {
        // Sized from Locale.values() at run time, so every ordinal has a slot and any constant not
        // named below stays 0.
        int[] ordinals = new int[Locale.values().length];
        // Each assignment has its own try: if a named constant is missing from the Locale class at
        // run time, NoSuchFieldError is swallowed, that slot stays 0 and the later assignments
        // still run. If EN had ordinal 5, ordinals[5] would become 3.
        try {
            ordinals[Locale.CS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.DE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.EN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.ES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.FR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.HI.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.ID.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.IT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.JA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.KO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.PL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.PT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.PT_BR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.RU.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.TH.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.TR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.UK.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.VI.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.ZH.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Locale.ZH_HANT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Published only after every assignment has been tried.
        $SwitchMap$com$selbenor$android$sdk$common$api$models$common$Locale = ordinals;
    }
}
