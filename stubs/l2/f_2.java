// Stand-in for Play Billing's BillingResult: a response code and a debug message.
package l2;

public final class f_2 {
    public int b;
    public String c = "";

    /** A new result to fill in (the builder). */
    public static f_2 b() {
        return new f_2();
    }

    static f_2 of(int code, String message) {
        f_2 result = new f_2();
        result.b = code;
        result.c = message;
        return result;
    }

    /** Builds the filled-in result. */
    public f_2 a() {
        return of(b, c);
    }
}
