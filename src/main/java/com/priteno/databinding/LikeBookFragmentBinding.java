/*
 * Declares the abstract binding for the like-book layout. It holds public references to eight of
 * the layout's views and protected variables for a photo adapter, a listener, an enabled flag and
 * a profile. Subclasses implement the three setters and updateEnabled. The static inflate builds
 * an instance of the layout's binding through DataBindingUtil.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.adapters.LikeBookAdapter;
import com.priteno.adapters.LikeBookPhotoAdapter;
import com.priteno.server.model.likebook.LikeBookProfile;
import com.priteno.views.ParticleAnimationView;
import com.priteno.views.indicators.ResizableIndicatorView;

public abstract class LikeBookFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ResizableIndicatorView indicatorView;
    /**
     * These four variables are protected, so only this package and subclasses reach them; only
     * likeBookProfile has a public getter.
     */
    protected LikeBookAdapter.LikeBookListener adapterListener;
    protected Boolean enabled;
    protected LikeBookPhotoAdapter handler;
    protected LikeBookProfile likeBookProfile;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ParticleAnimationView particleView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Stores eight of the passed views and drops the rest. Four text views share one type and are
     * told apart only by position, so callers must keep the argument order.
     */
    protected LikeBookFragmentBinding(Object obj, View view, int i, ResizableIndicatorView resizableIndicatorView, CardView cardView, View view2, View view3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ParticleAnimationView particleAnimationView, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.indicatorView = resizableIndicatorView;
        this.cardView = cardView;
        this.titleView = appCompatTextView2;
        this.subtitleView = appCompatTextView3;
        this.particleView = particleAnimationView;
        this.animationView = lottieAnimationView;
        this.container = linearLayout;
        this.pager = viewPager2;
    }

    /**
     * Returns the field as it stands, which is null until a subclass assigns it.
     */
    public final LikeBookProfile getLikeBookProfile() {
        return likeBookProfile;
    }

    public abstract void setHandler(LikeBookPhotoAdapter likeBookPhotoAdapter);

    public abstract void setAdapterListener(LikeBookAdapter.LikeBookListener listener);

    public abstract void setLikeBookProfile(LikeBookProfile likeBookProfile);

    public abstract void updateEnabled();

    /**
     * Inflates R.layout.like_book_secret_banner, adding the view to root when attachToRoot is
     * true. The null binding component is passed straight to DataBindingUtil, and the generic
     * return is converted to this type.
     */
    public static LikeBookFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.like_book_secret_banner, root, attachToRoot, null);
    }
}
