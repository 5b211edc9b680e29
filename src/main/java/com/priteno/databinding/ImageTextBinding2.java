/*
 * Checks that a root view holds four required children (an image view, a text view, a linear
 * layout and an AppCompat image view), looking each one up by id in order. On the first lookup
 * that returns null, it throws a NullPointerException naming that view's resource id. When all
 * four are found, it builds an ImageTextBinding2, whose constructor keeps none of its arguments,
 * and returns nothing.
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

public final class ImageTextBinding2 {
    private ImageTextBinding2(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull TextView messageText, @NonNull LinearLayout controlsLayout, @NonNull AppCompatImageView speakerIcon, @NonNull FrameLayout container) {
    }

    @NonNull
    public static void bind(@NonNull View rootView) {
        String missingId;
        // Starts at the first id so that a failed first lookup reports it. Each else branch below
        // swaps in the id of the view that was not found.
        int id = R.id.image_text_image_view;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image_text_image_view);
        if (imageView != null) {
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image_text_text_view);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image_text_linear_layout);
                if (linearLayout != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image_text_app_compat_image_view);
                    if (appCompatImageView != null) {
                        // The root must be a FrameLayout or this cast throws ClassCastException.
                        // It is passed as both the root view and the container.
                        FrameLayout rootLayout = (FrameLayout) rootView;
                        new ImageTextBinding2(rootLayout, imageView, textView, linearLayout, appCompatImageView, rootLayout);
                        return;
                    }
                    id = R.id.image_text_app_compat_image_view;
                } else {
                    id = R.id.image_text_linear_layout;
                }
            } else {
                id = R.id.image_text_text_view;
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
