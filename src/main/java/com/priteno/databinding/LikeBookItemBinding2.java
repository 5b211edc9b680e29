/*
 * Abstract binding base for a like-book card. It keeps the image, frame container, Lottie
 * animation, title, card view and the name, age and distance texts. It also holds four variables
 * (profile, title, promo banner and listener item) that subclasses accept through the abstract
 * setters. inflate builds an instance from R.layout.push_notification_banner through
 * DataBindingUtil, and the caller chooses whether it attaches to root.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.adapters.LikeBookAdapter;
import com.priteno.server.model.likebook.LikeBookItem;
import com.priteno.server.model.likebook.LikeBookProfile;
import com.priteno.views.GlideImageView;

public abstract class LikeBookItemBinding2 extends ViewDataBinding {
    @NonNull
    public final GlideImageView imageView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView ageView;
    @NonNull
    public final TextView distanceView;
    protected LikeBookProfile profile;
    protected String title;
    protected LikeBookItem.PromoBanner banner;
    protected LikeBookAdapter.LikeBookListener cardItem;
    /**
     * The favorite icon, the profile-details layout and the title and more layouts only keep the
     * constructor's parameter order and are not stored, so those views are not reachable from this
     * binding.
     */
    protected LikeBookItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , GlideImageView imageView
        , FrameLayout container
        , LottieAnimationView animationView
        , AppCompatImageView unusedFavoriteView
        , AppCompatTextView titleView
        , CardView cardView
        , RelativeLayout unusedProfileDetails
        , LinearLayout unusedTitleLayout
        , LinearLayout unusedMoreLayout
        , TextView nameView
        , TextView ageView
        , TextView distanceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.animationView = animationView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.nameView = nameView;
        this.ageView = ageView;
        this.distanceView = distanceView;
    }
    public abstract void setProfile(@Nullable LikeBookProfile profile);
    public abstract void setTitle(@Nullable String title);
    public abstract void setBanner(@Nullable LikeBookItem.PromoBanner banner);
    public abstract void setItem(@Nullable LikeBookAdapter.LikeBookListener cardItem);

    /**
     * DataBindingUtil.inflate returns a generic binding, so the result is inferred as this type
     * without a cast. A null root with attachToRoot false gives views that are not attached to any
     * parent.
     */
    public static LikeBookItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.push_notification_banner, root, attachToRoot, null);
    }
}
