// Stand-in for the Cashfree checkout's analytics event attribute map.
package checkout;

import java.util.HashMap;

public class EventAttributes extends HashMap<String, Object> {
}
