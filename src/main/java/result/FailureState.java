/*
 * Represents a failed result that always carries General.INSTANCE as its error.
 */
package result;

import app.payment2.General;

public final class FailureState implements ResultState {
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof FailureState)) {
         result = false;
      } else {
         // Both sides read the same General.INSTANCE, so any two FailureState objects compare
         // equal. The constant hash code agrees with that.
         General error = General.INSTANCE;
         General otherError = General.INSTANCE;
         result = error.equals(otherError);
      }

      return result;
   }

   public final int hashCode() {
      return -854293691;
   }

   public final String toString() {
      return "Failure(error=" + General.INSTANCE + ")";
   }
}
