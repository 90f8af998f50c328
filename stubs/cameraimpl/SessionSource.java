// Stand-in for Camera2 interop's capture-session source (a type only; the camera session holder stores it).
package cameraimpl;

public interface SessionSource {
}
