/*
 * Plain view holder that inflates one layout with a LinearLayout root and returns that root
 * through getRoot.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ItemRootBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemRootBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRootBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is the layout's own root, left
        // detached for the caller to add.
        View root = inflater.inflate(R.layout.flirt_line_item_root, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
        return new ItemRootBinding((LinearLayout) root);
    }
}
