/*
 * Declares the views and variables of the layout likebook_spin_banner_layout for a subclass that
 * implements the three setters and the binding logic. Callers create it through inflate, then
 * supply a micro feature, a promo banner and a listener. The protected m-fields hold those values
 * for the subclass to read when binding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.LikeBookAdapter;
import com.priteno.server.model.likebook.LikeBookItem;
import com.priteno.server.model.profile.AvailableMicroFeature;
import com.priteno.views.GlowButton;

public abstract class PromoBannerBinding extends ViewDataBinding {

    @NonNull
    public final GlowButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView label;

    @NonNull
    public final AppCompatTextView title;

    protected AvailableMicroFeature mMicroFeature;

    protected LikeBookItem.PromoBanner mPromoBanner;

    protected LikeBookAdapter.LikeBookListener mItem;

    /**
     * The arguments are stored crosswise by name: caption goes to the label field and desc goes to
     * the caption field.
     */
    protected PromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView title, Barrier actionBarrier, GlowButton actionButton,
        TextView caption, TextView description, AppCompatImageView icon,
        AppCompatImageView iconBack, CardView card, ConstraintLayout constraintLayout,
        FrameLayout container, TextView desc, TextView footer) {
        // _localFieldCount tells ViewDataBinding how many observables the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.actionButton = actionButton;
        this.label = caption;
        this.description = description;
        this.icon = icon;
        this.card = card;
        this.caption = desc;
        this.footer = footer;
    }

    public abstract void setMicroFeature(AvailableMicroFeature microFeature);

    public abstract void setPromoBanner(LikeBookItem.PromoBanner promoBanner);

    public abstract void setItem(LikeBookAdapter.LikeBookListener Item);

    /**
     * A null binding component makes DataBindingUtil use its default component. The returned
     * object is the subclass that DataBindingUtil creates for that layout, cast to this type.
     */
    public static PromoBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.likebook_spin_banner_layout, root, attachToRoot, null);
    }
}
