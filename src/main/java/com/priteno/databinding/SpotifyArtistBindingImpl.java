/*
 * Binds one picker row for a Spotify artist: a cover image, the name and two indicator views whose
 * visibility follows the item's selected state. setVariable accepts only id 41, stores the item
 * and sets bit 1; invalidateAll sets bit 2. executeBindings updates every view whenever either bit
 * is set, since all values come from that one item.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.adapters.SpotifyArtistsAdapter;
import com.priteno.model.SpotifyArtist;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class SpotifyArtistBindingImpl extends SpotifyArtistBindingBase {
    /**
     * Maps two layout ids to slots 5 and 6 of the view array, so mapBindings finds those views by
     * id; the constructor reads them back as objArr[5] and objArr[6].
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_03f3, 5);
        sViewsWithIds.put(R.id.id_041f, 6);
    }

    public SpotifyArtistBindingImpl(DataBindingComponent component, @NonNull View view) {
        // Seven slots: 0 to 4 for tagged views and 5 to 6 for the views found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 41, the item, belongs to this layout; other ids return false.
        if (41 != i) {
            return false;
        }
        this.artistItem = (SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        boolean isSelected;
        int i;
        String coverUrl;
        String name;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem spotifyArtistPickerItem = this.artistItem;
        // Bit 1 is a new item and bit 2 a full invalidate; the initial -1 also matches.
        long itemMask = flags & 3;
        int i9 = 0;
        if (itemMask != 0) {
            SpotifyArtist artist = null;
            // A null item counts as unselected with no artist, so name and coverUrl end up null.
            if (spotifyArtistPickerItem != null) {
                isSelected = spotifyArtistPickerItem.isSelected();
                artist = spotifyArtistPickerItem.getArtist();
            } else {
                isSelected = false;
            }
            if (itemMask != 0) {
                flags = isSelected ? flags | 8 | 32 : flags | 4 | 16;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A selected item gives i 0 and i9 8, an
            // unselected or null one gives i 8 and i9 0.
            i = isSelected ? 0 : 8;
            if (isSelected) {
                i9 = 8;
            }
            name = null;
            if (artist != null) {
                coverUrl = artist.getCoverUrl();
                name = artist.getName();
            } else {
                coverUrl = null;
            }
        } else {
            name = null;
            coverUrl = null;
            i9 = 0;
            i = 0;
        }
        if ((flags & 3) != 0) {
            GlideImageView coverImage = this.coverImage;
            // Passes coverUrl, which may be null, with the avatar drawable in two argument
            // positions, each resolved from the cover view's context on every pass.
            GlideImageBindings.loadImage(coverImage, coverUrl, null, null, null, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.avatar_icon_drawable), null, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.avatar_icon_drawable));
            TextViewBindingAdapter.setText(this.nameText, name);
            // i9 goes to selectedIndicator and i to unselectedIndicator, so exactly one of the two
            // is visible.
            this.selectedIndicator.setVisibility(i9);
            this.unselectedIndicator.setVisibility(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so a full invalidate refreshes every view from the current
            // item.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private SpotifyArtistBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // objArr[0] is the root item layout; the setTag(null) calls below clear the tags
        // mapBindings used to find these views.
        super(component, view, 0, (GlideImageView) objArr[1], (LinearLayout) objArr[5], (TextView) objArr[2], (View) objArr[6], (LinearLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[4]);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.itemLayout.setTag(null);
        this.selectedIndicator.setTag(null);
        this.unselectedIndicator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
