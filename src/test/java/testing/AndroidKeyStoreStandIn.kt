package testing

import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The Android keystore for runs under Robolectric, which has none: a JCA provider named
 * "AndroidKeyStore" whose KeyGenerator makes an AES key for a KeyGenParameterSpec and keeps it in
 * memory under the spec's alias, and whose KeyStore hands it back. Surefire installs it for the
 * whole test JVM through [Install] (the spec comes from Robolectric's class loader, so its alias is
 * read by name).
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "Android keystore stand-in for Robolectric") {
    init {
        // JCA creates these classes by reflection from the names given here, so they are nested
        // classes with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /**
     * Both `engineLoad` overloads ignore their arguments, so `load(null)` works. Entries are
     * secret keys only: certificate queries answer false or null.
     */
    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: java.security.KeyStore.LoadStoreParameter?) = Unit
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Copies the aliases first, so later changes to `keys` don't touch an enumeration already
         * handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            // A key that is not a `SecretKey` fails this cast with a `ClassCastException`.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    class Generator : KeyGeneratorSpi() {
        /**
         * Null until `engineInit` is called with a spec; `engineGenerateKey` before that fails on
         * `alias!!`.
         */
        private var alias: String? = null

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A spec without `getKeystoreAlias` throws `NoSuchMethodException` here.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        /**
         * `addProvider` puts this provider last in the JVM's list, so a plain `getInstance("AES")`
         * resolves to the JDK's own AES generator, not this one. Only requests naming
         * "AndroidKeyStore" reach `Generator`. A second key made under the same alias replaces the
         * first.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias!!] = it }
    }

    class Install : RunListener() {
        override fun testRunStarted(description: Description?) {
            // Checking by name first keeps a second run start from adding the provider twice.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        }
    }

    companion object {
        /**
         * Shared by every `Store` and `Generator` instance: a key that `Generator` makes is what
         * `Store.engineGetKey` returns.
         */
        val keys = ConcurrentHashMap<String, SecretKey>()
    }
}
