// Stand-in for FileProvider's SimplePathStrategy: the authority and its named root directories.
package t1;

import java.io.File;
import java.util.HashMap;

public class a_2 {
    public final String a;
    /** Root name to canonical root directory. */
    public final HashMap<String, File> b = new HashMap<>();

    public a_2(String authority) {
        this.a = authority;
    }
}
