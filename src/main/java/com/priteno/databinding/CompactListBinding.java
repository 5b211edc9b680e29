/*
 * Binds a LinearLayout layout through view binding: bind checks the root's type, then looks up the
 * header and three divider children by id in a fixed order, and fails on the first one that is
 * absent.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.priteno.R;


public final class CompactListBinding {
    private CompactListBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull View view, @NonNull View view2, @NonNull View view3) {
    }

    @NonNull
    public static CompactListBinding bind(@NonNull View view) {
        // The root must itself be a LinearLayout; any other view type fails here with a
        // ClassCastException before any child is looked up.
        LinearLayout linearLayout = (LinearLayout)(LinearLayout)view;
        // n always holds the id being looked up, so the exception below names the first missing
        // child; for example, a present header and a missing first divider leave n at
        // first_divider_view.
        int n = R.id.header_view;
        LinearLayout linearLayout2 = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header_view);
        if (linearLayout2 != null) {
            n = R.id.first_divider_view;
            View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.first_divider_view);
            if (view2 != null) {
                n = R.id.second_divider_view;
                View view3 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.second_divider_view);
                if (view3 != null) {
                    n = R.id.third_divider_view;
                    View view4 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.third_divider_view);
                    if (view4 != null) {
                        return new CompactListBinding(linearLayout, linearLayout, linearLayout2, view2, view3, view4);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
