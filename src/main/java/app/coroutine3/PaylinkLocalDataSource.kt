package app.coroutine3

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.payment2.AuthToken
import com.selbenor.android.sdk.logging.api.Logger
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PaylinkLocalDataSource(
    private val context: Context,
    private val logger: Logger,
) {
    // Single-threaded dispatcher so store operations never run concurrently
    private val dispatcher: CoroutineDispatcher =
        Dispatchers.IO.limitedParallelism(1, "PaylinkLocalDataSourceDispatcher")

    suspend fun clear() {
        withContext(dispatcher) {
            runWithRecovery {
                context.paylinkDataStore.edit { it.clear() }
            }
        }
    }

    /** Keeps the signed-in session's token and its expiry; null removes them. */
    suspend fun saveToken(token: AuthToken?) {
        withContext(dispatcher) {
            runWithRecovery {
                context.paylinkDataStore.edit {
                    if (token == null) {
                        it.remove(authTokenKey)
                        it.remove(expiresAtKey)
                    } else {
                        it[authTokenKey] = token.token
                        it[expiresAtKey] = token.expiresAt
                    }
                }
            }
        }
    }

    /** The kept token; none when it is blank or has no expiry. */
    suspend fun readToken(): AuthToken? {
        val store = readStore() ?: return null
        val token = store[authTokenKey]
        val expiresAt = store[expiresAtKey] ?: 0L
        return if (token.isNullOrBlank() || expiresAt <= 0L) null else AuthToken(token, expiresAt)
    }

    /**
     * Returns null when the store had to be reset after a key or ciphertext failure, so callers
     * must treat null as nothing stored.
     */
    suspend fun readStore(): Preferences? =
        withContext(dispatcher) {
            runWithRecovery {
                context.paylinkDataStore.data.first()
            }
        }

    /**
     * Runs [block] against the encrypted store. When the stored ciphertext or the keys can no
     * longer be used (AEADBadTagException or InvalidKeyException), the master key and the keyset
     * are wiped, the store is reset, and null is returned. Other exceptions are rethrown.
     */
    suspend fun <T> runWithRecovery(block: suspend () -> T): T? {
        return try {
            block()
        } catch (e: Exception) {
            // Only these two types mean the keys or ciphertext can no longer be used. Any other
            // exception, including coroutine cancellation, is rethrown unchanged.
            if (e is AEADBadTagException || e is InvalidKeyException) {
                logger.d("Encrypted storage corrupted, clearing and recreating")
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                        load(null)
                    }
                    // The alias is checked first so a missing entry does not raise an error during
                    // recovery.
                    if (keyStore.isKeyEntry(ENCRYPTION_KEY_ALIAS)) {
                        keyStore.deleteEntry(ENCRYPTION_KEY_ALIAS)
                    }
                } catch (_: KeyStoreException) {
                }
                // The keyset file is removed together with the master key so neither is kept
                // without the other.
                context.deleteSharedPreferences(KEYSET_PREFS_NAME)
                // Runs after the keys are wiped, so later reads see an empty store.
                context.paylinkDataStore.updateData { emptyPreferences() }
                null
            } else {
                throw e
            }
        }
    }

    companion object {
        private val authTokenKey = stringPreferencesKey("auth_token")
        private val expiresAtKey = longPreferencesKey("expires_at")
    }
}
