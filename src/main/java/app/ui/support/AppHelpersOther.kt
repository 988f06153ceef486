/*
 * Collects static helpers used across the app, plus abstract reflection and UTF-8 hooks that
 * subclasses implement; of those hooks only isValidUtf8 has a body here. The composable helpers
 * share one protocol: open a restart group, merge the caller's changed flags with their own
 * comparisons into a dirty mask, then either run the body or skip to the group end, and finally
 * register a restart block holding the same arguments so the composer can rerun the call. Some
 * helpers keep shared state: painterResource caches resolved TypedValues by resource id and parsed
 * vectors by theme and id, and createHandleImage reuses one static bitmap, canvas and draw scope.
 * The rest convert or check values such as bitmap sizes, cursor columns, JSON, HTTP headers,
 * device info and escaped bytes, and keep no state of their own.
 */
package app.ui.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.RoomDatabase
import app.border.BorderStroke
import app.channels.ChannelFailure
import app.channels.ChannelResultHolder
import app.channels.ReceiveChannel
import app.channels.SendChannel
import app.checks.Checks
import app.checkoutmapping.CheckoutParamsMapper
import app.checkoutstate.CheckoutState
import app.checkoutstate.CheckoutViewModel
import app.checkoutui.CheckoutContent
import app.colors.ComplexColor
import app.coroutineapi.SuspendContinuation
import app.coroutinecore.CancellableContinuation
import app.coroutinecore.CoroutineBuilders
import app.coroutineintrinsics.IntrinsicsHelper
import app.devicedto.DeviceInfoDto
import app.device.DeviceParams
import app.display.PixelDimension
import app.display.ResolvedSizeHolder
import app.display.Size
import app.display.ValueResolver
import app.drawcache.CacheDrawScope
import app.drawing.AndroidImageBitmap
import app.drawing.Brush
import app.drawing.ComposeColor
import app.drawing.GraphicsFactory
import app.drawing.ImageBitmap
import app.drawing.ShaderBrush
import app.drawing.Shape
import app.drawing.SolidColor
import app.drawscope.CanvasDrawScope
import app.drawscope.DrawScopes
import app.effects.Effects
import app.geometry.Rect
import app.http.ContentType
import app.http.HttpMessage
import app.httprequest.HttpRequestBuilder
import app.httpresponse.HttpResponse
import app.ignite.IgniteVersionInfo
import app.image.ImageComposables
import app.image.ImageModelState
import app.image.ImageStyle
import app.imageloading.ConstraintsSizeResolver
import app.imageloading.ImageContentLambda
import app.imageloading.ImageStateListener
import app.imagerequest.ImageRequest
import app.imageui.AsyncImageRestart
import app.imagevector.ImageVectorCache
import app.imagevector.ImageVectorEntry
import app.imagevector.ResourceIdCache
import app.imagevector.ThemeKey
import app.interaction.InteractionSource
import app.dispatch.ComposableLambda
import app.lambdas.ComposableLambdas
import app.layout.BoxPolicies
import app.layout.LayoutComposables
import app.layout.SizeModifiers
import app.listutil.ListAccess
import app.localemapping.LocaleMapper
import app.logging.Logging
import app.material.ContentColorLocals
import app.material.LabelBodyRestart
import app.material.SurfaceContent
import app.material.SurfaceLocals
import app.material.SurfaceRestart
import app.material3.TextComposables
import app.material3.Typography
import app.material3.TypographyLocals
import app.modifier.Alignment
import app.modifier.AlignmentDefaults
import app.modifier.ComposedModifiers
import app.modifier.EmptyModifier
import app.modifier.Modifier
import app.node.ComposeNode
import app.node.NodeFunctions
import app.overlay.CheckoutScreenRestart
import app.overlay.OverlayEffect
import app.painter.BitmapPainter
import app.painter.Painter
import app.pathdata.LambdaFunction
import app.platform.PlatformLocals
import app.platform.ViewConfiguration
import app.popup.PopupProperties
import app.popup.Popups
import app.popup.SecureFlagPolicy
import app.previewlocals.PreviewLocals
import app.redirect.CountdownEffect
import app.redirect.CountdownRestart
import app.rescompat.ColorStateListCompat
import app.rescompat.TypedArrayCompat
import app.runtime.Composer
import app.runtime.ComposerConstants
import app.runtime.ComposerImpl
import app.runtime.MutableValue
import app.runtime.ProvidedValue
import app.runtime.RuntimeComposables
import app.runtime.RuntimeErrors
import app.screendto.ScreenInfoDto
import app.securerandom.SecureRandomHolder
import app.dispatch.BranchSuspendLambda
import app.selection.DefaultHandleRestart
import app.selection.HandleDimensions
import app.selection.HandleDrawLambda
import app.selection.HandleOffsetProvider
import app.selection.HandlePopupRestart
import app.selection.HandlePositionProvider
import app.selection.HandleSemantics
import app.selection.LayoutNodeRestart
import app.dispatch.MaxSizeMeasurePolicy
import app.dispatch.SelectionHandleContent
import app.selection.SelectionHandleRestart
import app.semantics.SemanticsModifiers
import app.text.StringConcat
import app.textlayout.ResolvedTextDirection
import app.textlayout.TextAlign
import app.theme.AppTheme
import app.theme.ThemeLocals
import app.ui.util.SharedUtils
import app.uilayout.ContentScales
import app.uilayout.MeasurePolicy
import app.units.Dp
import registry.SelbenorRegistry
import app.utils2.CommonUtilsKt
import app.vector.GroupParams
import app.vector.ImageVectorBuilder
import app.vector.VectorDefaults
import app.vector.VectorGroup
import app.vector.VectorPainters
import app.vector.VectorPath
import app.vectorparse.AndroidVectorParser
import app.vectorparse.VectorStyleables
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutItem
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutParams
import com.selbenor.android.sdk.checkout.core.api.models.RedirectMode
import com.selbenor.android.sdk.checkout.core.api.models.UiMode
import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.OrdersApi
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.CreateRedirectMode
import com.selbenor.android.sdk.common.api.models.order.CreateRedirectSettings
import com.selbenor.android.sdk.common.api.models.order.CreateUiMode
import com.selbenor.android.sdk.common.api.models.order.CreateUiSettings
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.internal.CheckoutActivity
import com.pribezo.shooter.galaxy.attack.R
import com.google.android.exoplayer2.util.Util
import com.safedk.android.utils.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The members of the R8-merged AppHelpers that are not the checkout launch or its redirect countdown
 * (Compose, ktor, image, Room, JSON and other helpers), split from app/ui/support/AppHelpers.kt,
 * which keeps presentCheckout, presentCheckoutForOrder, startActivityCompat and redirectCountdown.
 * Not built (see README).
 */
abstract class AppHelpersOther {
    /**
     * Abstract hooks that subclasses fill in for reflection lookups and UTF-8 work; isValidUtf8 is
     * the only one of them that has a body in this class.
     */
    abstract fun findConstructor(javaClass: Class<*>): Constructor<*>?

    abstract fun getFieldNames(javaClass: Class<*>): Array<String>?

    abstract fun isAccessible(javaClass: Class<*>): Boolean

    /**
     * Succeeds only when validateUtf8 returns exactly 0 for the same array and the same two int
     * arguments. Any other result, positive or negative, is reported as invalid, so subclasses
     * must reserve 0 for the valid case.
     */
    open fun isValidUtf8(bArr: ByteArray, i: Int, i2: Int): Boolean {
        return validateUtf8(bArr, i, i2) == 0
    }

    abstract fun reportFailure(th: Throwable)

    abstract fun setListener(lambdaFunction: LambdaFunction)

    /**
     * Its result is read by isValidUtf8, which treats 0 as valid and every other value as invalid.
     */
    abstract fun validateUtf8(bArr: ByteArray, i: Int, i2: Int): Int
    abstract fun decodeUtf8(bArr: ByteArray, i: Int, i2: Int): String?

    abstract fun encodeUtf8(string: String, bArr: ByteArray, i: Int, i2: Int): Int

    abstract fun findAccessorMethod(javaClass: Class<*>, field: Field): Method?

