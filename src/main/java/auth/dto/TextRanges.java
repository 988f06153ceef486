/*
 * requireInRange only forwards its arguments to HashUtils.combine, reordered as (index, length,
 * text), and returns that int.
 */
package auth.dto;

import hash.HashUtils;

public abstract class TextRanges {

    public static int requireInRange(String text, int index, int length) {
        return HashUtils.combine(index, length, text);
    }
}
