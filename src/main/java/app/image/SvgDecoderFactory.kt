package app.image

import app.fetch.FetchResult
import app.request.ImageRequestOptions

/**
 * A [DecoderFactory] that creates an [SvgDecodeTask] when the mime type is SVG or when the
 * leading bytes of the data mark it as SVG.
 */
class SvgDecoderFactory : DecoderFactory {

    override fun decode(
        fetched: FetchResult,
        options: ImageRequestOptions,
    ): ImageLoader? {
        if (!isApplicable(fetched.mimeType, fetched.source)) return null

        return SvgDecodeTask(fetched.source, options)
    }

    private fun isApplicable(mimeType: String?, imageSource: ImageSource): Boolean {
        // A matching mime type returns before any bytes are read from the source.
        if (mimeType == SVG_MIME_TYPE) return true

        val source = imageSource.source()
        // The data must start with the expected prefix and contain the SVG tag within the first 1024 bytes.
        return source.rangeEquals(0, SvgSignatures.prefix) && run {
            val bytes = SvgSignatures.tag
            if (bytes.size > 0) {
                val b1: Byte = bytes[0]
                // Matches must start before 1024 minus the tag length, so a found tag ends within
                // the first 1024 bytes; a 4-byte tag must start below 1020.
                val end = 1024L.minus(bytes.size)

                val indexOf = run {
                    var start = 0L

                    while (start < end) {
                        val index: Long = source.indexOf(b1, start, end)
                        if (index == -1L) return@run -1L
                        if (source.rangeEquals(index, bytes)) return@run index
                        // Resume one byte past the candidate so overlapping matches are still
                        // found.
                        start = index + 1
                    }
                    -1L
                }
                indexOf != -1L
            } else {
                throw IllegalArgumentException("bytes is empty")
            }
        }
    }

    /**
     * All instances compare equal, and the constant hash keeps hashCode consistent with that.
     */
    override fun equals(other: Any?) = other is SvgDecoderFactory

    override fun hashCode() = true.hashCode()

    internal companion object {
        const val SVG_MIME_TYPE = "image/svg+xml"
    }
}
