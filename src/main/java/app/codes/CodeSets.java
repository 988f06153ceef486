/*
 * Holds a read-only set containing the integer codes 7 and 20.
 */
package app.codes;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class CodeSets {
    public static final Set codes;

    static {
        Set codes1 = SetsKt.setOf(new Integer[]{7, 20});
        codes = codes1;
    }
}
