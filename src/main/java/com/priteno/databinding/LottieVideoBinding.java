package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.VideoView;


/**
 * View binding for a layout that is inflated straight into the parent. The parent then acts as the
 * root.
 */
public final class LottieVideoBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View divider;
    @NonNull
    public final VideoView videoView;
    private LottieVideoBinding(@NonNull View rootView, @NonNull LottieAnimationView animationView, @NonNull View divider, @NonNull VideoView videoView) {
        this.animationView = animationView;
        this.divider = divider;
        this.videoView = videoView;
    }
    @NonNull
    public static LottieVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This explicit check is needed because @NonNull is not enforced at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // inflate(int, ViewGroup) attaches the inflated views to parent, so the lookups below
        // search parent.
        inflater.inflate(2131559039, parent);
        // id always holds the view currently being looked up, so the exception names the first
        // missing one. For example, a missing divider reports the divider's resource name.
        int id;
        id = 2131363842;
        LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(parent, 2131363842);
        if (animationView != null) {
            id = 2131364196;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(parent, 2131364196);
            if (divider != null) {
                id = 2131365264;
                VideoView videoView = (VideoView) androidx.viewbinding.ViewBindings.findChildViewById(parent, 2131365264);
                if (videoView != null) {
                    return new LottieVideoBinding((View) parent, animationView, divider, videoView);
                }
            }
        }
        String missingId2 = parent.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(missingId2).toString());
    }
}
