/*
 * Resolves the required child views of a list-item layout whose root is a FrameLayout, and stops
 * at the first one that is absent. The lookups run in a fixed nested order: list, icon, new label,
 * then title. Before each lookup the id being searched is saved in a local, so a failure can name
 * the exact view. When all four are found, a binding object is built from them and the method
 * returns without handing anything back.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.priteno.R;

public final class ItemLayoutBinding {

    private ItemLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout container, @NonNull LinearLayout list, @NonNull AppCompatImageView icon, @NonNull ImageView newLabel, @NonNull TextView title) {
    }

    @NonNull
    public static void bind(@NonNull View view) {
        // The cast requires the passed view to be the layout root itself; any other view type
        // throws ClassCastException before any lookup runs.
        FrameLayout frameLayout = (FrameLayout) view;
        // i always holds the id of the lookup in progress. For example, if list and icon are found
        // but new_label is not, i is R.id.new_label when control reaches the throw.
        int i = R.id.list;
        LinearLayout list = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            i = R.id.item_layout_icon;
            AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_layout_icon);
            if (icon != null) {
                i = R.id.new_label;
                ImageView newLabel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.new_label);
                if (newLabel != null) {
                    i = R.id.title;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The root frame is passed twice, once as the binding root and once as the
                        // container view.
                        new ItemLayoutBinding(frameLayout, frameLayout, list, icon, newLabel, title);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
