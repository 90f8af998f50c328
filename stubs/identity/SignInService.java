// Stand-in for Play services' sign-in client connection; connected to the in-process service stand-in.
package identity;

import android.os.IBinder;
import android.os.IInterface;

public class SignInService extends com.google.android.gms.common.internal.a_2 {
    public SignInService() {
        super(new IdentityService(SignInProxy.DESCRIPTOR));
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return new SignInProxy(binder);
    }
}
