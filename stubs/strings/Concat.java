// Stand-in for the app's string helper that joins two strings (a compiler-generated concat helper).
package strings;

public class Concat {
    public static String join(String a, String b) {
        return a + b;
    }
}
