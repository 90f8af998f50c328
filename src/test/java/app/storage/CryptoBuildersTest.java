/*
 * Robolectric tests of AES and HMAC parameter builders, AES-CTR-HMAC key building,
 * primitive-constructor registration and byte transforms. A missing field makes the builders log
 * under "SecurityErrors" and return null, which refused checks. An out-of-range value throws
 * GeneralSecurityException, which fails checks by message. JUnit creates a fresh h for each test,
 * and each test fixes the meaning of slotA to slotD by what it assigns.
 */
package app.storage;

import static org.junit.Assert.*;

import aead.*;
import androidx.fragment.app.m0_2;
import app.secure.storage.*;
import blockcipher.*;
import bytes.ByteSequence;
import hmac.*;
import java.security.GeneralSecurityException;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.*;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import primitives.*;

@RunWith(RobolectricTestRunner.class)
public class CryptoBuildersTest {
    KindedHolder h = new KindedHolder(null, null, null, null, 24, true);

    static void fails(String m, ThrowingRunnable r) {
        assertEquals(m, assertThrows(GeneralSecurityException.class, r).getMessage());
    }

    /**
     * Reads the newest entry under the tag, so the message checked is the one logged last.
     */
    static void refused(String m, Supplier<?> r) {
        assertNull(r.get());
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("SecurityErrors");
        assertEquals(m, l.get(l.size() - 1).msg);
    }

    @Test
    public void aesParameters() {
        // GCM checks key size, then IV size, then tag size. EAX checks the variant before the IV
        // size, as the order of refusals shows.
        refused("Key size is not set", h::buildGcmParameters);
        h.setKeySizeBytes(32);
        // A 20-byte key is rejected at once, while 32 was accepted.
        assertThrows(GeneralSecurityException.class, () -> h.setKeySizeBytes(20));
        refused("IV size is not set", h::buildGcmParameters);
        refused("Variant is not set", h::buildEaxParameters);
        h.slotD = AeadVariant.TINK;
        refused("IV size is not set", h::buildEaxParameters);
        h.setIvSizeBytes(16);
        // 13 is refused as an IV size, while 16 was accepted.
        assertThrows(GeneralSecurityException.class, () -> h.setIvSizeBytes(13));
        refused("Tag size is not set", h::buildGcmParameters);
        h.setDefaultTagSize();
        // EAX keeps the 16-byte IV and gets a 16-byte default tag: "32 16 16 TINK".
        var x = h.buildEaxParameters();
        assertEquals("32 16 16 TINK", x.keySizeBytes + " " + x.ivSizeBytes + " " + x.tagSizeBytes + " " + x.variant);
        // The default IV size is 12, so GCM then reports "32 12 16 TINK".
        h.setDefaultIvSize();
        var p = h.buildGcmParameters();
        assertEquals("32 12 16 TINK", p.keySizeBytes + " " + p.ivSizeBytes + " " + p.tagSizeBytes + " " + p.variant);
    }

    @Test
    public void hmacParameters() {
        refused("key size is not set", h::buildHmacParameters);
        // The arguments fill slotA with key size 15, slotB with tag size 9, slotC with the hash
        // type, plus the variant. Each is fixed in turn below to reach the next check.
        h = new KindedHolder(15, 9, HashType.SHA1, HmacVariant.TINK, 0, true);
        fails("Invalid key size in bytes 15; must be at least 16 bytes", h::buildHmacParameters);
        h.slotA = 16;
        fails("Invalid tag size in bytes 9; must be at least 10 bytes", h::buildHmacParameters);
        // The largest tag size per hash, indexed by HashType ordinal: 20, 28, 32, 48 and 64 are
        // the SHA-1, SHA-224, SHA-256, SHA-384 and SHA-512 digest sizes. This order must match the
        // enum's declaration order.
        int[] max = {20, 28, 32, 48, 64};
        for (HashType t : HashType.values()) {
            int m = max[t.ordinal()];
            h.slotC = t;
            // One byte past the limit fails, and the limit itself builds.
            h.slotB = m + 1;
            fails("Invalid tag size in bytes " + (m + 1) + "; can be at most " + m + " bytes for " + t, h::buildHmacParameters);
            h.slotB = m;
            assertEquals(t, h.buildHmacParameters().hashType);
        }
    }

