/*
 * Holds one variable of a linear equation system together with the list of SdkContext objects that
 * currently reference it. Owners are added without duplicates and removed with order kept. When
 * the variable is resolved from an EquationSystem row, each owner is asked to substitute it and
 * the owner list is dropped. reset returns the object to a blank state, so a pooled instance can
 * be reused. Variables sort by id.
 */
package app.util;

import java.util.Arrays;

public final class LinearVariable implements Comparable {
   public boolean inUse;
   public int id = -1;
   public boolean updated = false;
   public int pivotIndex = -1;
   public float weight;
   public final float[] values = new float[9];
   public final float[] tmpValues = new float[9];
   /**
    * The array starts with 16 slots and doubles when full; only the first ownerCount entries are
    * meaningful.
    */
   public SdkContext[] owners = new SdkContext[16];
   public int ownerCount = 0;
   public int refCount = 0;
   public int type;
   public int usageCount = 0;

   public LinearVariable(int type) {
      this.type = type;
   }

   /**
    * Owners are matched by identity, so adding the same context twice keeps one entry. With 16
    * owners already stored, the array grows to 32 before the new one goes in slot 16.
    */
   public final void addOwner(SdkContext context) {
      for(int i = 0; i < this.ownerCount; ++i) {
         SdkContext owner = this.owners[i];
         if (owner == context) {
            return;
         }
      }

      int i = this.ownerCount;
      SdkContext[] array = this.owners;
      if (i >= array.length) {
         this.owners = Arrays.copyOf(array, array.length * 2);
      }

      array = this.owners;
      i = this.ownerCount;
      array[i] = context;
      this.ownerCount = i + 1;
   }

   /**
    * Later owners are shifted one place left to close the gap, so their order is kept. A component
    * that is not present leaves the list unchanged.
    */
   public final void removeOwner(SdkContext component) {
      for(int i = 0; i < this.ownerCount; ++i) {
         SdkContext owner = this.owners[i];
         if (owner == component) {
            int j = i;

            for(i = this.ownerCount; j < i - 1; ++j) {
               SdkContext[] owners = this.owners;
               owners[j] = owners[j + 1];
            }

            --this.ownerCount;
            return;
         }
      }
   }

   /**
    * Orders variables by ascending id, using the sign of the difference.
    */
   public final int compareTo(Object object) {
      LinearVariable other = (LinearVariable)object;
      return this.id - other.id;
   }

   /**
    * Clears the owner slots so the contexts can be collected, and zeroes tmpValues; the values
    * array is left as it is.
    */
   public final void reset() {
      this.type = 5;
      this.usageCount = 0;
      this.id = -1;
      this.pivotIndex = -1;
      this.weight = 0.0F;
      this.updated = false;

      int i;
      for(i = 0; i < this.ownerCount; ++i) {
         this.owners[i] = null;
      }

      this.ownerCount = 0;
      this.refCount = 0;
      this.inUse = false;
      Arrays.fill(this.tmpValues, 0.0F);
   }

   /**
    * Stores f as the weight, marks the variable updated, and clears pivotIndex. Each owner then
    * substitutes this variable using tableauRow. After that, the owner list is emptied without
    * nulling the slots.
    */
   public final void updateFromRow(EquationSystem tableauRow, float f) {
      this.weight = f;
      this.updated = true;
      int i = this.ownerCount;
      this.pivotIndex = -1;

      for(int j = 0; j < i; ++j) {
         this.owners[j].substituteVariable(tableauRow, this, false);
      }

      this.ownerCount = 0;
   }

   /**
    * Like updateFromRow, but each owner substitutes the given row and component instead of this
    * variable, and weight and flags stay untouched.
    */
   public final void clearFromRow(EquationSystem tableauRow, SdkContext component) {
      int i = this.ownerCount;

      for(int j = 0; j < i; ++j) {
         this.owners[j].substituteRow(tableauRow, component, false);
      }

      this.ownerCount = 0;
   }

   public final String toString() {
      return "" + this.id;
   }
}
