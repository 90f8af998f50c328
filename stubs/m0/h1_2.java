// Stand-in for CameraX's ExtendableBuilder: gives its mutable config.
package m0;

public interface h1_2 {
    k1_2 F();
}
