/*
 * Runs one background action chosen by kind, casting the untyped receiver, payload and extra to
 * what that branch needs, so a mismatched argument throws ClassCastException. The branches start
 * polling and option loading, send an HTTP POST, split a record file, publish a size, add to a
 * list without duplicates, or launch two store tasks. Only kind 1 and the default branch return
 * something other than Unit.
 */
package app.checkout

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.checkout3.CheckoutViewModel
import app.ui.CheckoutLauncher
import app.http.HttpRequest
import app.http.HttpResponse
import app.http.HttpTarget
import app.layout.LayoutHolder
import app.payment2.Store
import app.payment2.StoreTask
import app.sizing.SizeHolder
import app.spec.SizeSpec
import app.ui.CheckoutLauncher2
import app.unit.PackedSize
import app.unit.pack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import kotlin.text.Charsets

class BackgroundRequestJob(private var receiver: Any?, private val payload: Any?, private val extra: Any?, private val kind: Int) {

    /**
     * Leaves receiver null, which suits kind 1 and the default branch, since neither of them reads
     * it.
     */
    constructor(payload: Any?, extra: Any?, kind: Int) : this(null, payload, extra, kind)

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val vm = receiver as CheckoutViewModel
                // Starts a poller only when none is active and the order has no result yet, so
                // repeated calls never stack polling loops.
                if ((vm.pollingJob == null || !vm.pollingJob!!.isActive) && vm.stateHolder.value.orderState.result == null) {
                    vm.pollingJob = vm.viewModelScope.launch { vm.startPolling() }
                }
                val launcher = extra as CheckoutLauncher
                (payload as CoroutineScope).launch {
                    CoroutineTask(launcher, 0).run()
                }
            }
            1 -> {
                val request = payload as HttpRequest
                // This only type-checks extra, so a wrong type throws here, outside runCatching,
                // rather than becoming an error response.
                extra as HttpTarget
                val result = kotlin.runCatching {
                    val connection = request.url.openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    for ((key, value) in request.headers.entries) {
                        connection.addRequestProperty(key, value)
                    }
                    // A failure while writing the body is only logged, and the request still goes
                    // on to connect.
                    try {
                        connection.doOutput = true
                        connection.outputStream.write(request.body.toByteArray(Charsets.UTF_8))
                        connection.outputStream.flush()
                        connection.outputStream.close()
                    } catch (e: IOException) {
                        Log.d(HttpTarget.TAG, "Error closing connection output stream:")
                        Log.d(HttpTarget.TAG, Log.getStackTraceString(e))
                    }

                    connection.connect()
                    app.net.MediaHelper.readResponse(connection)
                }
                var response: Any? = result.getOrNull()
                val ex = result.exceptionOrNull()
                // Any failure in the block becomes an HttpResponse code: -2 for an unknown host,
                // -3 for IllegalStateException, and -1 for anything else.
                if (ex != null) {
                    val errorCode = when (ex) {
                        is UnknownHostException -> -2
                        is IllegalStateException -> -3
                        else -> -1
                    }
                    response = HttpResponse(errorCode, exception = ex)
                }
                return response
            }
            2 -> {
                val holder = receiver as app.net.RequestHolder
                val cache = holder.cache
                val filePath = payload as String
                val records = extra as org.json.JSONArray
                val store = cache.store
                val directory = store.directory
                val originalFile = File(filePath)
                if (originalFile.exists()) {
                    val name = originalFile.name
                    val splitFile1 = File(directory, "$name-1.tmp")
                    val splitFile2 = File(directory, "$name-2.tmp")
                    // Integer division sends the odd record to the second file. With 5 records,
                    // half is 2, so indices 0 and 1 go to the first file and indices 2 to 4 go to
                    // the second.
                    val half = records.length() / 2
                    val records1 = arrayListOf<org.json.JSONObject>()
                    val records2 = arrayListOf<org.json.JSONObject>()
                    for (i in 0 until records.length()) {
                        val record = records.getJSONObject(i)
                        if (i < half) {
                            records1.add(record)
                        } else {
                            records2.add(record)
                        }
                    }
                    store.writeRecords(records1, splitFile1, true)
                    store.writeRecords(records2, splitFile2, true)
                    // Deletes the original file only after both halves have been written.
                    store.deleteFile(filePath)
                }
            }
            3 -> {
                val spec = payload as SizeSpec
                val holder = receiver as SizeHolder
                val packed = holder.packedSize
                // The upper 32 bits hold the width and the lower 32 bits hold the height, so
                // packed (300 shl 32) or 500 gives a width of 300 and a height of 500.
                val widthInt = (packed shr 32).toInt()
                val heightInt = (packed and 0xFFFFFFFFL).toInt()
                // A width or height that is zero or negative falls back to the spec's own value.
                val packedResult = if (widthInt > 0 && heightInt > 0) {
                    pack(widthInt, widthInt, heightInt, heightInt)
                } else {
                    spec.value
                }
                (extra as LayoutHolder?)?.let {
                    // compareAndSet from null keeps the first size published, so later runs change
                    // nothing, and a null extra skips publishing.
                    it.sizeFlow.compareAndSet(null, PackedSize(packedResult))
                }
            }
            4 -> {
                val list = receiver as SnapshotStateList<Any?>
                val selector = extra as (Any?) -> Any?
                val insert = list.isEmpty() || list.none { selector(it) == selector(payload) }
                if (insert) {
                    list.add(payload)
                }
            }
            else -> {
                val launcher = payload as CheckoutLauncher2
                val store = extra as Store
                scope.launch {
                    StoreTask(launcher, store, 1).run()
                }
                // Task 1 is left running unobserved and only task 2's Job is returned, so
                // cancelling that Job does not cancel task 1.
                return scope.launch {
                    StoreTask(launcher, store, 2).run()
                }
            }
        }
        return Unit
    }
}
