package behavior;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import m0.h_2;

/**
 * mode picks how target is cast: 1 a MaterialButtonToggleGroup, 2 a CheckableImageButton, any
 * other value a NavigationMenuItemView.
 */
public final class CheckableAccessibilityDelegate extends l0.c_2 {
    public final int mode;
    public final Object target;

    public CheckableAccessibilityDelegate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // l0.c_2
    public void d(View host, h_2 info) {
        AccessibilityNodeInfo node = info.a;
        switch (mode) {
            case 1:
                a.onInitializeAccessibilityNodeInfo(host, node);
                // Position of the button among the visible buttons of the group, -1 if not found
                int index = -1;
                if ((host instanceof MaterialButton)) {
                    int count = 0;
                    // Only earlier children that are MaterialButtons and pass d(childIndex) are
                    // counted. For example, with children A, B, C and d false for B, C gets index
                    // 1.
                    for (int childIndex = 0; childIndex < ((MaterialButtonToggleGroup) target).getChildCount(); childIndex = childIndex + 1) {
                        View child = ((MaterialButtonToggleGroup) target).getChildAt(childIndex);
                        if (child == host) {
                            index = count;
                            break;
                        } else if (((MaterialButtonToggleGroup) target).getChildAt(childIndex) instanceof MaterialButton && ((MaterialButtonToggleGroup) target).d(childIndex)) {
                            count = count + 1;
                        }
                    }
                }
                // index stays -1 when host is not found among the group's children.
                info.g(c.a_2.f(0, 1, index, 1, ((MaterialButton) host).isChecked()));
                return;
            case 2:
                a.onInitializeAccessibilityNodeInfo(host, node);
                node.setCheckable(((CheckableImageButton) target).w);
                node.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                a.onInitializeAccessibilityNodeInfo(host, node);
                // Only checkability is set here. The checked state is left as the base call set
                // it.
                node.setCheckable(((NavigationMenuItemView) target).P);
                return;
        }
    }

    @Override // l0.c_2
    public void c(View host, AccessibilityEvent event) {
        switch (mode) {
            case 2:
                super.c(host, event);
                event.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                super.c(host, event);
                return;
        }
    }
}
