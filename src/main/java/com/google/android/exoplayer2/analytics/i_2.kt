/*
 * Runs one action on a stored target object, choosing the action by an integer kind that is fixed
 * at construction. run() casts the target to the type that kind expects, then either calls a
 * static helper of that type or does the work inline. The inline work covers releasing a
 * pre-acquired DRM session, counting down a codec counter, loading emoji font metadata, applying
 * queued text-input commands, delegating a constraint-tracking worker, and registering a view
 * tracker. Kind 26 registers another instance with kind 27, so one branch schedules a later one.
 * All locking goes through monitors owned by the targets.
 */
package com.google.android.exoplayer2.analytics

import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.facebook.appevents.suggestedevents.ViewObserver
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.firebase.installations.FirebaseInstallations
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector

import common.DeferredTask
import common.KeyboardController

import compat.ApiLevel

import constraints.ConstraintListening

import coroutines.TaskJob

import dispatch.TaskQueue

import emoji.FontMetadataLoader

import events.EventTask

import executors.InlineExecutor

import futures.CancelledState

import handlers.DeferredAction
import handlers.OneShotTask

import java.util.Objects

import lazyvalue.LazyValue

import listeners.ViewListener

import locator.ServiceLocator

import model.EmojiMetadataRepo

import registry.ViewRegistry

import state.StateTracker

import support.FontBuffers
import support.WorkRuntime

import taskexec.WorkTaskRunner

import textinput.InputCommand
import textinput.TextInputHandler

import tracing.TraceSections

import viewtracking.ViewTracker

import workconstraints.ConstraintTracking

/**
 * Runnable that performs one of several actions on [b], chosen by [a].
 */
class i_2(target: Any?, kind: Int) : Runnable {
    /**
     * Branch selector: 0 to 28 each have their own branch, and any other value falls through to
     * the view-tracker branch.
     */
    @JvmField
    val a: Int = kind

    /**
     * Target of the action; its runtime type must match the cast in the chosen branch, or run()
     * throws ClassCastException.
     */
    @JvmField
    val b: Any? = target

