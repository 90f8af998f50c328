// Stand-in for the Kotlin runtime's string concatenation helper.
package camerainterop;

public final class Texts {
    private Texts() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
