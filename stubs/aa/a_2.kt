// Stand-in for the encrypted preferences DataStore delegate that PaylinkDataStoreHolder.kt calls
// under its R8 name (an encrypted-DataStore library that the package registry does not serve). It
// keeps the preferences in one file of the app's DataStore folder, sealed with AES-GCM under the
// Android keystore key [masterKeyAlias] names: the 12-byte IV the keystore chose, then the ciphertext of the
// preferences file's bytes. A file that fails to open under the key throws (AEADBadTagException,
// InvalidKeyException), which PaylinkLocalDataSource.runWithRecovery handles. The file scheme has
// one value (whole-file AES-GCM here); the encryption options are not used.
package aa

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.security.crypto.EncryptedFile
import java.io.InputStream
import java.io.OutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import okio.Buffer

@Suppress("UNUSED_PARAMETER")
fun a_2(
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope,
    masterKeyAlias: String,
    fileEncryptionScheme: EncryptedFile.FileEncryptionScheme,
    encryptionOptions: () -> Unit,
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // One store an application (a test run makes a new application for each test).
    val stores = java.util.WeakHashMap<Context, DataStore<Preferences>>()
    return ReadOnlyProperty { context, _ ->
        val app = context.applicationContext
        synchronized(stores) {
            stores.getOrPut(app) {
                DataStoreFactory.create(SealedPreferences(masterKeyAlias), corruptionHandler, produceMigrations(app), scope) {
                    app.preferencesDataStoreFile("selbenor_paylink")
                }
            }
        }
    }
}

private class SealedPreferences(private val alias: String) : Serializer<Preferences> {
    override val defaultValue: Preferences get() = emptyPreferences()

    /** The keystore picks the IV of an encryption itself; a decryption takes the one kept. */
    private fun cipher(mode: Int, iv: ByteArray?): Cipher {
        val key = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getKey(alias, null) as SecretKey
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            if (iv == null) init(mode, key) else init(mode, key, GCMParameterSpec(128, iv))
        }
    }

    override suspend fun readFrom(input: InputStream): Preferences {
        val sealed = input.readBytes()
        if (sealed.isEmpty()) return defaultValue
        val plain = cipher(Cipher.DECRYPT_MODE, sealed.copyOf(12)).doFinal(sealed, 12, sealed.size - 12)
        return PreferencesSerializer.readFrom(Buffer().write(plain))
    }

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        val plain = Buffer().also { PreferencesSerializer.writeTo(t, it) }.readByteArray()
        val cipher = cipher(Cipher.ENCRYPT_MODE, null)
        output.write(cipher.iv)
        output.write(cipher.doFinal(plain))
    }
}
