/*
 * LRU cache of CachedBitmap values keyed by MemoryCache$Key. Each entry counts as its sizeBytes
 * against maxSize. Every entry that leaves the cache is handed to the listener's primary object.
 */
package cache;

import coil.memory.MemoryCache$Key;

import w.s_2;

import app.shared.CompositeAdapter;

public final class MemoryCacheLru extends s_2 {
   public final CompositeAdapter listener;

   public MemoryCacheLru(int maxSize, CompositeAdapter listener) {
      super(maxSize);
      this.listener = listener;
   }

   /**
    * The old value's bitmap, extras and size go to the listener for every removal, whether it is
    * an eviction or a replacement; newValue is cast but not passed on.
    */
   public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
      MemoryCache$Key key_ = (MemoryCache$Key)key;
      CachedBitmap value = (CachedBitmap)oldValue;
      CachedBitmap value_ = (CachedBitmap)newValue;
      ((bh.c_2)this.listener.primary).o(key_, value.bitmap, value.extras, value.sizeBytes);
   }

   /**
    * Entry weight is sizeBytes, so maxSize must be given in the same unit.
    */
   public final int sizeOf(Object key, Object value) {
      MemoryCache$Key key_ = (MemoryCache$Key)key;
      return ((CachedBitmap)value).sizeBytes;
   }
}
