// Stand-in for CameraX's ProcessingNode: post-processes captured images (JPEG metadata fix).
package processing;

import cameraimpl.Quirks;

public class ProcessingNode {
    public Quirks quirks;
    public boolean hasIncorrectJpegMetadataQuirk;
}
