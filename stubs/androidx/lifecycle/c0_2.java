// Stand-in for AndroidX LiveData's Observer (minified name c0): told each new value of what it observes.
package androidx.lifecycle;

public interface c0_2 {
    void onChanged(Object value);
}
