package app.material3;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography, which Kotlin code may not name but Java may. */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
}
