/*
 * Binds an artist list item to a root layout, a photo and a name label. The selected flag chooses
 * the root background drawable and the photo's width and start margin, and the artist supplies the
 * cover URL and the name. The constructor invalidates everything, setVariable marks the item as
 * changed, and executeBindings snapshots and clears the flags under the lock before applying
 * values.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.BindingAdapters;
import com.priteno.model.SpotifyArtist;
import com.priteno.views.GlideImageView;
import com.priteno.views.GlideImageBindings;

public class SpotifyArtistBinding extends AdapterItemBinding  {

    /**
     * Starts with all bits set so hasPendingBindings reports true before the first invalidateAll;
     * bit 0x1 means the item changed and bit 0x2 means a full rebind.
     */
    private long dirtyFlags = -1;
    public SpotifyArtistBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // No VIEWS table is passed because all three views carry binding tags, so mapBindings
        // fills slots 0 to 2 from the tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SpotifyArtistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (GlideImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that were used to look up these views.
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.labelText.setTag(null);
        // Associates the root view with this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only variable id 41 is accepted, and the value is cast to the adapter's nested item
        // type, so an object of another type throws ClassCastException here.
        if (41 == variableId) {
            this.mItemViewModel = (com.priteno.adapters.SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags inside the lock means an item set during this pass schedules
            // another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        Drawable rootLayoutBackground = null;
        float photoViewMarginStart = 0f;
        com.priteno.adapters.SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem itemViewModel = this.mItemViewModel;
        float photoViewWidth = 0f;
        String itemViewModelArtistCoverUrl = null;
        boolean itemViewModelIsSelected = false;
        SpotifyArtist itemViewModelArtist = null;
        String itemViewModelArtistName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, selected stays false and the artist stays null, so the unselected
            // background, width and margin are applied together with a null URL and name.
            if(itemViewModel != null) {
                itemViewModelIsSelected = itemViewModel.isSelected();
                itemViewModelArtist = itemViewModel.getArtist();
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemViewModelIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
            }

                // Drawables and dimensions are resolved at bind time from the views' own context
                // and resources; getDimension returns a pixel value already scaled for the screen
                // density.
                rootLayoutBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), itemViewModelIsSelected ? R.drawable.root_layout_background_1010 : R.drawable.root_layout_background_100f);
                photoViewWidth = this.photoView.getResources().getDimension(itemViewModelIsSelected ? R.dimen.photo_view_width_0553 : R.dimen.photo_view_width);
            if(itemViewModelIsSelected) {
                photoViewMarginStart = this.photoView.getResources().getDimension(R.dimen.photo_view_margin_start);
            }
            else {
                photoViewMarginStart = this.photoView.getResources().getDimension(R.dimen.photo_view_margin_start_0555);
            }

                // An item with a null artist still gets its selection styling; only the image URL
                // and the label text become null.
                if (itemViewModelArtist != null) {
                    itemViewModelArtistCoverUrl = itemViewModelArtist.getCoverUrl();
                    itemViewModelArtistName = itemViewModelArtist.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.rootLayout.setBackground(rootLayoutBackground);
                // The same resolved width value goes to setHeightOfWidth, and the margin chosen by
                // the selected flag goes to setStartMargin.
                BindingAdapters.setHeightOfWidth(this.photoView, photoViewWidth);
                BindingAdapters.setStartMargin(this.photoView, photoViewMarginStart);
                // One drawable resource is passed in two argument positions, each from its own
                // getDrawable call; the remaining optional arguments are null.
                GlideImageBindings.loadImage(this.photoView, itemViewModelArtistCoverUrl, null, null, null,
                        AppCompatResources.getDrawable(this.photoView.getContext(), R.drawable.drawable_0fa2), null,
                        AppCompatResources.getDrawable(this.photoView.getContext(), R.drawable.drawable_0fa2));
                // A null name clears the label, so a recycled view never keeps the previous
                // artist's text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemViewModelArtistName);
        }
    }
}
