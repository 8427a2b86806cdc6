// Stand-in for the sign-in connection callbacks marker (Google sign-in internals).
package l4;

public interface c_2 {
}
