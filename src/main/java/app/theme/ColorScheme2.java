/*
 * Holds one palette as 29 immutable long color values, filled by position through a single
 * constructor and then compared, hashed and printed field by field in declaration order.
 * DefaultThemes builds one instance for the light palette and one for the dark. equals and
 * hashCode walk the same 29 fields in the same order, and toString produces a bracketed name=value
 * list. Every field is final and there are no setters, so changing one color means building a new
 * instance with all 29 arguments again.
 */
package app.theme;

import e2.u_2;

import app.text.ColorAppender;

public final class ColorScheme2 {

    /**
     * Each field is set once in the constructor and read directly by callers, such as
     * DefaultThemes, which reads primary and secondary back out to build its Material color
     * schemes.
     */
    public final long primary;
    public final long primary50;
    public final long primary100;
    public final long primary200;
    public final long primary300;
    public final long primary400;
    public final long primary500;
    public final long primary600;
    public final long primary700;
    public final long primary800;
    public final long primary900;
    public final long secondary;
    public final long success;
    public final long success100;
    public final long success800;
    public final long warning;
    public final long danger;
    public final long danger50;
    public final long danger200;
    public final long danger600;
    public final long danger800;
    public final long defaultForeground;
    public final long default100;
    public final long default200;
    public final long default300;
    public final long default400;
    public final long default500;
    public final long default600;
    public final long surfaceStroke;

    /**
     * All 29 parameters have the type long, so the compiler cannot catch a swapped pair, and
     * position alone decides which field a value lands in. For example, DefaultThemes passes a
     * local named secondaryValue second, so it becomes primary50 and not secondary. Adding a field
     * means updating this signature, every call site, equals, hashCode and toString together.
     */
    public ColorScheme2(long primary, long primary50, long primary100, long primary200, long primary300, long primary400, long primary500, long primary600, long primary700, long primary800, long primary900, long secondary, long success, long success100, long success800, long warning, long danger, long danger50, long danger200, long danger600, long danger800, long defaultForeground, long default100, long default200, long default300, long default400, long default500, long default600, long surfaceStroke) {
        this.primary = primary;
        this.primary50 = primary50;
        this.primary100 = primary100;
        this.primary200 = primary200;
        this.primary300 = primary300;
        this.primary400 = primary400;
        this.primary500 = primary500;
        this.primary600 = primary600;
        this.primary700 = primary700;
        this.primary800 = primary800;
        this.primary900 = primary900;
        this.secondary = secondary;
        this.success = success;
        this.success100 = success100;
        this.success800 = success800;
        this.warning = warning;
        this.danger = danger;
        this.danger50 = danger50;
        this.danger200 = danger200;
        this.danger600 = danger600;
        this.danger800 = danger800;
        this.defaultForeground = defaultForeground;
        this.default100 = default100;
        this.default200 = default200;
        this.default300 = default300;
        this.default400 = default400;
        this.default500 = default500;
        this.default600 = default600;
        this.surfaceStroke = surfaceStroke;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing an instance with itself returns true at once, without reading any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(other instanceof ColorScheme2)) {
            return false;
        }

        ColorScheme2 that = (ColorScheme2) other;

