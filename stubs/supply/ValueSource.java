// Stand-in for the supplier type that hands out the camera manager; the same provider as inject.ValueSource.
package supply;

public interface ValueSource extends inject.ValueSource {
}
