/*
 * Returns a spacing value from the SpacingTokens it receives, scaled through
 * StringBuilderFormatter.scaled after SharedUtils.runComposeAction has run with a per-variant int
 * key. It is a three-argument callback that takes the spacing tokens and a composer. Each of the
 * thirty branches does the same two steps in the same order and differs only in the key and in
 * which size it reads. Twenty variants read large, five read extraLarge, one reads medium, and
 * variants 9, 13 and 24 and the default branch read small.
 */
package app.payment;

import app.coroutine.StringBuilderFormatter;
import app.theme.spacing.SpacingTokens;
import app.ui.util.SharedUtils;
import j1.Composer;
import j1.ComposerImpl;
import jn.n_2;

public final class FloatStateLambda implements n_2 {
    /**
     * Fixed at construction; values 0 to 28 select a case, and any other value, including
     * negatives, selects the default branch, which returns small.
     */
    public final int variant;

    /**
     * The variant is the only captured value, so which key and which size a call uses depends only
     * on it.
     */
    public FloatStateLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object spacingTokens, Object composer, Object num) {
        switch (this.variant) {
            case 0:
                SpacingTokens dimens = (SpacingTokens) spacingTokens;
                Composer composer2 = (Composer) composer;
                // runComposeAction comes before scaled in every branch, and no two branches pass
                // the same key, though every value outside 0 to 28 shares the default branch's
                // key.
                SharedUtils.runComposeAction(dimens, composer2, -2005623990);
                // Variant 0 reads large; every branch passes false as the second argument to
                // scaled, so only the size varies between them.
                return StringBuilderFormatter.scaled((ComposerImpl) composer2, false, dimens.large);
            case 1:
                SpacingTokens dimens2 = (SpacingTokens) spacingTokens;
                Composer composer3 = (Composer) composer;
                SharedUtils.runComposeAction(dimens2, composer3, 559173158);
                return StringBuilderFormatter.scaled((ComposerImpl) composer3, false, dimens2.large);
            case 2:
                SpacingTokens dimens3 = (SpacingTokens) spacingTokens;
                Composer composer4 = (Composer) composer;
                SharedUtils.runComposeAction(dimens3, composer4, 568943719);
                return StringBuilderFormatter.scaled((ComposerImpl) composer4, false, dimens3.large);
            case 3:
                SpacingTokens dimens4 = (SpacingTokens) spacingTokens;
                Composer composer5 = (Composer) composer;
                SharedUtils.runComposeAction(dimens4, composer5, 578714280);
                return StringBuilderFormatter.scaled((ComposerImpl) composer5, false, dimens4.large);
            case 4:
                SpacingTokens dimens5 = (SpacingTokens) spacingTokens;
                Composer composer6 = (Composer) composer;
                SharedUtils.runComposeAction(dimens5, composer6, 1161100098);
                // Variants 0 to 5 share this shape exactly and differ only in the key passed to
                // runComposeAction.
                return StringBuilderFormatter.scaled((ComposerImpl) composer6, false, dimens5.large);
            case 5:
                SpacingTokens dimens6 = (SpacingTokens) spacingTokens;
                Composer composer7 = (Composer) composer;
                SharedUtils.runComposeAction(dimens6, composer7, -990383037);
                return StringBuilderFormatter.scaled((ComposerImpl) composer7, false, dimens6.large);
            case 6:
                SpacingTokens dimens7 = (SpacingTokens) spacingTokens;
                Composer composer8 = (Composer) composer;
                SharedUtils.runComposeAction(dimens7, composer8, -2083788478);
                // Variant 6 is the first to read extraLarge; variants 8, 23, 26 and 28 read it
                // too.
                return StringBuilderFormatter.scaled((ComposerImpl) composer8, false, dimens7.extraLarge);
            case 7:
                SpacingTokens dimens8 = (SpacingTokens) spacingTokens;
                Composer composer9 = (Composer) composer;
                SharedUtils.runComposeAction(dimens8, composer9, -1872362099);
                return StringBuilderFormatter.scaled((ComposerImpl) composer9, false, dimens8.large);
            case 8:
                SpacingTokens dimens9 = (SpacingTokens) spacingTokens;
                Composer composer10 = (Composer) composer;
                SharedUtils.runComposeAction(dimens9, composer10, 176132950);
                return StringBuilderFormatter.scaled((ComposerImpl) composer10, false, dimens9.extraLarge);
            case 9:
                SpacingTokens dimens10 = (SpacingTokens) spacingTokens;
                Composer composer11 = (Composer) composer;
                SharedUtils.runComposeAction(dimens10, composer11, 2001935949);
                // Variant 9 reads small, as do variants 13 and 24 and the default branch.
                return StringBuilderFormatter.scaled((ComposerImpl) composer11, false, dimens10.small);
            case 10:
                SpacingTokens dimens11 = (SpacingTokens) spacingTokens;
                Composer composer12 = (Composer) composer;
                SharedUtils.runComposeAction(dimens11, composer12, 1721359918);
                return StringBuilderFormatter.scaled((ComposerImpl) composer12, false, dimens11.large);
            case 11:
                SpacingTokens dimens12 = (SpacingTokens) spacingTokens;
                Composer composer13 = (Composer) composer;
                SharedUtils.runComposeAction(dimens12, composer13, -446804983);
                return StringBuilderFormatter.scaled((ComposerImpl) composer13, false, dimens12.large);
            case 12:
                SpacingTokens dimens13 = (SpacingTokens) spacingTokens;
                Composer composer14 = (Composer) composer;
                SharedUtils.runComposeAction(dimens13, composer14, 1913189682);
                // Variants 10 to 12 all read large; variant 13 below switches to small.
                return StringBuilderFormatter.scaled((ComposerImpl) composer14, false, dimens13.large);
            case 13:
                SpacingTokens dimens14 = (SpacingTokens) spacingTokens;
                Composer composer15 = (Composer) composer;
                SharedUtils.runComposeAction(dimens14, composer15, 315845238);
                return StringBuilderFormatter.scaled((ComposerImpl) composer15, false, dimens14.small);
            case 14:
                SpacingTokens dimens15 = (SpacingTokens) spacingTokens;
                Composer composer16 = (Composer) composer;
                SharedUtils.runComposeAction(dimens15, composer16, -1690674002);
                return StringBuilderFormatter.scaled((ComposerImpl) composer16, false, dimens15.large);
            case 15:
                SpacingTokens dimens16 = (SpacingTokens) spacingTokens;
                Composer composer17 = (Composer) composer;
                SharedUtils.runComposeAction(dimens16, composer17, 14987479);
                return StringBuilderFormatter.scaled((ComposerImpl) composer17, false, dimens16.large);
            case 16:
                SpacingTokens dimens17 = (SpacingTokens) spacingTokens;
                Composer composer18 = (Composer) composer;
                SharedUtils.runComposeAction(dimens17, composer18, -329928266);
                return StringBuilderFormatter.scaled((ComposerImpl) composer18, false, dimens17.large);
            case 17:
                SpacingTokens dimens18 = (SpacingTokens) spacingTokens;
                Composer composer19 = (Composer) composer;
                SharedUtils.runComposeAction(dimens18, composer19, 282549940);
                // Variant 17 is the only one that reads medium, so a change to medium in
                // SpacingTokens reaches this callback only through this variant.
                return StringBuilderFormatter.scaled((ComposerImpl) composer19, false, dimens18.medium);
            case 18:
                SpacingTokens dimens19 = (SpacingTokens) spacingTokens;
                Composer composer20 = (Composer) composer;
                SharedUtils.runComposeAction(dimens19, composer20, -240941662);
                return StringBuilderFormatter.scaled((ComposerImpl) composer20, false, dimens19.large);
            case 19:
                SpacingTokens dimens20 = (SpacingTokens) spacingTokens;
                Composer composer21 = (Composer) composer;
                SharedUtils.runComposeAction(dimens20, composer21, 456274655);
                return StringBuilderFormatter.scaled((ComposerImpl) composer21, false, dimens20.large);
            case 20:
                SpacingTokens dimens21 = (SpacingTokens) spacingTokens;
                Composer composer22 = (Composer) composer;
                SharedUtils.runComposeAction(dimens21, composer22, 28601558);
                // Variants 18 to 22 all read large; variant 23 then switches to extraLarge and
                // variant 24 to small.
                return StringBuilderFormatter.scaled((ComposerImpl) composer22, false, dimens21.large);
            case 21:
                SpacingTokens dimens22 = (SpacingTokens) spacingTokens;
                Composer composer23 = (Composer) composer;
                SharedUtils.runComposeAction(dimens22, composer23, 1094448617);
                return StringBuilderFormatter.scaled((ComposerImpl) composer23, false, dimens22.large);
            case 22:
                SpacingTokens dimens23 = (SpacingTokens) spacingTokens;
                Composer composer24 = (Composer) composer;
                SharedUtils.runComposeAction(dimens23, composer24, 640354619);
                return StringBuilderFormatter.scaled((ComposerImpl) composer24, false, dimens23.large);
            case 23:
                SpacingTokens dimens24 = (SpacingTokens) spacingTokens;
                Composer composer25 = (Composer) composer;
                SharedUtils.runComposeAction(dimens24, composer25, -1692518039);
                return StringBuilderFormatter.scaled((ComposerImpl) composer25, false, dimens24.extraLarge);
            case 24:
                SpacingTokens dimens25 = (SpacingTokens) spacingTokens;
                Composer composer26 = (Composer) composer;
                SharedUtils.runComposeAction(dimens25, composer26, -1328687218);
                return StringBuilderFormatter.scaled((ComposerImpl) composer26, false, dimens25.small);
            case 25:
                SpacingTokens dimens26 = (SpacingTokens) spacingTokens;
                Composer composer27 = (Composer) composer;
                SharedUtils.runComposeAction(dimens26, composer27, 1108744109);
                return StringBuilderFormatter.scaled((ComposerImpl) composer27, false, dimens26.large);
            case 26:
                SpacingTokens dimens27 = (SpacingTokens) spacingTokens;
                Composer composer28 = (Composer) composer;
                SharedUtils.runComposeAction(dimens27, composer28, -1730886595);
                return StringBuilderFormatter.scaled((ComposerImpl) composer28, false, dimens27.extraLarge);
            case 27:
                SpacingTokens dimens28 = (SpacingTokens) spacingTokens;
                Composer composer29 = (Composer) composer;
                SharedUtils.runComposeAction(dimens28, composer29, 638413016);
                // Variant 27 reads large between the two extraLarge variants, 26 and 28.
                return StringBuilderFormatter.scaled((ComposerImpl) composer29, false, dimens28.large);
            case 28:
                SpacingTokens dimens29 = (SpacingTokens) spacingTokens;
                Composer composer30 = (Composer) composer;
                SharedUtils.runComposeAction(dimens29, composer30, 1086400436);
                return StringBuilderFormatter.scaled((ComposerImpl) composer30, false, dimens29.extraLarge);
            default:
                SpacingTokens dimens30 = (SpacingTokens) spacingTokens;
                Composer composer31 = (Composer) composer;
                SharedUtils.runComposeAction(dimens30, composer31, 1650659727);
                // Any variant outside 0 to 28, such as 29 or -1, lands here and returns small with
                // this branch's key.
                return StringBuilderFormatter.scaled((ComposerImpl) composer31, false, dimens30.small);
        }
    }
}
