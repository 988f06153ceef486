/*
 * Implements the Selbenor client: constructing an instance registers it by config name in
 * SelbenorRegistry, replacing and disposing any earlier one under that name. The three APIs are
 * built lazily through ApiFactory with indices 0, 1 and 2, so none exists until its property is
 * first read. dispose cancels the shared background scope and unregisters the instance.
 */
package selbenor

import androidx.lifecycle.ValueHolder
import checks.Preconditions
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.ItemsApi
import com.selbenor.android.sdk.common.api.OrdersApi
import com.selbenor.android.sdk.common.api.PricePointsApi
import com.selbenor.android.sdk.common.api.models.SelbenorConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import registry.SelbenorRegistry

class SelbenorInstance(override val config: SelbenorConfig) : Selbenor {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; dispose cancels the
     * whole scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val playerIdState: ValueHolder = ValueHolder(1)

    val ordersLazy: Lazy<Any?> = lazy(ApiFactory(this, 0))

    val pricePointsLazy: Lazy<Any?> = lazy(ApiFactory(this, 1))

    val itemsLazy: Lazy<Any?> = lazy(ApiFactory(this, 2))

    init {
        val instanceName = config.instanceName
        // an instance registered under the same name is replaced and disposed
        val previous = SelbenorRegistry.instances.put(instanceName, this) as SelbenorInstance?
        if (previous != null) {
            previous.config.logger.w(
                "Attempted to create Selbenor instance '$instanceName' that already exists. This indicates missing dispose() call on previous instance. Automatically disposes previous instance to prevent memory leaks. To avoid this warning, call selbenor.dispose() before creating new instance with the same name."
            )
            previous.dispose()
        }
        config.logger.d("Selbenor instance '$instanceName' registered")
        config.logger.d("Selbenor instance '${config.instanceName}' initialized")
    }

    override fun setPlayerId(playerId: String) {
        when {
            // isBlank also rejects empty and whitespace-only IDs, which this call never stores in
            // playerIdState.
            playerId.isBlank() -> {
                Preconditions.fail("playerId cannot be blank")
            }
            else -> playerIdState.reference.set(playerId)
        }
    }

    override fun clearPlayerId() {
        playerIdState.reference.set(null)
    }

    override val orders: OrdersApi get() = ordersLazy.value as OrdersApi

    override val pricePoints: PricePointsApi get() = pricePointsLazy.value as PricePointsApi

    override val items: ItemsApi get() = itemsLazy.value as ItemsApi

    override fun dispose() {
        scope.cancel()
        val instanceName = config.instanceName
        // The two-argument remove deletes the entry only while it still maps to this instance, so
        // a replaced instance disposed from a newer one's init leaves the newer entry in place.
        SelbenorRegistry.instances.remove(instanceName, this)
        config.logger.d("Selbenor instance '$instanceName' unregistered")
        config.logger.d("Selbenor instance '${config.instanceName}' disposed")
    }
}
