/*
 * Contract for a bitmap memory cache: store a bitmap with extras under a key, trim to a size, and
 * look up an entry by key.
 */
package cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface MemoryCacheStore {
   void put2(MemoryCache$Key key, Bitmap bitmap, Map extras);

   void trimToSize(int size);

   CacheValue getEntryKey(MemoryCache$Key key);
}
