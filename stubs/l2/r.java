// Stand-in for Play Billing's table of fixed results (codes: 0 ok, -1 disconnected, -2 not supported, -3
// timeout, 3 unavailable, 5 developer error).
package l2;

public final class r {
    public static final f_2 a = f_2.of(0, "");
    public static final f_2 b = f_2.of(-2, "Client does not support pending purchases.");
    public static final f_2 c = f_2.of(3, "Billing service unavailable on device.");
    public static final f_2 d = f_2.of(5, "Client is already connecting to the billing service.");
    public static final f_2 f = f_2.of(-2, "Client does not support extra params.");
    public static final f_2 g = f_2.of(5, "Invalid purchase token.");
    public static final f_2 i = f_2.of(0, "Service connection is valid.");
    public static final f_2 j = f_2.of(-1, "Service connection is disconnected.");
    public static final f_2 k = f_2.of(-3, "Timeout communicating with service.");
    public static final f_2 l = f_2.of(-2, "Client does not support subscriptions.");
    public static final f_2 m = f_2.of(-2, "Client does not support multi-item purchases.");
    public static final f_2 n = f_2.of(-2, "Client does not support offer id tokens.");
    public static final f_2 o = f_2.of(-2, "Client does not support ProductDetails.");

    private r() {
    }
}
