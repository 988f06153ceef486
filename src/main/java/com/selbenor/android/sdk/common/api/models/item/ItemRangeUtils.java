/*
 * Passes its string and two ints unchanged to HashUtils.hash and returns that result.
 */
package com.selbenor.android.sdk.common.api.models.item;

import app.helpers.HashUtils;

public abstract class ItemRangeUtils {
    public static int parseRange(String str, int i, int i2) {
        return HashUtils.hash(i, i2, str);
    }
}
