package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ProfileHeaderBinding5 {
    private ProfileHeaderBinding5(@NonNull FrameLayout rootView, @NonNull AppCompatImageView button, @NonNull FrameLayout root, @NonNull ImageView icon, @NonNull TextView title, @NonNull LinearLayout container) {
    }

    @NonNull
    public static void bind(@NonNull View rootView) {
        int id = 2131362282;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362282);
        if (appCompatImageView != null) {
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = 2131363676;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363676);
            if (imageView != null) {
                id = 2131363677;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363677);
                if (textView != null) {
                    id = 2131364823;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364823);
                    if (linearLayout != null) {
                        new ProfileHeaderBinding5(frameLayout, appCompatImageView, frameLayout, imageView, textView, linearLayout);
                        return;
                    }
                }
            }
        }
        // id still holds the resource of the lookup that returned null.
        String valueOf = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }
}
