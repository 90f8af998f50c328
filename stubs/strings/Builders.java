// Stand-in for the app's string helper that starts a StringBuilder with two strings.
package strings;

public class Builders {
    public static StringBuilder startBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
