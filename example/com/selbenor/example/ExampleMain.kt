package com.selbenor.example

import android.content.Intent
import android.os.Looper
import backend.BackendStandIn
import java.io.PrintStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Starts the backend stand-in (stubs/backend) with the example's API key, points the SDK's
 * backends (orders, payments, sign-in) at it, then starts [ExampleActivity] under Robolectric with
 * the words of -Dexample.args as its arguments: API key, instance name, then the calls (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleMain {
    companion object {
        val loginCodes = java.util.concurrent.CopyOnWriteArrayList<String>()
    }

    @Test
    fun run() {
        // The sign-in stand-in prints each login session's code; they are kept for the `code` call.
        System.setOut(object : PrintStream(System.out, true) {
            override fun println(x: Any?) {
                Regex("backend: login code for session \\S+ is (\\d+)").find(x.toString())?.let { loginCodes += it.groupValues[1] }
                super.println(x)
            }
        })
        ShadowLog.stream = System.out
        val args = System.getProperty("example.args").orEmpty().split(" ").filter { it.isNotBlank() }
        val backend = BackendStandIn(args.first())
        val baseUrl = backend.start()
        // One server stands in for the order backend, the payments service and the sign-in service.
        for (name in listOf("selbenor.api.baseUrl", "selbenor.payments.baseUrl", "selbenor.users.baseUrl")) {
            System.setProperty(name, baseUrl)
        }
        System.setProperty("selbenor.events.baseUrl", baseUrl.replace("http:", "ws:") + "events/")
        try {
            val intent = Intent().putExtra(ExampleActivity.EXTRA_ARGS, args.toTypedArray())
            Robolectric.buildActivity(ExampleActivity::class.java, intent).setup()
            // Async calls and the checkout listener answer on the main looper: run it until every answer has printed.
            val deadline = System.currentTimeMillis() + 30_000
            while (ExampleActivity.pending.get() > 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            backend.stop()
        }
    }
}
