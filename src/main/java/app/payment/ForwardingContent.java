/*
 * Replays one of two composable calls with the label and modifier it captured. Tag 0 calls
 * PaymentScreens.renderCountryFlag and any other tag calls CardScreens.CardLabel, each with flags
 * derived from the stored updatedBits.
 */
package app.payment;

import app.cards.CardScreens;
import app.modifier.Modifier2;
import app.runtime.Composer;
import app.runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {
    public final String label;
    public final Modifier2 modifier;
    public final int tag;
    /**
     * Change bits captured from the original call; bit 0 is ORed in before
     * ComposerUtils.updateChangedFlags converts them for the callee.
     */
    public final int updatedBits;

    public ForwardingContent(String label, Modifier2 modifier, int updatedBits, int tag) {
        this.tag = tag;
        this.label = label;
        this.modifier = modifier;
        this.updatedBits = updatedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int tag = this.tag;
        // flagsObject is only cast and null-checked, so a null flags object throws
        // NullPointerException; the bits that reach the callee come from updatedBits.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        switch (tag) {
            case 0:
                {
                    int changedFlags = ComposerUtils.updateChangedFlags(this.updatedBits | 1);
                    PaymentScreens.renderCountryFlag(this.label, this.modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Every tag other than 0 lands here and builds changedFlags exactly as case 0 does, so
            // only the target composable differs.
            default:
                {
                    int changedFlags = ComposerUtils.updateChangedFlags(this.updatedBits | 1);
                    CardScreens.CardLabel(this.label, this.modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
