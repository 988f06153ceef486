/*
 * Keeps four untyped slots that each constructor fills and each method casts to the types it
 * needs, so an instance serves only the role its constructor or caller set up. For Keystore
 * encryption, the int constructor puts the key spec in fourth, init loads or creates the AES key
 * and fills first to third, and only after that do encrypt and decrypt return anything but null.
 * In the other roles the slots hold streaming parameter values, a category loader with its
 * containers and loaded ids, a work database with a row adapter, or four providers that get
 * combines into a bundle.
 */
package app.shared;

import android.database.Cursor;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Pair;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.checkout4.EntrySource;
import app.ui.support.AppHelpers;
import app.validation3.CheckoutAction;

import collections.CollectionUtils;

import com.unity3d.player.m1_2;

import function.KeyFunction;
import guard.LoadingGuard;
import handles.ServiceHandle;
import holders.ValueHolder;
import io.InstanceFactory;
import loading.Entry;
import loading.StreamLoader;
import logging.DebugLog;
import parsing.EntryParser;
import providers.InstanceProvider;
import regions.Region;
import services.ServiceBundle;
import streaming.HashType;
import streaming.StreamingParameters;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The R8-merged app/shared/EncryptionManager verbatim, for all but the region lists (mode 9 of its
 * int constructor, built there): the key spec, encryption, streaming parameters, entry loading, work
 * ids and service bundles. Not built (see README).
 *
 * Holds four untyped slots whose meaning depends on the constructor and methods used.
 */
public final class EncryptionManagerOther implements InstanceFactory, LoadingGuard {
    /**
     * first holds the SecretKey after init, the key size for createStreamingParameters, the
     * StreamLoader for loadEntries, the work database for the SystemIdInfo calls, or the executor
     * provider for get.
     */
    public Object first;
    /**
     * second is the CheckoutAction encrypt checks before working, the derived AES-GCM key size,
     * the SystemIdInfo adapter, or the handle provider.
     */
    public Object second;
    /**
     * third is the CheckoutAction decrypt checks, the HKDF hash type, the CompositeAdapter that
     * loadEntries fills and returns, or the ValueHolder read by get.
     */
    public Object third;
    /**
     * fourth is the key spec init generates with, the ciphertext segment size, the map of category
     * ids already loaded, or the second handle provider.
     */
    public Object fourth;

