/*
 * Builds a plain view binding for item_layout, without data binding. inflate() looks up each
 * required child by id and hands the views to the private constructor, which keeps the root, the
 * type1Container, the title and the type2Subtitle. getRoot() then returns the inflated
 * LinearLayout so the caller can attach it.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priteno.R;


public final class ItemLayoutBinding2 {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView titleView;

    private ItemLayoutBinding2(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull View view, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.container = linearLayout2;
        this.subtitle = textView2;
    }

    @NonNull
    public static ItemLayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with a null parent gives the root no layout params from a parent, so the
        // caller attaches it later.
        View inflate = layoutInflater.inflate(R.layout.item_layout, null, false);
        // i always holds the id currently being looked up, so a failed lookup can name that view
        // in the exception. For example, if titleView is found but type1Box is missing, i is
        // R.id.type1Box when the throw is reached.
        int i = R.id.titleView;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.titleView);
        if (textView != null) {
            i = R.id.type1Box;
            View typeBox = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.type1Box);
            if (typeBox != null) {
                i = R.id.type1Container;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.type1Container);
                if (linearLayout != null) {
                    // The root is cast to LinearLayout, so the root of the layout must be one.
                    LinearLayout linearLayout2 = (LinearLayout) inflate;
                    i = R.id.type2Subtitle;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.type2Subtitle);
                    if (textView2 != null) {
                        return new ItemLayoutBinding2(linearLayout2, textView, typeBox, linearLayout, linearLayout2, textView2);
                    }
                }
            }
        }
        // Reached only when a required child is missing, and the message uses the resource name of
        // i rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
