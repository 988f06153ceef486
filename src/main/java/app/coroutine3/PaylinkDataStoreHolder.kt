/*
 * Builds an encrypted preferences DataStore attached to Context and makes sure its AES master key
 * exists in the Android keystore. The delegate receives a corruption handler, a background
 * coroutine scope, the key alias returned by getOrCreateMasterKey and a file encryption scheme, so
 * the key check runs while the delegate is built. getOrCreateMasterKey rejects any spec other than
 * a 256-bit GCM, unpadded encrypt/decrypt key, then generates the key only when its alias is
 * missing.
 */
package app.coroutine3

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.security.crypto.EncryptedFile
import java.security.KeyStore
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * PaylinkLocalDataSource deletes the shared preferences of this name when decryption fails.
 */
internal const val KEYSET_PREFS_NAME = "selbenor_checkout_sdk_keyset"
/**
 * PaylinkLocalDataSource's recovery path also deletes this keystore entry.
 */
internal const val ENCRYPTION_KEY_ALIAS = "_selbenor_security_master_key_"

/**
 * The corruption handler swaps an unreadable file for empty preferences, and SupervisorJob keeps
 * one failed child from cancelling the whole scope.
 */
val Context.paylinkDataStore: DataStore<Preferences> by aa.a_2(
    ReplaceFileCorruptionHandler { emptyPreferences() },
    { emptyList() },
    CoroutineScope(Dispatchers.IO + SupervisorJob()),
    getOrCreateMasterKey(
        KeyGenParameterSpec.Builder(
            ENCRYPTION_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build(),
    ),
    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
    {},
)

/**
 * Checks that [spec] describes a 256-bit AES-GCM key without padding, creates the key in the
 * Android keystore if it is not there yet, and returns its alias.
 */
private fun getOrCreateMasterKey(spec: KeyGenParameterSpec): String {
    if (spec.keySize != 256) {
        throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
    }
    // contentEquals demands exactly one mode, so GCM together with CBC is rejected too.
    if (!spec.blockModes.contentEquals(arrayOf(KeyProperties.BLOCK_MODE_GCM))) {
        throw IllegalArgumentException("invalid block mode, want GCM got " + spec.blockModes.contentToString())
    }
    if (spec.purposes != (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)) {
        throw IllegalArgumentException(
            "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes,
        )
    }
    if (!spec.encryptionPaddings.contentEquals(arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE))) {
        throw IllegalArgumentException(
            "invalid padding mode, want NoPadding got " + spec.encryptionPaddings.contentToString(),
        )
    }
    // Keys that need authentication for every operation, meaning a validity of 0 or below, are
    // refused.
    if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
        throw IllegalArgumentException(
            "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)",
        )
    }
    val alias = spec.keystoreAlias
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)
    // An existing key is reused as it is, and its settings are not compared with spec.
    if (!keyStore.containsAlias(alias)) {
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        keyGenerator.init(spec)
        keyGenerator.generateKey()
    }
    return spec.keystoreAlias
}
