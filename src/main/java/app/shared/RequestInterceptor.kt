package app.shared

import com.selbenor.android.sdk.common.api.models.order.Order

/**
 * The checkout's analytics (kind 3): events are handed to the tracker when one is configured. The
 * view-model factory configures none (its tracker key is blank), so events are not sent.
 */
class RequestInterceptor(val kind: Int, val tracker: ((String, Map<String, Any?>) -> Unit)?) {
    fun logEvent(name: String, properties: Map<String, Any?> = emptyMap()) {
        tracker?.invoke(name, properties)
    }

    /** An order screen event: what was used (category) and how (label). */
    fun trackEvent(name: String, category: String?, label: String, order: Order?) {
        logEvent(name, mapOf("category" to category, "label" to label, "order_id" to order?.id))
    }
}
