// Stand-in for CameraX's ProcessingNode: post-processes captured images (JPEG metadata fix) on its executor.
package processing;

import cameraimpl.Quirks;
import java.util.concurrent.Executor;

public class ProcessingNode {
    public Quirks quirks;
    public boolean hasIncorrectJpegMetadataQuirk;
    public Executor executor;
}
