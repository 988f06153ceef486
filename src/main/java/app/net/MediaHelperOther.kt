/*
 * Implements many unrelated platform and media interfaces on one object. Its static reader turns
 * an HttpURLConnection into a status code, joined headers and a UTF-8 body. The object also gives
 * access to the codec list, makes subtitle decoders for a fixed set of MIME types and acts as an
 * iterator with no chunks. Its motion, scroll and reset methods do nothing or return zero, and it
 * logs profile installer diagnostics by result code. variant is read only by a() and b(), where
 * the value 23 turns that logging off.
 */
package app.net

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import androidx.browser.customtabs.w_2
import androidx.core.view.x_2
import app.callback.Callback
import app.errors.ErrorHelper
import app.http.HttpResponse
import app.motion.MotionSpec
import app.payment2.AddressRequirements
import app.payment2.Empty
import app.payment2.FullAddress
import app.payment2.PostalOnly
import app.payment2.RegionOnly
import app.tasks.ActionHandler
import app.tasks.ActionInput
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator
import com.google.android.exoplayer2.text.ExoplayerCuesDecoder
import com.google.android.exoplayer2.text.SubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleDecoderFactory
import com.google.android.exoplayer2.text.cea.Cea608Decoder
import com.google.android.exoplayer2.text.cea.Cea708Decoder
import com.google.android.exoplayer2.text.dvb.DvbDecoder
import com.google.android.exoplayer2.text.pgs.PgsDecoder
import com.google.android.exoplayer2.text.ssa.SsaDecoder
import com.google.android.exoplayer2.text.subrip.SubripDecoder
import com.google.android.exoplayer2.text.ttml.TtmlDecoder
import com.google.android.exoplayer2.text.tx3g.Tx3gDecoder
import com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder
import com.google.android.exoplayer2.text.webvtt.WebvttDecoder
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.mediacodec.p_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.NoSuchElementException
import java.util.zip.GZIPInputStream

