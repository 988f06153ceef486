/*
 * Supplies either a prepared file or a native shared counter for a StoreLocation, with
 * switchingField choosing which. Mode 0 builds the counter file path from the directory and
 * counterFileSuffix, and the default mode builds it from fileSuffix; both pass the file to
 * primary.prepare before returning it. Mode 1 reuses mode 0 to get the counter file, opens it,
 * truncates it and maps it into a SharedCounterHandle.
 */
package app.tasks

import android.os.ParcelFileDescriptor
import androidx.datastore.core.NativeSharedCounter
import java.io.File
import java.io.IOException

internal class SharedCounterProvider(
    private val primary: StoreLocation,
    private val switchingField: Int
) : () -> Any {
    public override fun invoke(): Any {
        return when (switchingField) {
            0 -> {
                val standard = File("${primary.dir.absolutePath}${primary.counterFileSuffix}")
                primary.prepare(standard)
                standard
            }
            1 -> {
                // The native library must be loaded before any native counter call below; if it is
                // missing, this throws UnsatisfiedLinkError.
                System.loadLibrary("datastore_shared_counter")
                // Reusing mode 0 keeps the counter file path and its preparation identical to that
                // mode.
                val file = SharedCounterProvider(primary, 0).invoke() as File
                // MODE_READ_WRITE | MODE_CREATE
                val descriptor = ParcelFileDescriptor.open(file, 939524096)
                val handle = try {
                    val fd = descriptor.fd
                    val counter: NativeSharedCounter = SharedCounterHandle.counter
                    // A non-zero result means failure, and a negative pointer from the create call
                    // below also means failure.
                    if (counter.nativeTruncateFile(fd) != 0) {
                        throw IOException("Failed to truncate counter file")
                    }
                    val ptr: Long = counter.nativeCreateSharedCounter(fd)
                    if (ptr < 0) {
                        throw IOException("Failed to mmap counter file")
                    }
                    SharedCounterHandle(ptr)
                } catch (e: Throwable) {
                    descriptor.close()
                    throw e
                }
                descriptor.close()
                handle
            }
            else -> {
                val standard = File("${primary.dir.absolutePath}${primary.fileSuffix}")
                primary.prepare(standard)
                standard
            }
        }

    }
}
