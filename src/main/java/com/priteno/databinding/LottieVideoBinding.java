/*
 * Inflates a layout holding a Lottie animation, a divider and a video view into a given parent and
 * collects those three views. If any of them is absent, it throws an exception that names the
 * missing view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.VideoView;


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
        // The explicit check fails with the message "parent" before inflation begins.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated attached to parent, so each view is looked up among parent's
        // children rather than under a returned root.
        inflater.inflate(R.layout.story_video_lottie, parent);
        // id always holds the resource id currently being looked up. When a lookup returns null,
        // the exception below therefore names the first missing view.
        int id;
        id = R.id.name_helper_view;
        LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.name_helper_view);
        if (animationView != null) {
            id = R.id.lottie_video_divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.lottie_video_divider);
            if (divider != null) {
                id = R.id.video_view;
                VideoView videoView = (VideoView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.video_view);
                if (videoView != null) {
                    return new LottieVideoBinding((View) parent, animationView, divider, videoView);
                }
            }
        }
        // Reached only when a lookup fails. getResourceName turns the numeric id into a readable
        // name for the message.
        String missingId2 = parent.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(missingId2).toString());
    }
}
