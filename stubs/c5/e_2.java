// Stand-in for the sign-in result target (Google sign-in internals) that AuthCallbacks delivers to.
package c5;

public class e_2 {
}
