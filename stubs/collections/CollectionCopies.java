// Stand-in for Kotlin's collection copy helper (toList).
package collections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionCopies {
    private CollectionCopies() {
    }

    /** A new list with the same elements; null gives an empty list. */
    public static List<Object> toList(List<?> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
