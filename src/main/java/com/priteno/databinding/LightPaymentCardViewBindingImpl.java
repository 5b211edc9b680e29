/*
 * Binds four values to a small card. A Boolean picks the card's elevation and which of two images
 * shows, an Integer is loaded into the base class's image, a Float sets the card's alpha and a
 * String fills the title. setVariable stores a value and sets its dirty bit. executeBindings then
 * copies and clears the mask and writes only the views whose bits are set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class LightPaymentCardViewBindingImpl extends GlideImageBinding3 {

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final GlideImageView firstImage;
    @NonNull
    private final GlideImageView secondImage;
    @NonNull
    private final AppCompatTextView titleView;

    public LightPaymentCardViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * The five-slot array has no index map, so every view comes from a binding tag; slot 3 is
     * passed to the base class as image and the other four are kept here.
     */
    private LightPaymentCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GlideImageView) bindings[3]
                );
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.firstImage = (GlideImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (GlideImageView) bindings[2];
        this.secondImage.setTag(null);
        this.titleView = (AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 40, 22, 3 and 83 set bits 0x1, 0x2, 0x4 and 0x8, and invalidateAll uses 0x10. A value of
     * the wrong type fails the cast, and an unknown id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            this.booleanValue = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(40);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.integerValue = (Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.floatValue = (Float) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (83 == variableId) {
            this.stringValue = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock lets a setter on another thread mark the next pass
            // instead of racing this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean booleanValue = LightPaymentCardViewBindingImpl.this.booleanValue;
        java.lang.Integer integerValue = LightPaymentCardViewBindingImpl.this.integerValue;
        java.lang.Float floatValue = LightPaymentCardViewBindingImpl.this.floatValue;
        java.lang.String stringValue = LightPaymentCardViewBindingImpl.this.stringValue;
        int firstImageVisibility = 0;
        int secondImageVisibility = 0;
        float cardViewDimension = 0;
        float floatValueUnboxed = 0;
        boolean booleanValue1 = false;

        // Runs when the Boolean or a full rebind is pending. safeUnbox turns null into false, so
        // an unset Boolean shows the second image, hides the first and uses the
        // card_view_dimension elevation.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(booleanValue)
                booleanValue1 = ViewDataBinding.safeUnbox(booleanValue);
            if ((dirtyFlags & 0x11L) != 0) {


                    if(booleanValue1) {
                            dirtyFlags |= 0x40L|0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L|0x80L;
                    }
            }

                // card dimension depends on booleanValue
                cardViewDimension = cardView.getResources().getDimension(booleanValue1 ? R.dimen.card_view_dimension_00da : R.dimen.card_view_dimension);
                // The two images take opposite states; for example, setVariable(40, true) gives
                // mask 0x1, which passes 0x11, so the first image becomes VISIBLE and the second
                // GONE.
                firstImageVisibility = booleanValue1 ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x11L) != 0) {
                    if(!booleanValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
                secondImageVisibility = booleanValue1 ? View.GONE : View.VISIBLE;
        }
        // A null Float unboxes to 0f, so the card becomes fully transparent rather than keeping
        // its previous alpha.
        if ((dirtyFlags & 0x14L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(floatValue)
                floatValueUnboxed = ViewDataBinding.safeUnbox(floatValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind because it depends on no variable.
            this.image.setSquare(true);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The Integer is passed as is, boxed and possibly null, with the two remaining
            // arguments null.
            GlideImageBindings.loadImageWithFlags(this.image, integerValue, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.cardView.setAlpha(floatValueUnboxed);
            }
        }
        // Elevation and both visibilities come from the same unboxed Boolean, so they are written
        // together under the same mask.
        if ((dirtyFlags & 0x11L) != 0) {

            this.cardView.setCardElevation(cardViewDimension);
            this.firstImage.setVisibility(firstImageVisibility);
            this.secondImage.setVisibility(secondImageVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, stringValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the whole mask with 0x10, which is part of every mask tested in executeBindings, so
     * the next pass rewrites all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = -1L;

}
