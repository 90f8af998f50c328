// Stand-in for CameraX's camera-id helpers: the trace label of a camera.
package cameracore;

public class CameraIds {
    // Trace section names may hold 127 characters; callers append "#openCamera" (11).
    private static final int MAX_LABEL = 116;

    public static String traceLabel(String cameraId) {
        String label = "CX:" + cameraId;
        return label.length() <= MAX_LABEL ? label : label.substring(0, MAX_LABEL);
    }
}
