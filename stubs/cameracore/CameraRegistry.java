// Stand-in for CameraX's CameraRepository: the cameras still being released and the future that a release round waits on.
package cameracore;

import futures.ResultCompleter;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * A release round puts its cameras in releasingCameras and sets releaseCompleter and releaseFuture
 * (the completer's future); each camera's release removes it, and the last removal completes the
 * future and clears both. All of it under lock.
 */
public class CameraRegistry {
    public final Object lock = new Object();
    public final Set<CameraInstance> releasingCameras = new HashSet<>();
    public ResultCompleter releaseCompleter;
    public Future<Object> releaseFuture;
}
