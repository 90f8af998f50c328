// Stand-in for the injection library's provider: the one provider type that di, supply and holder extend.
package inject;

public interface ValueSource {
    Object get();
}
