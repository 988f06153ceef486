/*
 * Adapts the platform MeasurementManager's callback-based calls to Kotlin's suspend convention.
 * Each public method forwards to a static Impl that takes the helper explicitly. The
 * callback-based Impls wrap the caller's continuation, after an.f_2.b, in an m object and call s
 * on it. They then hand the manager SwitchExecutor(0), which runs the result callback on the
 * thread that delivers it, together with an l4.f_2 built around that m object. Finally they return
 * what r gives back: either the suspended marker or a finished value.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import androidx.lifecycle.r_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import zn.i0_2;
import zn.m;

/** Exposes the platform MeasurementManager calls as suspending functions. */
public abstract class MeasurementHelper {
    /**
     * Set once in the constructor and read by every Impl.
     */
    public final MeasurementManager manager;

    public MeasurementHelper(MeasurementManager measurementManager) {
        this.manager = measurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementHelper measurementHelper, b6.a_2 request, Continuation<? super Unit> continuation) {
        new m(1, an.f_2.b(continuation)).s();
        MeasurementManager measurementManager = measurementHelper.manager;
        throw null;
    }

    /**
     * Returns the r value as it is: the suspended marker or the status Integer.
     */
    public static Object getMeasurementApiStatusImpl(MeasurementHelper measurementHelper, Continuation<? super Integer> continuation) {
        m continuationImpl = new m(1, an.f_2.b(continuation));
        continuationImpl.s();
        measurementHelper.manager.getMeasurementApiStatus(new SwitchExecutor(0), new l4.f_2(continuationImpl));
        Object objR = continuationImpl.r();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objR;
    }

    public static Object registerSourceImpl(MeasurementHelper measurementHelper, Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        m continuationImpl = new m(1, an.f_2.b(continuation));
        continuationImpl.s();
        MeasurementManager measurementManager = measurementHelper.manager;
        measurementManager.registerSource(uri, inputEvent, new SwitchExecutor(0), new l4.f_2(continuationImpl));
        Object objR = continuationImpl.r();
        // Any non-suspended value is replaced by Unit, so whatever the callback delivered is
        // dropped.
        return objR == CoroutineSingletons.COROUTINE_SUSPENDED ? objR : Unit.INSTANCE;
    }

    public static Object registerSourceRequestImpl(MeasurementHelper measurementHelper, b6.f_2 request, Continuation<? super Unit> continuation) {
        // Goes through i0_2.m with an r_2 block built from the helper rather than calling the
        // manager directly; a non-suspended result becomes Unit.
        Object objM = i0_2.m(new r_2(measurementHelper, null, 2), continuation);
        return objM == CoroutineSingletons.COROUTINE_SUSPENDED ? objM : Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementHelper measurementHelper, Uri uri, Continuation<? super Unit> continuation) {
        m continuationImpl = new m(1, an.f_2.b(continuation));
        continuationImpl.s();
        MeasurementManager measurementManager = measurementHelper.manager;
        // Same pattern as registerSource, but without an InputEvent.
        measurementManager.registerTrigger(uri, new SwitchExecutor(0), new l4.f_2(continuationImpl));
        Object objR = continuationImpl.r();
        return objR == CoroutineSingletons.COROUTINE_SUSPENDED ? objR : Unit.INSTANCE;
    }

    public static Object registerWebSourceImpl(MeasurementHelper measurementHelper, b6.g_2 request, Continuation<? super Unit> continuation) {
        new m(1, an.f_2.b(continuation)).s();
        MeasurementManager measurementManager = measurementHelper.manager;
        throw null;
    }

    public static Object registerWebTriggerImpl(MeasurementHelper measurementHelper, b6.h_2 request, Continuation<? super Unit> continuation) {
        new m(1, an.f_2.b(continuation)).s();
        MeasurementManager measurementManager = measurementHelper.manager;
        throw null;
    }

    /**
     * Each instance method below simply passes this and its arguments to the matching static Impl.
     */
    public Object deleteRegistrations(b6.a_2 request, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, request, continuation);
    }

    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        return getMeasurementApiStatusImpl(this, continuation);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, uri, inputEvent, continuation);
    }

    public Object registerSourceRequest(b6.f_2 request, Continuation<? super Unit> continuation) {
        return registerSourceRequestImpl(this, request, continuation);
    }

    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public Object registerWebSource(b6.g_2 request, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, request, continuation);
    }

    public Object registerWebTrigger(b6.h_2 request, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, request, continuation);
    }
}
