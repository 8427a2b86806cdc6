// Stand-in for an obfuscated AppCompat internal whose static field the Application reads.
package androidx.appcompat.widget;

public final class o4_2 {
    public static int a;
}
