/*
 * Holds one shared p4.b_2 built with 2; the static block also constructs other objects when the
 * class loads.
 */
package app.core.identity;

import com.google.android.gms.common.api.Scope;

public abstract class ScopeConstants {
    public static final p4.b_2 defaultConfig = new p4.b_2(2);

    static {
        new p4.b_2(3);
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
