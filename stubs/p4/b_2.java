// Stand-in for a sign-in client configuration (Google sign-in internals), kind as given.
package p4;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
