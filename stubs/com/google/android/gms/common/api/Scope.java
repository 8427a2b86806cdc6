// Stand-in for the Google sign-in OAuth scope: its name and type.
package com.google.android.gms.common.api;

public final class Scope {
    public final String name;
    public final int type;

    public Scope(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
