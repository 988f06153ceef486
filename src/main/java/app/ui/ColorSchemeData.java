/*
 * Immutable palette of 24 packed color longs plus a ColorExtras object, with value equality and
 * hashing. equals walks the color fields in declaration order and returns false at the first pair
 * that ColorKt.sameColor rejects. hashCode folds the same color fields in the same order, with
 * multiplier 31 through HashUtils.combine. Any field added to one of the two methods must also be
 * added to the other, or equal objects could hash differently.
 */
package app.ui;

import app.graphics.ColorKt;
import app.hash.HashUtils;
import app.values.ValueCompanion;
import app.values.Values;

public final class ColorSchemeData {
    /**
     * Each color is a packed long; equality goes through ColorKt.sameColor rather than plain ==.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final ColorExtras extras;

    /**
     * Arguments are stored positionally in declaration order. All 24 color parameters share the
     * type long, so two swapped arguments still compile but swap those colors silently.
     */
    public ColorSchemeData(long p, long op, long pc, long opc, long ip, long s, long os, long sc, long osc, long t, long ot, long tc, long otc, long bg, long obg, long sur, long osur, long surv, long osurv, long ol, long err, long oerr, long errc, long oerrc, ColorExtras extras) {
        this.primary = p;
        this.onPrimary = op;
        this.primaryContainer = pc;
        this.onPrimaryContainer = opc;
        this.inversePrimary = ip;
        this.secondary = s;
        this.onSecondary = os;
        this.secondaryContainer = sc;
        this.onSecondaryContainer = osc;
        this.tertiary = t;
        this.onTertiary = ot;
        this.tertiaryContainer = tc;
        this.onTertiaryContainer = otc;
        this.background = bg;
        this.onBackground = obg;
        this.surface = sur;
        this.onSurface = osur;
        this.surfaceVariant = surv;
        this.onSurfaceVariant = osurv;
        this.outline = ol;
        this.error = err;
        this.onError = oerr;
        this.errorContainer = errc;
        this.onErrorContainer = oerrc;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut here, unlike ColorOverrides; instanceof alone also returns
        // false for null.
        boolean isData = other instanceof ColorSchemeData;
        if (!isData) {
            return false;
        }
        ColorSchemeData that = (ColorSchemeData) other;
        long otherP = that.primary;
        // Each check returns at the first mismatch, so no later color is compared once one
        // differs.
        boolean eq = ColorKt.sameColor(this.primary, otherP);
        if (!eq) {
            return false;
        }
        long otherOp = that.onPrimary;
        boolean eq2 = ColorKt.sameColor(this.onPrimary, otherOp);
        if (!eq2) {
            return false;
        }
        long otherPc = that.primaryContainer;
        boolean eq3 = ColorKt.sameColor(this.primaryContainer, otherPc);
        if (!eq3) {
            return false;
        }
        long otherOpc = that.onPrimaryContainer;
        boolean eq4 = ColorKt.sameColor(this.onPrimaryContainer, otherOpc);
        if (!eq4) {
            return false;
        }
        long otherIp = that.inversePrimary;
        boolean eq5 = ColorKt.sameColor(this.inversePrimary, otherIp);
        if (!eq5) {
            return false;
        }
        long otherOs = that.onSecondary;
        // The comparisons continue in the same field order as hashCode folds them, which keeps the
        // two methods easy to check against each other.
        boolean eq6 = ColorKt.sameColor(this.onSecondary, otherOs);
        if (!eq6) {
            return false;
        }
        long otherSc = that.secondaryContainer;
        boolean eq7 = ColorKt.sameColor(this.secondaryContainer, otherSc);
        if (!eq7) {
            return false;
        }
        long otherOsc = that.onSecondaryContainer;
        boolean eq8 = ColorKt.sameColor(this.onSecondaryContainer, otherOsc);
        if (!eq8) {
            return false;
        }
        long otherT = that.tertiary;
        boolean eq9 = ColorKt.sameColor(this.tertiary, otherT);
        if (!eq9) {
            return false;
        }
        long otherOt = that.onTertiary;
        boolean eq10 = ColorKt.sameColor(this.onTertiary, otherOt);
        if (!eq10) {
            return false;
        }
        long otherTc = that.tertiaryContainer;
        boolean eq11 = ColorKt.sameColor(this.tertiaryContainer, otherTc);
        if (!eq11) {
            return false;
        }
        long otherOtc = that.onTertiaryContainer;
        boolean eq12 = ColorKt.sameColor(this.onTertiaryContainer, otherOtc);
        if (!eq12) {
            return false;
        }
        long otherBg = that.background;
        boolean eq13 = ColorKt.sameColor(this.background, otherBg);
        if (!eq13) {
            return false;
        }
        long otherObg = that.onBackground;
        boolean eq14 = ColorKt.sameColor(this.onBackground, otherObg);
        if (!eq14) {
            return false;
        }
        long otherSur = that.surface;
        boolean eq15 = ColorKt.sameColor(this.surface, otherSur);
        if (!eq15) {
            return false;
        }
        long otherOsur = that.onSurface;
        boolean eq16 = ColorKt.sameColor(this.onSurface, otherOsur);
        if (!eq16) {
            return false;
        }
        long otherSurv = that.surfaceVariant;
        boolean eq17 = ColorKt.sameColor(this.surfaceVariant, otherSurv);
        if (!eq17) {
            return false;
        }
        long otherOsurv = that.onSurfaceVariant;
        boolean eq18 = ColorKt.sameColor(this.onSurfaceVariant, otherOsurv);
        if (!eq18) {
            return false;
        }
        long otherOl = that.outline;
        boolean eq19 = ColorKt.sameColor(this.outline, otherOl);
        if (!eq19) {
            return false;
        }
        long otherErr = that.error;
        boolean eq20 = ColorKt.sameColor(this.error, otherErr);
        if (!eq20) {
            return false;
        }
        long otherOerr = that.onError;
        boolean eq21 = ColorKt.sameColor(this.onError, otherOerr);
        if (!eq21) {
            return false;
        }
        long otherErrc = that.errorContainer;
        boolean eq22 = ColorKt.sameColor(this.errorContainer, otherErrc);
        if (!eq22) {
            return false;
        }
        // Reaching this line means every compared color matched.
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorKt.marker;
        ValueCompanion companion = Values.companion;
        // The fold begins with hash(primary) times 31.
        int h = Long.hashCode(this.primary) * 31;
        // Each combine call mixes the next color into h with factor 31. The call order matches the
        // order of the comparisons in equals.
        h = HashUtils.combine(h, 31, this.onPrimary);
        h = HashUtils.combine(h, 31, this.primaryContainer);
        h = HashUtils.combine(h, 31, this.onPrimaryContainer);
        h = HashUtils.combine(h, 31, this.inversePrimary);
        h = HashUtils.combine(h, 31, this.onSecondary);
        h = HashUtils.combine(h, 31, this.secondaryContainer);
        h = HashUtils.combine(h, 31, this.onSecondaryContainer);
        h = HashUtils.combine(h, 31, this.tertiary);
        h = HashUtils.combine(h, 31, this.onTertiary);
        h = HashUtils.combine(h, 31, this.tertiaryContainer);
        h = HashUtils.combine(h, 31, this.onTertiaryContainer);
        h = HashUtils.combine(h, 31, this.background);
        h = HashUtils.combine(h, 31, this.onBackground);
        h = HashUtils.combine(h, 31, this.surface);
        h = HashUtils.combine(h, 31, this.onSurface);
        h = HashUtils.combine(h, 31, this.surfaceVariant);
        h = HashUtils.combine(h, 31, this.onSurfaceVariant);
        h = HashUtils.combine(h, 31, this.outline);
        h = HashUtils.combine(h, 31, this.error);
        h = HashUtils.combine(h, 31, this.onError);
        // errorContainer's hash is added at the end without a multiplier, as backgroundColor is in
        // ColorOverrides.
        return Long.hashCode(this.errorContainer) + h;
    }
}