    companion object {
        // Returns the bitmap's memory size in bytes. A recycled bitmap throws before any size
        // query is made. If the platform call fails, the size is estimated from the pixel count
        // and a per-config byte width.
        @JvmStatic
        fun allocationSize(bitmap: Bitmap): Int {
            var width: Int
            // Checked first, because neither getAllocationByteCount nor the estimate should run on
            // a recycled bitmap; the message carries the bitmap's width, height and config to help
            // find the caller.
            if (bitmap.isRecycled) {
                throw IllegalStateException(
                    "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()
                )
            }
            try {
                return bitmap.getAllocationByteCount()
            } catch (e: Exception) {
                // Despite its name, width holds the pixel count here. For example, a 100 x 50
                // RGB_565 bitmap gives 5000 pixels times 2 bytes, so 10000 is returned.
                width = bitmap.getWidth() * bitmap.getHeight()
                if (bitmap.getConfig() == Bitmap.Config.ALPHA_8) {
                    width *= 1
                } else if (bitmap.getConfig() == Bitmap.Config.RGB_565 || bitmap.getConfig() == Bitmap.Config.ARGB_4444) {
                    width *= 2
                } else {
                    // RGBA_F16 counts 8 bytes per pixel. Every other config, including ARGB_8888
                    // and a null config, counts 4.
                    width *= if (bitmap.getConfig() == Bitmap.Config.RGBA_F16) 8 else 4
                }
                return width
            }
        }

        // Looks a column up by its plain name first, then by the same name wrapped in backticks.
        // For example, a cursor that only reports "`id`" still resolves the name "id". Returns -1
        // when neither form is present.
        @JvmStatic
        fun getColumnIndex(cursor: Cursor, name: String): Int {
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Columns may be reported with backtick quoting
            val quotedIndex = cursor.getColumnIndex("`$name`")
            if (quotedIndex >= 0) {
                return quotedIndex
            }
            // Keeps Cursor's own not-found value, so callers test for a negative index, as
            // getColumnIndexOrThrow does.
            return -1
        }

        // Resolves a column with getColumnIndex and reports a failure that lists every column the
        // cursor has, so a wrong name shows what was expected and what was available.
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val index = getColumnIndex(cursor, name)
            if (index >= 0) {
                return index
            }
            // The column list is built only on the failure path. If reading the names itself
            // throws, the error is logged at debug level and "unknown" is put into the message
            // instead.
            val availableColumns: String = try {
                val columnNames = cursor.columnNames
                columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            RuntimeErrors.fail(StringConcat.concat("column '", name, "' does not exist. Available columns: ", availableColumns))
            // Reached only if RuntimeErrors.fail returns normally; 0 is then handed back as if it
            // were a valid index.
            return 0
        }

        // nextSpanTransition returns the limit when no span of that class starts or ends after the
        // given start. Starting at -1 lets a span that begins at offset 0 count. For example, on
        // length-10 text with a span at 2..5 the call returns 2, not 10, so the result is true. On
        // empty text the call returns 0, which equals the length, so the result is false.
        @JvmStatic
        fun hasSpan(spanned: Spanned, spanClass: Class<*>): Boolean {
            return spanned.nextSpanTransition(-1, spanned.length, spanClass) != spanned.length
        }

        /**
         * Loads a drawable resource as a painter: XML vector drawables are parsed and cached
         * per theme, everything else is decoded as a bitmap.
         */
        @JvmStatic
        fun painterResource(id: Int, changed: Int, composer: Composer): Painter? {
            // Three composition locals are consumed and cast to Context, Resources and
            // ResourceIdCache. A fourth, cast to ImageVectorCache, is read later and only on the
            // XML path.
            val contextLocal = AndroidCompositionLocals_androidKt.b
            val composerImpl = composer as ComposerImpl
            val context = composerImpl.consume(contextLocal) as Context
            val resources = composerImpl.consume(AndroidCompositionLocals_androidKt.c) as Resources
            val resourceIdCache = composerImpl.consume(AndroidCompositionLocals_androidKt.e) as ResourceIdCache
            // Resolving an id's TypedValue is done once per id and shared. The cache object is
            // locked so concurrent compositions neither resolve the same id twice nor write the
            // key and value arrays at the same time.
            val value: TypedValue = synchronized(resourceIdCache) {
                var cached = resourceIdCache.values.get(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    resources.getValue(id, cached, true)
                    val map = resourceIdCache.values
                    // The slot from findInsertIndex is written directly into the map's key and
                    // value arrays, so the key array and the value array stay index-aligned for
                    // later lookups by id.
                    val index = map.findInsertIndex(id)
                    val valueArray = map.values
                    map.keys[index] = id
                    valueArray[index] = cached
                }
                cached
            }
            // A resolved file path ending in ".xml" is parsed as a vector drawable; anything else
            // goes to the bitmap branch below, which needs a BitmapDrawable.
            val string = value.string
            if (string != null && string.endsWith(".xml")) {
                // The two branches use different replace-group keys, so when a resource switches
                // between vector and bitmap the composer treats the output as new content and does
                // not reuse the other branch's remembered slots.
                composerImpl.startReplaceGroup(-1771798434)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = composerImpl.consume(AndroidCompositionLocals_androidKt.d) as ImageVectorCache
                // Parsed vectors are cached per theme and resource id behind a WeakReference. Once
                // the entry has been collected, get() returns null and the XML is parsed again.
                val key = ThemeKey(theme, id)
                val reference: Reference<*>? = imageVectorCache.entries.get(key) as WeakReference<*>?
                var entry: ImageVectorEntry? = if (reference != null) {
                    reference.get() as ImageVectorEntry?
                } else {
                    null
                }
                if (entry == null) {
                    val xml: XmlResourceParser = resources.getXml(id)
                    // Advances past the prolog to the first start tag (event 2) or to the end of
                    // the document (event 1). Reaching the end without a start tag throws.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a root element named "vector" is accepted; any other root element, such
                    // as a shape or selector, is reported through RuntimeErrors.fail.
                    if (xml.name != "vector") {
                        RuntimeErrors.fail("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                        return null
                    }
                    val set: AttributeSet = Xml.asAttributeSet(xml)
                    val parser = AndroidVectorParser(xml)
                    val vectorAttrs = VectorStyleables.VECTOR
                    // Without a theme the attributes are read unthemed, so theme references inside
                    // the XML are not resolved. The same choice is repeated below for the group,
                    // path and clip-path attributes.
                    val array: TypedArray = if (theme == null) resources.obtainAttributes(set, vectorAttrs)
                    else theme.obtainStyledAttributes(set, vectorAttrs, 0, 0)
                    // updateConfig is called after each batch of reads. Later, parser.config is
                    // OR-ed with the resource's own changing configurations to form the cached
                    // entry's config.
                    parser.updateConfig(array.changingConfigurations)
                    // autoMirrored is read from the typed array only when the attribute is written
                    // in the android namespace; otherwise it stays false.
                    val autoMirrored: Boolean = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                        array.getBoolean(5, false)
                    } else {
                        false
                    }
                    parser.updateConfig(array.changingConfigurations)
                    val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                    // Both viewport sizes are required. A missing attribute reads as the default
                    // 0, so both a missing and a non-positive value throw with the array's
                    // position in the message.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // The dimensions come back in pixels; the width is read from index 3 and the
                    // height from index 2.
                    val width = array.getDimension(3, 0.0f)
                    parser.updateConfig(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    parser.updateConfig(array.changingConfigurations)
                    val tint: Long
                    // With no tint attribute, or with a tint value of type 2 (an attribute
                    // reference that is not resolved), the tint stays UNSPECIFIED.
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == 2) {
                            tint = ComposeColor.UNSPECIFIED
                        } else {
                            val list: ColorStateList?
                            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                val resolved = TypedValue()
                                array.getValue(1, resolved)
                                val type = resolved.type
                                if (type == 2) {
                                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                                }
                                // TypedValue types 28 to 31 are the color-int types, so a literal
                                // color becomes a single-color list. Any other type is treated as
                                // a resource id and inflated as a ColorStateList XML. If that
                                // inflation fails, the error is logged and the tint stays
                                // unspecified.
                                if (type >= 28 && type <= 31) {
                                    list = ColorStateList.valueOf(resolved.data)
                                } else {
                                    val arrayResources = array.resources
                                    val resourceId = array.getResourceId(1, 0)
                                    list = try {
                                        ColorStateListCompat.inflate(arrayResources, arrayResources.getXml(resourceId), theme)
                                    } catch (e: Exception) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                        null
                                    }
                                }
                            } else {
                                list = null
                            }
                            parser.updateConfig(array.changingConfigurations)
                            // Only the list's default color is kept, so state-dependent colors in
                            // a tint ColorStateList are dropped.
                            tint = if (list != null) GraphicsFactory.colorFromInt(list.defaultColor) else ComposeColor.UNSPECIFIED
                        }
                    } else {
                        tint = ComposeColor.UNSPECIFIED
                    }
                    // A missing tint mode reads as -1. Mode values 3, 5 and 9 keep their value, 14
                    // maps to 13, 15 to 14, 16 to 12, and -1 or any other value maps to 5. For
                    // example, 14 traces through the inner when and yields 13.
                    val tintModeValue = array.getInt(6, -1)
                    parser.updateConfig(array.changingConfigurations)
                    // Maps the XML tint mode onto the blend mode ordinal
                    val tintMode: Int = if (tintModeValue != -1) {
                        if (tintModeValue == 3) {
                            3
                        } else if (tintModeValue != 5) {
                            if (tintModeValue == 9) {
                                9
                            } else {
                                when (tintModeValue) {
                                    14 -> 13
                                    15 -> 14
                                    16 -> 12
                                    else -> 5
                                }
                            }
                        } else {
                            5
                        }
                    } else {
                        5
                    }
                    // Converts pixels back to density-independent units. For example, a 48 px
                    // width at density 2.0 gives a default width of 24.
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    array.recycle()
                    val builder = ImageVectorBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1)
                    // Counts clip-path groups that were opened since the last group end tag. Those
                    // clip groups have no end tag of their own in the stack logic, so they must be
                    // closed together with their enclosing group.
                    var groupsToClose = 0
                    // Stops at the end of the document, or at an end tag at depth 0, which marks
                    // the close of the root element.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val currentParser: XmlPullParser = parser.xmlParser
                        val pathParser = parser.pathParser
                        val eventType = currentParser.eventType
                        if (eventType != 2) {
                            // At a group end tag, the group itself and every clip group pushed
                            // inside it are popped. For example, with group G holding a clip-path
                            // C and then a path, the stack holds G and C, the count goes from 1 to
                            // 2, C is popped into G and then G into its parent.
                            if (eventType == 3 && "group" == currentParser.name) {
                                groupsToClose++
                                for (i in 0 until groupsToClose) {
                                    val stack = builder.nodes
                                    if (builder.isConsumed) {
                                        Checks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    // Each popped GroupParams is frozen into a VectorGroup and
                                    // appended to the children of the group now at the end of the
                                    // stack.
                                    val group = stack.removeAt(stack.size - 1) as GroupParams
                                    (ListAccess.elementFromEnd(1, stack) as GroupParams).children
                                        .add(VectorGroup(group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY,
                                            group.translationX, group.translationY, group.clipPathData, group.children))
                                }
                                groupsToClose = 0
                            }
                        } else {
                            // The string hash only selects a branch; each branch still compares
                            // the name itself, so a hash collision cannot run the wrong handler.
                            // Other tags, such as the vector root or an unknown element, fall
                            // through and are skipped.
                            val name = currentParser.name
                            if (name != null) {
                                val hashCode = name.hashCode()
                                if (hashCode != -1649314686) {
                                    if (hashCode != 3433509) {
                                        if (hashCode == 98629247 && name == "group") {
                                            // Reads the group's transform. Rotation, pivot and
                                            // translation default to 0 and scale defaults to 1, so
                                            // a bare group tag yields the identity transform.
                                            val groupAttrs = VectorStyleables.GROUP
                                            val groupArray: TypedArray = if (theme == null) {
                                                resources.obtainAttributes(set, groupAttrs)
                                            } else {
                                                theme.obtainStyledAttributes(set, groupAttrs, 0, 0)
                                            }
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val rotation = parser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                            val pivotX = groupArray.getFloat(1, 0.0f)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val pivotY = groupArray.getFloat(2, 0.0f)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                            val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                            val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                            val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                            val groupName = groupArray.getString(0)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val resolvedName = groupName ?: ""
                                            groupArray.recycle()
                                            val emptyPath = VectorDefaults.emptyPath
                                            if (builder.isConsumed) {
                                                Checks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                            }
                                            // A plain group has no clip path of its own, so it
                                            // gets the shared empty path and is pushed onto the
                                            // builder's stack until its end tag.
                                            val group = GroupParams(resolvedName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyPath, 512)
                                            builder.nodes.add(group)
                                        }
                                    } else if (name == "path") {
                                        val pathAttrs = VectorStyleables.PATH
                                        val pathArray: TypedArray = if (theme == null) {
                                            resources.obtainAttributes(set, pathAttrs)
                                        } else {
                                            theme.obtainStyledAttributes(set, pathAttrs, 0, 0)
                                        }
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        // A path without android:pathData aborts the whole parse
                                        // through RuntimeErrors.fail; nothing is cached and null
                                        // is returned.
                                        if (currentParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                "pathData") == null) {
                                            RuntimeErrors.fail("No path data available")
                                            return null
                                        }
                                        val pathName = pathArray.getString(0)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val resolvedName = pathName ?: ""
                                        val pathDataString = pathArray.getString(2)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val pathData: List<*>
                                        if (pathDataString == null) {
                                            pathData = VectorDefaults.emptyPath
                                        } else {
                                            val nodes = ArrayList<Any?>()
                                            // parsePathString appends the parsed path commands to
                                            // the fresh list. A null string falls back to the
                                            // shared empty path instead.
                                            pathParser.parsePathString(pathDataString, nodes)
                                            pathData = nodes
                                        }
                                        // getNamedComplexColor yields either a shader, such as a
                                        // gradient, or a plain color int; the fill and stroke
                                        // brushes below are chosen from that.
                                        val fillColor: ComplexColor = parser.getNamedComplexColor(pathArray, theme, "fillColor", 1)
                                        val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                        // Missing line-cap and line-join attributes read as -1.
                                        // Values 1 and 2 are kept and everything else, including
                                        // -1, maps to 0. For example, strokeLineCap=2 yields 2,
                                        // and an absent attribute yields 0.
                                        val lineCapValue = if (!TypedArrayCompat.hasAttribute(parser.xmlParser, "strokeLineCap")) {
                                            -1
                                        } else {
                                            pathArray.getInt(8, -1)
                                        }
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val strokeLineCap = if (lineCapValue != 0) {
                                            if (lineCapValue == 1) {
                                                1
                                            } else if (lineCapValue == 2) {
                                                2
                                            } else {
                                                0
                                            }
                                        } else {
                                            0
                                        }
                                        val lineJoinValue = if (!TypedArrayCompat.hasAttribute(parser.xmlParser, "strokeLineJoin")) {
                                            -1
                                        } else {
                                            pathArray.getInt(9, -1)
                                        }
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val strokeLineJoin = if (lineJoinValue != 0) {
                                            if (lineJoinValue == 1) {
                                                1
                                            } else if (lineJoinValue == 2) {
                                                2
                                            } else {
                                                0
                                            }
                                        } else {
                                            0
                                        }
                                        // Remaining stroke and trim defaults: miter limit 4,
                                        // stroke alpha and width 1, trim end 1, and trim start and
                                        // offset 0.
                                        val strokeMiterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                                        val strokeColor: ComplexColor = parser.getNamedComplexColor(pathArray, theme, "strokeColor", 3)
                                        val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                        // A missing fillType reads as 0; any non-zero value is
                                        // later folded to 1.
                                        val fillTypeValue = if (!TypedArrayCompat.hasAttribute(parser.xmlParser, "fillType")) 0 else pathArray.getInt(13, 0)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        pathArray.recycle()
                                        val fillShader = fillColor.shader as Shader?
                                        val fillColorInt = fillColor.color
                                        // A shader wins over a color. When there is no shader and
                                        // the color int is 0, the path gets no brush at all, so a
                                        // zero color draws nothing rather than transparent paint.
                                        // The stroke below follows the same rule.
                                        val fill: Brush? = if (fillShader != null || fillColorInt != 0) {
                                            if (fillShader != null) ShaderBrush(fillShader) else SolidColor(GraphicsFactory.colorFromInt(fillColorInt))
                                        } else {
                                            null
                                        }
                                        val strokeShader = strokeColor.shader as Shader?
                                        val strokeColorInt = strokeColor.color
                                        val stroke: Brush? = if (strokeShader != null || strokeColorInt != 0) {
                                            if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(GraphicsFactory.colorFromInt(strokeColorInt))
                                        } else {
                                            null
                                        }
                                        val fillType = if (fillTypeValue == 0) 0 else 1
                                        // The builder refuses further edits once consumed. The
                                        // finished path joins the children of whatever is at the
                                        // end of the stack: the innermost open group, or a clip
                                        // group if a clip-path came before it in that group.
                                        if (builder.isConsumed) {
                                            Checks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        (ListAccess.elementFromEnd(1, builder.nodes) as GroupParams).children
                                            .add(VectorPath(resolvedName, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                                                strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset))
                                    }
                                } else if (name == "clip-path") {
                                    // A clip-path becomes a group with identity transform that
                                    // carries the clip path data. The clip-path's own end tag is
                                    // ignored, and the counter is raised so that the enclosing
                                    // group's end tag pops it. Paths that follow it inside the
                                    // same group become its children and are clipped.
                                    val clipAttrs = VectorStyleables.CLIP_PATH
                                    val clipArray: TypedArray = if (theme == null) {
                                        resources.obtainAttributes(set, clipAttrs)
                                    } else {
                                        theme.obtainStyledAttributes(set, clipAttrs, 0, 0)
                                    }
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    val clipName = clipArray.getString(0)
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    val resolvedName = clipName ?: ""
                                    val pathDataString = clipArray.getString(1)
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    val pathData: List<*>
                                    if (pathDataString == null) {
                                        pathData = VectorDefaults.emptyPath
                                    } else {
                                        val nodes = ArrayList<Any?>()
                                        pathParser.parsePathString(pathDataString, nodes)
                                        pathData = nodes
                                    }
                                    clipArray.recycle()
                                    if (builder.isConsumed) {
                                        Checks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    val group = GroupParams(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, 512)
                                    builder.nodes.add(group)
                                    groupsToClose++
                                }
                            }
                        }
                        // The loop advances the shared parser itself, since currentParser is the
                        // same parser object the while condition reads.
                        xml.next()
                    }
                    // The cached entry records every configuration change that can affect the
                    // result: the resource's own flags combined with those seen in the typed
                    // arrays during parsing.
                    val config = changingConfigurations or parser.config
                    entry = ImageVectorEntry(builder.build(), config)
                    imageVectorCache.entries.put(key, WeakReference(entry))
                }
                // The finished ImageVector is wrapped by rememberVectorPainter before the replace
                // group is closed. A cache hit skips parsing and goes straight here.
                val vectorPainter = VectorPainters.rememberVectorPainter(entry.imageVector, composerImpl)
                composerImpl.end(false)
                return vectorPainter
            }
            // Bitmap branch: the decoded bitmap is remembered across recompositions and reloaded
            // only when its inputs change.
            composerImpl.startReplaceGroup(-1771643000)
            val theme = context.theme
            // For the id, the caller's changed flags decide directly when they are certain (bits
            // reading 4 mean changed). Only an uncertain state triggers a compare of the id. The
            // resolved path string is always compared.
            val pathChanged = composerImpl.changed(string) or
                ((((changed and 0xe) xor 6) > 4 && composerImpl.changed(id)) || (changed and 6) == 4)
            val themeChanged = composerImpl.changed(theme) or pathChanged
            var remembered = composerImpl.rememberedValue()
            // Reloads when the theme, path or id changed, or on first composition, when the slot
            // still holds the EMPTY marker.
            if (themeChanged || remembered === ComposerConstants.EMPTY) {
                try {
                    // Any non-bitmap drawable fails the BitmapDrawable cast, and that, like a
                    // failed load, is rethrown with the resource string in the message.
                    val drawable: Drawable = resources.getDrawable(id, null)
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    remembered = AndroidImageBitmap(bitmap)
                } catch (e: Exception) {
                    throw androidx.fragment.app.w_2("Error attempting to load resource: $string", e)
                }
                composerImpl.updateRememberedValue(remembered)
            }
            val imageBitmap = remembered as ImageBitmap
            val bitmapPainter = BitmapPainter(imageBitmap)
            composerImpl.end(false)
            return bitmapPainter
        }

        // Fills a new array of the given length from the SecureRandom in the holder's per-thread
        // slot. A size of 0 returns an empty array; a negative size throws
        // NegativeArraySizeException.
        @JvmStatic
        fun randomBytes(size: Int): ByteArray {
            val bytes = ByteArray(size)
            (SecureRandomHolder.threadRandom.get() as SecureRandom).nextBytes(bytes)
            return bytes
        }

        // The channel is cast to the concrete channel type before the call, so a channel of any
        // other implementation fails with ClassCastException.
        @JvmStatic
        suspend fun readRemaining(channel: io.ktor.utils.io.q_2): Any? {
            return (channel as io.ktor.utils.io.m).w(Long.MAX_VALUE)
        }

        // Registers the receiver on the main thread, since the handler argument is null. From API
        // 33 on a non-zero flags value is passed; below that, the overload gets 0.
        @JvmStatic
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, permission: String?): Intent? {
            if (Build.VERSION.SDK_INT >= 33) {
                return context.registerReceiver(receiver, filter, permission, null, 2)
            }
            return context.registerReceiver(receiver, filter, permission, null, 0)
        }

        // Formats without the default locale, so the alpha always uses a dot. For example, a color
        // with alpha 128 and red 255 gives "rgba(255,0,0,0.502)", because 128 / 255 rounds to
        // 0.502.
        @JvmStatic
        fun toRgbaString(color: Int): String {
            return Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color),
                Color.alpha(color) / 255.0)
        }

        /** Truncates string values to 1024 characters, recursing into nested objects and arrays. */
        @JvmStatic
        @Throws(JSONException::class)
        fun truncateJsonArray(array: JSONArray): JSONArray {
            // Works in place: each element is replaced at its own index and the same array is
            // returned, so callers holding the array see the truncated values.
            val length = array.length()
            for (i in 0 until length) {
                val item = array.get(i)
                // The checks compare exact classes, so values of a subclass are left alone;
                // numbers, booleans and JSONObject.NULL also pass through unchanged.
                if (item.javaClass == String::class.java) {
                    var text = item as String
                    if (text.length > 1024) {
                        text = text.substring(0, 1024)
                    }
                    array.put(i, text)
                } else if (item.javaClass == JSONObject::class.java) {
                    array.put(i, truncateJsonObject(item as JSONObject))
                } else if (item.javaClass == JSONArray::class.java) {
                    // A nested array is truncated in place by the recursive call and then put back
                    // at the same index.
                    val nested = item as JSONArray
                    truncateJsonArray(nested)
                    array.put(i, nested)
                }
            }
            return array
        }

        // Returns an empty object for null input. Returns null, after RuntimeErrors.fail, when the
        // object has more than 1024 keys or a value cannot be read. Otherwise string values are
        // cut to 1024 characters, nested containers are processed recursively, and the same object
        // is returned.
        @JvmStatic
        fun truncateJsonObject(jsonObject: JSONObject?): JSONObject? {
            if (jsonObject == null) {
                return JSONObject()
            }
            // The key limit is checked before any value is touched, so an object over the limit is
            // returned as null with its values unchanged.
            if (jsonObject.length() <= 1024) {
                var result: JSONObject? = jsonObject
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    try {
                        val value = jsonObject.get(key)
                        if (value.javaClass == String::class.java) {
                            var text = value as String
                            if (text.length > 1024) {
                                text = text.substring(0, 1024)
                            }
                            // Putting a new value under an existing key replaces the value without
                            // adding a key, which lets the loop keep using the same key iterator.
                            jsonObject.put(key, text)
                            continue
                        }
                        if (value.javaClass == JSONObject::class.java) {
                            jsonObject.put(key, truncateJsonObject(value as JSONObject))
                            continue
                        }
                        if (value.javaClass == JSONArray::class.java) {
                            val nested = value as JSONArray
                            truncateJsonArray(nested)
                            jsonObject.put(key, nested)
                        }
                        continue
                    } catch (e: JSONException) {
                        // A read error stops the loop at once and makes the whole result null,
                        // even though earlier keys were already truncated in place.
                        RuntimeErrors.fail("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
                        result = null
                    }
                    break
                }
                return result
            }
            // For example, an object with 1025 keys reaches this call; one with exactly 1024 keys
            // is processed normally.
            RuntimeErrors.fail("Too many properties (more than 1024) in JSON")
            return null
        }

        /** Tries a non-blocking send and falls back to a blocking send when the channel refused it. */
        @JvmStatic
        fun sendToChannel(channel: SendChannel, element: Any?) {
            // Any result other than ChannelFailure means the element was accepted without
            // suspending, so nothing more is done.
            val result = channel.trySend(element)
            if (result !is ChannelFailure) {
                return
            }
            // On refusal, the calling thread blocks in runBlocking until the send lambda finishes.
            // The returned holder's value is read and then discarded.
            val sendBlock = BranchSuspendLambda(channel, element, null, 10)
            (CoroutineBuilders.runBlocking(EmptyCoroutineContext, sendBlock) as ChannelResultHolder).value
        }

        /** Runs the block on the database's transaction executor unless a transaction dispatcher is already active. */
        @JvmStatic
        fun runInTransaction(
            database: RoomDatabase,
            function: Function1<*, *>,
            continuation: SuspendContinuation
        ): Any? {
            // The transaction block is built first because both paths below run the same block.
            val transactionBlock = BranchSuspendLambda(database, function, null, 2)
            val transactionElement = continuation.getContext().get(androidx.room.u_2.c) as androidx.room.u_2?
            val dispatcher = transactionElement?.a
            // When the coroutine context already carries this element with a dispatcher, the block
            // runs on that dispatcher. This lets nested calls reuse the running transaction thread
            // instead of waiting for a new executor thread.
            if (dispatcher != null) {
                return CoroutineBuilders.withContext(dispatcher, transactionBlock, continuation)
            }
            val context: CoroutineContext = continuation.getContext()
            // Otherwise the caller suspends on a cancellable continuation, which the runnable
            // submitted to the database's transaction executor resumes.
            val cancellable = CancellableContinuation(1, IntrinsicsHelper.intercepted(continuation))
            cancellable.initCancellability()
            try {
                database.transactionExecutor.execute(androidx.core.view.c1(context, cancellable, database, transactionBlock, 1))
            } catch (e: RejectedExecutionException) {
                // If the executor rejects the task, the continuation is cancelled, so the caller
                // resumes with an IllegalStateException instead of waiting forever.
                cancellable.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
            }
            // getResult yields either the block's result, if already resumed, or the suspension
            // marker that makes the caller suspend.
            return cancellable.getResult()
        }

        // Composes an image for the state's model, which must be an ImageRequest. Before display,
        // the request is given a size resolver when it has none, and the resolved request, any
        // constraints-based resolver and a state listener are remembered.
        @JvmStatic
        fun asyncImageContent(
            state: ImageModelState,
            modifier: Modifier?,
            style: ImageStyle,
            listenerState: ImageModelState,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val model = state.model
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-965428519)
            // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1. When
            // the caller left a slot at 0, the parameter is compared here and the slot is set to 4
            // if it changed or 2 if it did not. Bit 0 forces recomposition.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            // Bit 2 of defaults means the caller omitted modifier; its slot is then marked static,
            // and EmptyModifier is put in once defaults are applied.
            val modifierDefault = defaults and 2
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(listenerState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
            }
            // Masking with 0x2493 keeps bit 0 and the low bit of each slot; the result equals
            // 0x2492 only when every parameter reads as unchanged and nothing is forced. In that
            // case the body may be skipped.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composerImpl.startDefaults()
                // When the caller set bit 0 and the defaults are still valid, the defaults section
                // is skipped and the defaulted modifier is not replaced.
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                composerImpl.endDefaults()
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                val request = model as ImageRequest
                var requestOrRemembered: Any? = request
                val shifted = dirty shr 3
                // The stored request is rebuilt when the request itself changed, or when style's
                // slot (moved down by three bits) says style changed or is uncertain and a compare
                // confirms it.
                val requestChanged = composerImpl.changed(requestOrRemembered) or
                    ((((shifted and 0x70) xor 0x30) > 32 && composerImpl.changed(style)) || (shifted and 0x30) == 32)
                val rememberedRequest = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (!requestChanged && rememberedRequest !== empty) {
                    requestOrRemembered = rememberedRequest
                } else {
                    // A request without its own size resolver gets one. A fixed positive size
                    // wins; otherwise ContentScales.NONE means the original size, and anything
                    // else measures from the layout constraints.
                    if (request.defined.sizeResolver == null) {
                        // Without an explicit size resolver, derive one from the requested size or content scale
                        val size = style.size
                        // The size packs width in the high 32 bits and height in the low 32. For
                        // example, (300 shl 32) or 200 gives width 300 and height 200, a fixed
                        // size; if either half is 0 or negative, the other cases apply.
                        val width = (size shr 32).toInt()
                        val height = (size and 0xffffffffL).toInt()
                        val sizeResolver: ValueResolver
                        if (width > 0 && height > 0) {
                            val resolvedSize = Size(PixelDimension(width), PixelDimension(height))
                            sizeResolver = ResolvedSizeHolder(resolvedSize)
                        } else if (style.contentScale == ContentScales.NONE) {
                            val originalSize = Size.ORIGINAL
                            sizeResolver = ResolvedSizeHolder(originalSize)
                        } else {
                            sizeResolver = ConstraintsSizeResolver()
                        }
                        val builder = ImageRequest.newBuilder(request)
                        builder.sizeResolver = sizeResolver
                        builder.resetResolvedValues()
                        requestOrRemembered = builder.build()
                    }
                    // The request chosen here, derived or passed through unchanged, is what later
                    // compositions reuse until the request or style changes.
                    composerImpl.updateRememberedValue(requestOrRemembered)
                }
                val resolvedRequest = requestOrRemembered as ImageRequest
                // The resolver is picked again when state's slot reads changed (4) or style's slot
                // reads changed (256), or on first composition.
                val resolverChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var rememberedResolver = composerImpl.rememberedValue()
                if (resolverChanged != 0 || rememberedResolver === empty) {
                    val currentResolver = resolvedRequest.sizeResolver
                    // Only a ConstraintsSizeResolver is kept, since it needs the layout's
                    // constraints; a fixed-size resolver is stored as null.
                    rememberedResolver = if (currentResolver is ConstraintsSizeResolver) {
                        currentResolver
                    } else {
                        null
                    }
                    composerImpl.updateRememberedValue(rememberedResolver)
                }
                val constraintsResolver = rememberedResolver as ConstraintsSizeResolver?
                val originalRequest = model as ImageRequest
                // The listener is rebuilt when the resolved request, the context or listenerState
                // changes, so it always refers to the current request.
                val listenerChanged = composerImpl.changedInstance(resolvedRequest) or composerImpl.changedInstance(context) or
                    ((((dirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(listenerState)) || (dirty and 0xc00) == 2048)
                var rememberedListener = composerImpl.rememberedValue()
                if (listenerChanged || rememberedListener === empty) {
                    rememberedListener = ImageStateListener(resolvedRequest, context, listenerState, null)
                    composerImpl.updateRememberedValue(rememberedListener)
                }
                // Shifting dirty left by three moves each slot one parameter to the right,
                // matching the callee's leading request parameter. Masking with 0x71f80 keeps only
                // the slots the callee shares.
                ImageComposables.image(originalRequest, rememberedListener as Function1<*, *>, currentModifier, style, constraintsResolver,
                    content, composerImpl, (dirty shl 3) and 0x71f80)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The restart block reruns this function with the original arguments and flags
            // whenever the composer invalidates this scope.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = AsyncImageRestart(state, currentModifier, style, listenerState, content, changed, defaults)
            }
        }

        // Forwards to asyncImageContent with a copy of the style whose size is replaced by the
        // given packed size. The modifier is omitted, so it defaults to EmptyModifier.
        @JvmStatic
        fun styledLabelBody(
            size: Long,
            state: ImageModelState,
            style: ImageStyle,
            listenerState: ImageModelState,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1553524208)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(size)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(listenerState)) 2048 else 1024)
            }
            // 0x493 covers bit 0 plus the low bit of the four parameter slots; the body is skipped
            // only when all four read as unchanged and nothing is forced.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // In the forwarded flags, state's slot moves down one position, content is marked
                // static via 0x6000, and listenerState keeps its position. style's slot is dropped
                // because a new ImageStyle is built on every run.
                val alignment = style.alignment
                val contentDescription = style.contentDescription
                val contentScale = style.contentScale
                val colorFilter = style.colorFilter
                val alpha = style.alpha
                val label = style.label
                // Same style with the size replaced by the given one
                asyncImageContent(state, null, ImageStyle(alignment, contentDescription, contentScale, colorFilter, alpha, size, label),
                    listenerState, ComposableLambdas.rememberComposableLambda(1093242140, ImageContentLambda(style, 0), composerImpl),
                    composerImpl, ((dirty shr 3) and 0xe) or 0x6000 or (dirty and 0x1c00), 2)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = LabelBodyRestart(size, state, style, listenerState, changed)
            }
        }

        // Shows content in a popup positioned by a remembered HandlePositionProvider, which is
        // rebuilt when the alignment or the offset provider changes.
        @JvmStatic
        fun handlePopup(
            offsetProvider: HandleOffsetProvider,
            alignment: Alignment,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1090171650)
            // Bit 8 of the first slot selects how the provider is compared: by instance when set,
            // and with changed when clear.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.changed(offsetProvider) else composerImpl.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The provider counts as changed when alignment's slot reads changed, when its own
                // slot reads changed, or when bit 8 is set and a compare reports a change.
                val providerChanged = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.changed(offsetProvider))) 0 else 1)
                var remembered = composerImpl.rememberedValue()
                if (providerChanged != 0 || remembered === ComposerConstants.EMPTY) {
                    remembered = HandlePositionProvider(alignment, offsetProvider)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The popup is not focusable and inherits the secure flag. Content's slot is
                // shifted from third to fourth position because the popup takes an extra argument
                // before it.
                Popups.popup(remembered as HandlePositionProvider, null, PopupProperties(false, SecureFlagPolicy.Inherit, false), content,
                    composerImpl, ((dirty shl 3) and 0x1c00) or 0x180, 2)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = HandlePopupRestart(changed, 0, offsetProvider, alignment, content)
            }
        }

        /** Builds a rect from a packed offset and a packed size. */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): Rect {
            // Both longs pack two float bit patterns, x or width high and y or height low. For
            // example, offset (10, 20) and size (30, 40) give Rect(10, 20, 40, 60).
            val xBits = (offset shr 32).toInt()
            val left = java.lang.Float.intBitsToFloat(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = java.lang.Float.intBitsToFloat(yBits)
            val offsetX = java.lang.Float.intBitsToFloat(xBits)
            val right = java.lang.Float.intBitsToFloat((size shr 32).toInt()) + offsetX
            val offsetY = java.lang.Float.intBitsToFloat(yBits)
            val bottom = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) + offsetY
            return Rect(left, top, right, bottom)
        }

        // Draws a selection handle in a popup anchored by the offset provider, with semantics
        // attached. The handle's side depends on text direction, on whether it is the start handle
        // and on whether the handles crossed.
        @JvmStatic
        fun selectionHandle(
            offsetProvider: HandleOffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long,
            lineHeight: Float,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            var touchTargetSize = minTouchTargetSize
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-466280168)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.changed(offsetProvider) else composerImpl.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(handlesCrossed)) 2048 else 1024)
            }
            // The touch target slot is always marked 0x2000 without a compare, and that slot is
            // cleared from the flags used further on.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
            }
            val finalSize: Long
            // Besides bit 0, the mask covers the slots of the provider, the three flags and the
            // modifier. The touch target slot is not part of it, and neither is lineHeight's slot.
            if (composerImpl.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
                composerImpl.startDefaults()
                val dirtyWithoutSize: Int
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    // Both branches clear the touch target slot. Only the non-skipping branch also
                    // replaces the size with the fixed default constant.
                    dirtyWithoutSize = dirty and 0xe000.inv()
                } else {
                    dirtyWithoutSize = dirty and 0xe000.inv()
                    touchTargetSize = 9205357640488583168L
                }
                composerImpl.endDefaults()
                val isLeft: Boolean
                // The start handle is on the left for LTR text when the handles have not crossed,
                // or for RTL text when they have; the end handle takes the opposite side. For
                // example, the end handle in uncrossed LTR text is on the right.
                if (isStartHandle) {
                    isLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed || direction == ResolvedTextDirection.Rtl && handlesCrossed
                } else {
                    isLeft = (if (direction == ResolvedTextDirection.Ltr && !handlesCrossed || direction == ResolvedTextDirection.Rtl && handlesCrossed) 1 else 0) == 0
                }
                // A left handle is aligned top-right and a right handle top-left, so each handle
                // sits on the outer side of its anchor point.
                val alignment = if (isLeft) ComposedModifiers.alignTopRight else ComposedModifiers.alignTopLeft
                val providerDirty = dirtyWithoutSize and 0xe
                // The semantics block is rebuilt when isStartHandle's slot reads changed, the
                // provider changed, or the computed side flips.
                val semanticsChanged = ((dirtyWithoutSize and 0x70) == 32) or
                    (providerDirty == 4 || (dirtyWithoutSize and 8) != 0 && composerImpl.changedInstance(offsetProvider)) or
                    composerImpl.changed(isLeft)
                var remembered = composerImpl.rememberedValue()
                if (semanticsChanged || remembered === ComposerConstants.EMPTY) {
                    remembered = HandleSemantics(offsetProvider, isStartHandle, isLeft)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The remembered HandleSemantics is applied as a semantics block that does not
                // merge descendants onto the caller's modifier.
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, remembered as Function1<*, *>)
                val viewConfiguration = composerImpl.consume(PlatformLocals.localViewConfiguration) as ViewConfiguration
                finalSize = touchTargetSize
                // Only the provider's slot is forwarded; 0x180 marks the content lambda as static,
                // since it is remembered under a fixed key.
                handlePopup(offsetProvider, alignment,
                    ComposableLambdas.rememberComposableLambda(1365123137,
                        SelectionHandleContent(viewConfiguration, finalSize, isLeft, semanticsModifier, offsetProvider), composerImpl),
                    composerImpl, providerDirty or 0x180)
            } else {
                composerImpl.skipToGroupEnd()
                finalSize = touchTargetSize
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block captures finalSize, so a rerun that applies defaults again
                // starts from the value used in this composition.
                scope.block = SelectionHandleRestart(offsetProvider, isStartHandle, direction, handlesCrossed, finalSize, lineHeight, modifier, changed)
            }
        }

        // Draws the handle as a spacer of the fixed handle dimensions, whose content is drawn
        // through a cached draw block depending on side and icon visibility.
        @JvmStatic
        fun defaultSelectionHandle(changed: Int, composer: Composer, iconVisible: Function0<*>, modifier: Modifier, isLeft: Boolean) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(2111672474)
            // Unlike the modifier, iconVisible and isLeft are compared on every call, whatever the
            // caller's flags for them say.
            val dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composerImpl.changedInstance(iconVisible)) 32 else 16) or
                (if (composerImpl.changed(isLeft)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                LayoutComposables.spacer(composerImpl, ComposedModifiers.drawWithCache(
                    SizeModifiers.size(modifier, HandleDimensions.width, HandleDimensions.height), HandleDrawLambda(isLeft, iconVisible)))
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = DefaultHandleRestart(modifier, iconVisible, isLeft, changed)
            }
        }

        // Emits one layout node with the given modifier, whose measure policy and children come
        // from content.
        @JvmStatic
        fun composeLayoutNode(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1854833411)
            val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var remembered = composerImpl.rememberedValue()
                // The measure policy has no inputs, so it is stored once and never replaced.
                if (remembered === ComposerConstants.EMPTY) {
                    remembered = MaxSizeMeasurePolicy.INSTANCE
                    composerImpl.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as MeasurePolicy
                val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composerImpl, modifier)
                val constructor = NodeFunctions.constructor
                composerImpl.startReusableNode()
                // A new node is created while the composer is inserting; on recomposition the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // Every setter goes through the composer's node update, which applies a value only
                // when it differs from the node's current one. The modifier is applied after the
                // locals and key hash.
                RuntimeComposables.updateNode(composerImpl, measurePolicy, NodeFunctions.setMeasurePolicy)
                RuntimeComposables.updateNode(composerImpl, localMap, NodeFunctions.setResolvedCompositionLocals)
                RuntimeComposables.updateNodeInt(composerImpl, compositeKeyHash, NodeFunctions.setCompositeKeyHash)
                RuntimeComposables.reconcileNode(composerImpl, NodeFunctions.applyOnDeferredReuse)
                RuntimeComposables.updateNode(composerImpl, materialized, NodeFunctions.setModifier)
                // 6 passes content a certain, unchanged state for its composer parameter slot.
                content.invoke(composerImpl, 6)
                // end(true) closes the node group opened by startReusableNode.
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = LayoutNodeRestart(modifier, content, changed, 0)
            }
        }

        // Provides a content color and an absolute tonal elevation to its children, then composes
        // a SurfaceContent block that receives the click handler, shape, colors, border,
        // elevations and content.
        @JvmStatic
        fun iconRow(
            onClick: Function0<*>,
            modifier: Modifier,
            enabled: Boolean,
            shape: Shape,
            color: Long,
            contentColor: Long,
            border: BorderStroke?,
            tonalElevation: Float,
            interactionSource: InteractionSource?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(2141308794)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(color)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(border)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(tonalElevation)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(interactionSource)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 536870912 else 268435456)
            }
            // The mask keeps bit 0 and the low bit of all ten slots; the body is skipped only when
            // every parameter reads as unchanged.
            if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                val providedValues = arrayOfNulls<ProvidedValue>(2)
                val elevationLocal = SurfaceLocals.localAbsoluteTonalElevation
                // The absolute elevation adds this call's tonal elevation to the one inherited
                // from above. For example, an inherited 1 dp with tonalElevation 3 provides 4 dp
                // to the content.
                val absoluteElevation = (composerImpl.consume(elevationLocal) as Dp).value + tonalElevation
                providedValues[0] = ContentColorLocals.localContentColor.provides(ComposeColor(contentColor))
                providedValues[1] = elevationLocal.provides(Dp(absoluteElevation))
                // Both values are provided together so the content lambda reads the new content
                // color and the summed elevation.
                RuntimeComposables.provideLocals(providedValues, ComposableLambdas.rememberComposableLambda(-1766606150,
                    SurfaceContent(absoluteElevation, tonalElevation, color, border, shape, interactionSource, onClick, content, modifier, enabled),
                    composerImpl), composerImpl, 56)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SurfaceRestart(onClick, modifier, enabled, shape, color, contentColor, border, tonalElevation, interactionSource, content, changed)
            }
        }

        // Reads data.igniteVersion and sets the flag when any entry of data.features has type
        // GET_PROPERTY, in any letter case. Missing keys leave the defaults: an empty version and
        // false.
        @JvmStatic
        fun parseIgniteVersion(json: JSONObject): IgniteVersionInfo {
            var version = ""
            var supportsGetProperty = false
            try {
                if (json.has("data")) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        version = data.optString("igniteVersion", "")
                        if (data.has("features")) {
                            val features = data.optJSONArray("features")
                            if (features != null) {
                                // Scans from the last feature backwards and stops at the first
                                // match, so a long list with the match near its end is settled
                                // early.
                                for (i in features.length() - 1 downTo 0) {
                                    val feature = features.optJSONObject(i)
                                    // A non-object entry makes optJSONObject return null and the
                                    // has call throw. The catch below then keeps the version
                                    // already read and whatever flag was set so far.
                                    if (feature.has("type")
                                        && "GET_PROPERTY".equals(feature.optString("type", ""), ignoreCase = true)) {
                                        supportsGetProperty = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Parse failures are only logged; the method still returns a result built from the
                // values gathered before the failure.
                Logging.log("IgniteVersionParser: exception on parse: %s", e.message)
            }
            return IgniteVersionInfo(supportsGetProperty, version)
        }

        // Copies device parameters into the transfer object one field at a time, flattening the
        // screen into a ScreenInfoDto and mapping the locale.
        @JvmStatic
        fun toDeviceInfoDto(params: DeviceParams): DeviceInfoDto {
            val appId = params.appId
            val appVersion = params.appVersion
            val sdkVersion = params.sdkVersion
            val screen = params.screen
            val screenDto = ScreenInfoDto(screen.width, screen.height, screen.density, screen.dpi, screen.xdpi, screen.ydpi, screen.orientation)
            val isTablet = params.isTablet
            val isRooted = params.isRooted
            val isEmulator = params.isEmulator
            val osVersion = params.osVersion
            val apiLevel = params.apiLevel
            val batteryLevel = params.batteryLevel
            val manufacturer = params.manufacturer
            val model = params.model
            val carrier = params.carrier
            val networkType = params.networkType
            val timezone = params.timezone
            val deviceId = params.deviceId
            val locale: Locale? = params.locale
            // A missing locale stays null instead of being mapped.
            val localeDto = if (locale != null) LocaleMapper.toDto(locale) else null
            val customProperties: LinkedHashMap<*, *>? = params.customProperties
            // The platform field is always the literal "Android"; the remaining arguments follow
            // the parameter object field by field.
            return DeviceInfoDto("Android", appId, appVersion, sdkVersion, screenDto, isTablet, localeDto, isRooted, isEmulator, osVersion,
                apiLevel, batteryLevel, manufacturer, model, carrier, networkType, timezone, deviceId, customProperties)
        }

        // Composes the checkout content for the current stage, optionally over a full-size overlay
        // background. Whether the overlay shows is held in remembered state, which an effect keyed
        // on the view model and the overlay setting updates.
        @JvmStatic
        fun checkoutScreenContent(state: CheckoutState, viewModel: CheckoutViewModel, composer: Composer, changed: Int) {
            val stage = state.stage
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1113652897)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(viewModel)) 32 else 16)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val overlayEnabled = composerImpl.consume(PreviewLocals.localOverlayEnabled) as Boolean
                var rememberedState = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The overlay flag is created once, starting false, and survives recomposition;
                // the effect below is what turns it on.
                if (rememberedState === empty) {
                    rememberedState = androidx.compose.runtime.d_2.j(false)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val showOverlay = rememberedState as MutableValue
                // The effect is recreated when the view model's slot reads changed or the overlay
                // setting changes, so it never captures stale values.
                val effectChanged = ((dirty and 0x70) == 32) or composerImpl.changed(overlayEnabled)
                var rememberedEffect = composerImpl.rememberedValue()
                if (effectChanged || rememberedEffect === empty) {
                    rememberedEffect = OverlayEffect(overlayEnabled, viewModel, showOverlay, null)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                // The effect relaunches whenever the view model or the overlay setting changes.
                RuntimeComposables.launchedEffect(viewModel, overlayEnabled, rememberedEffect as Function2<*, *, *>, composerImpl)
                // Each branch has its own replace group, so switching the overlay on or off
                // replaces the composed content instead of reusing slots.
                if (showOverlay.getValue() as Boolean) {
                    composerImpl.startReplaceGroup(-1788300060)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentDefaults.topStart, false)
                    val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composerImpl, EmptyModifier.INSTANCE)
                    val nodeFunctions = ComposeNode.nodeFunctions
                    val constructor = NodeFunctions.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    CommonUtilsKt.setMeasurePolicyAndLocals(nodeFunctions, composerImpl, measurePolicy, composerImpl, localMap)
                    RuntimeComposables.updateNode(composerImpl, materialized,
                        SharedUtils.setKeyHashAndGetModifierSetter(nodeFunctions, composerImpl, compositeKeyHash, composerImpl))
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    // The background box fills the whole parent with the theme's overlay color.
                    SharedUtils.coloredBox((composerImpl.consume(ThemeLocals.localAppTheme) as AppTheme).backgroundColors.overlay,
                        fillMaxSize, composerImpl, 48)
                    // Composed after the background inside the same box, so the checkout content
                    // is drawn on top of the overlay.
                    CheckoutContent.show(state, stage, null, composerImpl, dirty and 0xe)
                    // The first end closes the box node and the second closes the replace group;
                    // both are needed to keep the composer's groups balanced.
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-1787954937)
                    CheckoutContent.show(state, stage, null, composerImpl, dirty and 0xe)
                    composerImpl.end(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CheckoutScreenRestart(state, viewModel, changed, 0)
            }
        }

        // Reuses a CancellationException cause as it is; any other cause, or null, is wrapped in a
        // new cancellation exception with a message saying the consumer failed.
        @JvmStatic
        fun cancelChannel(channel: ReceiveChannel, cause: Throwable?) {
            val cancellation = if (cause is CancellationException) cause else null
            channel.cancel(
                cancellation ?: CoroutineBuilders.cancellationException("Channel was consumed, consumer had failed", cause)
            )
        }

        // Returns the charset named by the Content-Type header, or null when the header is missing
        // or cannot be parsed into a content type.
        @JvmStatic
        fun charset(response: HttpResponse): Charset? {
            val headers = response.headers()
            val contentTypeValue = headers.get("Content-Type")
            val contentType: ContentType? = if (contentTypeValue != null) {
                SharedUtils.parseContentType(contentTypeValue)
            } else {
                null
            }
            if (contentType != null) {
                return CommonUtilsKt.charsetOf(contentType)
            }
            return null
        }

        // Returns 0 when granted and -1 when denied, the PackageManager values. The notification
        // permission below API 33 is answered from the notification setting, since the platform
        // has no such runtime permission there.
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String?): Int {
            if (permission != null) {
                // Before API 33 the notification permission is reflected by whether notifications are enabled
                if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    if (androidx.core.app.c0_2(context).b.areNotificationsEnabled()) {
                        return 0
                    }
                    return -1
                }
                return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
            }
            // A null permission is reported through that call, and 0 is returned if it does not
            // throw.
            com.google.firebase.crashlytics.internal.send.a_2.x("permission must be non-null")
            return 0
        }

        // A Content-Length header that is not a number throws NumberFormatException from toLong; a
        // missing header gives null.
        @JvmStatic
        fun contentLength(response: HttpResponse): Long? {
            val headers = response.headers()
            val contentLength = headers.get("Content-Length")
            if (contentLength != null) {
                return contentLength.toLong()
            }
            return null
        }

        // Same parsing as charset, but with no charset lookup; a missing or unparseable header
        // gives null.
        @JvmStatic
        fun getContentType(message: HttpMessage): ContentType? {
            val headers = message.headers()
            val contentType = headers.j("Content-Type")
            return if (contentType != null) SharedUtils.parseContentType(contentType) else null
        }

        // Replaces any existing Content-Type values with exactly one. Validation runs before the
        // old values are cleared.
        @JvmStatic
        fun setContentType(request: HttpRequestBuilder, contentType: ContentType) {
            val headers = request.headers
            val value = contentType.toString()
            headers.validateValue(value)
            val values = headers.valuesFor("Content-Type")
            values.clear()
            values.add(value)
        }

        /** Draws a filled circle with a square corner into a shared bitmap used for selection handles. */
        @JvmStatic
        fun createHandleImage(cacheScope: CacheDrawScope, radius: Float): ImageBitmap {
            // The bitmap side is twice the radius rounded up. For example, radius 10.3 rounds up
            // to 11, giving a 22 x 22 bitmap.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var imageBitmap = android.support.v4.media.session.b_2.a_5
            var canvas = android.support.v4.media.session.b_2.b
            var drawScope = android.support.v4.media.session.b_2.c
            // The static bitmap and canvas are reused while they are at least as large as needed;
            // otherwise a larger pair replaces both. A smaller request therefore keeps the bigger
            // bitmap.
            if (!(imageBitmap != null && canvas != null
                    && size <= imageBitmap.bitmap.width && size <= imageBitmap.bitmap.height)) {
                imageBitmap = GraphicsFactory.createImageBitmap(size, size, 1)
                android.support.v4.media.session.b_2.a_5 = imageBitmap
                canvas = GraphicsFactory.canvasFor(imageBitmap)
                android.support.v4.media.session.b_2.b = canvas
            }
            // The draw scope does not depend on size, so it is created once and kept for every
            // later call.
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                android.support.v4.media.session.b_2.c = drawScope
            }
            val drawParams = drawScope.drawParams
            val layoutDirection = cacheScope.cacheParams.getLayoutDirection()
            val bitmap = imageBitmap.bitmap
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // Packs the bitmap's full width and height as float bits, high and low, the same
            // layout as the offset and size longs above.
            val packedSize = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
            // The shared draw scope's density, layout direction, canvas and size are saved here
            // and restored after drawing, so its state is left as it was.
            val previousDensity = drawParams.density
            val previousLayoutDirection = drawParams.layoutDirection
            val previousCanvas = drawParams.canvas
            val previousSize = drawParams.size
            drawParams.density = cacheScope
            drawParams.layoutDirection = layoutDirection
            drawParams.canvas = canvas
            drawParams.size = packedSize
            canvas.save()
            val packedRadius = (java.lang.Float.floatToRawIntBits(radius).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xffffffffL)
            // Clears the whole bitmap, then fills a radius-by-radius square at the top-left corner
            // and a circle of that radius centred at (radius, radius). The square is passed in the
            // argument slot where the clearing call passes the full size. Together they give a
            // round shape with one square corner.
            DrawScopes.drawRect(drawScope, ComposeColor.TRANSPARENT, drawScope.size(), 0.0f, null, 58)
            DrawScopes.drawRect(drawScope, GraphicsFactory.colorFromArgb(4278190080L), packedRadius, 0.0f, null, 120)
            DrawScopes.drawCircle(drawScope, GraphicsFactory.colorFromArgb(4278190080L), radius, packedRadius, 120)
            canvas.restore()
            // Restored in the same order they were replaced, after canvas.restore has undone any
            // canvas state changed while drawing.
            drawParams.density = previousDensity
            drawParams.layoutDirection = previousLayoutDirection
            drawParams.canvas = previousCanvas
            drawParams.size = previousSize
            // The bitmap returned is the shared one, so it may be larger than twice the radius and
            // is redrawn by the next call.
            return imageBitmap
        }

        /** Escapes bytes the way C-style string literals do, using octal for non-printable values. */
        @JvmStatic
        fun escapeBytes(bytes: androidx.datastore.preferences.protobuf.j_2): String {
            // Double quote, single quote and backslash get a backslash prefix; bytes 7 to 13 use
            // their letter escapes; printable ASCII from 32 to 126 is copied as is. Everything
            // else becomes a three-digit octal escape.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val value = bytes.c(i).toInt()
                if (value != 34) {
                    if (value != 39) {
                        if (value != 92) {
                            when (value) {
                                7 -> builder.append("\\a")
                                8 -> builder.append("\\b")
                                9 -> builder.append("\\t")
                                10 -> builder.append("\\n")
                                11 -> builder.append("\\v")
                                12 -> builder.append("\\f")
                                13 -> builder.append("\\r")
                                else -> {
                                    if (value >= 32 && value <= 126) {
                                        builder.append(value.toChar())
                                    } else {
                                        builder.append('\\')
                                        // The masks make negative bytes come out right. For
                                        // example, byte -1 gives digits 3, 7, 7, so "\377" is
                                        // written, and byte 1 gives "\001".
                                        builder.append((((value ushr 6) and 3) + 48).toChar())
                                        builder.append((((value ushr 3) and 7) + 48).toChar())
                                        builder.append(((value and 7) + 48).toChar())
                                    }
                                }
                            }
                        } else {
                            builder.append("\\\\")
                        }
                    } else {
                        builder.append("\\'")
                    }
                } else {
                    builder.append("\\\"")
                }
            }
            return builder.toString()
        }

        // Builds one object per bundle from the keys resultKey, label, choices,
        // allowFreeFormInput, extras and allowedDataTypes. A null array yields null and an empty
        // array yields an empty result.
        @JvmStatic
        fun fromBundles(bundles: Array<Bundle>?): Array<androidx.browser.customtabs.p_2?>? {
            if (bundles == null) {
                return null
            }
            val remoteInputs = arrayOfNulls<androidx.browser.customtabs.p_2>(bundles.size)
            for (i in bundles.indices) {
                val bundle = bundles[i]
                val stringArrayList = bundle.getStringArrayList("allowedDataTypes")
                // A missing allowedDataTypes list gives an empty set rather than null; duplicates
                // in the list collapse into one entry.
                val set = HashSet<String>()
                if (stringArrayList != null) {
                    for (dataType in stringArrayList) {
                        set.add(dataType)
                    }
                }
                // The integer passed after allowFreeFormInput is always 0 here, whatever the
                // bundle holds.
                remoteInputs[i] = androidx.browser.customtabs.p_2(bundle.getString("resultKey"),
                    bundle.getCharSequence("label"), bundle.getCharSequenceArray("choices"),
                    bundle.getBoolean("allowFreeFormInput"), 0, bundle.getBundle("extras"), set)
            }
            return remoteInputs
        }
    }
}
