/*
 * Holds the settings handed out as a SelbenorConfig (context, API key, logger and instance name),
 * with value equality over all four fields and a string form that hides the key.
 */
package app.config

import android.content.Context
import app.logging.LevelFilteredLogger
import com.selbenor.android.sdk.common.api.models.SelbenorConfig

internal class SelbenorConfigData(
    override val context: Context,
    private val apiKeyValue: String,
    override val logger: LevelFilteredLogger,
    override val instanceName: String
) : SelbenorConfig {

    override val apiKey: String
        get() = apiKeyValue

    /**
     * Two configs are equal only when context, key, logger and instance name all match; hashCode
     * combines the same four fields with the multiply-by-31 scheme, so equal configs always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelbenorConfigData) return false

        if (context != other.context) return false
        if (apiKeyValue != other.apiKeyValue) return false
        if (logger != other.logger) return false
        if (instanceName != other.instanceName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + apiKeyValue.hashCode()
        result = 31 * result + logger.hashCode()
        result = 31 * result + instanceName.hashCode()
        return result
    }

    // The API key is masked.
    override fun toString(): String {
        return "AghanimConfig(apiKey='***'" +
                ", logger=" + logger +
                ", instanceName='" + instanceName + "'" +
                ")"
    }
}
