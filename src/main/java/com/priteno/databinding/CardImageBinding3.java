/*
 * Binds a card with four icons and two text views to five variables. Each setter writes its value
 * into an inherited field, sets one dirty bit and requests a rebind. executeBindings snapshots the
 * bits and updates only the view groups whose mask matches. The scale type decides which one of
 * the last three icons is visible, and the error resource is applied to those same three. The
 * placeholder resource becomes the first icon's background. Bit 0x20 from invalidateAll is part of
 * every mask, so it refreshes them all.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardImageBinding3 extends ScaledImageBinding {

    // views
    @NonNull
    private final AppCompatImageView iconFirst;
    @NonNull
    private final AppCompatImageView iconSecond;
    @NonNull
    private final AppCompatImageView iconThird;
    @NonNull
    private final AppCompatImageView iconFourth;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView subtitleView;

    /**
     * Requests 7 slots, all found by binding tags since no id table is passed. Slot 0 is the card,
     * slots 1 to 4 are the icons and slots 5 and 6 are the texts.
     */
    public CardImageBinding3(DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 7, null
        , null));
    }
    private CardImageBinding3(DataBindingComponent bindable, View root, Object[] bindings) {
        // The super call receives no views, so this class casts the slots and keeps them in its
        // own fields. The card in slot 0 only has its tag cleared and is not kept.
        super(bindable, root, 0
            );
        ((CardView) bindings[0]).setTag(null);
        this.iconFirst = (AppCompatImageView) bindings[1];
        this.iconFirst.setTag(null);
        this.iconSecond = (AppCompatImageView) bindings[2];
        this.iconSecond.setTag(null);
        this.iconThird = (AppCompatImageView) bindings[3];
        this.iconThird.setTag(null);
        this.iconFourth = (AppCompatImageView) bindings[4];
        this.iconFourth.setTag(null);
        this.titleView = (AppCompatTextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[6];
        this.subtitleView.setTag(null);
        // registers this binding on the root view
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Bits are 0x1 placeholderRes, 0x2 errorRes, 0x4 subtitle, 0x8 scaleType, 0x10 subtitleText
     * and 0x20 full refresh. Bits 0x40 to 0x800 are only set on the local copy in executeBindings.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected final boolean onFieldChange(int accessorId, Object object, int view) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 87 goes to setSubtitle and id 20 to setSubtitleText. An unknown id returns false, and
        // a value of the wrong type throws at the cast.
        if (12 == variableId) {
            setPlaceholderRes((Integer) variable);
        }
        else if (57 == variableId) {
            setErrorRes((Integer) variable);
        }
        else if (87 == variableId) {
            setSubtitle((String) variable);
        }
        else if (66 == variableId) {
            setScaleType((ImageView.ScaleType) variable);
        }
        else if (20 == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlaceholderRes(Integer placeholderRes) {
        // Stored in iconRes, which executeBindings reads for the first icon's background.
        this.iconRes = placeholderRes;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        // Stored in subtitleText, which executeBindings shows in subtitleView.
        this.subtitleText = subtitleText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setErrorRes(Integer errorRes) {
        // Stored in tintColor, which executeBindings passes to setIconRes for the last three
        // icons.
        this.tintColor = errorRes;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void setScaleType(android.widget.ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // Stored in titleText, which executeBindings shows in titleView.
        this.titleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Takes and clears the bits under the lock, so changes made while binding wait for the
        // next pass.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Integer iconFirstAndroidicon = this.iconRes;
        java.lang.Integer errorRes = this.tintColor;
        java.lang.String title = this.titleText;
        android.widget.ImageView.ScaleType scaleType = this.scaleType;
        java.lang.String subtitle = this.subtitleText;
        int iconFirstAndroidiconR = 0;
        int errorResR = 0;
        int fitCenterVisibility = 0;
        int fitXyVisibility = 0;
        int centerCropVisibility = 0;

        // A null resource unboxes to 0, so the adapter is called with 0 when no placeholder is
        // set.
        if ((_dirtyFlags & 0x21L) != 0) {
                iconFirstAndroidiconR = ViewDataBinding.safeUnbox(iconFirstAndroidicon);
        }
        if ((_dirtyFlags & 0x22L) != 0) {
                errorResR = ViewDataBinding.safeUnbox(errorRes);
        }
        // Each check compares the enum by reference. A null scale type matches none of them, so
        // all three icons become GONE, and at most one of the three can be VISIBLE.
        if ((_dirtyFlags & 0x28L) != 0) {
                boolean scaleTypeFitCenter = scaleType == ImageView.ScaleType.FIT_CENTER;
                boolean scaleTypeFitXy = scaleType == ImageView.ScaleType.FIT_XY;
                boolean scaleTypeCenterCrop = scaleType == ImageView.ScaleType.CENTER_CROP;
            if((_dirtyFlags & 0x28L) != 0) {
                if(scaleTypeFitCenter) {
                        _dirtyFlags |= 0x800L;
                }
                else {
                        _dirtyFlags |= 0x400L;
                }
            }
            if((_dirtyFlags & 0x28L) != 0) {
                if(scaleTypeFitXy) {
                        _dirtyFlags |= 0x200L;
                }
                else {
                        _dirtyFlags |= 0x100L;
                }
            }
            if((_dirtyFlags & 0x28L) != 0) {
                if(scaleTypeCenterCrop) {
                        _dirtyFlags |= 0x80L;
                }
                else {
                        _dirtyFlags |= 0x40L;
                }
            }
                // Example: CENTER_CROP leaves the FIT_CENTER and FIT_XY flags false. Only the
                // fourth icon is VISIBLE, while the second and third go GONE.
                fitCenterVisibility = scaleTypeFitCenter ? View.VISIBLE : View.GONE;
                fitXyVisibility = scaleTypeFitXy ? View.VISIBLE : View.GONE;
                centerCropVisibility = scaleTypeCenterCrop ? View.VISIBLE : View.GONE;
        }
        if ((_dirtyFlags & 0x21L) != 0) {
            com.priteno.BindingAdapters.setBackgroundResourceOf(iconFirstAndroidiconR, this.iconFirst);
        }
        if ((_dirtyFlags & 0x28L) != 0) {
            this.iconSecond.setVisibility(fitXyVisibility);
            this.iconThird.setVisibility(fitCenterVisibility);
            // Only the third and fourth icons receive the scale type itself. The second icon is
            // shown for FIT_XY without having its scale type set here.
            this.iconThird.setScaleType(scaleType);
            this.iconFourth.setVisibility(centerCropVisibility);
            this.iconFourth.setScaleType(scaleType);
        }
        if ((_dirtyFlags & 0x22L) != 0) {
            // The same unboxed error resource, 0 when null, is given to all three icons.
            com.priteno.BindingAdapters.setIconRes(this.iconSecond, errorResR);
            com.priteno.BindingAdapters.setIconRes(this.iconThird, errorResR);
            com.priteno.BindingAdapters.setIconRes(this.iconFourth, errorResR);
        }
        // Mask 0x24 means text from setSubtitle (id 87) or a full refresh.
        if ((_dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Mask 0x30 means text from setSubtitleText (id 20) or a full refresh.
        if ((_dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone is in every mask of executeBindings, so one pass rewrites every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
