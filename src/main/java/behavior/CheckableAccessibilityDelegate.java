/*
 * Fills accessibility node info and events for three checkable widgets, with mode choosing both
 * the type target must have and what is reported. Mode 1 places a MaterialButton in a one-row
 * collection at its position among the group's visible buttons, marked selected when checked. Mode
 * 2 copies the checkable and checked state from a CheckableImageButton. Any other mode copies only
 * the checkable flag of a NavigationMenuItemView. The constructor does no type check, so target
 * must already match the type its mode casts to.
 */
package behavior;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuItemViewAccess;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Set once; 1, 2 or any other value picks the branch in both overrides.
     */
    public final int mode;
    public final Object target;

    public CheckableAccessibilityDelegate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The unwrapped platform node is the object info wraps, so flags set on it are what info
        // reports.
        AccessibilityNodeInfo node = info.unwrap();
        switch (mode) {
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Position of the button among the visible buttons of the group, -1 if not found
                int index = -1;
                if ((host instanceof MaterialButton)) {
                    int count = 0;
                    // Only earlier children that are MaterialButtons and not GONE are
                    // counted. For example, with children A, B, C and B GONE, C gets index
                    // 1.
                    for (int childIndex = 0; childIndex < ((MaterialButtonToggleGroup) target).getChildCount(); childIndex = childIndex + 1) {
                        View child = ((MaterialButtonToggleGroup) target).getChildAt(childIndex);
                        if (child == host) {
                            index = count;
                            break;
                        } else if (((MaterialButtonToggleGroup) target).getChildAt(childIndex) instanceof MaterialButton && ((MaterialButtonToggleGroup) target).getChildAt(childIndex).getVisibility() != View.GONE) {
                            count = count + 1;
                        }
                    }
                }
                // obtain takes row 0, row span 1, column index, column span 1, not a heading, and
                // selected from isChecked; a host not found among the group's children keeps
                // column -1.
                info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) host).isChecked()));
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, info);
                node.setCheckable(((CheckableImageButton) target).isCheckable());
                node.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                node.setCheckable(NavigationMenuItemViewAccess.checkable((NavigationMenuItemView) target));
                return;
        }
    }

    @Override // AccessibilityDelegateCompat
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (mode) {
            // Only mode 2 marks the event itself as checked; every other mode leaves the base
            // event as it is.
            case 2:
                super.onInitializeAccessibilityEvent(host, event);
                event.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }
}
