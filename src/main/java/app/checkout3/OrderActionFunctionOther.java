package app.checkout3;

import app.holder.Holder;
import lazy.LazyIndexUtils;
import app.layout.Measurable;
import app.layout.Placeable;
import app.list.ItemSink;
import app.trace.Span;
import app.trace.Tracer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kinds of the R8-merged OrderActionFunction other than 0 (the phone's dial code, built there),
 * moved here verbatim: a lazy list's prefetch, a placement and a list insertion of Compose's
 * internals. Not built (see README).
 *
 * The action is chosen by kind; the two-argument constructor always uses kind 3, which inserts a
 * collection into a list.
 */
public final class OrderActionFunctionOther implements Function1 {
    public final Object payload;
    public final int index;
    public final int kind;

    public OrderActionFunctionOther(int index, Collection payload) {
        this.kind = 3;
        this.index = index;
        this.payload = payload;
    }

    public OrderActionFunctionOther(Object payload, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                Holder holder = (Holder) this.payload;
                ItemSink sink = (ItemSink) arg;
                LazyIndexUtils iu = holder.indexUtils;
                Span cur = Tracer.current();
                Function1 prev = cur != null ? cur.getHandler() : null;
                Tracer.restore(cur, Tracer.identity(cur), prev);
                // Throws NullPointerException here if indexUtils is null.
                iu.getClass();
                int c = sink.count;
                // -1 means no explicit count was given
                if (c == -1) c = 2;
                for (int i = 0; i < c; ++i) sink.add(index + i);
                return Unit.INSTANCE;
            }
            case 2: {
                Placeable p = (Placeable) this.payload;
                Measurable sc = (Measurable) arg;
                sc.place(p, index, 0, 0.0F);
                return Unit.INSTANCE;
            }
            default: {
                Collection col = (Collection) this.payload;
                List list = (List) arg;
                // Inserts at index, which must lie between 0 and the list size; returns whether
                // the list changed.
                return Boolean.valueOf(list.addAll(index, col));
            }
        }
    }

}
