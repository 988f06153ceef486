/*
 * Implements one Function2 whose invoke body is chosen by the int kind given at construction, and
 * each branch draws one small element: a painter icon, a vector icon or a text label. Every branch
 * reads a Composer and an Integer change mask, derives a force flag and a low bit from the mask,
 * and asks ComposerImpl.shouldExecute whether to emit; otherwise it calls skipToGroupEnd. Two
 * branches build an ImageVector from path commands on first use and keep it in a static field that
 * all instances and later calls share. Several branches read the ThemeState from the composer and
 * tint with its primary color. Every handled branch returns Unit.INSTANCE, and any other kind
 * throws IllegalArgumentException.
 */
package app.dispatch2;

import app.graphics.ColorKt;
import app.graphics.SolidBrush;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.shared.ButtonComposable;

import app.theme.DefaultThemes;
import app.theme.ThemeState;

import app.ui.Icons;
import app.ui.x6_2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.layout.ImageVectorBuilder;
import app.ui.layout.PathDataKt;

import app.vector.PathBuilder;

import app.widgets.CloseIcon;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Several two-argument lambdas merged into one class; {@code kind} selects the body that runs. Kinds
 * 2, 4, 7, 11 to 14, 22 and 23 to 27, the CVC icon, the Google Pay web checkout's icon, the close
 * icon, the email block's icons and log-out label, the drop-down arrow and the saved option's menu
 * (its button, set as default and delete), are built; the others are in
 * LambdaDispatcherOther.java.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * kind is fixed at construction and selects the branch on every call.
     */
    public final int kind;

    /**
     * Stores kind without checking it, so an unsupported value such as 3 is accepted here and
     * fails only when invoke is first called.
     */
    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * In every handled branch p1 must be a ComposerImpl and p2 a non-null Integer: another
     * Composer type raises ClassCastException, and a null p2 raises NullPointerException when
     * unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The switch runs on each call, so one instance always takes the same branch; the branches
        // keep no instance state besides kind.
        switch (kind) {
            case 2: {
                var composer = (Composer) p1;
                int changedDefault = (Integer) p2;
                // force is true unless the two low bits of the mask are exactly 2 (binary 10): a
                // mask of 2 or 6 gives false, and 0, 1 or 3 gives true. applied keeps bit 0, so a
                // mask of 3 gives applied 1 with force true, and a mask of 2 gives applied 0 with
                // force false.
                boolean forceBoolean = (changedDefault & 3) != 2;
                int applied = changedDefault & 1;
                var composerImpl = (ComposerImpl) composer;
                // Both derived values go to shouldExecute, and every branch repeats this test.
                // When it returns false nothing is drawn and the else path runs instead.
                if (composerImpl.shouldExecute(applied, forceBoolean)) {
                    // Loads drawable cvc through painterResource and passes it to
                    // Icons.painterIcon, together with the result of b_2.O for string cvc_label;
                    // the third and fourth arguments are null and 0L.
                    Icons.painterIcon(PainterResources_androidKt
                            .painterResource(com.pribezo.shooter.galaxy.attack.R.drawable.cvc, composerImpl, 0), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.cvc_label), null, 0L, composerImpl, 8, 12);
                } else {
                    // Runs only on the else path, so each call either draws the icon or skips to
                    // the group end, never both.
                    composerImpl.skipToGroupEnd();
                }
                // Unit.INSTANCE is the Function2 result here and in every other handled branch.
                return Unit.INSTANCE;
            }
            case 4: {
                var compComposable = (Composer) p1;
                int changeMaskComposable = (Integer) p2;
                boolean checkChangeMask = (changeMaskComposable & 3) != 2;
                int applied = changeMaskComposable & 1;
                var composerImpl = (ComposerImpl) compComposable;
                if (composerImpl.shouldExecute(applied, checkChangeMask)) {
                    // Same shape as kind 2; only the drawable and string resource ids differ.
                    Icons.painterIcon(PainterResources_androidKt
                            .painterResource(com.pribezo.shooter.galaxy.attack.R.drawable.ic_redirect, composerImpl, 0), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.google_pay_web_checkout_button), null, 0L, composerImpl, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    // CloseIcon.cached is a static field, so the vector built on the first call is
                    // shared by every instance, and later calls reuse it without rebuilding the
                    // path.
                    ImageVector closeIcon = CloseIcon.cached;
                    // Built once, then cached
                    if (closeIcon == null) {
                        // Every point of the path below lies between 5 and 19, inside the 24-unit
                        // sizes passed here.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List emptyPath = PathDataKt.emptyPath;
                        SolidBrush brush = new SolidBrush(ColorKt.black);
                        PathBuilder path = new PathBuilder(28);
                        // Traces a 12-point X outline. Each arm is 1.41 units thick at its corner,
                        // for example from (19, 6.41) to (17.59, 5). The arms meet around (12,
                        // 12), with the inner notches at (12, 10.59), (10.59, 12), (12, 13.41) and
                        // (13.41, 12).
                        path.moveTo(19.0F, 6.41F);
                        path.lineTo(17.59F, 5.0F);
                        path.lineTo(12.0F, 10.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(12.0F, 13.41F);
                        path.lineTo(17.59F, 19.0F);
                        path.lineTo(19.0F, 17.59F);
                        path.lineTo(13.41F, 12.0F);
                        // close runs from (13.41, 12) back to the start point (19, 6.41), which
                        // completes the last arm.
                        path.close();
                        // The nodes are added with a solid black brush; the cast requires
                        // path.nodes to be an ArrayList at runtime.
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        closeIcon = builder.build();
                        // The field is set only after build returns, so if building throws the
                        // cache stays null and the next call tries again.
                        CloseIcon.cached = closeIcon;
                    }
                    // Runs for both the first and later calls, with the result of b_2.O for string
                    // close_icon_description as the second argument.
                    Icons.vectorIcon(closeIcon, android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.close_icon_description), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 11 and 23 pass the same drawable, string and arguments, so they draw the same
            // icon.
            case 11: {
                var cmp = (Composer) p1;
                int value = (Integer) p2;
                boolean force = (value & 3) != 2;
                int applied = value & 1;
                var composerImpl = (ComposerImpl) cmp;
                if (composerImpl.shouldExecute(applied, force)) {
                    Icons.painterIcon(PainterResources_androidKt
                            .painterResource(com.pribezo.shooter.galaxy.attack.R.drawable.ic_outline_more_horiz_24, composerImpl, 0), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.more_button), null, 0L, composerImpl, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws text rather than an icon: x6_2.b gets the result of b_2.O for logout_button
            // and, as its third argument, the theme's primary color.
            case 12: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    // The color comes from the ThemeState read under DefaultThemes.typography. It
                    // is looked up on every execution rather than stored.
                    x6_2.b(android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.logout_button), null, ((ThemeState) composerImpl
                            .consume(DefaultThemes.typography)).colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Pairs with kind 12: the icon uses the same logout_button string and the same primary
            // color.
            case 13: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    Painter painter = PainterResources_androidKt.painterResource(com.pribezo.shooter.galaxy.attack.R.drawable.ic_logout, composerImpl, 0);
                    long tint = ((ThemeState) composerImpl.consume(DefaultThemes.typography)).colors.primary;
                    // Unlike kinds 2, 4 and 11, the fourth argument is the theme tint rather than
                    // 0L, and the last argument is 4 rather than 12.
                    Icons.painterIcon(painter, android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.logout_button), null, tint, composerImpl, 8, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                var composer12 = (Composer) p1;
                int flgs12 = (Integer) p2;
                boolean flg12 = (flgs12 & 3) != 2;
                int applied = flgs12 & 1;
                var composerImpl = (ComposerImpl) composer12;
                if (composerImpl.shouldExecute(applied, flg12)) {
                    // Kept in static ButtonComposable.emailIcon and built only while that field is
                    // null, like the close icon in kind 7.
                    ImageVector emailIcon = ButtonComposable.emailIcon;
                    // Built once, then cached
                    if (emailIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List emptyPath = PathDataKt.emptyPath;
                        SolidBrush brush = new SolidBrush(ColorKt.black);
                        PathBuilder path = new PathBuilder(28);
                        // Outer outline. From (22, 6) the relative curve ends 2 left and 2 up at
                        // (20, 4), a line runs to (4, 4), a curve reaches (2, 6) and the side
                        // drops 12 to (2, 18). Curves and the 16-unit bottom edge then pass (4,
                        // 20), (20, 20) and (22, 18) before the line back to (22, 6).
                        path.moveTo(22.0F, 6.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.lineTo(4.0F, 4.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 6.0F);
                        path.close();
                        // Flap. From (20, 6) the two relative lines reach (12, 11) and then (4,
                        // 6), and the 16-unit horizontal line returns to (20, 6), which gives a
                        // downward V.
                        path.moveTo(20.0F, 6.0F);
                        path.lineToRelative(-8.0F, 5.0F);
                        path.lineToRelative(-8.0F, -5.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.close();
                        // Inner body. It runs from (20, 18) to (4, 18) and up to (4, 8), then by
                        // relative lines to (12, 13) and (20, 8), and 10 down back to (20, 18).
                        // This sits 2 units inside the outer outline on each side.
                        path.moveTo(20.0F, 18.0F);
                        path.lineTo(4.0F, 18.0F);
                        path.lineTo(4.0F, 8.0F);
                        path.lineToRelative(8.0F, 5.0F);
                        path.lineToRelative(8.0F, -5.0F);
                        path.verticalLineToRelative(10.0F);
                        path.close();
                        // All three closed subpaths are added as one path, so they share the
                        // single black brush.
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        emailIcon = builder.build();
                        ButtonComposable.emailIcon = emailIcon;
                    }
                    // Drawn with the result of b_2.O for email_label, whether the vector was just
                    // built or taken from the cache.
                    Icons.vectorIcon(emailIcon, android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.email_label), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The drop-down arrow of a selector field; R8 moved material3's icon getter into
            // SharedUtils (createArrowDropDownIcon), this reads it from material3.
            case 22: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    // Takes the vector from material3's internal Icons.Filled accessor, so this
                    // branch builds no path and writes no static field.
                    Icons.vectorIcon(androidx.compose.material3.internal.Icons.Filled.INSTANCE.getArrowDropDown$material3(), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.dropdown_content_description), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    Icons.painterIcon(PainterResources_androidKt.painterResource(com.pribezo.shooter.galaxy.attack.R.drawable.ic_outline_more_horiz_24, composerImpl, 0), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.more_button), null, 0L, composerImpl, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    // Label for the set-as-default action. It is drawn like kind 12 with the
                    // primary color, and only the string resource differs.
                    x6_2.b(android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.payment_options_set_as_default_button), null,
                            ((ThemeState) composerImpl.consume(DefaultThemes.typography)).colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    // Icon partner of kind 24: drawable ic_calendar_add_on, tinted with the
                    // primary color and described by the same string as the label.
                    Painter painter = PainterResources_androidKt.painterResource(com.pribezo.shooter.galaxy.attack.R.drawable.ic_calendar_add_on, composerImpl, 0);
                    long tint = ((ThemeState) composerImpl.consume(DefaultThemes.typography)).colors.primary;
                    Icons.painterIcon(painter, android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.payment_options_set_as_default_button), null,
                            tint, composerImpl, 8, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    // Kinds 26 and 27 repeat the label-and-icon pairing of 12 and 13 and of 24 and
                    // 25, using delete_button and ic_delete.
                    x6_2.b(android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.delete_button), null, ((ThemeState) composerImpl
                            .consume(DefaultThemes.typography)).colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                var composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean force = (changed & 3) != 2;
                int applied = changed & 1;
                var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(applied, force)) {
                    Painter painter = PainterResources_androidKt.painterResource(com.pribezo.shooter.galaxy.attack.R.drawable.ic_delete, composerImpl, 0);
                    long tint = ((ThemeState) composerImpl.consume(DefaultThemes.typography)).colors.primary;
                    Icons.painterIcon(painter, android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.delete_button), null, tint, composerImpl, 8, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached for every kind not listed above, and the message carries the value; kind
                // 3, for example, gives "LambdaDispatcher kind 3".
                throw new IllegalArgumentException("LambdaDispatcher kind " + kind);
        }
    }
}
