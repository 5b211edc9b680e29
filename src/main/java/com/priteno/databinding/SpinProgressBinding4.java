/*
 * Binds a card layout to two variables, a SpinProgressItem and a loaded flag, plus the item's
 * observable timer text. setVariable and the timer listener each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and updates only the views whose
 * inputs changed: the title from the item's day, the label from the timer text, and the image and
 * icon view from the loaded flag. Bits: 0x1 timer text, 0x2 item, 0x4 loaded, 0x8 full
 * invalidation.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.priteno.R;

public class SpinProgressBinding4 extends SpinProgressBinding3 {
    private long mDirtyFlags = -1;
    public SpinProgressBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; R.id.titleText, R.id.rightLottie and R.id.textBlock go to slots 6, 7 and 8
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SpinProgressBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.animationView.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in every mask below, so a full invalidation recomputes all views and is
                // the only case that sets the Lottie asset.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 41 stores the progress item (bit 0x2) and id 36 stores the loaded flag (bit 0x4);
            // each notifies and requests a rebind, and any other id returns false.
            if (41 == variableId) {

                progressItem = (com.priteno.model.spin.SpinProgressItem) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(41);
                requestRebind();
            }
            else if (36 == variableId) {

                loaded = (java.lang.Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(36);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int field) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerText((androidx.databinding.ObservableField) object, field);
        }
        return false;
    }
    private boolean onChangeTimerText(androidx.databinding.ObservableField TimerText, int fieldId) {
        // Only a whole-value change (field id 0) of the timer field marks bit 0x1; the base class
        // rebinds when this returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a variable set during this pass mark fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.priteno.model.spin.SpinProgressItem progressItem = SpinProgressBinding4.this.progressItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProgressItemTimerTextE = null;
        boolean loaded = this.loaded;
        int androidxDatabindingViewDataBindingSafeUnboxProgressItemDay = 0;
        int loadedViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable loadedImageViewDrawable = null;
        java.lang.String progressItemDayInteger1StringFormatTitleTextGetResourcesGetStringR_string_form = null;
        androidx.databinding.ObservableField<java.lang.String> progressItemTimerText = null;

        // Mask 0xb re-reads the timer field when it fires, when the item changes, or on full
        // invalidation. Re-registering slot 0 moves the listener from a replaced item's field to
        // the current one.
        if ((dirtyFlags & 0xbL) != 0) {

            if (progressItem != null) {
                // read progressItem.timerText
                progressItemTimerText = progressItem.getTimerText();
            }

            updateRegistration(0, progressItemTimerText);

            if (progressItemTimerText != null) {
                // read progressItem.timerText.get()
                androidxDatabindingViewDataBindingSafeUnboxProgressItemTimerTextE = progressItemTimerText.get();
            }

            // The day is not observed, so the title is formatted only on an item change or full
            // invalidation (mask 0xa); a null item formats day 0.
            if ((dirtyFlags & 0xaL) != 0) {
                if (progressItem != null) {
                    // read progressItem.day
                    androidxDatabindingViewDataBindingSafeUnboxProgressItemDay = progressItem.getDay();
                }


                // The format string comes from the title view's resources, so it follows that
                // view's current configuration; the day is the single format argument.
                progressItemDayInteger1StringFormatTitleTextGetResourcesGetStringR_string_form = java.lang.String.format(titleText.getResources().getString(R.string.format_0192), androidxDatabindingViewDataBindingSafeUnboxProgressItemDay);
            }
        }
        // Mask 0xc covers a change of loaded or a full invalidation. Example: loaded true selects
        // the drawable loaded_image_view_drawable and hides iconView; false shows iconView and
        // uses loaded_image_view_drawable_0ff0.
        if ((dirtyFlags & 0xcL) != 0) {

            if(loaded) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }


                // read (loaded) ? View.GONE : View.VISIBLE
                loadedViewGONEViewVISIBLE = ((loaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (loaded) ? AppCompatResources.getDrawable(contex... : AppCompatResources.getDrawable(contex...
                loadedImageViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), ((loaded) ? (R.drawable.loaded_image_view_drawable) : (R.drawable.loaded_image_view_drawable_0ff0)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.imageView.setImageDrawable(loadedImageViewDrawable);
            this.iconView.setVisibility(loadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, progressItemDayInteger1StringFormatTitleTextGetResourcesGetStringR_string_form);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.priteno.BindingAdapters.setLottieAsset(this.animationView, "sectors_purple_blur.lottie");
        }
        // A null item or a null timer value passes null text to the label.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, androidxDatabindingViewDataBindingSafeUnboxProgressItemTimerTextE);
        }
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.rightLottie, 7);
        sViewsWithIds.put(R.id.textBlock, 8);
    }
}
