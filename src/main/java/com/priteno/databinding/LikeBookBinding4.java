package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.LikeBookSwipeMotivationView;

/**
 * View binding for the like-book layout. The parent passed to inflate becomes its root view.
 */
public final class LikeBookBinding4 {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView imageView;

    private LikeBookBinding4(@NonNull View rootView2, @NonNull LottieAnimationView animationView2, @NonNull RecyclerView recyclerView2, @NonNull AppCompatImageView imageView2, @NonNull View tutorialView, @NonNull LikeBookSwipeMotivationView swipeMotivationView) {
        this.rootView = rootView2;
        this.animationView = animationView2;
        this.recyclerView = recyclerView2;
        this.imageView = imageView2;
    }

    @NonNull
    public final View getRootView() {
        return this.rootView;
    }

    /**
     * Inflates the layout into parent, then looks up five required children in order. The first
     * missing one throws NullPointerException with its resource name.
     */
    @NonNull
    public static LikeBookBinding4 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException with the message "parent", despite the
        // annotation.
        if (parent != null) {
            inflater.inflate(2131558774, parent);
            // i tracks the id of the view being looked up, for the error message
            int i = 2131363212;
            LottieAnimationView animationView2 = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(parent, 2131363212);
            if (animationView2 != null) {
                i = 2131363326;
                RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(parent, 2131363326);
                if (recyclerView2 != null) {
                    i = 2131363723;
                    AppCompatImageView imageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(parent, 2131363723);
                    if (imageView2 != null) {
                        i = 2131364195;
                        View view = androidx.viewbinding.ViewBindings.findChildViewById(parent, 2131364195);
                        if (view != null) {
                            i = 2131365059;
                            LikeBookSwipeMotivationView swipeMotivationView = (LikeBookSwipeMotivationView) androidx.viewbinding.ViewBindings.findChildViewById(parent, 2131365059);
                            if (swipeMotivationView != null) {
                                return new LikeBookBinding4(parent, animationView2, recyclerView2, imageView2, view, swipeMotivationView);
                            }
                        }
                    }
                }
            }
            // Only reached after a failed lookup, with i holding the id that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
