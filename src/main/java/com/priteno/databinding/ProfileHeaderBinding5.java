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
        AppCompatImageView appCompatImageView = (AppCompatImageView) N.a_2.a(2131362282, rootView);
        if (appCompatImageView != null) {
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = 2131363676;
            ImageView imageView = (ImageView) N.a_2.a(2131363676, rootView);
            if (imageView != null) {
                id = 2131363677;
                TextView textView = (TextView) N.a_2.a(2131363677, rootView);
                if (textView != null) {
                    id = 2131364823;
                    LinearLayout linearLayout = (LinearLayout) N.a_2.a(2131364823, rootView);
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
