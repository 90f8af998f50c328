// Stand-in for AndroidX's SimpleArrayMap: a small key-to-value map (get gives null for a missing key).
package collection;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}