open class MediaHelper(@JvmField val variant: Int) : w_2, x_2, kotlin.coroutines.f_2, ActionHandler,
                     p_2, MediaChunkIterator, SubtitleDecoderFactory, MotionSpec, Callback {

    companion object {
        
        @JvmStatic
        @Throws(IOException::class)
        fun readResponse(connection: HttpURLConnection): HttpResponse {
            // responseCode is read first. It opens the connection if needed and throws IOException
            // on failure, which readResponse passes on to its caller.
            val statusCode = connection.responseCode
            // A header with several values becomes one string, the values joined by a comma and a
            // space: two values a and b give a, b.
            val headers = connection.headerFields
                .mapValues { it.value.joinToString(", ") }
            
            // Falls back to the error stream only when opening the input stream failed
            val inputStream: InputStream? = runCatching {
                connection.inputStream?.let {
                    if (connection.contentEncoding == "gzip") {
                        GZIPInputStream(it)
                    } else it
                }
            }.getOrElse {
                connection.errorStream?.let {
                    if (connection.contentEncoding == "gzip") {
                        GZIPInputStream(it)
                    } else it
                }
            }
            
            // The stream is read in 1024-byte chunks until read returns -1, then decoded as UTF-8
            // whatever charset the headers name. body is null only when neither stream is
            // available.
            val body = if (inputStream != null) try {
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                String(output.toByteArray(), StandardCharsets.UTF_8)
            } finally {
                try {
                    inputStream.close()
                } catch (e: Exception) {
                    // a failed close does not affect the read body
                }
            } else null
            
            return HttpResponse(statusCode, headers, body)
        }
    }

    /**
     * Returns true only for that exact pair of name and MIME type; the capabilities are not
     * consulted.
     */
    override fun c(name: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return "secure-playback" == name && "video/avc" == mimeType
    }

    override fun createDecoder(format: Format): SubtitleDecoder? {
        // Every type handled here is also listed in supportsFormat, and the two lists must stay in
        // step; a type accepted there but missing here would reach the failure below. A null
        // sampleMimeType matches no case.
        when (format.sampleMimeType) {
            "text/vtt" -> return WebvttDecoder()
            "text/x-ssa" -> return SsaDecoder(format.initializationData)
            "application/x-mp4-vtt" -> return Mp4WebvttDecoder()
            "application/x-subrip" -> return SubripDecoder()
            "application/x-quicktime-tx3g" -> return Tx3gDecoder(format.initializationData)
            "application/cea-608", "application/x-mp4-cea-608" -> 
                return Cea608Decoder(format.sampleMimeType, format.accessibilityChannel, 16000L)
            "application/cea-708" -> return Cea708Decoder(format.accessibilityChannel, format.initializationData)
            "application/dvbsubs" -> return DvbDecoder(format.initializationData)
            "application/pgs" -> return PgsDecoder()
            "text/x-exoplayer-cues" -> return ExoplayerCuesDecoder()
            "application/ttml+xml" -> return TtmlDecoder()
        }
        
        // If fail returns instead of throwing, the caller gets null.
        ErrorHelper.fail("Attempted to create decoder for unsupported MIME type: ${format.sampleMimeType}")
        return null
    }
    
    override fun supportsFormat(format: Format): Boolean {
        val mime = format.sampleMimeType
        return "text/vtt" == mime || "text/x-ssa" == mime || "application/ttml+xml" == mime ||
               "application/x-mp4-vtt" == mime || "application/x-subrip" == mime ||
               "application/x-quicktime-tx3g" == mime || "application/cea-608" == mime ||
               "application/x-mp4-cea-608" == mime || "application/cea-708" == mime ||
               "application/dvbsubs" == mime || "application/pgs" == mime ||
               "text/x-exoplayer-cues" == mime
    }
    
    /**
     * g, h, i, j and e all return zero, whatever their inputs.
     */
    override fun g(): Float {
        return 0.0f
    }
    
    override fun h(f: Float): Long {
        return 0L
    }
    
    override fun i(f: Float, f2: Float): Float {
        return 0.0f
    }
    
    /**
     * Every variant except 23 logs the same compressed-profile diagnostic at debug level.
     */
    override fun a() {
        // variant 23 ignores profile installer diagnostics
        when (variant) {
            23 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }
    
    override fun j(j: Long, f: Float): Float {
        return 0.0f
    }
    
    /**
     * Always false, whatever name and capabilities are given.
     */
    override fun d(f: String?, f2: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }
    
    override fun e(f: Float, f2: Float, j: Long): Float {
        return 0.0f
    }
    
    private fun noOpInit() {}
    
    /**
     * The codec count and codec info come straight from the static MediaCodecList; getCodecInfoAt
     * needs an index below getCodecCount().
     */
    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }
    
    /**
     * With next() also returning false, the iterator is ended and empty from the start, and its
     * chunk accessors throw NoSuchElementException. Callers must check isEnded before reading a
     * chunk.
     */
    override fun isEnded(): Boolean = true
    
    override fun next(): Boolean = false
    
    /**
     * The ActionInput is itself thrown unchanged, so this method never returns.
     */
    override fun handle(input: ActionInput): Nothing {
        throw input
    }
    
    private fun noOpHandle(a: Int, b: Any?) {}
    
    override fun getDataSpec(): DataSpec {
        throw NoSuchElementException()
    }
    
    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }
    
    override fun getChunkEndTimeUs(): Long {
        throw NoSuchElementException()
    }
    
    override fun b(i: Int, o: Any?) {
        // variant 23 ignores profile installer results
        if (variant == 23) {
            return
        }
        
        // Codes 1 to 8, 10 and 11 have names. Code 9 and any other value log an empty message at
        // debug level.
        val desc = when (i) {
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            else -> ""
        }
        
        // Codes 6, 7 and 8 are logged as errors, with o taken as the cause; every other code is
        // logged at debug level with no cause.
        when (i) {
            6, 7, 8 -> Log.e("ProfileInstaller", desc, o as Throwable?)
            else -> Log.d("ProfileInstaller", desc)
        }
    }
    
    override fun getChunkStartTimeUs(): Long {
        throw NoSuchElementException()
    }
    
    /**
     * The scroll callbacks and reset have no effect, and secureDecodersExplicit always reports
     * false.
     */
    override fun onScrollProgress(a: Int, b: Int, c: Int, d: Int) {}
    
    override fun onScrollLimit(a: Int, b: Int, c: Int, d: Boolean) {}
    
    override fun secureDecodersExplicit(): Boolean = false
    
    override fun reset() {}
}
