/*
 * Runs one of many small jobs picked by an integer kind, each reading the payload it is handed,
 * and returns that job's result. The biggest branches decode images: one reads a raster stream
 * twice, first for its bounds and EXIF orientation and then for the pixels, sampling, scaling and
 * rotating them into a drawable. Another lays out an SVG document at the requested size and draws
 * it onto a new bitmap. The remaining branches build a metadata registry from assets, send a
 * remote action, save state, pack a version into one number, deliver change notifications, look up
 * input services and invalidate layout nodes.
 */
package app.runtime

import activity.ActivityOptionsHelper
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import bindings.BindingHolder
import bindings.BindingNode
import common.BundleBuilder
import composition.PendingWork
import contexts.ContextResolver
import coroutines.CoroutineScope
import app.image.DecodedImageResult
import app.image.DensityInfo
import app.image.ExceptionCapturingSource
import app.image.ExifOrientation
import app.image.ImagePaint
import app.image.InputStreamSource
import app.image.SupportedMimeTypes
import app.image.SvgDecodeTask
import app.image.ThrottledFetcher
import app.time.DefaultConfigs
import drawing.ShaderBrushHolder
import exif.ExifReader
import fallbacks.Unsupported
import geometry.Box
import geometry.SizeValue
import app.ui.delegate.DelegatingWrapper
import input.InputConnectionOwner
import input.ViewInputHost
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min
import loading.CachingLoader
import app.shared.CompositeAdapter
import loading.LoaderConfig
import metadatamaps.MapFactory
import nodes.ViewModelHolder
import observers.ConcurrentExecutor
import observers.ObserverEntry
import okio.BufferedSource
import okio.buffer
import registry.MetadataRegistry
import rounding.Rounding
import saveable.SaveableHolder
import saveable.StateProviderHolder
import scopes.ClosableScope
import scopes.DefaultValues
import app.display.Size
import snapshot.AppLogger
import snapshot.MutableFlag
import sources.MetadataSource
import text.ServiceLocator
import svgrender.SvgDefaults
import svgrender.SvgDocument
import svgrender.SvgLength
import svgrender.SvgRenderState
import svgrender.SvgRenderer
import tasks.TaskRequest
import tasks.TaskResolver
import app.ui.util.SharedUtils
import app.validation4.Version
import viewtools.NodeInvalidation
import app.websocket.WebSocketManager
import windowext.ExtensionsLoader
import windowinfo.LayoutDefaults
import windowinfo.WindowInfoMapper
import windowinfo.WindowLayoutRequest

/**
 * The payload's type depends on kind, and each branch casts it, so a payload of the wrong type for
 * its kind fails with a ClassCastException. Any kind not matched below, such as 5, falls to the
 * last branch and is treated as a BindingHolder.
 */
