/*
 * Inflates a tutorial pager layout directly into a given parent and returns an object holding
 * typed references to its views. inflate() finds each required view by id under that parent and
 * passes them to the private constructor, which keeps eleven of them in public final fields. There
 * is no data binding or dirty state, only one lookup when the binding is created. A missing view
 * or a null parent ends in NullPointerException instead of a partly filled binding.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.indicators.ResizableIndicatorView;


public final class IndicatorPagerBinding4 {
    /**
     * Each field is set once in the constructor, and the names differ from the ids: container
     * comes from indicator_pager_linear_layout2, title from indicator_pager_text_view, and
     * subtitle and caption from indicator_pager_text_view2 and indicator_pager_text_view3.
     */
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final TextView caption;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ResizableIndicatorView indicator;
    /**
     * loader comes from indicator_pager_lottie_animation_view2 and animation from
     * indicator_pager_lottie_animation_view, so swapping the two arguments in inflate() would swap
     * the two animations without a compile error.
     */
    @NonNull
    public final LottieAnimationView loader;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Arguments are matched by position to the lookups in inflate(). Several share a type, so
     * reordering them would compile yet store the wrong views.
     */
    private IndicatorPagerBinding4(@NonNull View view, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull ResizableIndicatorView resizableIndicatorView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2, @NonNull View view2, @NonNull View view3, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView2, @NonNull FrameLayout frameLayout2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ViewPager2 viewPager2) {
        this.container = linearLayout;
        this.frame = frameLayout;
        this.animation = lottieAnimationView;
        this.indicator = resizableIndicatorView;
        this.recycler = recyclerView;
        this.title = textView;
        this.loader = lottieAnimationView2;
        this.overlay = frameLayout2;
        this.subtitle = textView2;
        this.caption = textView3;
        this.pager = viewPager2;
    }

    @NonNull
    public static IndicatorPagerBinding4 inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate with a non-null root attaches the inflated views to
            // viewGroup, so every lookup below searches that parent.
            layoutInflater.inflate(R.layout.like_book_tutorial_pager, viewGroup);
            // i always holds the id currently being looked up. When a lookup returns null, control
            // falls out of the nested ifs with i still naming that id, so the final message
            // reports the first missing view.
            int i = R.id.indicator_pager_linear_layout2;
            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_linear_layout2);
            if (linearLayout2 != null) {
                i = R.id.indicator_pager_frame_layout;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_frame_layout);
                if (frameLayout != null) {
                    i = R.id.indicator_pager_lottie_animation_view;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_lottie_animation_view);
                    if (lottieAnimationView != null) {
                        i = R.id.indicator;
                        ResizableIndicatorView resizableIndicatorView = (ResizableIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator);
                        if (resizableIndicatorView != null) {
                            i = R.id.indicator_pager_recycler_view;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_recycler_view);
                            if (recyclerView != null) {
                                i = R.id.indicator_pager_linear_layout3;
                                LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_linear_layout3);
                                if (linearLayout3 != null) {
                                    i = R.id.indicator_pager_view;
                                    // Plain View lookups need no cast, but both views must still
                                    // be found or inflate() throws.
                                    View view = androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_view);
                                    if (view != null) {
                                        i = R.id.indicator_pager_view2;
                                        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_view2);
                                        if (view2 != null) {
                                            i = R.id.indicator_pager_text_view;
                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_text_view);
                                            if (textView != null) {
                                                i = R.id.indicator_pager_lottie_animation_view2;
                                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_lottie_animation_view2);
                                                if (lottieAnimationView2 != null) {
                                                    i = R.id.indicator_pager_frame_layout2;
                                                    FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_frame_layout2);
                                                    if (frameLayout2 != null) {
                                                        i = R.id.indicator_pager_text_view2;
                                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_text_view2);
                                                        if (textView2 != null) {
                                                            i = R.id.indicator_pager_text_view3;
                                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_text_view3);
                                                            if (textView3 != null) {
                                                                i = R.id.indicator_pager_view_pager2;
                                                                ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.indicator_pager_view_pager2);
                                                                if (viewPager2 != null) {
                                                                    // viewGroup itself is passed as the root view
                                                                    // argument, followed by the found views in lookup
                                                                    // order.
                                                                    return new IndicatorPagerBinding4(viewGroup, linearLayout2, frameLayout, lottieAnimationView, resizableIndicatorView, recyclerView, linearLayout3, view, view2, textView, lottieAnimationView2, frameLayout2, textView2, textView3, viewPager2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if indicator_pager_recycler_view is absent, the first four lookups succeed,
            // i holds that id, and the message ends with its full resource name from
            // getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        // Reached only when the parent is null, in which case nothing has been inflated.
        throw new NullPointerException("parent");
    }
}
