// Stand-in for kotlinx.coroutines' default dispatcher object; hands on to Dispatchers.Default.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DefaultDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();
}
