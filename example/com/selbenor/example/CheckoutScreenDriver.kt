package com.selbenor.example

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.selbenor.android.sdk.internal.CheckoutActivity
import com.selbenor.android.sdk.internal.PaypalActivity
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Drives the checkout screen as a player would, under Robolectric: starts the activity the SDK
 * started, writes what is on screen as a PNG, lists its texts, clicks, types and presses back; the
 * PayPal activity the checkout starts runs too, and gets PayPal's return to the app.
 */
class CheckoutScreenDriver(private val host: Activity) {
    private var checkout: Activity? = null
    private var paypal: ActivityController<PaypalActivity>? = null
    private var paypalRequestCode = 0

    /** The intent the checkout started the PayPal activity with, once it has. */
    var paypalIntent: Intent? = null
        private set

    /** Pictures coil is loading (it fetches them off the main thread); [screen] waits for them. */
    private val loads = AtomicInteger()

    init {
        Coil.setImageLoader(ImageLoader.Builder(RuntimeEnvironment.getApplication()).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { loads.incrementAndGet() }
            override fun onSuccess(request: ImageRequest, result: SuccessResult) { loads.decrementAndGet() }
            override fun onError(request: ImageRequest, result: ErrorResult) { loads.decrementAndGet() }
            override fun onCancel(request: ImageRequest) { loads.decrementAndGet() }
        }).build())
    }

    /** Lets the main looper run for a second of frames, so animations and effects settle. */
    fun idle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** The checkout activity: the one the SDK asked to start, created on first use. */
    fun activity(): Activity {
        val started: Intent? = shadowOf(host).peekNextStartedActivity()
        if (started?.component?.className == CheckoutActivity::class.java.name) {
            shadowOf(host).nextStartedActivity
            // Frames run only as idle() moves the clock on, so a running animation (the progress
            // indicator) cannot keep the looper busy forever.
            ShadowChoreographer.setPaused(true)
            checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started).setup().get()
        }
        idle()
        checkout?.let(::startPaypal)
        return checkout ?: error("no checkout screen was started")
    }

    /** Starts the PayPal activity that the checkout started for a result (it opens PayPal's page in the browser). */
    private fun startPaypal(checkout: Activity) {
        // Other activities started (the browsers PayPal's pages opened in) are passed over.
        val started = generateSequence { shadowOf(checkout).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == PaypalActivity::class.java.name } ?: return
        paypalIntent = started.intent
        paypalRequestCode = started.requestCode
        paypal = Robolectric.buildActivity(PaypalActivity::class.java, started.intent).setup()
        val page = generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        println("paypal -> " + page?.dataString)
    }

    /**
     * Delivers PayPal's return to the app, the browser opening [url], to the PayPal activity, and its
     * result to the checkout; returns that result.
     */
    fun paypalReturn(url: String): String {
        // The payment is made over the network first; the PayPal activity starts once it is.
        val deadline = System.currentTimeMillis() + 30_000
        var checkout = activity()
        while (paypal == null && System.currentTimeMillis() < deadline) checkout = activity()
        val controller = paypal ?: error("no PayPal checkout was started")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        val shadow = shadowOf(controller.get())
        if (!controller.get().isFinishing) return "paypal still open"
        controller.pause().stop().destroy()
        paypal = null
        shadowOf(checkout).callOnActivityResult(paypalRequestCode, shadow.resultCode, shadow.resultIntent)
        idle()
        val code = if (shadow.resultCode == Activity.RESULT_OK) "OK" else "CANCELED"
        return "$code ${shadow.resultIntent?.getStringExtra("result")}"
    }

    /** The windows of the checkout on screen (the activity, its sheet and popups), not those an earlier run left open. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews
        .filter { it.isAttachedToWindow && it.context.unwrapActivity() === checkout }

    private fun Context.unwrapActivity(): Activity? {
        var context: Context? = this
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }

    private fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun SemanticsNode.walk(): List<SemanticsNode> = listOf(this) + children.flatMap { it.walk() }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(): List<SemanticsNode> =
        windows().flatMap(::roots).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.walk() }

    /** Writes every window, the sheet over the activity, to [path] and returns the texts on screen. */
    fun screen(path: String): String {
        val activity = activity()
        if (activity.isFinishing) return finished(activity)
        val views = windows()
        val bitmap = Bitmap.createBitmap(views.maxOf { it.width }, views.maxOf { it.height }, Bitmap.Config.ARGB_8888)
        // Drawing lays the screen out, which starts the pictures' loads: they are waited for, and the screen drawn again.
        views.forEach { it.draw(Canvas(bitmap)) }
        val deadline = System.currentTimeMillis() + 10_000
        while (loads.get() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        bitmap.eraseColor(Color.TRANSPARENT)
        views.forEach { it.draw(Canvas(bitmap)) }
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return nodes().flatMap { it.texts() }.filter { it.isNotBlank() }.joinToString(" | ")
    }

    /**
     * Clicks the clickable node that shows [text] (`TEXT#N`: the N-th such node); what the click started (the browser)
     * follows, with its URL.
     */
    fun click(text: String): String {
        val activity = activity()
        val nth = Regex("(.*)#(\\d+)").matchEntire(text)
        val shown = nth?.groupValues?.get(1) ?: text
        val node = nodes().filter { node -> SemanticsActions.OnClick in node.config && node.walk().any { shown in it.texts() } }
            .getOrNull((nth?.groupValues?.get(2)?.toInt() ?: 1) - 1)
            ?: error("nothing clickable shows '$text'")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val started = shadowOf(activity).nextStartedActivity ?: return "clicked"
        return "clicked, started -> $started " + (started.dataString ?: started.getStringExtra("custom_tab_url"))
    }

    /** Types [text] into the field labelled [label], focusing it first as a tap would. */
    fun type(label: String, text: String): String {
        activity()
        val node = nodes().firstOrNull { node -> SemanticsActions.SetText in node.config && node.walk().any { label in it.texts() } }
            ?: error("no field labelled '$label'")
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
        return "typed"
    }

    /**
     * Types [code] into the one-time code's field (the field a phone fills with a code from an SMS);
     * with [settle], waits (up to 10 s) for the sign-in to close the field, as a right code does.
     */
    fun typeCode(code: String, settle: Boolean = false): String {
        activity()
        val codeField = { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentType) == ContentType.SmsOtpCode } }
        val node = codeField() ?: error("no code field")
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        idle()
        val deadline = System.currentTimeMillis() + 10_000
        while (settle && codeField() != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        return "typed $code"
    }

    /** "finished" and the checkout's result that the activity handed back (Success, Error or Canceled). */
    private fun finished(activity: Activity): String {
        @Suppress("DEPRECATION")
        val result = shadowOf(activity).resultIntent?.getParcelableExtra<CheckoutLaunchResult>("result")
        return "finished -> " + if (result is CheckoutLaunchResult.Canceled) "Canceled" else result.toString()
    }


    /** Presses back: on the sheet while it shows, else on the checkout activity. */
    fun back(): String {
        val activity = activity()
        // The sheet of this checkout: dialogs of checkouts an earlier run left open don't count.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ComponentDialog>()
            .lastOrNull { it.isShowing && it.context.unwrapActivity() === activity }
        if (dialog != null) dialog.onBackPressedDispatcher.onBackPressed()
        else (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The close may go through other threads first; a back that doesn't end the checkout waits out 5 s.
        val deadline = System.currentTimeMillis() + 5_000
        do idle() while (!activity.isFinishing && System.currentTimeMillis() < deadline)
        return if (activity.isFinishing) finished(activity) else "back"
    }
}
