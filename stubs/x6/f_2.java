// Stand-in for the Google sign-in API object; the sign-in call does not use it.
package x6;

public class f_2 {
}
