/*
 * Pairs a memory cache store with one value, both fixed at construction.
 */
package cache;

public final class CacheEntryHolder {
   public final MemoryCacheStore owner;
   public final bh.c_2 value;

   public CacheEntryHolder(MemoryCacheStore owner, bh.c_2 value) {
      this.owner = owner;
      this.value = value;
   }
}
