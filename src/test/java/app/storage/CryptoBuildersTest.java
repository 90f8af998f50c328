package app.storage;

import static org.junit.Assert.*;

import aead.*;
import androidx.fragment.app.m0_2;
import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.KindedHolder;
import blockcipher.*;
import bytes.ByteSequence;
import hmac.*;
import java.security.GeneralSecurityException;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import primitives.*;

public class CryptoBuildersTest {
    static KindedHolder h() {
        return new KindedHolder(null, null, null, null, 24, true);
    }

    static void fails(String m, ThrowingRunnable r) {
        assertEquals(m, assertThrows(GeneralSecurityException.class, r).getMessage());
    }

    @Test
    public void aesSetters() throws Exception {
        KindedHolder h = h();
        for (int s : new int[] {16, 24, 32}) {
            h.setKeySizeBytes(s);
            assertEquals(s, h.slotA);
        }
        fails("Invalid key size 20; only 16-byte, 24-byte and 32-byte AES keys are supported", () -> h.setKeySizeBytes(20));
        h.setIvSizeBytes(16);
        fails("Invalid IV size in bytes 13; acceptable values have 12 or 16 bytes", () -> h.setIvSizeBytes(13));
        assertEquals(32, h.slotA);
        assertEquals(16, h.slotB);
        h.setDefaultIvSize();
        h.setDefaultTagSize();
        assertEquals(12, h.slotB);
        assertEquals(16, h.slotC);
    }

    @Test
    public void gcmAndEaxReportFirstMissing() throws Exception {
        KindedHolder g = h(), e = h();
        fails("Key size is not set", g::buildGcmParameters);
        g.slotA = e.slotA = 32;
        fails("IV size is not set", g::buildGcmParameters);
        fails("Variant is not set", e::buildEaxParameters);
        g.slotB = 12;
        e.slotD = AeadVariant.TINK;
        fails("Variant is not set", g::buildGcmParameters);
        fails("IV size is not set", e::buildEaxParameters);
        g.slotD = AeadVariant.TINK;
        e.slotB = 16;
        fails("Tag size is not set", g::buildGcmParameters);
        fails("Tag size is not set", e::buildEaxParameters);
        g.slotC = e.slotC = 16;
        AesGcmParameters p = g.buildGcmParameters();
        AesEaxParameters x = e.buildEaxParameters();
        assertEquals("32 12 16 TINK", p.keySizeBytes + " " + p.ivSizeBytes + " " + p.tagSizeBytes + " " + p.variant);
        assertEquals("32 16 16 TINK", x.keySizeBytes + " " + x.ivSizeBytes + " " + x.tagSizeBytes + " " + x.variant);
    }

    @Test
    public void hmacParameters() throws Exception {
        KindedHolder h = h();
        fails("key size is not set", h::buildHmacParameters);
        h.slotA = 15;
        h.slotB = 9;
        fails("hash type is not set", h::buildHmacParameters);
        h.slotC = HashType.SHA1;
        fails("variant is not set", h::buildHmacParameters);
        h.slotD = HmacVariant.TINK;
        fails("Invalid key size in bytes 15; must be at least 16 bytes", h::buildHmacParameters);
        h.slotA = 16;
        fails("Invalid tag size in bytes 9; must be at least 10 bytes", h::buildHmacParameters);
        int[] max = {20, 28, 32, 48, 64};
        for (HashType t : HashType.values()) {
            h.slotC = t;
            h.slotB = max[t.ordinal()] + 1;
            fails("Invalid tag size in bytes " + h.slotB + "; can be at most " + max[t.ordinal()] + " bytes for " + t, h::buildHmacParameters);
            h.slotB = max[t.ordinal()];
            HmacParameters p = h.buildHmacParameters();
            assertEquals("16 " + h.slotB + " TINK " + t, p.keySizeBytes + " " + p.tagSizeBytes + " " + p.variant + " " + p.hashType);
        }
    }

    @Test
    public void aeadKey() throws Exception {
        m0_2 k16 = new m0_2(new ByteSequence(new byte[16])), k32 = new m0_2(new ByteSequence(new byte[32]));
        KindedHolder h = new KindedHolder(new AesCtrHmacAeadParameters(16, 32, AeadVariant.TINK), k32, k16, null, 0, true);
        fails("AES key size mismatch", h::buildAeadKey);
        h.slotB = k16;
        fails("HMAC key size mismatch", h::buildAeadKey);
        h.slotC = k32;
        fails("Cannot create key without ID requirement with parameters with ID requirement", h::buildAeadKey);
        h.slotD = 0x01020304;
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, h.buildAeadKey().outputPrefix.data);
        h.slotA = new AesCtrHmacAeadParameters(16, 32, AeadVariant.CRUNCHY);
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4}, h.buildAeadKey().outputPrefix.data);
        h.slotA = new AesCtrHmacAeadParameters(16, 32, AeadVariant.NO_PREFIX);
        fails("Cannot create key with ID requirement with parameters without ID requirement", h::buildAeadKey);
        h.slotD = null;
        assertEquals(0, h.buildAeadKey().outputPrefix.data.length);
    }

    @Test
    public void registerPrimitiveConstructor() {
        PrimitiveFactory f = new PrimitiveFactory(String.class, Integer.class);
        PrimitiveRegistry r = new PrimitiveRegistry(Map.of(new PrimitiveKey(String.class, Integer.class), f), Map.of());
        AndroidKeyStoreHandler h = new AndroidKeyStoreHandler(r);
        Map<?, ?> m = (Map<?, ?>) h.instance1;
        h.registerPrimitiveConstructor(f);
        h.registerPrimitiveConstructor(new PrimitiveFactory(Integer.class, Integer.class));
        assertEquals(2, m.size());
        assertEquals(1, r.factories.size());
        fails("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: String with primitive type: Integer",
                () -> h.registerPrimitiveConstructor(new PrimitiveFactory(String.class, Integer.class)));
        assertSame(f, m.get(new PrimitiveKey(String.class, Integer.class)));
        assertEquals("primitive constructor must be non-null",
                assertThrows(NullPointerException.class, () -> h.registerPrimitiveConstructor(null)).getMessage());
    }

    @Test
    public void transformBytesBySize() throws Exception {
        SecretKeySpec k = new SecretKeySpec(new byte[16], "AES");
        AndroidKeyStoreHandler h = new AndroidKeyStoreHandler(0,
                new SmallBlockTransformer(Cipher.getInstance("AES/ECB/PKCS5Padding"), k, null),
                new LargeBlockTransformer(Cipher.getInstance("AES/CTR/NoPadding"), k, new IvParameterSpec(new byte[16])));
        byte[] s = new byte[48], l = new byte[65];
        byte[] e = h.transformBytes(s, Cipher.ENCRYPT_MODE);
        assertEquals(64, e.length);
        assertEquals(80, h.transformBytes(e, Cipher.ENCRYPT_MODE).length);
        assertArrayEquals(s, h.transformBytes(e, Cipher.DECRYPT_MODE));
        e = h.transformBytes(l, Cipher.ENCRYPT_MODE);
        assertEquals(65, e.length);
        assertArrayEquals(l, h.transformBytes(e, Cipher.DECRYPT_MODE));
    }
}
