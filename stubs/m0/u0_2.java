// Stand-in for CameraX's Config: options with a priority and a value each.
package m0;

import java.util.Set;

public interface u0_2 {
    Set<g_2> h();

    /** The option's priority. */
    int d(g_2 option);

    /** The option's value. */
    Object i(g_2 option);
}
