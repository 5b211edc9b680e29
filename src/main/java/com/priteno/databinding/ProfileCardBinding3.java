/*
 * Abstract binding for a profile card that exposes avatar, icon, name, age, status and card layout
 * views. Subclasses must implement setViewModel to store a ProfileBinder, and the static inflate
 * helper builds the binding from its layout resource.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;
import com.priteno.viewmodels.ProfileBinder;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView ageView;
    @NonNull
    public final GlideImageView avatarView;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView statusView;
    protected ProfileBinder viewModel;

    public abstract void setViewModel(ProfileBinder profileBinder);

    /**
     * infoNameView and infoAgeView are kept as nameView and ageView. Of the seventeen view
     * arguments, only six are stored in fields; the rest, such as the counters and the update
     * button, are reachable only through the root.
     */
    protected ProfileCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, GlideImageView avatarView, LinearLayout containerLayout, AppCompatImageView expiredIconView, AppCompatImageView iconView, AppCompatImageView actionView, AppCompatImageView likesView, AppCompatImageView messageIconView, AppCompatImageView matchIconView, AppCompatTextView hintExpiredView, AppCompatTextView messageCounterView, AppCompatTextView infoNameView, AppCompatTextView infoAgeView, RelativeLayout cardLayout, RelativeLayout appdateButton, AppCompatTextView statusView, AppCompatTextView buttonTextView, AppCompatTextView updateFreeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.nameView = infoNameView;
        this.ageView = infoAgeView;
        this.cardLayout = cardLayout;
        this.statusView = statusView;
    }

    public static ProfileCardBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers the binding type from the return type. The view is added
        // to root only when root is non-null and attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.lb_chat_gpt_banner_layout, root, attachToRoot, null);
    }
}
