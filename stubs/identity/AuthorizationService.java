// Stand-in for Play services' authorization client connection; connected to the in-process service stand-in.
package identity;

import android.os.IBinder;
import android.os.IInterface;

public class AuthorizationService extends com.google.android.gms.common.internal.a_2 {
    public AuthorizationService() {
        super(new IdentityService(AuthorizationProxy.DESCRIPTOR));
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return new AuthorizationProxy(binder);
    }
}
