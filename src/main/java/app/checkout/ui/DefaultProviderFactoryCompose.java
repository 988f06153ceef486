/*
 * Returns a value chosen by kind each time invoke runs, acting as a no-argument function. Some
 * kinds build a new object, a run of kinds returns the results of static l0_2 calls, kind 19
 * checks a method by reflection, and kind 22 picks a window layout backend by the vendor
 * extensions API level. Kinds without a case of their own reach the default branch and throw
 * IllegalStateException. Nothing is cached between calls; only the kind set at construction
 * chooses the branch.
 */
package app.checkout.ui;

import androidx.window.extensions.layout.WindowLayoutComponent;

import h0.d0_2;

import j1.f0_2;
import j1.u2_2;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import w2.b0_2;

import w6.l0_2;
/**
 * The Compose providers of the R8-merged DefaultProviderFactory (every kind but 0, 5, 21, 24 and 25), split
 * from app/checkout/ui/DefaultProviderFactory.java, which keeps the SDK's HTTP client. Not built
 * yet (see README).
 */
public final class DefaultProviderFactoryCompose implements Function0 {

    /**
     * Set once by the constructor; it is the only state the object holds.
     */
    public final int kind;

    public DefaultProviderFactoryCompose( int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind without a case, including negative values, falls through to the default
        // branch's exception.
        switch (this.kind) {
            case 1:
                // A new empty map is made on every call, so two results never share entries.
                return new u1.d_2(new LinkedHashMap());
            case 2: {
                u2_2 compositionLocal = u1.h_2.a;
                return null;
            }
            case 3:
                return new d0_2( 0);
            case 4: {
                f0_2 compositionLocal = v5.a_2.a;
                return null;
            }
            case 6: {
                f0_2 compositionLocal = w0.f_2.a;
                return null;
            }
            case 7: {
                u2_2 compositionLocal = w1.f_2.a;
                return null;
            }
            case 8: {
                u2_2 compositionLocal = w1.h_2.a;
                return null;
            }
            case 9:
                return l0_2.t();
            case 10:
                return l0_2.j();
            case 11:
                return l0_2.D();
            case 12:
                return l0_2.N();
            case 13:
                return l0_2.B();
            case 14:
                return l0_2.K();
            case 15:
                return l0_2.l();
            case 16:
                return l0_2.C();
            case 17:
                return l0_2.z();
            case 18:
                return l0_2.x();
            case 19:
                // getMethod finds only public methods, inherited ones included. The result is true
                // only when b_2.q accepts the method and it returns String; a missing method is
                // rethrown unchecked instead of yielding false.
                try {
                    Method method = w6.d0_2.class.getMethod("a");
                    if (!b0_2.q(method) || !method.getReturnType().equals(String.class)) {
                        return false;
                    }
                    return true;
                } catch (NoSuchMethodException e) {
                    throw sneakyThrow(e);
                }
            case 20:
                return l0_2.w();
            case 22:
                try {
                    ClassLoader classLoader = x6.g_2.class.getClassLoader();
                    x6.e_2 extensionsComponentApiLoader = null;
                    // Without a class loader, no loader is built and the result is null.
                    if (classLoader != null) {
                        extensionsComponentApiLoader = new x6.e_2(classLoader, new t6.a_2(classLoader, 1));
                    }
                    if (extensionsComponentApiLoader == null) {
                        return null;
                    }
                    WindowLayoutComponent windowLayoutComponent = extensionsComponentApiLoader.a();
                    if (windowLayoutComponent == null) {
                        return null;
                    }
                    t6.a_2 consumerAdapter = new t6.a_2(classLoader, 1);
                    // Pick the backend matching the vendor extensions API level.
                    int apiLevel = u6.g_2.a();
                    // For example, level 9 or more gives z6.f_2, 6 to 8 gives z6.e_2, 2 to 5 gives
                    // z6.d_2, exactly 1 gives z6.c_2, and 0 or less gives z6.a_2, which takes
                    // neither the component nor the adapter.
                    if (apiLevel < 9) {
                        if (apiLevel >= 6) {
                            return new z6.e_2(windowLayoutComponent, consumerAdapter);
                        }
                        if (apiLevel >= 2) {
                            return new z6.d_2(windowLayoutComponent, consumerAdapter);
                        }
                        if (apiLevel != 1) {
                            return new z6.a_2();
                        }
                        return new z6.c_2(windowLayoutComponent, consumerAdapter);
                    }
                    return new z6.f_2(windowLayoutComponent, consumerAdapter);
                } catch (Throwable ignored) {
                    return null;
                }
            case 23:
                // Kind 23 always throws IllegalStateException.
                throw new IllegalStateException("No Indents provided");
            case 26:
                // d() is called on the new object before it is returned, so callers always receive
                // it after that call.
                v1.t_2 stateObserver = new v1.t_2(new v1.a_2(15));
                stateObserver.d();
                return stateObserver;
            default:
                throw new IllegalStateException("No Typography provided");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is rethrown as is. The
        // method never returns normally; its return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

