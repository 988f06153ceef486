/*
 * Names one identity instance and says where its state is kept: a storage provider, a directory, a
 * file name and an optional logger. Equality comes from the data class. hashCode and toString are
 * written by hand.
 */
package app.identity

import app.logging.Logger
import app.validation3.CheckoutAction
import java.io.File

data class IdentityConfiguration(
    val instanceName: String,
    val identityStorageProvider: CheckoutAction,
    val storageDirectory: File,
    val fileName: String,
    val logger: Logger?,
) {
    /**
     * Covers the same five properties as the generated equals, so equal configurations always hash
     * alike. A null logger contributes 0.
     */
    override fun hashCode(): Int {
        // The fixed apiKey ("") and experimentApiKey (null) both hash to 0.
        var result = instanceName.hashCode() * 29791
        result = (result + identityStorageProvider.hashCode()) * 31
        result = (result + storageDirectory.hashCode()) * 31
        result = (result + fileName.hashCode()) * 31
        return result + (logger?.hashCode() ?: 0)
    }

    // apiKey is always empty and experimentApiKey is always null.
    override fun toString(): String =
        "IdentityConfiguration(instanceName=" + instanceName + ", apiKey=, experimentApiKey=null, identityStorageProvider=" +
            identityStorageProvider + ", storageDirectory=" + storageDirectory + ", fileName=" + fileName + ", logger=" + logger + ")"
}
