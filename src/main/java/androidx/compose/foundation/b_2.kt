package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * foundation's ClickableKt under its R8 name, a forwarder built in place of the decompiled copy
 * beside it (b_2.java, left out). R8 dropped clickable's constant interaction source and kept its
 * default mask: bit 0 is enabled, bit 2 the role, bit 3 the interaction source.
 */
object b_2 {
    @JvmStatic
    @JvmName("d")
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel, role = if (mask and 4 != 0) null else role, onClick = onClick)
}
