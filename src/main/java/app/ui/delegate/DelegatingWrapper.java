/*
 * One class holds a single target object and answers calls from many unrelated interfaces by
 * casting that target to the type each method needs and forwarding to it. Each constructor fixes
 * kind and usually sets target. The int constructor builds its own target for several kinds. A
 * method called on a wrapper whose target has another type fails with ClassCastException. Wrappers
 * can nest: kind 15 wraps a kind 16 wrapper that owns the pattern cache, and matchesPattern calls
 * getPattern on that inner wrapper.
 */
package app.ui.delegate;

import app.dispatch.SelectionController;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;

import coil.memory.MemoryCache$Key;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import app.coroutine.StringBuilderFormatter;

import state.StateHolder;
import state.AnimatedValue;
import state.AppLogger;

import app.holder.TypedHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import widget.PackageNameSource;

import menu.MenuDelegate;

public class DelegatingWrapper implements menu.MenuModeCallback, codec.BarcodeWriter, assets.AssetStreamSource, org.chromium.net.c_2, menu.MenuCallback, PackageNameSource, lookup.NumberMatcher, ads.AdLoadListener, EbmlProcessor, cache.MemoryCacheStore {
   /**
    * Set once per instance; onModeChange and onItemSelected branch on 0 versus any other value,
    * and the int constructor uses it to choose a target.
    */
   public final int kind;
   /**
    * Left null by the (int, boolean) constructor, so any method that uses it then throws
    * NullPointerException.
    */
   public Object target;

   public long clampVelocity(long maximumVelocity) {
      velocity.PointerVelocityTracker tracker = (velocity.PointerVelocityTracker)this.target;
      // The negated comparisons also catch NaN, so a NaN component is reported like a zero or
      // negative one.
      if (!(unit.VelocityValue.getX(maximumVelocity) > 0.0F) || !(unit.VelocityValue.getY(maximumVelocity) > 0.0F)) {
         checks.ArgumentChecks.reportInvalid("maximumVelocity should be a positive value. You specified=" + unit.VelocityValue.describe(maximumVelocity));
      }

      // Each axis tracker gets only its own component of the limit, and the two results are packed
      // back into one long.
      return packing.FloatPacking.pack(tracker.xTracker.calculateVelocity(unit.VelocityValue.getX(maximumVelocity)), tracker.yTracker.calculateVelocity(unit.VelocityValue.getY(maximumVelocity)));
   }

   // Compiled patterns are cached; lookups and inserts lock on the cache holder.
   public Pattern getPattern(String regex) {
      // Compilation runs outside both locks, so two threads that miss on the same regex may each
      // compile it; the later put replaces the earlier one, and both patterns are equivalent.
      TypedHolder cache = (TypedHolder)this.target;
      Object cached;
      synchronized(cache) {
         cached = ((lru.AccessOrderMap)cache.value).get(regex);
      }

      Pattern pattern = (Pattern)cached;
      if (pattern == null) {
         Pattern compiled = Pattern.compile(regex);
         TypedHolder sameCache = (TypedHolder)this.target;
         synchronized(sameCache) {
            ((lru.AccessOrderMap)sameCache.value).put(regex, compiled);
         }

         return compiled;
      }

      return pattern;
   }

   @Override
   public boolean onSubMenuOpened(MenuDelegate menuDelegate) {
      widget.MenuPresenterState presenter = (widget.MenuPresenterState)this.target;
      // The presenter's own root menu returns false without telling the callback; any other menu
      // must be a SubMenuDelegate, and a null item fails on getClass before the callback runs.
      if (menuDelegate != presenter.menu) {
         ((menu.SubMenuDelegate)menuDelegate).item.getClass();
         menu.MenuCallback callback = presenter.callback;
         if (callback != null) {
            return callback.onSubMenuOpened(menuDelegate);
         }
      }

      return false;
   }

   @Override
   public void onLevel(int level) {
   }

   @Override
   public void onModeChange(MenuDelegate menuDelegate) {
      // Kind 0 expects a ToolbarCallback target, and the other kinds expect a Toolbar; a kind 0
      // wrapper from the int constructor would hold an EanWriter, so it must come from the
      // (target, kind) constructor.
      switch (this.kind) {
         case 0:
            ToolbarCallback callback = (ToolbarCallback)this.target;
            // A showing overflow menu is reported closed; otherwise it is reported opened only if
            // onPreparePanel accepts it.
            if (callback.decor.toolbar.isOverflowMenuShowing()) {
               callback.windowCallback.onPanelClosed(108, menuDelegate);
            } else if (callback.windowCallback.onPreparePanel(0, null, menuDelegate)) {
               callback.windowCallback.onMenuOpened(108, menuDelegate);
            }
            break;
         default:
            Toolbar toolbar = (Toolbar)this.target;
            widget.MenuPresenterState presenter = toolbar.a.t;
            // When the overflow is not showing, any element in toolbar.G.b makes this throw, so
            // the forwarding below runs only if that collection is empty or the overflow is
            // showing.
            if (presenter == null || !presenter.isOverflowShowing()) {
               Iterator iterator = toolbar.G.b.iterator();
               if (iterator.hasNext()) {
                  throw StringBuilderFormatter.unexpectedElement(iterator);
               }
            }

            // Passes the change on to the next wrapper in the chain, which may be null.
            DelegatingWrapper modeCallback = toolbar.O;
            if (modeCallback != null) {
               modeCallback.onModeChange(menuDelegate);
            }
      }

   }

