/*
 * Binds four values (a Boolean, an Integer, a Float and a String kept by the superclass) onto a
 * card that holds two image views, an avatar and a name text. Each value is set through
 * setVariable, which stores it, sets its own dirty bit and asks for a rebind. executeBindings
 * takes and clears the dirty bits under the lock, then touches only the views whose mask matches.
 * The Boolean switches the card's elevation and which of the two images is shown, the Float sets
 * the card's alpha, the Integer goes to the image loader and the String fills the name text.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.priteno.views.GlideImageView;
import com.priteno.views.GlideImageBindings;

public class HorizontalPaymentPackageViewBinding extends ImageBinding  {

    @NonNull
    private final CardView cardView;
    @NonNull
    private final GlideImageView photoView5;
    @NonNull
    private final GlideImageView avatarView;
    @NonNull
    private final AppCompatTextView nameText;

    /**
     * Bits: 0x1 Boolean, 0x2 Integer, 0x4 Float, 0x8 String, 0x10 full refresh. Starting at -1
     * means a rebind is pending even before the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public HorizontalPaymentPackageViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views by their binding index. The
        // private constructor then picks views out of it by position, and slot 3 becomes the
        // superclass's photoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private HorizontalPaymentPackageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GlideImageView) bindings[3]
            );
        // Each mapped view's tag is cleared once the array has found it, so the tag no longer
        // holds binding data.
        this.photoView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.photoView5 = (GlideImageView) bindings[1];
        this.photoView5.setTag(null);
        this.avatarView = (GlideImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        // Associates the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Called last, after every view field is assigned, so the first binding pass never sees a
        // null view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 appears in every mask below (0x11, 0x12, 0x14,
                // 0x18), so the next pass rebinds every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts the value to its type, so a value of the wrong type throws
        // ClassCastException; null is accepted. An unknown id leaves everything alone and returns
        // false.
        if (40 == variableId) {
            this.mBoolValue = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(40);
            requestRebind();
        }
        else if (22 == variableId) {
            this.mIntValue = (Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }
        else if (3 == variableId) {
            this.mFloatValue = (Float) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (83 == variableId) {
            this.mStringValue = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setVariable that runs during this
        // pass then sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showAvatar = this.mBoolValue;
        Integer processingProgress = this.mIntValue;
        Float alpha = this.mFloatValue;
        String text = this.mStringValue;
        float cardViewAlpha = 0.0f;
        float cardViewElevation = 0.0f;
        int photoView5Visibility = 0;
        int avatarViewVisibility = 0;

        // 0x11 means the Boolean changed or a full refresh is pending.
        if ((dirtyFlags & 0x11L) != 0) {
                showAvatarValue:
                {
                }
                // safeUnbox turns a null Boolean into false, so null follows the false branch.
                boolean showAvatarGetShowAvatar = ViewDataBinding.safeUnbox(showAvatar);
            if((dirtyFlags & 0x11L) != 0) {
                if(showAvatarGetShowAvatar) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                boolean showAvatarGetShowAvatar1 = !showAvatarGetShowAvatar;
                // Picks the elevation: true uses card_view_dimension_00da and false uses
                // card_view_dimension. getDimension returns pixels.
                cardViewElevation = cardView.getResources().getDimension(showAvatarGetShowAvatar ? R.dimen.card_view_dimension_00da : R.dimen.card_view_dimension);
                // 0 is View.VISIBLE and 8 is View.GONE. For showAvatar = true, photoView5 is shown
                // and avatarView is hidden; for false or null, the reverse.
                photoView5Visibility = showAvatarGetShowAvatar ? 0 : 8;
            if((dirtyFlags & 0x11L) != 0) {
                if(showAvatarGetShowAvatar1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                avatarViewVisibility = showAvatarGetShowAvatar1 ? 0 : 8;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null Float unboxes to 0f, which makes the card fully transparent.
                cardViewAlpha = ViewDataBinding.safeUnbox(alpha);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The Integer is handed over as it is, and it may be null.
            GlideImageBindings.loadImageWithFlags(this.photoView, processingProgress, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // View.setAlpha exists only from API 11, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.cardView.setAlpha(cardViewAlpha);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.cardView.setCardElevation(cardViewElevation);
            this.photoView5.setVisibility(photoView5Visibility);
            this.avatarView.setVisibility(avatarViewVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when the String changed or on a full refresh, and writes whatever value it
            // holds, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, text);
        }
    }
}