class LambdaDispatcher(val payload: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The context comes from the adapter's primary slot; when it is null the branch
                // reports this and returns null in place of a registry.
                val context = (payload as CompositeAdapter).primary as Context?
                val registry: MetadataRegistry?
                if (context != null) {
                    val assets = context.assets
                    // One asset reader serves both the metadata source and the caching loader
                    // built below, so all of them read from the same assets.
                    val assetReader = DelegatingWrapper(assets, 24)
                    val metadataSource = MetadataSource(assetReader)
                    val loader = metadataSource.loader
                    val parser = metadataSource.parser
                    val adapter = CompositeAdapter(16)
                    val cachingLoader = CachingLoader()
                    cachingLoader.reader = assetReader
                    cachingLoader.parser = parser
                    cachingLoader.adapter = adapter
                    // A ConcurrentHashMap lets the cache be filled from more than one thread.
                    cachingLoader.cache = ConcurrentHashMap()
                    val config = LoaderConfig()
                    config.loader = loader
                    config.cachingLoader = cachingLoader
                    val map = MapFactory.create()
                    registry = MetadataRegistry(config, map)
                } else {
                    AppLogger.report("context could not be null.")
                    registry = null
                }
                registry
            }
            // Kind 1 hands back its payload unchanged.
            1 -> payload
            2 -> (payload as ShaderBrushHolder).let { holder ->
                val sizeState = holder.sizeState
                // No shader is made while the stored size has this particular packed value or is
                // empty; otherwise the brush builds one for that size.
                if (((sizeState as MutableFlag).value as SizeValue).packedValue == 9205357640488583168L ||
                    SizeValue.isEmpty((sizeState.value as SizeValue).packedValue)
                ) null else holder.brush.createShader((sizeState.value as SizeValue).packedValue)
            }
            // Decodes a raster image in two passes over one buffered source: bounds and
            // orientation first, then the pixels with sampling and scaling chosen from them.
            3 -> (payload as ThrottledFetcher).let {
                val options = BitmapFactory.Options()
                val requestOptions = it.options
                val imageSource = it.source
                val capturingSource = ExceptionCapturingSource(imageSource.source())
                val bufferedSource = capturingSource.buffer()
                options.inJustDecodeBounds = true
                // Decoding bounds from a peek leaves the buffered bytes unread, so the full decode
                // below can still start at the first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // Any exception the capturing source recorded while BitmapFactory read it is
                // thrown here, so a failed read surfaces as that error.
                capturingSource.exception?.let { e -> throw e }
                options.inJustDecodeBounds = false

                val paint = ImagePaint.paint
                val mimeType = options.outMimeType
                val policy = it.exifPolicy.ordinal
                // Policy ordinal 0 ignores EXIF, 1 reads it only for a MIME type in
                // SupportedMimeTypes, and 2 always reads it; any other ordinal throws.
                val exifData: ExifOrientation = when (policy) {
                    0 -> ExifOrientation.none
                    1, 2 -> {
                        if (policy == 1 && (mimeType == null || !SupportedMimeTypes.types.contains(mimeType))) {
                            ExifOrientation.none
                        } else {
                            val exif = ExifReader(InputStreamSource(bufferedSource.peek().inputStream()))
                            val orientation = exif.orientation()
                            // Orientations 2, 4, 5 and 7 are mirrored. For example, 7 gives
                            // flipped with 90 degrees, 3 gives 180 with no flip, and a value
                            // outside 2 to 8 gives neither.
                            val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                            val degrees = when (exif.orientation()) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            ExifOrientation(flipped, degrees)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val rotation = exifData.rotation
                val flipHorizontal = exifData.flipped
                capturingSource.exception?.let { e -> throw e }

                options.inMutable = false
                val colorSpace = requestOptions.colorSpace
                val context = requestOptions.context
                val dstSize = requestOptions.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = requestOptions.premultiplied

                var imageConfig = requestOptions.config
                // A flipped or rotated image is redrawn through a Canvas into a new bitmap of the
                // same config, and Canvas drawing needs a software config, so a null or HARDWARE
                // config becomes ARGB_8888.
                if ((flipHorizontal || rotation > 0) && (imageConfig == null || imageConfig == Bitmap.Config.HARDWARE)) {
                    imageConfig = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when the request allows it an ARGB_8888 JPEG decodes
                // as RGB_565 at half the memory per pixel.
                if (requestOptions.allowRgb565 && imageConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    imageConfig = Bitmap.Config.RGB_565
                }
                // Keep the config as Bitmap.Config.RGBA_F16 if the input bitmap is RGBA_F16 as well.
                options.inPreferredConfig = if (
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    imageConfig != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    imageConfig
                }

                // Calculate the image's density.
                val metadata = imageSource.metadata()
                // When the source reports its own density and the original size is asked for,
                // BitmapFactory scales from that density to the display's; for example 160 to 480
                // triples each side.
                if (metadata is DensityInfo && dstSize == Size.original) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val srcWidth = options.outWidth
                    val srcHeight = options.outHeight
                    if (srcWidth > 0 && srcHeight > 0) {
                        // For a quarter turn width and height swap, so the source size is compared
                        // with the target as it will look once rotated.
                        val appliedScaleWidth = if (rotation == 90 || rotation == 270) srcHeight else srcWidth
                        val appliedScaleHeight = if (rotation == 90 || rotation == 270) srcWidth else srcHeight

                        val fitMode = requestOptions.scale

                        val dstWidth = if (dstSize == Size.original) {
                            appliedScaleWidth
                        } else {
                            DefaultConfigs.toPx(dstSize.width, fitMode)
                        }
                        val dstHeight = if (dstSize == Size.original) {
                            appliedScaleHeight
                        } else {
                            DefaultConfigs.toPx(dstSize.height, fitMode)
                        }

                        // Each factor is the largest power of two not above the source-to-target
                        // ratio; for example a 4000x3000 source and a 1000x1000 target give
                        // 4000/1000 = 4 and 3000/1000 = 3, so the factors are 4 and 2.
                        val widthInSampleSize = Integer.highestOneBit(appliedScaleWidth / dstWidth)
                        val heightInSampleSize = Integer.highestOneBit(appliedScaleHeight / dstHeight)
                        var sampleSize = when (fitMode.ordinal) {
                            // Ordinal 0 takes the smaller factor (2 in the example) and ordinal 1
                            // the larger one (4). Any other ordinal throws.
                            0 -> min(widthInSampleSize, heightInSampleSize)
                            1 -> max(widthInSampleSize, heightInSampleSize)
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }.coerceAtLeast(1)
                        options.inSampleSize = sampleSize

                        // The remaining scale is measured against the already sampled size. With
                        // the example's factor 2 under ordinal 0 the source is 2000x1500, so the
                        // scale is max(0.5, 0.667) = 0.667; ordinal 1 with factor 4 gives 1000x750
                        // and min(1.0, 1.333) = 1.0.
                        val scale = sampleSize.toDouble().let { s ->
                            val srcW = appliedScaleWidth / s
                            val srcH = appliedScaleHeight / s
                            when (fitMode.ordinal) {
                                0 -> max(dstWidth / srcW, dstHeight / srcH)
                                1 -> min(dstWidth / srcW, dstHeight / srcH)
                                else -> {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        }.takeUnless { s -> requestOptions.limitUpscale && s > 1 } ?: 1.0

                        // BitmapFactory scales by inTargetDensity / inDensity, so the scale is
                        // stored as a ratio with Int.MAX_VALUE on one side for precision; a scale
                        // of 1.0 turns scaling off.
                        options.inScaled = scale != 1.0
                        if (options.inScaled) {
                            if (scale > 1) {
                                // For a scale of 2, inDensity becomes about half of Int.MAX_VALUE
                                // and inTargetDensity Int.MAX_VALUE, so the ratio is 2.
                                options.inDensity = Rounding.roundDouble(Int.MAX_VALUE / scale)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = Rounding.roundDouble(Int.MAX_VALUE * scale)
                            }
                        }
                    } else {
                        // With unknown bounds (width or height not above zero) the image decodes
                        // at full size without scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // The full decode reads the buffered source from its start, and use closes the
                // source once BitmapFactory returns.
                val decoded = bufferedSource.use { source ->
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                }
                capturingSource.exception?.let { e -> throw e }

                if (decoded != null) {
                    var result: Bitmap = decoded
                    // The bitmap's density is set to the display's so the drawable does not scale
                    // it again when drawn.
                    result.setDensity(context.resources.displayMetrics.densityDpi)
                    if (flipHorizontal || rotation > 0) {
                        // The flip and then the rotation turn about the bitmap's centre, and
                        // mapRect gives where its corners land.
                        val matrix = Matrix()
                        val pivotX = result.width / 2.0f
                        val pivotY = result.height / 2.0f
                        if (flipHorizontal) matrix.postScale(-1f, 1f, pivotX, pivotY)
                        if (rotation > 0) matrix.postRotate(rotation.toFloat(), pivotX, pivotY)
                        val bitmapRect = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
                        matrix.mapRect(bitmapRect)
                        // For example, a 400x200 bitmap turned 90 degrees about (200, 100) maps to
                        // left 100 and top -100, so it is moved by (-100, 100) to sit at the
                        // origin of the new 200x400 bitmap.
                        if (bitmapRect.left != 0f || bitmapRect.top != 0f) {
                            matrix.postTranslate(-bitmapRect.left, -bitmapRect.top)
                        }
                        val transformed = if (rotation != 90 && rotation != 270) {
                            Bitmap.createBitmap(result.width, result.height, result.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(result.height, result.width, result.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(transformed).drawBitmap(result, matrix, paint)
                        // The decoded bitmap is recycled once its transformed copy is drawn, and
                        // only the copy is kept.
                        result.recycle()
                        result = transformed
                    }
                    // The second value is true when the image was sampled down or scaled at decode
                    // time.
                    DecodedImageResult(
                        BitmapDrawable(context.resources, result),
                        options.inSampleSize > 1 || options.inScaled
                    )
                } else {
                    // When BitmapFactory returns no bitmap, this branch's result is null after
                    // this message is passed on.
                    okio.a_2.j("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null
                }
            }
            // Renders an SVG document into a bitmap at the requested size and returns it as a
            // drawable, or returns null after a report when the document has no root.
            4 -> (payload as SvgDecodeTask).let {
                val imageSource = it.source
                val requestOptions = it.options
                val svg = imageSource.source().use { buffer: BufferedSource ->
                    ServiceLocator.fromStream(buffer.inputStream())
                }
                var result: DecodedImageResult? = null
                val root = svg.root as SvgDocument?
                if (root != null) {
                    val box = root.viewBox
                    // The view box is stored as minimum corner plus size, so it becomes a RectF
                    // from its minimum to its maximum corner.
                    val viewBox = if (box == null) null else RectF(box.minX, box.minY, box.maxX(), box.maxY())
                    val svgWidth: Float
                    val svgHeight: Float
                    if (viewBox != null) {
                        svgWidth = viewBox.width()
                        svgHeight = viewBox.height()
                    } else {
                        // Without a view box the size comes from the document box; a missing root
                        // at this point makes the whole invoke return null.
                        if (svg.root == null) {
                            AppLogger.report("SVG document is empty")
                            return null
                        }
                        svgWidth = svg.documentBox().width
                        if (svg.root == null) {
                            AppLogger.report("SVG document is empty")
                            return null
                        }
                        svgHeight = svg.documentBox().height
                    }

                    // At the original size a side that is not above zero falls back to 512 pixels.
                    val (width: Float, height: Float) = if (requestOptions.size == Size.original) {
                        (if (svgWidth > 0f) svgWidth else 512f) to (if (svgHeight > 0f) svgHeight else 512f)
                    } else {
                        SharedUtils.toPx(requestOptions.size.width, requestOptions.scale) to
                                SharedUtils.toPx(requestOptions.size.height, requestOptions.scale)
                    }
                    // The document keeps its aspect ratio. For example, a 100x50 SVG asked for at
                    // 200x200 gets scale max(2, 4) = 4 and 400x200 under ordinal 0, or min(2, 4) =
                    // 2 and 200x100 under ordinal 1. A document without a positive size uses the
                    // requested size as it is.
                    val (dstWidth, dstHeight) = if (svgWidth > 0 && svgHeight > 0) {
                        val scale = when (requestOptions.scale.ordinal) {
                            0 -> max(width / svgWidth, height / svgHeight)
                            1 -> min(width / svgWidth, height / svgHeight)
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        (scale * svgWidth).toInt() to (scale * svgHeight).toInt()
                    } else {
                        Rounding.roundFloat(width) to Rounding.roundFloat(height)
                    }

                    // A view box the size of the document lets the 100% width and height set below
                    // stretch its content over the whole bitmap.
                    if (viewBox == null && svgWidth > 0 && svgHeight > 0) {
                        val current = svg.root as SvgDocument?
                        if (current == null) {
                            AppLogger.report("SVG document is empty")
                            return null
                        }
                        current.viewBox = Box(0f, 0f, svgWidth, svgHeight)
                    }

                    val sizedRoot = svg.root as SvgDocument?
                    if (sizedRoot != null) {
                        // Setting the root to 100% makes it fill the viewport, which is built from
                        // the canvas's box.
                        sizedRoot.width = SvgLength.parse("100%")
                        val heightRoot = svg.root as SvgDocument?
                        if (heightRoot != null) {
                            heightRoot.height = SvgLength.parse("100%")

                            // The bitmap is drawn on through a Canvas, so a null or HARDWARE
                            // config becomes ARGB_8888.
                            val config = requestOptions.config.let { cfg ->
                                if (cfg == null || cfg == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else cfg
                            }
                            val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, config)
                            // The document is drawn only when the request has no "coil#css"
                            // parameter; with one, this branch calls Unsupported.fail().
                            if (requestOptions.parameters.data.get("coil#css") == null) {
                                val canvas = Canvas(bitmap)
                                val canvasBox = Box(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                                val renderer = SvgRenderer()
                                renderer.canvas = canvas
                                renderer.document = svg
                                val renderRoot = svg.root as SvgDocument?
                                if (renderRoot == null) {
                                    Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
                                } else {
                                    val rootViewBox = renderRoot.viewBox
                                    val aspectRatio = renderRoot.aspectRatio
                                    // Reset the renderer's state before drawing the document.
                                    renderer.state = SvgRenderState()
                                    renderer.stateStack = Stack<Any?>()
                                    renderer.updateStyle(renderer.state as SvgRenderState, SvgDefaults.defaultStyle())
                                    val state = renderer.state as SvgRenderState
                                    state.viewPort = null
                                    state.preserveWhitespace = false
                                    (renderer.stateStack as Stack<Any?>).push(SvgRenderState(state))
                                    renderer.transformStack = Stack<Any?>()
                                    renderer.parentStack = Stack<Any?>()
                                    val preserveWhitespace = renderRoot.preserveWhitespace
                                    if (preserveWhitespace != null) {
                                        (renderer.state as SvgRenderState).preserveWhitespace = preserveWhitespace
                                    }
                                    // saveState before render and restoreState after it keep the
                                    // renderer's save and restore calls paired.
                                    renderer.saveState()
                                    val viewPort = Box(canvasBox)
                                    val rootWidth = renderRoot.width
                                    if (rootWidth != null) {
                                        // Width and height are resolved against the canvas size,
                                        // so the 100% lengths set above give the full canvas.
                                        viewPort.width = rootWidth.resolve(renderer, viewPort.width)
                                    }
                                    val rootHeight = renderRoot.height
                                    if (rootHeight != null) {
                                        viewPort.height = rootHeight.resolve(renderer, viewPort.height)
                                    }
                                    renderer.render(renderRoot, viewPort, rootViewBox, aspectRatio)
                                    renderer.restoreState()
                                }
                                val res = requestOptions.context.resources
                                // The result is marked true because the SVG is drawn at a computed
                                // size and not at a decoded size.
                                result = DecodedImageResult(BitmapDrawable(res, bitmap), true)
                            } else {
                                Unsupported.fail()
                            }
                        } else {
                            AppLogger.report("SVG document is empty")
                        }
                    } else {
                        AppLogger.report("SVG document is empty")
                    }
                } else {
                    AppLogger.report("SVG document is empty")
                }
                result
            }
            6 -> (payload as ExtensionsLoader).let {
                val classLoader = it.classLoader
                // loadClass and getDeclaredMethod throw when the class or method cannot be found,
                // so the check returns true only when both classes load, getWindowExtensions
                // returns exactly WindowExtensions, and that method is public.
                val providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                getWindowExtensions.returnType == extensionsClass &&
                        Modifier.isPublic(getWindowExtensions.modifiers)
            }
            7 -> (payload as PendingWork).compute()
            8 -> (payload as ClosableScope).close()
            9 -> (payload as RemoteAction).let {
                val pendingIntent = it.actionIntent
                // From API 34 the intent is sent with options from ActivityOptionsHelper, and a
                // cancelled intent is only logged; below 34 it is sent plainly and a
                // CanceledException is not caught here.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            ActivityOptionsHelper.configure(android.app.ActivityOptions.makeBasic())
                                .toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            10 -> (payload as SaveableHolder).let {
                val value = it.value
                // A value that was never set is reported, and null is returned in place of the
                // saved form.
                if (value != null) {
                    it.saver.save(it, value)
                } else {
                    AppLogger.report("Value should be initialized")
                    null
                }
            }
            11 -> (payload as StateProviderHolder).let {
                // The provider writes into an empty bundle. The result is null when there is no
                // provider or when it writes nothing.
                it.provider?.let { provider ->
                    BundleBuilder.bundleOf(
                        *arrayOf<Pair<String, Any?>>()
                    ).apply {
                        provider.writeTo(this)
                    }
                }?.takeIf { bundle ->
                    !bundle.isEmpty
                }
            }
            12 -> (payload as Version).let {
                // Packs major, minor and patch into one number, 32 bits apart: version 1.2.3
                // becomes 1·2^64 + 2·2^32 + 3. Versions compare in order as long as minor and
                // patch stay in 0 until 2^32.
                BigInteger.valueOf(it.major.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(it.minor.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(it.patch.toLong()))
            }
            13 -> {
                val node: ViewModelHolder = payload as TaskRequest
                // Only an attached node is resolved; a detached one yields DefaultValues.none.
                if (node.attached) TaskResolver.resolve(node) else DefaultValues.none
            }
            14 -> (payload as ConcurrentExecutor).let {
                // Delivers the pending change sets to their callbacks. The running flag, read and
                // set under the lock, keeps a second caller from entering while a pass is under
                // way. The loop repeats while hasPending() reports more work.
                do {
                    synchronized(it.lock) {
                        if (!it.running) {
                            it.running = true
                            try {
                                val vector = it.pending
                                val content = vector.content
                                val size = vector.size
                                var i = 0
                                while (i < size) {
                                    val entry = content[i] as ObserverEntry
                                    val changes = entry.changes
                                    val onChanged = entry.onChanged
                                    val elements = changes.elements
                                    val metadata = changes.metadata
                                    // The metadata array holds one 64-bit word per group of 8
                                    // slots; with no group to visit, lastIndex is negative and the
                                    // set is skipped.
                                    val lastIndex = metadata.size - 2
                                    // Visit every occupied slot of the set, one group of 8 slots at a time.
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var group = metadata[groupIndex]
                                            // A group whose word fails this test is skipped whole;
                                            // otherwise its bytes are read lowest first, one byte
                                            // for each slot.
                                            if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // slotCount is 8 for every group before lastIndex
                                                // and 7 for the group at lastIndex, whose reading
                                                // then ends the walk.
                                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A slot whose byte is below 128 holds an element,
                                                    // found at groupIndex·8 + slot; for example, group
                                                    // 2, slot 3 is element 19.
                                                    if ((group and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(groupIndex shl 3) + slot])
                                                    }
                                                    group = group shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // Each change set is emptied once delivered, so the same
                                    // changes are not delivered twice.
                                    changes.clear()
                                    i++
                                }
                            } finally {
                                // The flag is cleared in finally, so a throwing callback does not
                                // leave the executor marked as running.
                                it.running = false
                            }
                        }
                    }
                } while (it.hasPending())
                Unit
            }
            15 -> (payload as WindowLayoutRequest).let {
                if (it.extension != null) {
                    // With no extension the layout is unavailable; with one, API 31 and above maps
                    // the target and older versions get the legacy value.
                    if (android.os.Build.VERSION.SDK_INT >= 31) WindowInfoMapper.map(it.target) else LayoutDefaults.legacy
                } else { LayoutDefaults.unavailable }
            }
            16 -> (payload as ViewInputHost).let {
                (it.view as View).context.getSystemService("input_method") as InputMethodManager
            }
            // false makes a connection that is not a full editor, tied to the owner's view.
            17 -> (payload as InputConnectionOwner).let { BaseInputConnection(it.view, false) }
            18 -> ContextResolver.resolve((payload as CoroutineScope).coroutineContext)
            19 -> (payload as BindingNode).run {
                // The pending value is dropped and the node is invalidated for drawing, measuring
                // and placing; the branch returns true.
                pending = null; NodeInvalidation.invalidateDraw(this); NodeInvalidation.invalidateMeasure(this); NodeInvalidation.invalidatePlacement(this); true
            }
            else -> (payload as BindingHolder).run {
                // Does the same as kind 19 for a BindingHolder: drops its pending value,
                // invalidates drawing, measuring and placing, and returns true.
                pending = null; NodeInvalidation.invalidateDraw(this); NodeInvalidation.invalidateMeasure(this); NodeInvalidation.invalidatePlacement(this); true
            }
        }
    }
}