   @Override
   public boolean onItemSelected(MenuDelegate menuDelegate, MenuItem item) {
      // Every kind returns false, so no item is ever consumed here.
      switch (this.kind) {
         case 0:
            break;
         default:
            return false;
      }

      return false;
   }

   @Override
   public void onMenuClosed(MenuDelegate menuDelegate, boolean allMenusAreClosing) {
      // Closing a submenu also closes the root of its parent with false before the presenter's
      // callback hears of the original menu.
      if (menuDelegate instanceof menu.SubMenuDelegate) {
         ((menu.SubMenuDelegate)menuDelegate).parentMenu.getRoot().close(false);
      }

      menu.MenuCallback callback = ((widget.MenuPresenterState)this.target).callback;
      if (callback != null) {
         callback.onMenuClosed(menuDelegate, allMenusAreClosing);
      }

   }

   @Override
   public void onStatus(int status) {
   }

   @Override
   public Object get() {
      // The Context comes from the target's get; a null package name is passed to a_2.x with the
      // message below, and null is returned.
      String packageName = ((Context)((inject.InstanceSource)this.target).get()).getPackageName();
      if (packageName != null) {
         return packageName;
      } else {
         com.google.firebase.crashlytics.internal.send.a_2.x("Cannot return null from a non-@Nullable @Provides method");
         return null;
      }
   }

   @Override
   public InputStream openStream(String path) {
      // The first character is dropped, so "/fonts/a.ttf" opens "fonts/a.ttf"; an empty path
      // throws StringIndexOutOfBoundsException.
      String assetName = path.substring(1);

      InputStream stream;
      try {
         stream = ((AssetManager)this.target).open(assetName);
      } catch (IOException e) {
         stream = null;
      }

      return stream;
   }

   public boolean matchesPattern(CharSequence text, lookup.NumberPatternDesc desc) {
      String regex = desc.pattern;
      // An empty pattern never matches.
      if (regex.length() != 0) {
         Matcher matcher = ((DelegatingWrapper)this.target).getPattern(regex).matcher(text);
         // True only when the whole text matches: pattern "\d{3}" on "1234" passes lookingAt but
         // fails matches, so the result is false.
         if (matcher.lookingAt()) {
            if (matcher.matches()) {
               return true;
            }

            return false;
         }
      }

      return false;
   }

   @Override
   public FileChannel d() throws FileNotFoundException {
      // A new stream is opened on each call; a missing file throws FileNotFoundException.
      return (new FileInputStream((File)this.target)).getChannel();
   }

   public long getLong2(String key, long defaultValue) {
      // A null key fails here with NullPointerException before preferences are read; putLong2 and
      // removeString check the same way.
      key.getClass();
      return ((SharedPreferences)this.target).getLong(key, defaultValue);
   }

   @Override
   public void put2(MemoryCache$Key key, Bitmap bitmap, Map extras) {
      ((weakcache.WeakCacheStore)this.target).put(key, bitmap, extras, imaging.BitmapSizes.allocationSize(bitmap));
   }

   @Override
   public void trimToSize(int size) {
   }

   @Override
   public memcache.MemoryCacheEntry getEntryKey(MemoryCache$Key key) {
      // Always null, so lookups through this store always miss.
      return null;
   }

   public Iterator iterate(split.TextSplitter splitter, CharSequence text) {
      // The iterator receives this wrapper along with the splitter and text.
      return new split.SplitIterator(this, splitter, text);
   }

   public boolean putLong2(long value, String key) {
      key.getClass();
      // Note the argument order, value before key; commit writes at once and returns whether the
      // write succeeded.
      return ((SharedPreferences)this.target).edit().putLong(key, value).commit();
   }

   @Override
   public int getElementType(int id) {
      // The Matroska callbacks forward unchanged, and ParserException or IOException from the
      // extractor reaches the caller.
      return ((MatroskaExtractor)this.target).getElementType(id);
   }

   @Override
   public boolean isLevel1Element(int id) {
      return ((MatroskaExtractor)this.target).isLevel1Element(id);
   }

   @Override
   public void integerElement(int id, long value) throws ParserException {
      ((MatroskaExtractor)this.target).integerElement(id, value);
   }

   @Override
   public void floatElement(int id, double value) throws ParserException {
      ((MatroskaExtractor)this.target).floatElement(id, value);
   }

   @Override
   public void stringElement(int id, String value) throws ParserException {
      ((MatroskaExtractor)this.target).stringElement(id, value);
   }

   public void removeString(String key) {
      // The commit result is discarded.
      key.getClass();
      ((SharedPreferences)this.target).edit().remove(key).commit();
   }

   public DelegatingWrapper(SharedPreferences preferences) {
      // Fixed kind for preference wrappers; a null preferences object fails on getClass.
      this.kind = 25;
      preferences.getClass();
      this.target = preferences;
   }

