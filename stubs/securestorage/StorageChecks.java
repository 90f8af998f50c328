// Stand-in for the Kotlin runtime's result check as flutter_secure_storage's callbacks use it.
package securestorage;

import kotlin.ResultKt;

public final class StorageChecks {
    private StorageChecks() {
    }

    /** Throws the failure's exception when the value is a failed kotlin.Result; any other value passes. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
