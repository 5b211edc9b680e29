/*
 * Abstract base for a card binding that holds typed references to its avatar, badge, frame, photo,
 * name, age and status views. The constructor assigns them once, and a subclass or callers read
 * them afterwards. A protected view model field is written only by subclass code.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.IceBreakerViewModel;
import com.priteno.views.GlideImageView;

public abstract class CardImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView ageView;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final GlideImageView photoView;
    @NonNull
    public final AppCompatTextView statusView;
    /**
     * Stays null until a subclass assigns it; getViewModel() returns the field as it is, so
     * callers must handle null.
     */
    protected IceBreakerViewModel viewModel;

    /**
     * The parameter order is fixed by the subclass that casts its mapped views into this call, so
     * any reorder here must be matched there.
     */
    protected CardImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarView2, AppCompatImageView badgeView2, CardView cardIconView, FrameLayout frameLayout2, GlideImageView photoView2, CardView btnsContainer, AppCompatTextView statusTemplateView, AppCompatTextView nameView2, AppCompatTextView ageView2, AppCompatTextView statusView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView2;
        this.badgeView = badgeView2;
        this.frameLayout = frameLayout2;
        this.photoView = photoView2;
        this.nameView = nameView2;
        this.ageView = ageView2;
        this.statusView = statusView2;
    }

    public final IceBreakerViewModel getViewModel() {
        return this.viewModel;
    }
}