   @Override
   public void startMasterElement(int id, long contentPosition, long contentSize) throws ParserException {
      ((MatroskaExtractor)this.target).startMasterElement(id, contentPosition, contentSize);
   }

   @Override
   public void endMasterElement(int id) throws ParserException {
      ((MatroskaExtractor)this.target).endMasterElement(id);
   }

   @Override
   public void binaryElement(int id, int contentSize, ExtractorInput input) throws IOException {
      ((MatroskaExtractor)this.target).binaryElement(id, contentSize, input);
   }

   @Override
   public void onAdLoaded() {
      adcache.PendingAdLoad pending = (adcache.PendingAdLoad)this.target;
      ((adcache.AdRegistry)pending.registry).loadedAds.put(((ads.AdSlot)pending.request).id, (adunits.LoadedAd)pending.ad);
   }

   public AnimatedValue createFlowState() {
      emoji.EmojiLoader loader = emoji.EmojiLoader.getInstance();
      // Load state 1 gives a state that is always true; in any other state the value starts false,
      // and the callback gets both this state and this wrapper.
      if (loader.getLoadState() == 1) {
         return new textstate.ConstantFlag(true);
      } else {
         StateHolder loaded = androidx.compose.runtime.d_2.j(Boolean.FALSE);
         loader.registerInitCallback(new textstate.LoadStateCallback(loaded, this));
         return loaded;
      }
   }

   @Override
   public matrix.BitGrid encode(String contents, int barcodeFormat, EnumMap hints) {
      // Only format 15 is accepted; for example "036000291452" becomes "0036000291452". Any other
      // format is reported and gives null.
      if (barcodeFormat == 15) {
         // UPC-A is written as an EAN code with a leading zero.
         return ((linear.EanWriter)this.target).encode("0" + contents, 8, hints);
      } else {
         AppLogger.reportError("Can only encode UPC-A, but got " + StringBuilderFormatter.formatName(barcodeFormat));
         return null;
      }
   }

   public SelectionController mapMeasures(app.shared.RequestInterceptor event, AndroidComposeView view) {
      // The target keeps one snapshot per pointer that was down in the last event, keyed by
      // pointer id.
      sparse.LongSparseMap previous = (sparse.LongSparseMap)this.target;
      sparse.LongSparseMap changes = new sparse.LongSparseMap(((List)event.changes).size());
      List data = (List)event.changes;
      int size = data.size();

      for(int index = 0; index < size; ++index) {
         pointer.PointerEventData current = (pointer.PointerEventData)data.get(index);
         long id = current.id;
         pointer.PointerSnapshot last = (pointer.PointerSnapshot)previous.get(id);
         long previousUptime;
         long previousPosition;
         boolean previousDown;
         // A pointer with no snapshot gets previous values equal to its current ones and
         // previousDown false, so its first change shows no movement.
         if (last == null) {
            previousUptime = current.uptime;
            previousPosition = current.position;
            previousDown = false;
         } else {
            previousUptime = last.uptime;
            previousDown = last.down;
            // The stored screen position is converted by view.D before it is used as the previous
            // position.
            previousPosition = view.D(last.screenPosition);
         }

         changes.put(current.id, new pointer.PointerChange(current.id, current.uptime, current.position, current.down, current.pressure, previousUptime, previousPosition, previousDown, current.type, current.history, current.scrollDelta, current.originalPosition));
         // The snapshot is updated only after the change is built, so the change reports the older
         // state; a lifted pointer is removed, so a later down starts fresh.
         if (current.down) {
            previous.put(id, new pointer.PointerSnapshot(current.uptime, current.screenPosition, current.down));
         } else {
            previous.remove(id);
         }
      }

      return new SelectionController(changes, event);
   }

   public DelegatingWrapper(int kind) {
      this.kind = kind;
      switch (kind) {
         case 13:
            // Kind 13 holds a collection built by w_2.L from these five codes.
            String[] countryCodes = new String[]{"CU", "IR", "KP", "RU", "SY"};
            this.target = kotlin.collections.w_2.L(countryCodes);
            break;
         case 15:
            // Kind 15 wraps a kind 16 wrapper, which matchesPattern uses for its cached patterns.
            this.target = new DelegatingWrapper(16);
            break;
         case 16:
            TypedHolder cache = new TypedHolder(13);
            cache.value = new lru.AccessOrderMap(134, 0.75F, true);
            this.target = cache;
            break;
         case 17:
            // Kind 17 suits mapMeasures, kind 19 suits clampVelocity, and every other kind not
            // listed, including 0, gets an EanWriter for encode.
            this.target = new sparse.LongSparseMap(null);
            break;
         case 18:
            this.target = new ConcurrentHashMap(16);
            break;
         case 19:
            this.target = new velocity.PointerVelocityTracker();
            break;
         default:
            this.target = new linear.EanWriter(0);
      }

   }

   /**
    * No check ties the target's type to kind; the caller must pair them.
    */
   public DelegatingWrapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public DelegatingWrapper(int kind, boolean unused) {
      // The flag is ignored, and target stays null.
      this.kind = kind;
   }
}
