package o0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** foundation's RoundedCornerShapeKt under its R8 name: {@code a} is CircleShape. */
public final class e_2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();
}