    /**
     * Loads emoji metadata for the font loader held in [b] and reports the outcome to its callback.
     */
    private fun a() {
        val self = this.b as FontMetadataLoader
        // If the callback is already null, nothing is fetched, so a cleared loader costs no font
        // request.
        synchronized(self.lock) {
            if (self.callback == null) {
                return
            }
        }
        try {
            val result = self.fetchFont()
            val statusCode = result.resultCode
            if (statusCode == 2) {
                synchronized(self.lock) {}
            }
            // Any nonzero code, 2 included, is thrown here and lands in the outer catch, which
            // reports it through onFailed.
            if (statusCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
            }
            // Three trace sections nest here: buildTypeface on the outside, createFromFontInfo
            // closed by its finally, then MetadataRepo.create; each catch closes the section it
            // opened before rethrowing, so a failure at any depth still leaves begin and end calls
            // balanced.
            val metadataRepo = try {
                // Reads the API level holder before tracing starts.
                ApiLevel.current
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = self.context
                val fonts = arrayOf(result)
                val typefaceImpl = androidx.core.graphics.c_2.a
                TraceSections.begin("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    typefaceImpl.u(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                // A null mapped buffer or a null typeface from the compat call both end in the
                // same exception.
                val buffer = FontBuffers.mapFile(self.context, result.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                val repo = try {
                    EmojiMetadataRepo(typeface, FontBuffers.readMetadata(buffer))
                } catch (throwable: Throwable) {
                    ApiLevel.current
                    Trace.endSection()
                    throw throwable
                }
                Trace.endSection()
                repo
            } catch (throwable: Throwable) {
                ApiLevel.current
                Trace.endSection()
                throw throwable
            }
            Trace.endSection()
            // The callback is read again under the lock instead of reusing the earlier check, so
            // if it is null by now the finished repo is dropped silently.
            synchronized(self.lock) {
                val loaderCallback = self.callback
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(metadataRepo)
                }
            }
            // cleanUp runs after both success and failure, once the callback has been notified or
            // skipped.
            self.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(self.lock) {
                val loaderCallback = self.callback
                if (loaderCallback != null) {
                    loaderCallback.onFailed(throwable)
                }
            }
            self.cleanUp()
        }
    }

    override fun run() {
        when (this.a) {
            0 -> {
                DefaultAnalyticsCollector.h0(this.b as DefaultAnalyticsCollector)
            }
            1 -> {
                val mediaSource = this.b as com.google.android.exoplayer2.drm.h_2
                // The c flag makes this branch idempotent: the session is released and the
                // reference removed only on the first run, and later runs do nothing.
                if (!mediaSource.c) {
                    val session: DrmSession? = mediaSource.b
                    if (session != null) {
                        session.release(mediaSource.a)
                    }
                    mediaSource.d.preacquiredSessionReferences.remove(mediaSource)
                    mediaSource.c = true
                }
            }
            2 -> {
                (this.b as com.google.android.exoplayer2.drm.d_2).release(null)
            }
            3 -> {
                val self = this.b as com.google.android.exoplayer2.mediacodec.g_2
                // Everything runs under the monitor self.a, and the inner synchronized on the same
                // object is reentrant; if l is set nothing changes, otherwise k is decremented and
                // only the run that brings it to exactly 0 calls self.a(); for example, k = 2
                // needs two runs, and a run that drives k below 0 stores an IllegalStateException
                // in m instead.
                synchronized (self.a) {
                    if (self.l) {
                        return
                    }
                    self.k--
                    if (self.k > 0) {
                        return
                    }
                    if (self.k < 0) {
                        IllegalStateException().also { e ->
                            synchronized (self.a) {
                                self.m = e
                            }
                        }
                    } else {
                        self.a()
                    }
                }
            }
            4 -> {
                DownloadHelper.g(this.b as DownloadHelper)
            }
            5 -> {
                (this.b as com.google.android.exoplayer2.offline.q_2).a()
            }
            6 -> {
                DefaultTimeBar.b(this.b as DefaultTimeBar)
            }
            7 -> {
                StyledPlayerControlView.a(this.b as StyledPlayerControlView)
            }
            8 -> {
                SphericalGLSurfaceView.a(this.b as SphericalGLSurfaceView)
            }
            9 -> {
                FirebaseInstallations.d(this.b as FirebaseInstallations)
            }
            10 -> {
                com.moloco.sdk.acm.eventprocessing.m.b(this.b as com.moloco.sdk.acm.eventprocessing.m)
            }
            11 -> {
                UnityAdsImplementation.b(this.b as IUnityAdsTokenListener)
            }
            12 -> {
                BiddingBaseManager.c(this.b as BiddingBaseManager)
            }
            13 -> {
                ShowOperationState.a(this.b as ShowOperationState)
            }
            14 -> {
                BannerView.a(this.b as BannerView)
            }
            15 -> {
                ScarBannerContainer.a(this.b as ScarBannerContainer)
            }
            16 -> {
                BaseAd.b(this.b as BaseAd)
            }
            17 -> {
                BaseAdLoader.a(this.b as BaseAdLoader)
            }
            18 -> {
                OMInjector.a(this.b as OMInjector)
            }
            19 -> {
                UnclosedAdDetector.b(this.b as UnclosedAdDetector)
            }
            20 -> {
                val task = this.b as OneShotTask
                // The pending task runs at most once and is then cleared; if it throws, the
                // clearing line is skipped and it stays set.
                val pending = task.pending
                if (pending != null) {
                    pending.run()
                    task.pending = null
                }
            }
            21 -> {
                DeferredAction.execute(this.b as DeferredAction)
            }
            22 -> {
                EventTask.dispatch(this.b as EventTask)
            }
            23 -> {
                a()
            }
            24 -> {
                val self = this.b as TextInputHandler
                val access = self.inputMethodAccess
                // The scheduled reference is cleared before the queue is processed, including the
                // early-return path below.
                self.scheduledTask = null
                val commands = self.commands
                val view = self.view
                // When this view lacks focus and another text editor in the same root holds it,
                // all queued commands are discarded with no effect.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val content = commands.content
                val n = commands.size
                var i = 0
                // Commands fold in order: ordinal 0 sets both flags true, 1 sets both false, and 2
                // or 3 set only showKeyboard, unless restartInput is already false; e.g. [1,
                // ShowKeyboard] ends with restartInput false and showKeyboard false, so the
                // keyboard is hidden.
                while (i < n) {
                    val type = content[i] as InputCommand
                    when (type.ordinal) {
                        0 -> {
                            restartInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            restartInput = false
                            showKeyboard = false
                        }
                        2, 3 -> {
                            if (restartInput != false) {
                                showKeyboard = type == InputCommand.ShowKeyboard
                            }
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    i++
                }
                // The queue is emptied before any effect is applied, so commands are consumed even
                // if a later call throws.
                commands.clear()
                // A true restart happens before the keyboard is shown, while a false one (checked
                // below) happens after it is hidden; a null restartInput means no restart.
                if (restartInput == true) {
                    ((access.inputMethodManager as LazyValue<*>).value as InputMethodManager)
                        .restartInput(access.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((access.keyboard as StateTracker).delegate as KeyboardController).show()
                    } else {
                        ((access.keyboard as StateTracker).delegate as KeyboardController).hide()
                    }
                }
                if (restartInput == false) {
                    ((access.inputMethodManager as LazyValue<*>).value as InputMethodManager)
                        .restartInput(access.view as View)
                }
            }
            25 -> {
                // Only enqueues a new task built from the holder with kind 9 on the holder's
                // queue; no work happens inline.
                val schedulerHolder = this.b as DeferredTask
                (schedulerHolder.queue as TaskQueue).enqueue(com.google.firebase.crashlytics.internal.concurrency.a_2(schedulerHolder, 9))
            }
            26 -> {
                val target = this.b as ConstraintTrackingWorker
                // Nothing to do once the result future has been cancelled.
                if (target.i.value is CancelledState) {
                    return
                }
                // The delegate's class name comes from the worker's input data; a null or empty
                // name finishes the future with the l_2 result.
                val className = target.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = androidx.work.q_2.d()
                if (className.isNullOrEmpty()) {
                    logger.b(ConstraintTracking.TAG, "No worker to delegate to.")
                    val future = target.i
                    future.set(androidx.work.l_2())
                } else {
                    // The factory builds the delegate from the class name and stores it in j; a
                    // null delegate ends the same way as a missing name.
                    target.j = target.workerFactory
                        .a(target.applicationContext, className, target.f)
                    if (target.j == null) {
                        logger.a(ConstraintTracking.TAG, "No worker to delegate to.")
                        val future = target.i
                        future.set(androidx.work.l_2())
                    } else {
                        val workDatabase = WorkRuntime.getInstance(target.applicationContext)
                        val workSpecDao = workDatabase.database.workSpecDao()
                        val workSpecId = target.id.toString()
                        val workSpec = workSpecDao.getWorkSpec(workSpecId)
                        // Without a stored work spec for this id, constraints cannot be checked,
                        // so the future is finished with l_2.
                        if (workSpec == null) {
                            val future = target.i
                            ConstraintTracking.TAG
                            future.set(androidx.work.l_2())
                        } else {
                            val workConstraintsTracker = StateTracker(Objects.requireNonNull(workDatabase.trackers))
                            val listener = ConstraintListening.listen(
                                workConstraintsTracker, workSpec, (workDatabase.taskExecutor as WorkTaskRunner).dispatcher, target
                            )
                            // When the result future completes, an instance with kind 27 runs
                            // inline and cancels the constraint listener job, so listening stops
                            // with the work.
                            target.i.addListener(i_2(listener, 27), InlineExecutor(1))
                            val areConstraintsMet = workConstraintsTracker.areConstraintsMet(workSpec)
                            // Constraints are checked once here, and an unmet result finishes with
                            // the m result instead of starting the delegate.
                            if (!areConstraintsMet) {
                                logger.a(ConstraintTracking.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                val future = target.i
                                future.set(androidx.work.m())
                            } else {
                                logger.a(ConstraintTracking.TAG, "Constraints met for delegate $className")
                                try {
                                    val worker = target.j
                                    // The delegate's own future is handed to a listener on the
                                    // background executor, which receives both the worker and that
                                    // future.
                                    val innerFuture = worker!!.startWork()
                                    innerFuture.addListener(com.vungle.ads.internal.util.a_2(22, target, innerFuture), target.backgroundExecutor)
                                } catch (throwable: Throwable) {
                                    val tag = ConstraintTracking.TAG
                                    val message = "Delegated worker $className threw exception in startWork."
                                    // The stack trace is written at debug level only when the
                                    // logger's level is at most 3, the value of Log.DEBUG.
                                    if (logger.a <= 3) {
                                        Log.d(tag, message, throwable)
                                    }
                                    // Reading h under lock g decides the outcome of a startWork
                                    // failure: m when constraints were reported unmet meanwhile,
                                    // l_2 otherwise.
                                    synchronized(target.g) {
                                        if (target.h) {
                                            logger.a(tag, "Constraints were unmet, Retrying.")
                                            val future = target.i
                                            future.set(androidx.work.m())
                                        } else {
                                            val future = target.i
                                            future.set(androidx.work.l_2())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            27 -> {
                (this.b as TaskJob).cancel(null)
            }
            28 -> {
                ViewObserver.a(this.b as ViewObserver)
            }
            else -> {
                val tracker = this.b as ViewTracker
                // The listener is added before the snapshot is taken, so views registered later
                // reach the tracker through the listener, while views already present are attached
                // by the loop.
                tracker.active = true
                val registry = ServiceLocator.viewRegistry
                ((registry as LazyValue<*>).value as ViewRegistry).listeners.add(tracker.listener as ViewListener)
                // toList copies the registry's views, so attach works on a fixed snapshot even if
                // the registry changes during iteration.
                for (view in ((registry as LazyValue<*>).value as ViewRegistry).views.toList()) {
                    tracker.attach(view as View)
                }
            }
        }
    }
}
