// Stand-in for AndroidX DataStore's single-process store: a file read through a parser, its write lock and in-memory cache.
package datastore;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;
import java.util.function.Supplier;

public class SingleProcessStore {
    public final File file;
    /** Turns the file's text into data; throws IllegalArgumentException when the text is corrupt. */
    public final Function<String, Object> parser;
    public final Object defaultValue;
    public final InMemoryCache inMemoryCache = new InMemoryCache();
    /** Goes up with every write. */
    public int version;
    private final Coordinator coordinator = new Coordinator();

    public SingleProcessStore(File file, Function<String, Object> parser, Object defaultValue) {
        this.file = file;
        this.parser = parser;
        this.defaultValue = defaultValue;
    }

    public Coordinator coordinator() {
        return coordinator;
    }

    /**
     * A missing file reads as the default value. Corrupt data is replaced on disk by the default
     * value (taking the write lock unless the caller holds it). A failing read throws.
     */
    public static StoreState readDataOrHandleCorruption(SingleProcessStore store, boolean hasWriteLock) {
        if (!store.file.exists()) {
            return new StoreState(store.defaultValue, store.version);
        }
        String text;
        try {
            text = new String(Files.readAllBytes(store.file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try {
            return new StoreState(store.parser.apply(text), store.version);
        } catch (IllegalArgumentException corrupt) {
            // Corrupt data is always replaced by the default value here, while DataStore replaces
            // it only through a corruption handler and rethrows the CorruptionException when none
            // is set.
            if (hasWriteLock) {
                store.write(store.defaultValue);
            } else {
                store.coordinator.lock(() -> {
                    store.write(store.defaultValue);
                    return null;
                });
            }
            return new StoreState(store.defaultValue, store.version);
        }
    }

    /** Writes the value's text; the caller holds the write lock. */
    public void write(Object value) {
        try {
            // The file is overwritten in place, while DataStore writes a temporary file and
            // renames it over the original.
            Files.write(file.toPath(), String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        version++;
    }

    /** The store's write lock. */
    public static class Coordinator {
        private final ReentrantLock lock = new ReentrantLock();

        public Object lock(Supplier<?> block) {
            lock.lock();
            try {
                return block.get();
            } finally {
                lock.unlock();
            }
        }
    }

    public static class InMemoryCache {
        public StoreState current;

        /** Keeps the newer state: the first one, or one read at a later version. */
        public synchronized void tryUpdate(StoreState state) {
            if (current == null || state.version > current.version) {
                current = state;
            }
        }
    }
}
