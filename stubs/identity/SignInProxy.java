// Stand-in for the binder proxy of Play services' sign-in service.
package identity;

import android.os.IBinder;

public class SignInProxy extends ServiceProxy {
    public static final String DESCRIPTOR = "identity.ISignInService";

    public SignInProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
