/*
 * Composable body that draws a square Surface around an ActionLambda. If the composer lets it
 * skip, it calls skipToGroupEnd instead. Otherwise it converts widthDp to a size through the
 * Density and uses that size for both width and height on the stored modifier, then adds spacingDp
 * of padding. The shape comes from the ThemeDefaults.localShapes composition local, the color from
 * the surface entry of the DefaultThemes.typography theme state, and the elevation from
 * BorderDefaults. The inner content is a composable lambda that receives heightDp, background,
 * onClick and navigation.
 */
package app.ui2;

import app.compose.function.LambdaFunction;
import app.compose.layout.Density;
import app.compose.material.ButtonDefaults;
import app.compose.material.ColorScheme;
import app.compose.modifier.Modifier2;
import app.compose.runtime.ComposableLambdaFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.compose.shape.Shape;
import app.dispatch.ActionLambda;
import app.theme.DefaultThemes;
import app.theme.ThemeState;
import app.theme.defaults.ShapeSet;
import theme.ThemeDefaults;
import app.ui.BorderDefaults;
import app.ui.Surface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Density contentProvider;
    public final Modifier2 layoutDirection;
    public final float spacingDp;
    public final int widthDp;
    public final int heightDp;
    public final ColorScheme background;
    public final Function1 onClick;
    public final LambdaFunction navigation;

    public ScaffoldContent(Density contentProvider, Modifier2 layoutDirection, float spacingDp, int widthDp, int heightDp, ColorScheme background, Function1 onClick, LambdaFunction navigation) {
        this.contentProvider = contentProvider;
        this.layoutDirection = layoutDirection;
        this.spacingDp = spacingDp;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.background = background;
        this.onClick = onClick;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o2;
        boolean shouldRender = true;
        // Rendering is only turned off when the low two bits are exactly 2. For example, 2 or 6
        // clear shouldRender, while 0, 1 and 3 keep it set.
        if ((intValue & 3) == 2) {
            shouldRender = false;
        }

        int flags = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When shouldExecute returns false, skipToGroupEnd is called instead, so no Surface is
        // emitted for this group.
        if (impl.shouldExecute(flags, shouldRender)) {
            // Width and height both get this one converted value, which keeps the Surface square.
            // heightDp is not used for size and only goes into the content lambda.
            float dpSize = contentProvider.toDp_u2uoSUM(widthDp);
            Modifier2 sized = ButtonDefaults.size(layoutDirection, dpSize, dpSize);
            Modifier2 modifier = ButtonDefaults.padding(sized, 0.0f, spacingDp, 1);
            // Both theme lookups go through impl.consume, so they read the composition locals
            // current at this point in the tree.
            Shape shape = ((ShapeSet) impl.consume(ThemeDefaults.localShapes)).shape;
            float f = BorderDefaults.elevation;
            // The composableLambda key and the trailing integer arguments are passed through
            // unchanged. Null and the zero values fill the slots between the elevation and the
            // content.
            Surface.render(modifier, shape, ((ThemeState) impl.consume(DefaultThemes.typography)).colors.surface, 0L, 0.0f, f, null, ComposableLambdaFactory.composableLambda(1993945038, new ActionLambda(heightDp, background, onClick, navigation), impl), impl, 12582912, 88);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.a;
    }
}
