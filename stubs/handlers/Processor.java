// Stand-in for the app's processor type (a type only; the kind-11 holder stores it).
package handlers;

public interface Processor {
}
