// Stand-in for the plugin's pending method result: a secure-storage write's outcome, reported once.
package cameraimpl;

import securestorage.ResultCallback;

public interface PendingResult extends ResultCallback {
}
