// Stand-in for the binder proxy of Play services' authorization service.
package identity;

import android.os.IBinder;

public class AuthorizationProxy extends ServiceProxy {
    public static final String DESCRIPTOR = "identity.IAuthorizationService";

    public AuthorizationProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
