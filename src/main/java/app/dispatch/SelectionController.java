/*
 * The constructor used fixes mode and decides what source, target and isActive mean. mode only
 * steers toString. Every other method casts the fields to the types one constructor stores, so
 * calling it on an instance built another way can throw ClassCastException. Depending on the
 * constructor, isActive serves as the start-handle flag, the refresh gate, the receiver
 * registration state, the load-finished mark or the setting given to new loggers.
 */
package app.dispatch;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import app.input.TextValue;
import app.loader.LoadCallbacks;
import app.log.AppLogger;
import app.log.helpers.DeferredLogger;
import app.pointer.LayoutHelper;
import app.pointer.PointerState;
import app.selection.HandleState;
import app.shared.RequestInterceptor;
import app.text.TextRange;
import app.widget.Host;

import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

// Multi-purpose holder chosen by mode: selection layout info, text selection adjuster,
// noisy-audio receiver toggle, pointer lookup, loader observer and logger factory.
public final class SelectionController implements androidx.lifecycle.h0_2, ILoggerFactory {

    public final int mode;
    public boolean isActive;
    public Object source;
    public final Object target;

    /**
     * In the logger-factory form, source is the name-to-logger cache and target is the queue that
     * every created logger shares.
     */
    public SelectionController() {
        this.mode = 5;
        this.isActive = false;
        this.source = new HashMap<>();
        this.target = new LinkedBlockingQueue<>();
    }

    /**
     * The parameter named target is stored in source and the one named source in target;
     * getCrossingState and toString read the SelectableInfo from target.
     */
    public SelectionController(boolean isActive,
    ColumnScope target, SelectableInfo source) {
        this.mode = 0;
        this.isActive = isActive;
        this.source = target;
        this.target = source;
    }

    /**
     * source is left null here, while refresh and updateSelection read it as a TextRange.
     */
    public SelectionController(TextSelectionManager textField) {
        this.mode = 1;
        this.target = textField;
        this.isActive = true;
    }

    public SelectionController(Context ctx, Handler handler, com.google.android.exoplayer2.b0_2 initialPlayer) {
        this.mode = 2;
        // The application context is kept instead of ctx, and receiver registration and
        // unregistration go through it.
        this.source = ctx.getApplicationContext();
        this.target = new com.google.android.exoplayer2.a_2(this, handler, initialPlayer);
    }

    public SelectionController(Host aspectRatio, RequestInterceptor interceptor) {
        this.mode = 3;
        this.source = aspectRatio;
        this.target = interceptor;
    }

    public SelectionController(androidx.loader.content.e_2 cursorLoader, LoadCallbacks legacyCursorLoader) {
        this.mode = 4;
        this.isActive = false;
        this.source = cursorLoader;
        this.target = legacyCursorLoader;
    }

    public boolean isSelectedAt(long pointerId) {
        List list;
        Object found;
        list = (List) ((RequestInterceptor) this.target).entries;
        int count = list.size();
        found = null;
        int index;
        // found is reset to null after each miss, so after the loop it is non-null only if an
        // entry's id matched; the first match wins.
        for (index = 0; index < count; ++index) {
            found = list.get(index);
            if (LayoutHelper.sameId(((PointerState) found).id, pointerId)) {
                break;
            }
            found = null;
        }

        // No matching pointer gives false; otherwise the result is that entry's pressed state.
        return found != null && ((PointerState) found).pressed;
    }

    @Override
    public synchronized AppLogger getLogger(String name) {
        DeferredLogger logger;
        HashMap loggers = (HashMap) this.source;
        logger = (DeferredLogger) loggers.get(name);
        if (logger == null) {
            logger = new DeferredLogger(name, (LinkedBlockingQueue) this.target, this.isActive);
            ((HashMap) this.source).put(name, ((AppLogger) logger));
        }

        return logger;
    }

    @Override
    public void b(Object data) {
        androidx.loader.content.e_2 loader = (androidx.loader.content.e_2) this.source;
        ((LoadCallbacks) this.target).onLoadFinished(loader, data);
        // isActive is set after the callback returns, so it records that a load result was
        // delivered.
        this.isActive = true;
    }

    public CrossStatus getCrossingState() {
        SelectableInfo target = (SelectableInfo) this.target;
        int start = target.start;
        int end = target.end;
        // Example: start 3 and end 7 is NOT_CROSSED, start 7 and end 3 is CROSSED, and start 5 and
        // end 5 is COLLAPSED.
        if (start < end) {
            return CrossStatus.NOT_CROSSED;
        }

        return start > end ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    public void refresh() {
        // The stored range is applied only while isActive is set; updateSelection clears the flag
        // once the selection differs from that range.
        if (this.isActive) {
            TextSelectionManager viewModel = (TextSelectionManager) this.target;
            TextRange newValue = (TextRange) this.source;
            TextSelectionManager.applyRange(viewModel, newValue);
        }
    }

    public void setReceiverRegistered(boolean execute) {
        Context holder = (Context) this.source;
        com.google.android.exoplayer2.a_2 receiver = (com.google.android.exoplayer2.a_2) this.target;
        // isActive mirrors the registration, so repeating a call with the same value does nothing
        // and register and unregister calls stay paired.
        if (execute && !this.isActive) {
            IntentFilter filter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
            Util.registerReceiverNotExported(holder, receiver, filter);
            this.isActive = true;
        } else if (!execute && this.isActive) {
            holder.unregisterReceiver(receiver);
            this.isActive = false;
        }
    }

    public long updateSelection(TextValue value, long position, boolean flag, SwitchFactory adjustment) {
        TextSelectionManager controller = (TextSelectionManager) this.target;
        // The adjusted range comes back packed in a long. A result that differs from the stored
        // range turns isActive off, so a later refresh no longer applies that range.
        long updated = TextSelectionManager.adjust(controller, value, position, flag, false, adjustment, false);
        if (!TextRange.sameRange(updated, (TextRange) this.source)) {
            this.isActive = false;
        }

        // A collapsed range shows the cursor handle; any other range shows selection handles.
        boolean cond = TextRange.isCollapsed(updated);
        controller.setHandleState(cond ? HandleState.Cursor : HandleState.Selection);
        return updated;
    }

    @Override
    public String toString() {
        // Only modes 0 and 4 have their own text; every other mode falls back to Object.toString.
        switch(this.mode) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                builder.append("SingleSelectionLayout(isStartHandle=");
                builder.append(this.isActive);
                builder.append(", crossed=");
                builder.append(this.getCrossingState());
                builder.append(", info=\n\t");
                builder.append((SelectableInfo) this.target);
                builder.append(')');
                return builder.toString();
            }
            case 4:{
                return ((LoadCallbacks)this.target).toString();
            }
        }
        return super.toString();
    }
}
