// Stand-in for Kotlin's null-safe equality (Intrinsics.areEqual).
package kb;

import java.util.Objects;

public class h_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
