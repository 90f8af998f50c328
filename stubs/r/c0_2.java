// Stand-in for a string concatenation helper.
package r;

public class c0_2 {
    public static String c(String prefix, String value) {
        return prefix + value;
    }
}
