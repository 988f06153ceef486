/*
 * Shape that draws a plain rectangle of the given size, widened by the elevation on the start
 * side. Two instances are equal when their elevations match, and the hash is built from the
 * elevation.
 */
package theme;

import e2.k0_2;
import e2.m0_2;
import e2.u0_2;

import t3.f_2;
import t3.n_2;

public final class SideElevationShape implements u0_2 {
   public final float elevation;

   public SideElevationShape(float elevation) {
      this.elevation = elevation;
   }

   public final m0_2 a(long size, n_2 layoutDirection, t3.c_2 density) {
      layoutDirection.getClass();
      density.getClass();
      // The elevation is converted to whole pixels with the given density before it is used as a
      // float.
      float ep = density.roundToPx_0680j_4(this.elevation);
      float left = 0.0F;
      if (layoutDirection == n_2.Ltr) {
         left = -ep;
      }

      // the rectangle is extended by the elevation on the start side only
      float right;
      if (layoutDirection == n_2.Ltr) {
         // size packs the width's float bits in its high 32 bits and the height's in its low 32.
         // With width 100, height 40 and ep 8, LTR gives (-8, 0, 100, 40) and RTL gives (0, 0,
         // 108, 40).
         right = Float.intBitsToFloat((int)(size >> 32));
      } else {
         right = Float.intBitsToFloat((int)(size >> 32)) + ep;
      }

      d2.c_2 rect = new d2.c_2(left, 0.0F, right, Float.intBitsToFloat((int)(4294967295L & size)));
      return new k0_2(rect);
   }

   public final boolean equals(Object o) {
      if (this != o) {
         boolean result;
         if (o instanceof SideElevationShape) {
            SideElevationShape that = (SideElevationShape)o;
            if (f_2.c(this.elevation, that.elevation)) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      } else {
         return true;
      }
   }

   /**
    * Uses only elevation, which is also the only field compared in equals.
    */
   public final int hashCode() {
      return Float.hashCode(this.elevation);
   }

   public final String toString() {
      return "SideElevationShape(elevation=" + f_2.d(this.elevation) + ")";
   }
}
