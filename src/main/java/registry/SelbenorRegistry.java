/*
 * Holds Selbenor instances by name in a concurrent map and fails loudly when a name has none.
 */
package registry;

import java.util.concurrent.ConcurrentHashMap;

import selbenor.SelbenorInstance;

public abstract class SelbenorRegistry {
   public static final ConcurrentHashMap instances = new ConcurrentHashMap();

   /**
    * A null name throws through getClass. A name with no entry throws IllegalStateException;
    * nothing is created on demand.
    */
   public static SelbenorInstance getInstance(String name) {
      name.getClass();
      SelbenorInstance instance = (SelbenorInstance)instances.get(name);
      if (instance != null) {
         return instance;
      } else {
         throw new IllegalStateException("Selbenor instance '" + name + "' not found. Make sure to create Selbenor instance with this name before using it.");
      }
   }
}
