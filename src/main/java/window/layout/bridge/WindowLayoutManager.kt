/*
 * Shares one MulticastConsumer per Context among layout callbacks, registering with the window
 * layout extension when the first callback for an Activity arrives and unregistering once its last
 * listener is gone. Three maps, all read and written under one ReentrantLock, link contexts to
 * consumers, callbacks to contexts, and consumers to the teardown binding returned at
 * registration. addCallback creates or reuses the consumer for a context; removeCallback drops the
 * callback and, when the consumer's listener set becomes empty, removes the consumer and invokes
 * its teardown.
 */
package window.layout.bridge

import android.app.Activity
import android.content.Context
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.adapter.extensions.MulticastConsumer
import app.adapter.ConsumerAdapter
import app.measurement.SwitchExecutor
import app.validation4.MethodBinding
import com.applovin.impl.sdk.ad.d_2
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal open class WindowLayoutManager(
    private val component: WindowLayoutComponent,
    private val adapterHelper: ConsumerAdapter
) : WindowLayoutBackend() {
    private val lock: ReentrantLock = ReentrantLock()
    private val contextToConsumer: LinkedHashMap<Context, MulticastConsumer> = LinkedHashMap()
    private val listenerToContext: LinkedHashMap<d_2, Context> = LinkedHashMap()
    /**
     * Only consumers created for an Activity get an entry here, so for other contexts the teardown
     * lookup in removeCallback returns null.
     */
    private val consumerToTeardown: LinkedHashMap<MulticastConsumer, MethodBinding> = LinkedHashMap()

    override fun removeCallback(callback: d_2) {
        val consumers = contextToConsumer
        val contexts = listenerToContext
        lock.withLock {
            val context = contexts.get(callback)
            if (context != null) {
                val consumer = consumers.get(context)
                if (consumer != null) {
                    val listeners = consumer.d
                    val consumerLock = consumer.b
                    // The listener set is changed under the consumer's own lock, nested inside the
                    // manager lock.
                    consumerLock.lock()

                    try {
                        listeners.remove(callback)
                    } finally {
                        consumerLock.unlock()
                    }

                    contexts.remove(callback)
                    // Last listener for this context is gone: unregister from the extension.
                    if (listeners.isEmpty()) {
                        consumers.remove(context)
                        // Removing the binding before invoking it means the teardown runs at most
                        // once for a consumer.
                        val teardown = consumerToTeardown.remove(consumer)
                        if (teardown != null) {
                            teardown.method.invoke(teardown.receiver, *teardown.argument)
                        }
                    }
                }
            }
        }
    }

    override fun addCallback(context: Context, executor: SwitchExecutor, callback: d_2) {
        val consumers = contextToConsumer
        val contexts = listenerToContext
        lock.withLock {
            // Reusing an existing consumer means a second callback for the same Activity does not
            // register with the extension again.
            var consumer = consumers.get(context)
            if (consumer != null) {
                consumer.a(callback)
                contexts.put(callback, context)
            } else {
                consumer = MulticastConsumer(context)
                consumers.put(context, consumer)
                contexts.put(callback, context)
                consumer.a(callback)
                if (context is Activity) {
                    val teardown = adapterHelper.addConsumer(
                        this.component,
                        WindowLayoutInfo::class,
                        context,
                        MulticastAcceptReference(
                            1,
                            0,
                            MulticastConsumer::class.java,
                            consumer,
                            "accept",
                            "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V"
                        )
                    )
                    // Keeps the binding returned by addConsumer so that removeCallback can later
                    // invoke its method on its receiver to undo the registration.
                    consumerToTeardown[consumer] = teardown
                } else {
                    // Contexts other than activities get an empty layout.
                    consumer.accept(WindowLayoutInfo(emptyList()))
                }
            }
        }
    }
}
