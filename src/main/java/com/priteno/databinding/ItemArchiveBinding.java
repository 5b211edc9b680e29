/*
 * Binds a card layout to a DayMonthItem. It shows day and month text, an image loaded from the
 * item's label, an indicator sized by its position, and an overlay shown while the item's selected
 * flag is true. setViewModel and changes to that ObservableBoolean set bits in dirtyFlags, and
 * executeBindings clears them and updates only the views those bits affect. Bit 0x01 is the
 * selected flag, 0x02 the view model and 0x04 a full invalidation.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.DayMonthItem;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.indicators.ResizableIndicatorView;

public class ItemArchiveBinding extends PhotoCardBinding2 {
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;

    public ItemArchiveBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a nine-slot array, and VIEW_IDS supplies slots 6 to 8 by view id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
    }

    private ItemArchiveBinding(DataBindingComponent bindingComponent, View view, @NonNull Object[] args) {
        // The 1 is the number of observed local fields. Local field 0 is the selected
        // ObservableBoolean registered in executeBindings.
        super(bindingComponent, view, 1,
                (ResizableIndicatorView) args[2],
                (AppCompatImageView) args[6],
                (AppCompatImageView) args[8],
                (AppCompatTextView) args[3],
                (AppCompatTextView) args[4],
                (CardView) args[0],
                (FrameLayout) args[5],
                (GlideImageView) args[1],
                (LinearLayout) args[7]);

        // invalidateAll at the end of this constructor overwrites this with 0x04.
        this.dirtyFlags = -1L;

        this.indicator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        this.overlay.setTag(null);
        this.photoImage.setTag(null);

        view.setTag(R.id.data_binding_root_anchor, this);

        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(final int switchVal, final Object dayMonthVM, final int bitVal) {
        boolean b = false;
        // Only local field 0, the selected flag, is observed. A fieldId of 0 means the whole
        // observable changed: it sets bit 0x01 and returns true, so the coming pass refreshes only
        // the overlay.
        switch (switchVal) {
            case 0:
                ObservableBoolean selected = (ObservableBoolean) dayMonthVM;
                if (bitVal == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x01;
                    }
                    b = true;
                }
        }
        return b;
    }

    @Override
    public final boolean setVariable(int bindingVar, Object dayMonthVM) {
        boolean b;
        // 92 is the view-model variable id, and any other id is refused. A value of another type
        // fails the cast.
        if (92 == bindingVar) {
            this.setViewModel((DayMonthItem) dayMonthVM);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setViewModel(DayMonthItem dayMonthVM) {
        this.viewModel = dayMonthVM;
        synchronized (this) {
            this.dirtyFlags |= 0x02;
        }
        this.notifyPropertyChanged(92);
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyInt;
        DayMonthItem dayMonthItem;
        int overlayVis = 0;
        boolean isSelected;
        int newIndicVal = 0;
        String imgUrl = null;
        String subTitle = null;
        String title = null;
        ObservableBoolean boolSelected = null;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyInt = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        dayMonthItem = this.viewModel;
        if ((dirtyInt & 0x07) != 0) {
            // Text, image and indicator count are re-read only when the view model was replaced or
            // everything was invalidated. A null item leaves them null or 0.
            if ((dirtyInt & 0x06) != 0) {
                if (dayMonthItem != null) {
                    imgUrl = dayMonthItem.getLabel();
                    newIndicVal = dayMonthItem.getPosition();
                    subTitle = dayMonthItem.getMonth();
                    title = dayMonthItem.getDay();
                }
            }

            if (dayMonthItem != null) {
                boolSelected = dayMonthItem.getSelected();
            }
            // Runs on every pass with any of bits 0x07 set. It moves the watch on local field 0 to
            // the current item's ObservableBoolean, or drops it when there is none.
            this.updateRegistration(0, boolSelected);

            isSelected = false;
            if (boolSelected != null) {
                isSelected = boolSelected.get();
            }
            if ((dirtyInt & 0x07) != 0) {
                if (isSelected) {
                    dirtyInt |= 0x10;
                } else {
                    dirtyInt |= 0x08;
                }
            }
            // Example: when selected becomes true, only bit 0x01 is set and only the overlay turns
            // VISIBLE. A null item or null flag gives GONE.
            overlayVis = isSelected ? View.VISIBLE : View.GONE;
        }

        if ((dirtyInt & 0x04) != 0) {
            // Indicator selection is reset to 0 only on a full invalidation, not when a new view
            // model is set.
            BindingAdapters.selectIndicator(this.indicator, 0);
        }
        if ((dirtyInt & 0x06) != 0) {
            BindingAdapters.setIndicatorCount(this.indicator, newIndicVal);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subTitle);
            // loadImage receives the item's label, and its six remaining arguments are null.
            GlideImageBindings.loadImage(this.photoImage, imgUrl, null, null, null, null, null, null);
        }
        if ((dirtyInt & 0x07) != 0) {
            this.overlay.setVisibility(overlayVis);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them. 0x04 falls inside every mask
            // tested in executeBindings, so every block runs.
            this.dirtyFlags = 0x04L;
        }
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_text, 6);
        VIEW_IDS.put(R.id.subtitle_text, 7);
        VIEW_IDS.put(R.id.overlay, 8);
    }
}
