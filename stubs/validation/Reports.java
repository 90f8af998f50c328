// Stand-in for the crypto library's argument checks: reports a missing value.
package validation;

public class Reports {
    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }
}
