// Stand-in for Tink's builder error reporting: a refused build throws, naming what is missing or wrong.
package security;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
