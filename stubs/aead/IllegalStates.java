// Stand-in for Tink's internal state checks: an impossible state ends the operation.
package aead;

public final class IllegalStates {
    private IllegalStates() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
