// Stand-in for the device's AndroidKeyStore: in-memory JCA providers "AndroidKeyStore" and "AndroidKeyStoreBCWorkaround" doing real RSA/OAEP with the JDK.
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entries (private key, certificate) live in one process-wide map, so every KeyStore loaded with
 * load(null) sees the same keys, as on a device.
 */
public final class AndroidKeyStoreProvider extends Provider {
    /**
     * Held in memory only, so keys vanish with the process, unlike a device's store, where they
     * persist.
     */
    static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider(String name, String... services) {
        super(name, "1.0", "Stand-in for the device key store");
        for (int i = 0; i < services.length; i += 2) {
            put(services[i], services[i + 1]);
        }
    }

    /** Adds each provider only where the platform has none under its name (a device has both). */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider("AndroidKeyStore",
                    "KeyStore.AndroidKeyStore", Store.class.getName(),
                    "KeyPairGenerator.RSA", RsaGenerator.class.getName()));
        }
        if (Security.getProvider("AndroidKeyStoreBCWorkaround") == null) {
            // The JDK's own RSA cipher class; Cipher sets its mode and padding from the transformation.
            Security.addProvider(new AndroidKeyStoreProvider("AndroidKeyStoreBCWorkaround",
                    "Cipher.RSA", Security.getProvider("SunJCE").getService("Cipher", "RSA").getClassName(),
                    "Cipher.RSA SupportedModes", "ECB", "Cipher.RSA SupportedPaddings", "OAEPPADDING"));
        }
    }

    /** Keys come only from RsaGenerator: nothing is imported, dated, listed or written out. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = ENTRIES.get(alias);
            // The key returned is an ordinary JDK RSA key whose encoding can be read, unlike a
            // device key, which gives null from getEncoded.
            return entry == null ? null : (Key) entry[0];
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Certificate) entry[1];
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        /**
         * This and the other throwing methods below, except engineStore, are ones a device's store
         * answers: alias and entry checks, dates, listing, size and key imports.
         */
        @Override
        public boolean engineContainsAlias(String alias) {
            throw new UnsupportedOperationException();
        }

        /**
         * Any stream is ignored here; a device's store rejects a non-null one with
         * IllegalArgumentException.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Enumeration<String> engineAliases() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int engineSize() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
    }

    /** Takes a KeyGenParameterSpec and stores the pair under its alias with a self-signed certificate. */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        /**
         * A device also refuses a bare key size, but with IllegalArgumentException.
         */
        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Only the alias, size and certificate fields are read later; the purposes, paddings
            // and digests a device enforces are ignored, and another spec type gives
            // ClassCastException.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                // -1 is the spec's "not set"; the device then uses 2048 bits.
                generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(spec.getKeystoreAlias(), new Object[] {pair.getPrivate(), certificate(pair)});
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }

        /** X.509 v3, SHA256withRSA, issuer = subject; the DER is written here and parsed by the JDK. */
        private Certificate certificate(KeyPair pair) throws GeneralSecurityException {
            byte[] name = spec.getCertificateSubject().getEncoded();
            byte[] algorithm = der(0x30, der(0x06, new byte[] {42, -122, 72, -122, -9, 13, 1, 1, 11}), der(0x05));
            byte[] tbs = der(0x30, der(0xA0, der(0x02, new byte[] {2})),
                    der(0x02, spec.getCertificateSerialNumber().toByteArray()), algorithm, name,
                    der(0x30, time(spec.getCertificateNotBefore()), time(spec.getCertificateNotAfter())),
                    name, pair.getPublic().getEncoded());
            Signature signer = Signature.getInstance("SHA256withRSA", "SunRsaSign");
            signer.initSign(pair.getPrivate());
            signer.update(tbs);
            byte[] certificate = der(0x30, tbs, algorithm, der(0x03, new byte[] {0}, signer.sign()));
            return CertificateFactory.getInstance("X.509", "SUN").generateCertificate(new ByteArrayInputStream(certificate));
        }
    }

    // GeneralizedTime, which the JDK reads for any year.
    private static byte[] time(Date date) {
        String text = DateTimeFormatter.ofPattern("uuuuMMddHHmmss'Z'").withZone(ZoneOffset.UTC).format(date.toInstant());
        return der(0x18, text.getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.writeBytes(part);
        }
        int length = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        // Definite length in the fewest bytes; a certificate stays under 64 KB.
        if (length > 255) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length > 127) {
            out.write(0x81);
        }
        out.write(length);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }
}
