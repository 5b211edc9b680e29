/*
 * Abstract data-binding holder for a profile card layout. It keeps the card view, three photo
 * views, and the name, age and distance text views as final fields. It declares setters for a
 * WhoLikedMeSummary view model and a LikeBookAdapter listener, which concrete subclasses
 * implement. The static inflate factory goes through DataBindingUtil, which builds the concrete
 * binding for the layout and returns it typed as this class. Callers get an instance from inflate
 * and then call the two setters on it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.LikeBookAdapter;
import com.priteno.viewmodels.WhoLikedMeSummary;
import com.priteno.views.GlideImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final GlideImageView firstPhoto;
    @NonNull
    public final GlideImageView secondPhoto;
    @NonNull
    public final GlideImageView thirdPhoto;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Both variables have abstract setters, so how they are stored and applied is left to
     * subclasses.
     */
    protected LikeBookAdapter.LikeBookListener adapter;
    protected WhoLikedMeSummary viewModel;

    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 GlideImageView firstPhoto, GlideImageView secondPhoto,
                                 GlideImageView thirdPhoto, AppCompatImageView iconBlock, AppCompatImageView iconBlock2,
                                 AppCompatImageView iconBlock3, AppCompatImageView iconBlock4, AppCompatImageView iconLock,
                                 AppCompatImageView iconLock2, AppCompatImageView iconLock3, AppCompatTextView nameText,
                                 AppCompatTextView lifestyleText, AppCompatTextView ageText,
                                 AppCompatTextView distanceText, CardView cardView, FrameLayout footerInfo,
                                 LinearLayout footerLocation, RelativeLayout headerProfile, View leftSpacer, View leftSpacer2,
                                 View leftSpacer3, View rightSpacer, View rightSpacer2) {
        // Must run first: the superclass constructor records the binding component, the root view
        // and the number of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.firstPhoto = firstPhoto;
        this.secondPhoto = secondPhoto;
        this.thirdPhoto = thirdPhoto;
        this.ageText = ageText;
        this.distanceText = distanceText;
        this.nameText = nameText;
    }

    public abstract void setViewModel(WhoLikedMeSummary viewModel);
    public abstract void setAdapter(LikeBookAdapter.LikeBookListener adapter);

    /**
     * root may be null; with attachToRoot true the inflated layout is added to root, otherwise
     * root only supplies layout parameters.
     */
    public static ProfileCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent is passed instead of the default one, and the result is cast
        // to this type through the generic return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.who_liked_me_banner_layout, root, attachToRoot, null);
    }
}
