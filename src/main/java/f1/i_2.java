package f1;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import j1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's DropdownMenuItem under its R8 holder. R8 dropped its constant trailing icon and
 * interaction source but kept its default mask, whose bits from 3 on cover the icons, enabled,
 * colours, padding and interaction source alike. {@link #a} is DropdownMenu, whose border and
 * default mask R8 dropped: the modifier, offset, scroll state, popup properties, elevations and
 * border keep their defaults.
 */
public final class i_2 {
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
            PopupProperties properties, Shape shape, long containerColor, float tonalElevation, float shadowElevation,
            Function3 content, Composer composer, int changed) {
        DropdownMenuForwarder.dropdownMenu(expanded, onDismissRequest, shape, containerColor, content, composer, changed & 126);
    }

    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
            MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed, int mask) {
        AndroidMenu_androidKt.DropdownMenuItem(v_2.lambda(text), onClick, modifier,
                leadingIcon == null ? null : v_2.lambda(leadingIcon), null, enabled, colors,
                contentPadding, null, composer, changed, mask);
    }
}
