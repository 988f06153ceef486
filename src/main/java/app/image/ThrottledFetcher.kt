package app.image

import app.request.ImageRequestOptions
import app.runtime.LambdaDispatcher
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

/**
 * Acquires a semaphore permit, runs the decoding block interruptibly, then releases the
 * permit.
 */
class ThrottledFetcher(
    val target: ImageSource,
    val request: ImageRequestOptions,
    val semaphore: Semaphore,
    val callback: ScaleMode,
) : ImageLoader {

    override suspend fun fetch(): DecodedImageResult {
        // The permit is taken before the try, so the finally releases only a permit that was
        // actually acquired; a cancelled acquire holds nothing.
        semaphore.acquire()
        try {
            return runInterruptible(block = LambdaDispatcher(this, 3)) as DecodedImageResult
        } finally {
            semaphore.release()
        }
    }
}
