/*
 * Checks that a profile header layout has four required child views, an AppCompatImageView, an
 * ImageView, a TextView and a LinearLayout, below a FrameLayout root. bind looks each one up in
 * order and stops at the first that is missing, throwing with that view's resource name. When all
 * four are found it builds an instance and returns nothing to the caller.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ProfileHeaderBinding5 {
    /**
     * Receives the found views but keeps none of them; the root FrameLayout is passed twice, as
     * rootView and as root.
     */
    private ProfileHeaderBinding5(@NonNull FrameLayout rootView, @NonNull AppCompatImageView button, @NonNull FrameLayout root, @NonNull ImageView icon, @NonNull TextView title, @NonNull LinearLayout container) {
    }

    @NonNull
    public static void bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the error below can name the view
        // that was missing.
        int id = R.id.profile_header_app_compat_image_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_header_app_compat_image_view);
        if (appCompatImageView != null) {
            // The cast throws ClassCastException if rootView is not a FrameLayout, and only runs
            // after the first lookup has succeeded.
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = R.id.profile_header_image_view;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_header_image_view);
            if (imageView != null) {
                id = R.id.profile_header_text_view;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_header_text_view);
                if (textView != null) {
                    id = R.id.profile_header_linear_layout;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_header_linear_layout);
                    if (linearLayout != null) {
                        new ProfileHeaderBinding5(frameLayout, appCompatImageView, frameLayout, imageView, textView, linearLayout);
                        return;
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the last id tried into its
        // package:type/entry name for the message.
        String valueOf = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }
}