        // Fields are compared in declaration order, and the method returns at the first mismatch.
        // For two schemes that differ only in surfaceStroke, all 28 earlier checks run before
        // false is returned.
        if (!u_2.c(this.primary, that.primary)) return false;
        if (!u_2.c(this.primary50, that.primary50)) return false;
        if (!u_2.c(this.primary100, that.primary100)) return false;
        if (!u_2.c(this.primary200, that.primary200)) return false;
        if (!u_2.c(this.primary300, that.primary300)) return false;
        if (!u_2.c(this.primary400, that.primary400)) return false;
        if (!u_2.c(this.primary500, that.primary500)) return false;
        if (!u_2.c(this.primary600, that.primary600)) return false;
        if (!u_2.c(this.primary700, that.primary700)) return false;
        if (!u_2.c(this.primary800, that.primary800)) return false;
        if (!u_2.c(this.primary900, that.primary900)) return false;
        if (!u_2.c(this.secondary, that.secondary)) return false;
        if (!u_2.c(this.success, that.success)) return false;
        if (!u_2.c(this.success100, that.success100)) return false;
        if (!u_2.c(this.success800, that.success800)) return false;
        if (!u_2.c(this.warning, that.warning)) return false;
        if (!u_2.c(this.danger, that.danger)) return false;
        if (!u_2.c(this.danger50, that.danger50)) return false;
        if (!u_2.c(this.danger200, that.danger200)) return false;
        if (!u_2.c(this.danger600, that.danger600)) return false;
        if (!u_2.c(this.danger800, that.danger800)) return false;
        if (!u_2.c(this.defaultForeground, that.defaultForeground)) return false;
        if (!u_2.c(this.default100, that.default100)) return false;
        if (!u_2.c(this.default200, that.default200)) return false;
        if (!u_2.c(this.default300, that.default300)) return false;
        if (!u_2.c(this.default400, that.default400)) return false;
        if (!u_2.c(this.default500, that.default500)) return false;
        if (!u_2.c(this.default600, that.default600)) return false;
        if (!u_2.c(this.surfaceStroke, that.surfaceStroke)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds each value into an int by XOR-ing its upper and lower 32 bits. These
        // locals hold the per-field hashes for primary through default500.
        int hashCode = Long.hashCode(this.primary);
        int hashCode2 = Long.hashCode(this.primary50);
        int hashCode3 = Long.hashCode(this.primary100);
        int hashCode4 = Long.hashCode(this.primary200);
        int hashCode5 = Long.hashCode(this.primary300);
        int hashCode6 = Long.hashCode(this.primary400);
        int hashCode7 = Long.hashCode(this.primary500);
        int hashCode8 = Long.hashCode(this.primary600);
        int hashCode9 = Long.hashCode(this.primary700);
        int hashCode10 = Long.hashCode(this.primary800);
        int hashCode11 = Long.hashCode(this.primary900);
        int hashCode12 = Long.hashCode(this.secondary);
        int hashCode13 = Long.hashCode(this.success);
        int hashCode14 = Long.hashCode(this.success100);
        int hashCode15 = Long.hashCode(this.success800);
        int hashCode16 = Long.hashCode(this.warning);
        int hashCode17 = Long.hashCode(this.danger);
        int hashCode18 = Long.hashCode(this.danger50);
        int hashCode19 = Long.hashCode(this.danger200);
        int hashCode20 = Long.hashCode(this.danger600);
        int hashCode21 = Long.hashCode(this.danger800);
        int hashCode22 = Long.hashCode(this.defaultForeground);
        int hashCode23 = Long.hashCode(this.default100);
        int hashCode24 = Long.hashCode(this.default200);
        int hashCode25 = Long.hashCode(this.default300);
        int hashCode26 = Long.hashCode(this.default400);
        int hashCode27 = Long.hashCode(this.default500);
        // Combines the hashes with the usual polynomial h = h*31 + next, taking primary first and
        // surfaceStroke last, with int overflow wrapping silently. As a trace, if every field
        // hashes to 0 except default600, which hashes to 1, the result is 1*31 + 0 = 31; moving
        // that 1 to default500 gives 961. Each position carries a different weight, so swapping
        // two unequal colors usually changes the hash.
        return Long.hashCode(this.surfaceStroke) + ((Long.hashCode(this.default600) + ((hashCode27 + ((hashCode26 + ((hashCode25 + ((hashCode24 + ((hashCode23 + ((hashCode22 + ((hashCode21 + ((hashCode20 + ((hashCode19 + ((hashCode18 + ((hashCode17 + ((hashCode16 + ((hashCode15 + ((hashCode14 + ((hashCode13 + ((hashCode12 + ((hashCode11 + ((hashCode10 + ((hashCode9 + ((hashCode8 + ((hashCode7 + ((hashCode6 + ((hashCode5 + ((hashCode4 + ((hashCode3 + ((hashCode2 + (hashCode * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with Base( and not the class name, so logs show Base(primary=...).
        StringBuilder sb = new StringBuilder("Base(primary=");
        // Each call is passed one field's value together with the label of the field after it, so
        // labels run one step ahead of values: primary is paired with ", primary50=". Keep this
        // offset when fields are added or reordered.
        ColorAppender.append(this.primary, ", primary50=", sb);
        ColorAppender.append(this.primary50, ", primary100=", sb);
        ColorAppender.append(this.primary100, ", primary200=", sb);
        ColorAppender.append(this.primary200, ", primary300=", sb);
        ColorAppender.append(this.primary300, ", primary400=", sb);
        ColorAppender.append(this.primary400, ", primary500=", sb);
        ColorAppender.append(this.primary500, ", primary600=", sb);
        ColorAppender.append(this.primary600, ", primary700=", sb);
        ColorAppender.append(this.primary700, ", primary800=", sb);
        ColorAppender.append(this.primary800, ", primary900=", sb);
        ColorAppender.append(this.primary900, ", secondary=", sb);
        ColorAppender.append(this.secondary, ", success=", sb);
        ColorAppender.append(this.success, ", success100=", sb);
        ColorAppender.append(this.success100, ", success800=", sb);
        ColorAppender.append(this.success800, ", warning=", sb);
        ColorAppender.append(this.warning, ", danger=", sb);
        ColorAppender.append(this.danger, ", danger50=", sb);
        ColorAppender.append(this.danger50, ", danger200=", sb);
        ColorAppender.append(this.danger200, ", danger600=", sb);
        ColorAppender.append(this.danger600, ", danger800=", sb);
        ColorAppender.append(this.danger800, ", defaultForeground=", sb);
        ColorAppender.append(this.defaultForeground, ", default100=", sb);
        ColorAppender.append(this.default100, ", default200=", sb);
        ColorAppender.append(this.default200, ", default300=", sb);
        ColorAppender.append(this.default300, ", default400=", sb);
        ColorAppender.append(this.default400, ", default500=", sb);
        ColorAppender.append(this.default500, ", default600=", sb);
        ColorAppender.append(this.default600, ", surfaceStroke=", sb);

        // The last field has no following label, so surfaceStroke is formatted with u_2.i and
        // appended directly, just before the closing parenthesis.
        sb.append(u_2.i(this.surfaceStroke));
        sb.append(')');
        return sb.toString();
    }
}
