/*
 * Tests the SDK's public entry point: the defaults and options of `SelbenorConfig`, and how
 * created instances are kept by name in `SelbenorRegistry`. It also tests replacing an instance
 * under a taken name, and setting, refusing and clearing the player id. The registry is shared by
 * every test in the process, so each test creates its instances first and looks them up after.
 * `clearRegistry` empties the registry after every test, so no test inherits another's names.
 */
package com.selbenor.android.sdk.common.api

import android.app.Application
import com.selbenor.android.sdk.common.api.models.SelbenorConfig
import com.selbenor.android.sdk.logging.api.LogLevel
import com.selbenor.android.sdk.logging.api.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registry.SelbenorRegistry
import selbenor.SelbenorInstance

@RunWith(RobolectricTestRunner::class)
class SelbenorTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Filled only by `recorder`, which keeps warnings and drops the other levels, so each test can
     * see exactly which messages reached `w`.
     */
    private val warnings = mutableListOf<String>()
    private val recorder = object : Logger {
        override fun d(message: String, throwable: Throwable?) {}
        override fun i(message: String, throwable: Throwable?) {}
        override fun w(message: String, throwable: Throwable?) { warnings += message }
        override fun e(message: String, throwable: Throwable?) {}
    }

    /**
     * Without this, an instance left under "default" or "shop" would turn the next test's create
     * into a replacement, with its warning.
     */
    @After
    fun clearRegistry() = SelbenorRegistry.instances.clear()

    @Test
    fun configDefaultsAndOptions() {
        val defaults = SelbenorConfig(context, "key")
        assertEquals("default", defaults.instanceName)
        // The default logger is only reachable through its `toString`, which must name
        // `ConsoleLogger` and level NONE.
        assertTrue(defaults.logger.toString().let { it.contains("ConsoleLogger") && it.contains("level=NONE") })
        val custom = SelbenorConfig(context, "key") { logger = recorder; logLevel = LogLevel.WARNING; instanceName = "shop" }
        assertEquals("shop", custom.instanceName)
        // With `logLevel` WARNING the config's logger does not pass the `d` message to `recorder`,
        // so `warnings` ends as exactly ["kept"].
        custom.logger.d("dropped below WARNING")
        custom.logger.w("kept")
        assertEquals(listOf("kept"), warnings)
    }

    @Test
    fun createLooksUpAndDisposes() {
        val sdk = Selbenor(context, "key") { instanceName = "shop" }
        assertSame(sdk, SelbenorRegistry.getInstance("shop"))
        sdk.dispose()
        // A name that is no longer registered makes the lookup throw `IllegalStateException`; it
        // does not return null.
        assertTrue(runCatching { SelbenorRegistry.getInstance("shop") }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun sameNameReplacesAndKeepsTheNewInstance() {
        val first = Selbenor.create(SelbenorConfig.Builder(context, "key").logger(recorder).logLevel(LogLevel.DEBUG).build())
        val second = Selbenor.create(SelbenorConfig.Builder(context, "key").build())
        // Only the first config carries `recorder`, so the single warning about the taken name
        // "default" came through that first instance's logger.
        assertTrue(warnings.single().startsWith("Attempted to create Selbenor instance 'default'"))
        assertSame(second, SelbenorRegistry.getInstance("default"))
        first.dispose()
        // Disposing the replaced instance does not take the name from its successor.
        assertSame(second, SelbenorRegistry.getInstance("default"))
    }

    @Test
    fun playerIdIsSetRefusedWhenBlankAndCleared() {
        // The cast reaches `playerIdState`, whose `reference` holds the current id, or null once
        // cleared.
        val sdk = Selbenor(context, "key") as SelbenorInstance
        sdk.setPlayerId("p1")
        assertEquals("p1", sdk.playerIdState.reference.get())
        // An id of only spaces counts as blank: it throws with this exact message and leaves "p1"
        // stored.
        val blank = runCatching { sdk.setPlayerId("  ") }.exceptionOrNull()
        assertTrue(blank is IllegalArgumentException && blank.message == "playerId cannot be blank")
        assertEquals("p1", sdk.playerIdState.reference.get())
        sdk.clearPlayerId()
        assertNull(sdk.playerIdState.reference.get())
    }
}
