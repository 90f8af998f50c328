// Stand-in for AndroidX's Play-services credential provider: only its task continuations, minified names kept.
package androidx.credentials.playservices;

import credentials.CredentialCallback;
import credentials.CredentialError;
import credentials.CredentialResult;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Ref;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    /** Failure: the exception reaches the error path as a CredentialError (cancellation as user-cancelled). */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(CredentialCallback callback, Exception e) {
        if (e instanceof CredentialError) {
            callback.onError((CredentialError) e);
            return;
        }
        String type = e instanceof CancellationException ? CredentialError.TYPE_USER_CANCELED : CredentialError.TYPE_UNKNOWN;
        callback.onError(new CredentialError(type, e.getMessage(), e));
    }

    /** Success: the response the request left in the ref reaches the result path. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(CredentialCallback callback, Ref.ObjectRef<?> response) {
        callback.onResult((CredentialResult) response.element);
    }
}
