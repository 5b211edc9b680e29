/*
 * Inflates the fragment_screen layout without a parent and looks up six required child views by
 * id, failing fast if any is absent. The private constructor makes the static inflate method the
 * only way to build an instance. Each lookup first records its id, so the exception reports the
 * first view that could not be found.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;


public final class FragmentScreenBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final LottieAnimationView overlayAnimation;
    /**
     * The inflated top-level RelativeLayout, reachable from outside only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * inflate passes the same RelativeLayout for both rootView and root.
     */
    private FragmentScreenBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout root,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull LinearLayout content,
            @NonNull LottieAnimationView animationView,
            @NonNull LottieAnimationView overlayAnimation,
            @NonNull AppCompatImageView imageView,
            @NonNull View divider) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.content = content;
        this.animationView = animationView;
        this.overlayAnimation = overlayAnimation;
        this.imageView = imageView;
        this.divider = divider;
    }

    @NonNull
    public static FragmentScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view,
        // which is cast to RelativeLayout; a different top-level type in the XML would throw
        // ClassCastException here.
        RelativeLayout root = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_screen, null, false);
        // id always holds the id of the lookup about to run, so when one returns null the throw
        // below names that view; for example, if the fragment container is found but content is
        // not, id is R.id.content.
        int id = R.id.fragment_container;
        // findChildViewById searches the descendants of root and returns null when no view
        // matches, which is why every step is guarded by a null check instead of a try block.
        FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.fragment_container);
        if (fragmentContainer != null) {
            id = R.id.content;
            LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content);
            if (content != null) {
                id = R.id.animation_view;
                LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.animation_view);
                if (animationView != null) {
                    id = R.id.overlay_animation;
                    LottieAnimationView overlayAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.overlay_animation);
                    if (overlayAnimation != null) {
                        id = R.id.image_view;
                        AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.image_view);
                        if (imageView != null) {
                            id = R.id.divider;
                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.divider);
                            if (divider != null) {
                                // Reached only when all six lookups succeeded.
                                return new FragmentScreenBinding(
                                        root, root,
                                        fragmentContainer, content,
                                        animationView, overlayAnimation,
                                        imageView, divider);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the failed id, for example
        // com.priteno:id/divider.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public final RelativeLayout getRoot() {
        // Returns the view created by inflate; since inflation used no parent, it is unattached
        // until the caller adds it somewhere.
        return this.rootView;
    }
}