    @Test
    public void aeadKey() {
        m0_2 k16 = new m0_2(new ByteSequence(new byte[16])), k32 = new m0_2(new ByteSequence(new byte[32]));
        // The parameters ask for a 16-byte AES key and a 32-byte HMAC key. slotB carries the AES
        // key and slotC the HMAC key.
        h.slotA = new AesCtrHmacAeadParameters(16, 32, AeadVariant.TINK);
        h.slotB = h.slotC = k32;
        // With both keys at 32 bytes, the AES size fails first. With both at 16, the HMAC size
        // fails next.
        refused("AES key size mismatch", h::buildAeadKey);
        h.slotB = h.slotC = k16;
        refused("HMAC key size mismatch", h::buildAeadKey);
        h.slotC = k32;
        // The TINK variant needs an ID, so building without slotD is refused.
        refused("Cannot create key without ID requirement with parameters with ID requirement", h::buildAeadKey);
        h.slotD = 0x01020304;
        // The TINK prefix is a 1 byte followed by the ID in big-endian order, so 0x01020304 gives
        // 1, 1, 2, 3, 4. CRUNCHY starts with 0 instead.
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, h.buildAeadKey().outputPrefix.data);
        h.slotA = new AesCtrHmacAeadParameters(16, 32, AeadVariant.CRUNCHY);
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4}, h.buildAeadKey().outputPrefix.data);
        h.slotA = new AesCtrHmacAeadParameters(16, 32, AeadVariant.NO_PREFIX);
        // NO_PREFIX refuses an ID, and without one the prefix is empty.
        refused("Cannot create key with ID requirement with parameters without ID requirement", h::buildAeadKey);
        h.slotD = null;
        assertEquals(0, h.buildAeadKey().outputPrefix.data.length);
    }

    @Test
    public void registerPrimitiveConstructor() {
        var f = new PrimitiveFactory(String.class, Integer.class);
        // The registry already maps (String, Integer) to f.
        var a = new AndroidKeyStoreHandler(new PrimitiveRegistry(Map.of(new PrimitiveKey(String.class, Integer.class), f), Map.of()));
        // Registering the same object again is accepted, and a new type pair adds a second entry.
        // A different object for an existing pair is refused even if it is built alike.
        a.registerPrimitiveConstructor(f);
        a.registerPrimitiveConstructor(new PrimitiveFactory(Integer.class, Integer.class));
        fails("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: String with primitive type: Integer",
                () -> a.registerPrimitiveConstructor(new PrimitiveFactory(String.class, Integer.class)));
        assertEquals("primitive constructor must be non-null",
                assertThrows(NullPointerException.class, () -> a.registerPrimitiveConstructor(null)).getMessage());
        // Two entries remain: the original pair and (Integer, Integer).
        assertEquals(2, ((Map<?, ?>) a.instance1).size());
    }

    @Test
    public void transformBytes() throws Exception {
        var k = new SecretKeySpec(new byte[16], "AES");
        // Mode 1 transforms and mode 2 reverses the transform. Both transformers use the same key.
        var a = new AndroidKeyStoreHandler(0,
                new SmallBlockTransformer(Cipher.getInstance("AES"), k, null),
                new LargeBlockTransformer(Cipher.getInstance("AES/CTR/NoPadding"), k, new IvParameterSpec(new byte[16])));
        for (int n : new int[] {48, 65}) {
            var e = a.transformBytes(new byte[n], 1);
            // A 48-byte input comes back as 64 bytes, while 65 stays 65. Both round trip to the
            // zero-filled input.
            assertEquals(n < 64 ? 64 : n, e.length);
            assertArrayEquals(new byte[n], a.transformBytes(e, 2));
        }
    }
}