    // 9 fills the slots with region lists; any other value prepares the key spec
    public EncryptionManagerOther(int mode) {
        // Every int takes the default branch, so any mode builds the key spec; second and third
        // stay null, which keeps encrypt and decrypt returning null until init runs.
        switch (mode) {
            default:
                first = null;
                DebugLog.log("%s : create specs", "KeyGeneratorSpecCreator");
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("dtx_ignite_service_storage", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);

                // Randomized encryption is turned off because encrypt supplies its own IV when it
                // initialises the cipher, which the Android Keystore otherwise refuses for
                // encryption.
                fourth = builder
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false).build();
                return;
        }
    }

    /**
     * Stores the four values as given for the roles that cast them later; nothing is checked here.
     */
    public EncryptionManagerOther(Object interceptor, Object action, Object boolAction, Object surface) {
        first = interceptor;
        second = action;
        third = boolAction;
        fourth = surface;
    }

    /**
     * Leaves every slot null, so encrypt, decrypt and createStreamingParameters return null until
     * the public slots are assigned.
     */
    public EncryptionManagerOther() {}

    /**
     * Returns the Base64 IV first and the Base64 ciphertext second; the caller keeps both and
     * decodes the IV before passing it to decrypt.
     */
    public Pair<String, String> encrypt(String unencrypted) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        if ((CheckoutAction) second == null) {
            return null;
        }
        SecretKey key = (SecretKey) first;
        // Each call draws a fresh 12-byte IV, so the same text encrypts differently each time, and
        // the IV is returned because decrypt needs it.
        byte[] iv = new SecureRandom().generateSeed(12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // With a 128-bit tag the ciphertext is 16 bytes longer than the text: "abc" gives 3 + 16 =
        // 19 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
        cipherOutputStream.write(unencrypted.getBytes("UTF-8"));
        // Closing finishes the cipher and writes the last bytes and the tag into outputStream;
        // reading the array before close would leave them out.
        cipherOutputStream.close();

        byte[] encryptedBytes = outputStream.toByteArray();
        outputStream.close();

        // Flag 0 is Base64.DEFAULT; the 19-byte example becomes 28 characters of Base64 and the
        // 12-byte IV 16.
        String encryptedString = Base64.encodeToString(encryptedBytes, 0);
        return new Pair<>(Base64.encodeToString(iv, 0), encryptedString);
    }

    /**
     * encrypted is encrypt's Base64 ciphertext and iv the raw 12 bytes already decoded from the
     * first half of its pair; returns null until init has set third.
     */
    public String decrypt(String encrypted, byte[] iv) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        if ((CheckoutAction) third == null) {
            return null;
        }
        SecretKey key = (SecretKey) first;

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The tag length has to match encrypt's 128 bits for the tag to verify.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));

        byte[] encryptedBytes = Base64.decode(encrypted, 0);
        ByteArrayInputStream inBytes = new ByteArrayInputStream(encryptedBytes);
        CipherInputStream inCipher = new CipherInputStream(inBytes, cipher);
        ArrayList<Byte> bytes = new ArrayList<>();
        int nextByte;
        // Reads byte by byte until read returns -1, collecting boxed bytes that the loop below
        // copies into an array of the same size.
        while ((nextByte = inCipher.read()) != -1) {
            bytes.add((byte) nextByte);
        }

        byte[] unencryptedBytes = new byte[bytes.size()];
        for (int i = 0; i < bytes.size(); i++) {
            unencryptedBytes[i] = bytes.get(i);
        }

        return new String(unencryptedBytes, "UTF-8");
    }

    /**
     * Requires the int constructor first, since only it puts the spec in fourth that key
     * generation uses.
     */
    public void init() throws
            IOException,
            InvalidAlgorithmParameterException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException {
        DebugLog.log("%s : init", "EncryptionManager");
        KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore has to be loaded, with a null parameter, before its aliases can be
        // queried.
        keystore.load(null);

        // The key is created only when the alias is missing; later calls reuse the stored key, so
        // text encrypted earlier stays decryptable.
        if (!keystore.containsAlias("dtx_ignite_service_storage")) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init((KeyGenParameterSpec) fourth);
            keyGenerator.generateKey();
        }

        Key key = keystore.getKey("dtx_ignite_service_storage", null);

        // Only a secret key fills the slots; any other result leaves second and third as they
        // were, so encrypt and decrypt keep returning null after a first failed init.
        if (key instanceof SecretKey) {
            first = (SecretKey) key;
            second = new CheckoutAction(9);
            third = new CheckoutAction(8);
        }
    }

    /**
     * Checks key size, derived key size, hash type and segment size in that order; a missing one
     * passes its message to m1_2.h and makes the method return null, a value out of range throws
     * GeneralSecurityException.
     */
    public StreamingParameters createStreamingParameters() throws GeneralSecurityException {
        if (((Integer) first) == null) {
            m1_2.h("keySizeBytes needs to be set");
            return null;
        }
        if (((Integer) second) == null) {
            m1_2.h("derivedAesGcmKeySizeBytes needs to be set");
            return null;
        }
        if (((HashType) third) == null) {
            m1_2.h("hkdfHashType needs to be set");
            return null;
        }
        if (((Integer) fourth) == null) {
            m1_2.h("ciphertextSegmentSizeBytes needs to be set");
            return null;
        }
        // Only 16- or 32-byte derived keys pass; 24, for example, throws.
        if (((Integer) second).intValue() != 16 && ((Integer) second).intValue() != 32) {
            throw new GeneralSecurityException("derivedAesGcmKeySizeBytes needs to be 16 or 32, not " + ((Integer) second));
        }
        // 32 with a derived size of 16 passes; 16 with a derived size of 32 throws.
        if (((Integer) first).intValue() < ((Integer) second).intValue()) {
            throw new GeneralSecurityException("keySizeBytes needs to be at least derivedAesGcmKeySizeBytes, i.e., " + ((Integer) second));
        }
        // The segment has to exceed the derived size plus 24: with a derived size of 16 the
        // smallest accepted segment is 41, with 32 it is 57.
        if (((Integer) fourth).intValue() <= ((Integer) second).intValue() + 24) {
            throw new GeneralSecurityException("ciphertextSegmentSizeBytes needs to be at least derivedAesGcmKeySizeBytes + 25, i.e., " + (((Integer) second).intValue() + 25));
        }
        return new StreamingParameters((Integer) first, (Integer) second, (HashType) third, (Integer) fourth);
    }

    /**
     * Loads a category at most once and returns the adapter; the outer check skips the lock for
     * known ids, and the check repeated under the lock stops two threads that both missed from
     * loading the same category twice.
     */
    public EntrySource loadEntries(String categoryId) {
        if (!((ConcurrentHashMap) fourth).containsKey(categoryId)) {
            synchronized (this) {
                if (!((ConcurrentHashMap) fourth).containsKey(categoryId)) {
                    Collection<Entry> entries;
                    try {
                        // The stream is closed whether or not parsing succeeds, and an IOException
                        // from close is ignored.
                        InputStream stream = ((StreamLoader) first).open(categoryId);
                        try {
                            entries = EntryParser.parse(stream);
                        } finally {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (IllegalArgumentException | IllegalStateException exception) {
                        // No entry has been added yet when this is thrown and the id is not
                        // recorded, so a later call for the same category tries again.
                        throw new IllegalStateException("Failed to read file " + categoryId, exception);
                    }
                    for (Entry entry : entries) {
                        CompositeAdapter compositeAdapter = (CompositeAdapter) third;
                        // The key function comes from the secondary container and decides for both
                        // containers.
                        EntryContainer secondary = (EntryContainer) compositeAdapter.secondary;
                        // entries keyed "001" go to the primary container, all others to the secondary one
                        if (!((String) ((KeyFunction) secondary.keyFunction).getAdapterForEntry(entry)).equals("001")) {
                            secondary.add(entry);
                            continue;
                        }
                        ((EntryContainer) compositeAdapter.primary).add(entry);
                    }
                    ((ConcurrentHashMap) fourth).put(categoryId, categoryId);
                }
            }
        }
        // The same adapter is returned for every category, holding the entries of all categories
        // loaded so far.
        return (CompositeAdapter) third;
    }

    /**
     * The transaction is marked successful only after the insert returns, so an insert that throws
     * ends it without committing.
     */
    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        RoomDatabase database = (WorkDatabase_Impl) first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((SystemIdInfoAdapter) second).insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Builds a new ServiceBundle on each call, asking first, second, third and fourth for their
     * current values in that order.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((InstanceProvider) first).get();
        ServiceHandle handle = (ServiceHandle) ((InstanceProvider) second).get();
        // third is itself a ValueHolder whose value is cast to another ValueHolder.
        ValueHolder holder = (ValueHolder) ((ValueHolder) third).get();
        ServiceHandle secondHandle = (ServiceHandle) ((InstanceProvider) fourth).get();
        ServiceBundle bundle = new ServiceBundle();
        bundle.executor = executor;
        bundle.handle = handle;
        bundle.holder = holder;
        bundle.secondHandle = secondHandle;
        return bundle;
    }

    /**
     * Returns the row for the id's work spec and generation, or null when none matches; only the
     * first row is read.
     */
    public SystemIdInfo getSystemIdInfo(GenerationalId id) {
        String workSpecId = id.workSpecId;
        int generation = id.generation;
        RoomDatabase database = (WorkDatabase_Impl) first;
        androidx.room.q_2 query = androidx.room.q_2.b(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        // The work spec id is argument 1, bound by a separate call when it is null; the generation
        // is argument 2.
        if (workSpecId == null)
            query.i(1);
        else
            query.e(1, workSpecId);
        query.f(2, generation);
        database.assertNotSuspendingTransaction();
        SystemIdInfo systemIdInfo = null;
        Cursor cursor = database.query(query, null);
        try {
            // Column indexes are looked up before moving to the first row, so this happens even
            // when no row matches.
            int workSpecIdColumn = AppHelpers.requireColumnIndex(cursor, "work_spec_id");
            int generationColumn = AppHelpers.requireColumnIndex(cursor, "generation");
            int systemIdColumn = AppHelpers.requireColumnIndex(cursor, "system_id");
            if (cursor.moveToFirst()) {
                String workSpecIdValue = cursor.isNull(workSpecIdColumn) ? null : cursor.getString(workSpecIdColumn);
                int generationValue = cursor.getInt(generationColumn);
                int systemIdValue = cursor.getInt(systemIdColumn);
                systemIdInfo = new SystemIdInfo(workSpecIdValue, generationValue, systemIdValue);
            }
        } finally {
            // The cursor is closed and the query released on every path, including a read that
            // throws.
            cursor.close();
            query.release();
        }
        return systemIdInfo;
    }
}
