/*
 * Inflates the swipe animation layout straight into a given parent, then finds its child views by
 * id and wraps them in a plain view binding object. It does not extend ViewDataBinding, so nothing
 * is bound to data and callers read the public view fields directly. A failed lookup throws
 * instead of returning a partly filled object.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.LikeBookSwipeMotivationView;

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

    @NonNull
    public static LikeBookBinding4 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Guards callers that ignore the @NonNull annotation; a null parent ends in the
        // NullPointerException at the bottom.
        if (parent != null) {
            // The two-argument inflate attaches the new views to parent, which is why every lookup
            // below searches parent.
            inflater.inflate(R.layout.like_book_swipe_animation, parent);
            // i tracks the id of the view being looked up, for the error message
            int i = R.id.like_book_animation_view2;
            LottieAnimationView animationView2 = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.like_book_animation_view2);
            if (animationView2 != null) {
                i = R.id.indicator_pager_recycler_view;
                RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.indicator_pager_recycler_view);
                if (recyclerView2 != null) {
                    i = R.id.like_book_image_view2;
                    AppCompatImageView imageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.like_book_image_view2);
                    if (imageView2 != null) {
                        i = R.id.indicator_pager_view2;
                        View view = androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.indicator_pager_view2);
                        if (view != null) {
                            i = R.id.motivation_text;
                            LikeBookSwipeMotivationView swipeMotivationView = (LikeBookSwipeMotivationView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.motivation_text);
                            if (swipeMotivationView != null) {
                                return new LikeBookBinding4(parent, animationView2, recyclerView2, imageView2, view, swipeMotivationView);
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null, with i holding the id of the first view not
            // found. For example, if the recycler view is missing, the message names
            // indicator_pager_recycler_view in package:type/entry form.
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
