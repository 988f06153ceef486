package f1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import j1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's DropdownMenuItem under its R8 holder. R8 dropped its constant trailing icon and
 * interaction source but kept its default mask, whose bits from 3 on cover the icons, enabled,
 * colours, padding and interaction source alike.
 */
public final class i_2 {
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
            MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed, int mask) {
        AndroidMenu_androidKt.DropdownMenuItem(v_2.lambda(text), onClick, modifier,
                leadingIcon == null ? null : v_2.lambda(leadingIcon), null, enabled, colors,
                contentPadding, null, composer, changed, mask);
    }
}
