// Stands in for the obfuscated field read NavigationMenuItemView.P: Material keeps the checkable flag package-private.
package com.google.android.material.internal;

public final class NavigationMenuItemViewAccess {
    public static boolean checkable(NavigationMenuItemView view) {
        return view.checkable;
    }
}
