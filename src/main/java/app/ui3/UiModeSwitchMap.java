/*
 * Builds a table from UiMode ordinal to switch case number: DARK maps to 1, LIGHT maps to 2, and
 * every other constant stays 0. A constant missing at runtime is skipped through the
 * NoSuchFieldError catch.
 */
package app.ui3;

import com.selbenor.android.sdk.common.api.models.order.UiMode;

public abstract class UiModeSwitchMap {
    public static final int[] $SwitchMap$com$selbenor$android$sdk$common$api$models$order$UiMode;

    static {
        int[] iArr = new int[UiMode.values().length];
        try {
            iArr[UiMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UiMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$selbenor$android$sdk$common$api$models$order$UiMode = iArr;
    }
}
