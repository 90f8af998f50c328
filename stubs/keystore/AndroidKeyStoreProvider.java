// Stand-in for the device's AndroidKeyStore: in-memory JCA providers "AndroidKeyStore" and "AndroidKeyStoreBCWorkaround" doing real RSA/OAEP with the JDK.
package keystore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.security.auth.x500.X500Principal;

/**
 * The key store: entries live in one process-wide map, so every KeyStore instance loaded with
 * load(null) sees the same keys, as on a device. The RSA key pair generator takes a
 * KeyGenParameterSpec and stores the pair under its alias with a self-signed SHA256withRSA
 * certificate carrying the spec's subject, serial number and validity dates.
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    public static final String WORKAROUND_NAME = "AndroidKeyStoreBCWorkaround";

    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the device key store");
        putService(new Service(this, "KeyStore", NAME, KeyStoreImpl.class.getName(), null, null));
        putService(new Service(this, "KeyPairGenerator", "RSA", RsaKeyPairGenerator.class.getName(), null, null));
    }

    /** Adds both providers, each only where the platform has none under its name (a device has them). */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        if (Security.getProvider(WORKAROUND_NAME) == null) {
            Security.addProvider(new WorkaroundProvider());
        }
    }

    private static final class Entry {
        final Key key;
        final Certificate[] chain;
        final Date created = new Date();

        Entry(Key key, Certificate[] chain) {
            this.key = key;
            this.chain = chain;
        }
    }

    /** The "AndroidKeyStoreBCWorkaround" provider: RSA/ECB/OAEPPadding handed on to the JDK's own. */
    public static final class WorkaroundProvider extends Provider {
        public WorkaroundProvider() {
            super(WORKAROUND_NAME, "1.0", "In-memory stand-in for the device key store's cipher provider");
            putService(new Service(this, "Cipher", "RSA/ECB/OAEPPadding", OaepCipher.class.getName(), null, null));
        }
    }

    public static final class KeyStoreImpl extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : entry.key;
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null || entry.chain == null ? null : entry.chain.clone();
            }
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null || chain.length == 0 ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry == null ? null : new Date(entry.created.getTime());
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            synchronized (ENTRIES) {
                ENTRIES.put(alias, new Entry(key, chain == null ? null : chain.clone()));
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Importing encoded keys is not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            synchronized (ENTRIES) {
                ENTRIES.put(alias, new Entry(null, new Certificate[] {cert}));
            }
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (ENTRIES) {
                ENTRIES.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (ENTRIES) {
                return ENTRIES.containsKey(alias);
            }
        }

        @Override
        public int engineSize() {
            synchronized (ENTRIES) {
                return ENTRIES.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry != null && entry.key != null;
            }
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            synchronized (ENTRIES) {
                Entry entry = ENTRIES.get(alias);
                return entry != null && entry.key == null;
            }
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> entry : ENTRIES.entrySet()) {
                    Certificate[] chain = entry.getValue().chain;
                    if (chain != null && chain.length > 0 && chain[0].equals(cert)) {
                        return entry.getKey();
                    }
                }
                return null;
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The device key store cannot be written to a stream");
        }

        /** Like the device's, it loads only from no stream: load(null). */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }
    }

    public static final class RsaKeyPairGenerator extends KeyPairGeneratorSpi {
        private static final int DEFAULT_KEY_SIZE = 2048;

        private String alias;
        private X500Principal subject;
        private BigInteger serial;
        private Date notBefore;
        private Date notAfter;
        private int keySize;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new InvalidParameterException("Initialize with an android.security.keystore.KeyGenParameterSpec");
        }

        /**
         * The spec's getters are called by name, so a KeyGenParameterSpec from any class loader (a
         * Robolectric sandbox's or the platform's) is taken. Unset values get the device's defaults.
         */
        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (params == null || !params.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
                throw new InvalidAlgorithmParameterException("Unsupported params class: "
                        + (params == null ? null : params.getClass().getName())
                        + ". Supported: android.security.keystore.KeyGenParameterSpec");
            }
            try {
                alias = (String) read(params, "getKeystoreAlias");
                subject = (X500Principal) read(params, "getCertificateSubject");
                serial = (BigInteger) read(params, "getCertificateSerialNumber");
                notBefore = (Date) read(params, "getCertificateNotBefore");
                notAfter = (Date) read(params, "getCertificateNotAfter");
                keySize = (Integer) read(params, "getKeySize");
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("Unreadable KeyGenParameterSpec", e);
            }
            if (alias == null || alias.isEmpty()) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec has no alias");
            }
            if (subject == null) {
                subject = new X500Principal("CN=fake");
            }
            if (serial == null) {
                serial = BigInteger.ONE;
            }
            if (notBefore == null) {
                notBefore = new Date(0L);
            }
            if (notAfter == null) {
                Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                end.clear();
                end.set(2048, Calendar.JANUARY, 1);
                notAfter = end.getTime();
            }
            if (keySize <= 0) {
                keySize = DEFAULT_KEY_SIZE;
            }
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                if (random == null) {
                    generator.initialize(keySize);
                } else {
                    generator.initialize(keySize, random);
                }
                KeyPair pair = generator.generateKeyPair();
                Certificate certificate = selfSigned(pair, subject, serial, notBefore, notAfter);
                synchronized (ENTRIES) {
                    ENTRIES.put(alias, new Entry(pair.getPrivate(), new Certificate[] {certificate}));
                }
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException("Failed to generate key pair", e);
            }
        }

        private static Object read(Object spec, String getter) throws ReflectiveOperationException {
            return spec.getClass().getMethod(getter).invoke(spec);
        }
    }

    /** RSA/ECB/OAEPPadding of the JDK (SunJCE), behind this provider's name. */
    public static final class OaepCipher extends CipherSpi {
        private final Cipher delegate;

        public OaepCipher() {
            try {
                delegate = Cipher.getInstance("RSA/ECB/OAEPPadding", "SunJCE");
            } catch (GeneralSecurityException e) {
                throw new ProviderException("The JDK has no RSA/ECB/OAEPPadding", e);
            }
        }

        @Override
        protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
            if (!mode.equalsIgnoreCase("ECB")) {
                throw new NoSuchAlgorithmException("Unsupported mode " + mode);
            }
        }

        @Override
        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            if (!padding.equalsIgnoreCase("OAEPPadding")) {
                throw new NoSuchPaddingException("Unsupported padding " + padding);
            }
        }

        @Override
        protected int engineGetBlockSize() {
            return delegate.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return delegate.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return delegate.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return delegate.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            delegate.init(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            delegate.init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            delegate.init(opmode, key, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            return delegate.update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws ShortBufferException {
            return delegate.update(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
                throws IllegalBlockSizeException, BadPaddingException {
            return delegate.doFinal(input, inputOffset, inputLen);
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return delegate.doFinal(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineWrap(Key key) throws IllegalBlockSizeException, InvalidKeyException {
            return delegate.wrap(key);
        }

        @Override
        protected Key engineUnwrap(byte[] wrappedKey, String wrappedKeyAlgorithm, int wrappedKeyType)
                throws InvalidKeyException, NoSuchAlgorithmException {
            return delegate.unwrap(wrappedKey, wrappedKeyAlgorithm, wrappedKeyType);
        }

        @Override
        protected int engineGetKeySize(Key key) throws InvalidKeyException {
            if (key instanceof java.security.interfaces.RSAKey) {
                return ((java.security.interfaces.RSAKey) key).getModulus().bitLength();
            }
            throw new InvalidKeyException("Not an RSA key: " + key);
        }
    }

    // ---- A minimal DER writer for one self-signed X.509 v3 certificate ----

    private static final byte[] SHA256_WITH_RSA = {0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x01, 0x0B};

    /**
     * Certificate ::= SEQUENCE { tbsCertificate, signatureAlgorithm, signature BIT STRING }, with the
     * issuer equal to the subject and the public key's own SubjectPublicKeyInfo encoding.
     */
    static Certificate selfSigned(KeyPair pair, X500Principal subject, BigInteger serial, Date notBefore, Date notAfter)
            throws GeneralSecurityException {
        byte[] algorithm = der(0x30, der(0x06, SHA256_WITH_RSA), der(0x05));
        byte[] tbs = der(0x30,
                der(0xA0, der(0x02, BigInteger.valueOf(2).toByteArray())),
                der(0x02, serial.toByteArray()),
                algorithm,
                subject.getEncoded(),
                der(0x30, time(notBefore), time(notAfter)),
                subject.getEncoded(),
                pair.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        byte[] certificate = der(0x30, tbs, algorithm, der(0x03, bits));
        return CertificateFactory.getInstance("X.509", "SUN").generateCertificate(new ByteArrayInputStream(certificate));
    }

    // UTCTime for the years 1950 to 2049, GeneralizedTime otherwise (RFC 5280, 4.1.2.5).
    private static byte[] time(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        boolean utc = year >= 1950 && year < 2050;
        SimpleDateFormat format = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'", java.util.Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(utc ? 0x17 : 0x18, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] der(int tag, byte[]... contents) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] content : contents) {
            body.writeBytes(content);
        }
        int length = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }
}
