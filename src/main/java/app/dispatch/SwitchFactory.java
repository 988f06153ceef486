/*
 * Serves three callback interfaces from one class. construct returns a new collection and apply
 * calls an AppLovin mapper, each chosen by kind, while resolveBuffer ignores kind. Each static
 * helper builds a message by string concatenation and throws, so none of them returns normally.
 * Unlisted kinds, including 0 to 3 used by the SelectionType markers, fall to the default
 * branches.
 */
package app.dispatch;

import app.actionmode.ActionModeHub;
import app.actionmode.HubHolder;
import app.actionmode.HubResolver;
import app.binding.Binding;
import app.func.MappingFunction;
import app.json.ObjectConstructor;
import app.json.OrderedTreeMap;

import com.applovin.impl.c3_2;
import com.applovin.impl.m5_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

// Switch-based lambda shared by several call sites: hub lookup, collection constructors,
// AppLovin mappers and marker constants, chosen by kind.
public final class SwitchFactory implements HubResolver, ObjectConstructor, MappingFunction {

    public final int kind;

    public SwitchFactory(int id) {
        this.kind = id;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message comes first, then the number: (5, "bad index ") throws with "bad index 5".
     */
    public static void throwIllegalArgument(int idx, String msg) {
        throw new IllegalArgumentException(msg + idx);
    }

    public static void throwIllegalState(Object a, Object b, Object c, Throwable cause) {
        // The empty-string prefix makes the three parts join as strings, and a null part appears
        // as "null".
        throw new IllegalStateException("" + a + b + c, cause);
    }

    public static void throwIllegalArgumentPair(Object a, Object b, String msg) {
        throw new IllegalArgumentException(msg + a + b);
    }

    /**
     * The method declares the checked exception it throws, so callers must handle or declare it.
     */
    public static void throwUnverifiedPeer(Object o, String msg) throws javax.net.ssl.SSLPeerUnverifiedException {
        throw new javax.net.ssl.SSLPeerUnverifiedException(msg + o);
    }

    public static void throwIllegalArgumentFormatted(String a, Object b, Object c, Object dObj, Object e) {
        throw new IllegalArgumentException(a + b + c + dObj + e);
    }

    public static void throwJsonException(Object o, String msg) {
        // o.toString() is called directly, so a null o throws NullPointerException instead of the
        // JSON exception.
        throw new com.google.gson.o_2(msg + o.toString());
    }

    public static void throwRuntime(Object o, String msg) {
        throw new RuntimeException(msg + o);
    }

    public static void throwRuntimeWithMessage(Object o, String msg) {
        throw new RuntimeException(msg + o);
    }

    /**
     * Kind 0 reaches the default branch of both apply and construct.
     */
    public static final int DEFAULT_KIND = 0;

    @Override
    public ActionModeHub resolveBuffer(Binding e) {
        ActionModeHub result = ((HubHolder) e).hub;
        HubHolder.checkHub(result);
        return result;
    }

    @Override
    public Object apply(Object arg) {
        switch (this.kind) {
            case 24:
                return c3_2.y((m5_2) arg);
            case 25:
                return c3_2.v((m5_2) arg);
            case 26:
                return c3_2.u((m5_2) arg);
            case 27:
                return c3_2.w((m5_2) arg);
            default:
                // Every kind outside 24 to 27 uses c3_2.x.
                return c3_2.x((m5_2) arg);
        }
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 14:
                return new OrderedTreeMap(true);
            case 15:
                return new LinkedHashMap();
            case 16:
                return new TreeMap();
            case 17:
                return new ConcurrentHashMap();
            case 18:
                return new ConcurrentSkipListMap();
            case 19:
                return new ArrayList();
            case 20:
                return new LinkedHashSet();
            case 21:
                return new TreeSet();
            default:
                // Example: kind 17 gives a ConcurrentHashMap, while kind 0 or 22 gives an
                // ArrayDeque.
                return new ArrayDeque();
        }
    }
}
