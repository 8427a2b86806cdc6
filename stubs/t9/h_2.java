// Stand-in for the analytics connector's listener handle: holds the bridge and the origin key.
package t9;

public final class h_2 {
    public final Object bridge;
    public final String origin;
    public final int kind;

    public h_2(Object bridge, String origin, int kind) {
        this.bridge = bridge;
        this.origin = origin;
        this.kind = kind;
    }
}
