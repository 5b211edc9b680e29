/*
 * Binds a SpotifyArtistSelectItem to an artist card. Setting variable 41 stores the item and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings snapshots the flags, derives the
 * gradient colors from the selected state and the photo URL and name from the artist, and writes
 * them to the card, image and title. Only the container is found by id; the other views are found
 * through their binding tags.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.adapters.SpotifyArtistsAdapter;
import com.priteno.model.SpotifyArtist;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientRoundedBackgroundLayout;

public class SpotifyArtistItemBinding extends ItemCardBinding {

    /**
     * The container is the only view without a binding tag, so it alone is located by id, into
     * slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 4);
    }

    private long dirtyFlags = -1;

    public SpotifyArtistItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root RelativeLayout in 0, gradient card 1, photo 2, title 3, container 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SpotifyArtistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes, not argument order, decide which view fills each field, e.g. bindings[4]
        // is the second argument.
        super(bindingComponent, root, 0, (GradientRoundedBackgroundLayout) bindings[1], (LinearLayout) bindings[4], (GlideImageView) bindings[2], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[3]);
        this.cardLayout.setTag(null);
        this.photoImage.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        long dirtyFlags3;
        int startColor;
        int endColor;
        String nameText;
        String photoUrl = null;
        synchronized (this) {
            // Snapshot and clear under the lock so a concurrent setVariable sets bit 1 for the
            // next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistSelectItem item = this.viewModel;
        boolean selected = false;
        // 3 is bits 1 and 2: a new item or a full invalidate means every value must be recomputed.
        long dirtyFlags4 = dirtyFlags & 3;
        if (dirtyFlags4 != 0) {
            SpotifyArtist artist;
            if (item != null) {
                selected = item.isSelected();
                artist = item.getArtist();
            } else {
                artist = null;
            }
            // Bits 4/8 and 16/32 only record which branch was taken on the local copy; no later
            // code reads them.
            if (dirtyFlags4 != 0) {
                if (selected) {
                    dirtyFlags2 = dirtyFlags | 8;
                    dirtyFlags3 = 32;
                } else {
                    dirtyFlags2 = dirtyFlags | 4;
                    dirtyFlags3 = 16;
                }
                dirtyFlags = dirtyFlags2 | dirtyFlags3;
            }
            // Selected: the gradient runs from green_light_color to end_color; unselected: both
            // ends use start_color, giving a flat card.
            if (selected) {
                startColor = getColorFromResource(this.cardLayout, R.color.green_light_color);
            } else {
                startColor = getColorFromResource(this.cardLayout, R.color.start_color);
            }
            if (selected) {
                endColor = getColorFromResource(this.cardLayout, R.color.end_color);
            } else {
                endColor = getColorFromResource(this.cardLayout, R.color.start_color);
            }
            // With no item or artist, photoUrl stays null and the name is null, so loadImage gets
            // a null URL and the title is cleared.
            if (artist != null) {
                photoUrl = artist.getCoverUrl();
                nameText = artist.getName();
            } else {
                nameText = null;
            }
        } else {
            nameText = null;
            startColor = 0;
            endColor = 0;
        }
        // View writes happen only on passes where bit 1 or 2 was set.
        if ((3 & dirtyFlags) != 0) {
            this.cardLayout.setStartColor(startColor);
            this.cardLayout.setEndColor(endColor);
            GlideImageView glideImageView = this.photoImage;
            // The same drawable_0fa2 drawable is passed in two argument positions; the other
            // optional arguments are null.
            GlideImageBindings.loadImage(glideImageView, photoUrl, null, null, null, AppCompatResources.getDrawable(glideImageView.getContext(), R.drawable.drawable_0fa2), null, AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.drawable_0fa2));
            TextViewBindingAdapter.setText(this.titleText, nameText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the next pass to recompute and rewrite all views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // 41 is the generated id of this layout's item variable; a value of another type throws
        // ClassCastException on the cast below.
        if (41 == variableId) {
            this.viewModel = (SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistSelectItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(41);
            // The rebind is only requested here; views change when executeBindings runs later.
            requestRebind();
            return true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
