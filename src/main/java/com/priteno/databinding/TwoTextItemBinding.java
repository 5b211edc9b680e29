/*
 * View binding that inflates the two-text item layout straight into a parent and looks up its two
 * TextViews. It throws a NullPointerException when the parent is null or either view id is absent.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;


public final class TwoTextItemBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected before inflating, because the layout is attached to it and
        // both lookups search it.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.like_book_two_text_item, viewGroup);
            // i tracks the id currently being looked up, so the thrown message names the first
            // view that is missing.
            int i = R.id.two_text_item_text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.two_text_item_text_view);
            if (textView != null) {
                i = R.id.two_text_item_text_view2;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.two_text_item_text_view2);
                if (textView2 != null) {
                    return new TwoTextItemBinding(viewGroup, textView, textView2);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }

    private TwoTextItemBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
