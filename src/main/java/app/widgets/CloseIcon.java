package app.widgets;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The close icon's vector, built once by its first user and kept here (material's Filled.Close cache). */
public final class CloseIcon {
    public static ImageVector cached;
}
