/*
 * Abstract base for the like-book promo banner layout: it holds the views that callers use as
 * public final fields and the bound variables as protected fields, and declares setters for the
 * item adapter, micro feature and promo banner that a subclass implements. inflate is the entry
 * point: it inflates likebook_boost_promobanner_layout through DataBindingUtil, which returns the
 * binding class registered for that layout.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.server.model.likebook.LikeBookItem;
import com.priteno.server.model.profile.AvailableMicroFeature;
import com.priteno.views.GlideImageView;
import com.priteno.views.RadiantProgressBar;

public abstract class PromoBannerBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView badgeView;
    @NonNull
    public final GlideImageView photoView;
    @NonNull
    public final RadiantProgressBar progressView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView counterView;
    // variables
    protected com.priteno.adapters.LikeBookAdapter.LikeBookListener mItemAdapter;
    protected String mText;
    protected Drawable mIcon;
    protected Boolean mEnabled;
    protected AvailableMicroFeature mMicroFeature;
    protected LikeBookItem.PromoBanner mPromoBanner;

    protected PromoBannerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , LottieAnimationView lottieView
        , AppCompatTextView animationView
        , AppCompatTextView subtitleView
        , AppCompatTextView labelView
        , AppCompatTextView valueView
        , AppCompatTextView badgeView
        , FrameLayout animationLayout
        , GlideImageView photoView
        , LinearLayout microFeature
        , RelativeLayout bottomView
        , View separator1
        , View separator2
        , RadiantProgressBar progressView
        , AppCompatImageView arrowView
        , AppCompatImageView iconView
        , CardView cardView
        , AppCompatTextView counterView
    ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its table of observable
        // registrations from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.lottieView = lottieView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.badgeView = badgeView;
        this.photoView = photoView;
        this.progressView = progressView;
        this.cardView = cardView;
        this.counterView = counterView;
    }
    /**
     * Each setter receives one bound variable; how it marks the binding dirty is left to the
     * subclass.
     */
    public abstract void setItemAdapter(com.priteno.adapters.LikeBookAdapter.LikeBookListener ItemAdapter);
    public abstract void setMicroFeature(AvailableMicroFeature MicroFeature);
    public abstract void setPromoBanner(LikeBookItem.PromoBanner PromoBanner);

    public static PromoBannerBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the DataBindingComponent; when attachToRoot is false the inflated view is
        // not added to root, though root can still supply layout parameters, and root may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.likebook_boost_promobanner_layout, root, attachToRoot, null);
    }
}
