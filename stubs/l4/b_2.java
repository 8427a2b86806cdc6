// Stand-in for the sign-in API options marker (Google sign-in internals).
package l4;

public interface b_2 {
}
