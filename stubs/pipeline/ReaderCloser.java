// Stand-in for CameraX's reader-closing listener: closes a reader once its surface has terminated (kind 1 has none).
package pipeline;

import imaging.SafeCloseImageReaderProxy;

public class ReaderCloser implements Runnable {
    public final SafeCloseImageReaderProxy reader;

    public ReaderCloser(SafeCloseImageReaderProxy reader, int kind) {
        this.reader = reader;
    }

    @Override
    public void run() {
        if (reader != null) {
            reader.safeClose();
        }
    }
}
