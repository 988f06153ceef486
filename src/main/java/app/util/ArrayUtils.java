/*
 * Small static helpers for int checks, string joining and int array copies.
 */
package app.util;

public abstract class ArrayUtils {
   public static final int[] EMPTY_INTS = new int[0];

   /**
    * A zero argument is rejected by throwing null, which raises a NullPointerException; otherwise
    * the two ints are compared.
    */
   public static boolean isEqualNonNull(int a, int b) {
      if (a == 0) {
         throw null;
      } else {
         return a == b;
      }
   }

   public static String concat(String a, String b) {
      return a + b;
   }

   public static StringBuilder concatBuilder(String a, String b) {
      StringBuilder out = new StringBuilder();
      out.append(a);
      out.append(b);
      return out;
   }

   public static int decrementNonNull(int i) {
      if (i == 0) {
         throw null;
      } else {
         return i - 1;
      }
   }

   /**
    * EMPTY_INTS has length zero, so Math.min gives 0 and no elements are copied; the result is a
    * zero-filled array of the requested length.
    */
   public static int[] copyEmptyPrefix(int length) {
      int[] copy = new int[length];
      System.arraycopy(EMPTY_INTS, 0, copy, 0, Math.min(EMPTY_INTS.length, length));
      return copy;
   }
}
