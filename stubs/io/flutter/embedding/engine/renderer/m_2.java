// Stand-in for the Flutter renderer's UI-display listener, attached to and detached from the renderer.
package io.flutter.embedding.engine.renderer;

public interface m_2 {
}
