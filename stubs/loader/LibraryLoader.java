// Stand-in for the native-library loader's two helpers (system loader, library installer), kept as data.
package loader;

public class LibraryLoader {
    /** 16 is the system library loader, 15 the library installer. */
    public LibraryLoader(int kind) {
    }
}
