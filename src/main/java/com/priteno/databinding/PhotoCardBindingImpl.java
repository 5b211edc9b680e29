/*
 * Concrete binding for a photo card that turns six variables (position, a StepCallback, a selected
 * flag, a description, a Photo and a caption) into view visibility, text and an image load. Each
 * setVariable call stores its value, sets one bit in a shared dirtyFlags mask under the instance
 * lock, and asks for a rebind. executeBindings later takes and clears the mask, derives
 * intermediate booleans, and updates only the views whose input bits are set. Bit 0x40 means a
 * full refresh and is part of every mask tested, so invalidateAll makes every view update on the
 * next pass.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.server.model.profile.Photo;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;

public class PhotoCardBindingImpl extends PhotoItemBinding {

    /**
     * Maps the overlay_view id to slot 7 of the array that mapBindings fills, so the constructor
     * can reach that view by index.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    
    static {
        viewIndexMap.put(R.id.overlay_view, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with only the
     * full-refresh bit 0x40. Bits 0x1 through 0x20 mark changed variables. Higher bits are set
     * only inside executeBindings, to record which branch a condition took.
     */
    private long dirtyFlags = -1L;

    /**
     * Collects the views of the inflated tree into an eight-slot array and hands it to the private
     * constructor, which casts each slot.
     */
    public PhotoCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIndexMap));
    }

    /**
     * Always returns false because this binding registers no observable fields (it passes a local
     * field count of 0), so no field change can start a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object arguments, int index) {
        return false;
    }

    /**
     * Returns true only for the six ids handled here; for any other id it returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast, before any
     * flag is set. For example, setVariable(75, true) stores selected, sets bit 0x4 and schedules
     * a rebind, and the next pass then updates only the visibility of secondText.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (59 == variableId) {
            this.position = (Integer) value;
            // The flag update is locked because executeBindings reads and clears the same mask
            // under this lock; without it, a bit set from another thread could be lost between
            // that read and the clear.
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(59);
            requestRebind();
        } else if (44 == variableId) {
            this.stateholder = (StepCallback) value;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (75 == variableId) {
            this.selected = (Boolean) value;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(75);
            requestRebind();
        } else if (17 == variableId) {
            this.description = (String) value;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else if (54 == variableId) {
            this.photo = (Photo) value;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(54);
            requestRebind();
        } else if (56 == variableId) {
            this.caption = (String) value;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(56);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Masks tested: 0x51 is position or photo, 0x44 is selected, 0x48 is description, 0x50 is
     * photo, and 0x62 is stateholder or caption, each with 0x40 included. All values are computed
     * first, and the views are written only after the batch is finished.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means any setVariable that arrives after this
        // point leaves a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final int position = this.position;
        final StepCallback stateHolder = this.stateholder;
        final boolean selected = this.selected;
        final String description = this.description;
        boolean photoIsAlbumPhoto = false;
        boolean photoIsPrimaryPhoto = false;
        boolean photoIsPhotoDeclined = false;
        final Photo photo = this.photo;
        final String caption = this.caption;

        String descriptionConcatDescription = null;
        boolean positionFrameGreaterThanZero = false;
        boolean positionFrameEqualsZero = false;
        int selectedIcon = 0;
        int photoIsPrimaryPhotoPhotoIsPhotoDeclinedIconVisibleTextGone = 0;
        int positionFrameGreaterThanZeroPhotoIsPhotoDeclinedDescriptionVisibleDescriptionGone = 0;
        int positionFrameEqualsZeroPhotoIsPhotoDeclinedDescriptionVisibleDescriptionGone = 0;
        int photoIsAlbumPhotoPhotoIsPrimaryPhotoDescriptionVisibleDescriptionGone = 0;
        boolean positionFrameGreaterThanZeroPhotoIsPhotoDeclined = false;
        boolean positionFrameEqualsZeroPhotoIsPhotoDeclined = false;
        boolean photoIsPrimaryPhotoPhotoIsPhotoDeclined = false;
        boolean photoIsAlbumPhotoPhotoIsPrimaryPhoto = false;

        // position == 0 and position > 0 are tested separately. A negative position makes both
        // false, so neither photoThumb nor labelText can become visible.
        if ((dirtyFlags & 0x51L) != 0) {
            positionFrameEqualsZero = (position) == (0);
            positionFrameGreaterThanZero = (position) > (0);
            if ((dirtyFlags & 0x51L) != 0) {
                if (positionFrameEqualsZero) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (positionFrameGreaterThanZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // selected maps to VISIBLE or GONE, and that value is applied to secondText.
        if ((dirtyFlags & 0x44L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            selectedIcon = (selected) ? (View.VISIBLE) : (View.GONE);
        }
        // String concatenation turns a null description into "+null"; a description of "3" gives
        // "+3".
        if ((dirtyFlags & 0x48L) != 0) {
            descriptionConcatDescription = "+" + description;
        }
        // A null photo leaves isPrimaryPhoto and isPhotoDeclined false. The visibility of
        // overlayView follows isPhotoDeclined alone.
        if ((dirtyFlags & 0x50L) != 0) {
            if (photo != null) {
                // read photo.isPrimaryPhoto()
                photoIsPrimaryPhoto = photo.isPrimaryPhoto();
                // read photo.isPhotoDeclined()
                photoIsPhotoDeclined = photo.isPhotoDeclined();
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (photoIsPrimaryPhoto) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (photoIsPhotoDeclined) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            photoIsPrimaryPhotoPhotoIsPhotoDeclinedIconVisibleTextGone = (photoIsPhotoDeclined) ? (View.VISIBLE) : (View.GONE);
        }
        // Reads isPhotoDeclined again when only position changed (bit 0x1000000 or 0x4000 was set
        // above), so the position-based visibility still sees the photo's current state. Bit
        // 0x100000, a primary photo, also enters here and yields "not declined".
        if ((dirtyFlags & 0x1104000L) != 0) {
            if (photo != null) {
                // read photo.isPhotoDeclined()
                photoIsPhotoDeclined = photo.isPhotoDeclined();
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (photoIsPhotoDeclined) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                photoIsPrimaryPhotoPhotoIsPhotoDeclined = !photoIsPhotoDeclined;
            }
        }
        // labelText shows only when position is 0 and the photo is declined; photoThumb shows only
        // when position is above 0 and the photo is declined. For example, position 2 with a
        // declined photo gives photoThumb VISIBLE and labelText GONE.
        if ((dirtyFlags & 0x51L) != 0) {
            positionFrameGreaterThanZeroPhotoIsPhotoDeclined = (positionFrameGreaterThanZero) ? (photoIsPhotoDeclined) : (false);
            positionFrameEqualsZeroPhotoIsPhotoDeclined = (positionFrameEqualsZero) ? (photoIsPhotoDeclined) : (false);
            if ((dirtyFlags & 0x51L) != 0) {
                if (positionFrameGreaterThanZeroPhotoIsPhotoDeclined) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (positionFrameEqualsZeroPhotoIsPhotoDeclined) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            positionFrameGreaterThanZeroPhotoIsPhotoDeclinedDescriptionVisibleDescriptionGone = (positionFrameGreaterThanZeroPhotoIsPhotoDeclined) ? (View.VISIBLE) : (View.GONE);
            positionFrameEqualsZeroPhotoIsPhotoDeclinedDescriptionVisibleDescriptionGone = (positionFrameEqualsZeroPhotoIsPhotoDeclined) ? (View.VISIBLE) : (View.GONE);
        }
        // Reduces to "primary and not declined". Bit 0x10000 records a true result, so the album
        // check below runs only in that case.
        if ((dirtyFlags & 0x50L) != 0) {
            photoIsPrimaryPhotoPhotoIsPhotoDeclined = (photoIsPrimaryPhoto) ? (photoIsPrimaryPhotoPhotoIsPhotoDeclined) : (false);
            if ((dirtyFlags & 0x50L) != 0) {
                if (photoIsPrimaryPhotoPhotoIsPhotoDeclined) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // isAlbumPhoto is read only for a primary photo that is not declined; in every other case
        // the next step yields false whatever its value.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (photo != null) {
                // read photo.isAlbumPhoto()
                photoIsAlbumPhoto = photo.isAlbumPhoto();
            }
            photoIsAlbumPhotoPhotoIsPrimaryPhoto = !photoIsAlbumPhoto;
        }
        // firstText is VISIBLE only for a primary photo that is neither declined nor an album
        // photo. For example, a primary photo that is not declined but is an album photo gives
        // GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            photoIsAlbumPhotoPhotoIsPrimaryPhoto = (photoIsPrimaryPhotoPhotoIsPhotoDeclined) ? (photoIsAlbumPhotoPhotoIsPrimaryPhoto) : (false);
            if ((dirtyFlags & 0x50L) != 0) {
                if (photoIsAlbumPhotoPhotoIsPrimaryPhoto) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            photoIsAlbumPhotoPhotoIsPrimaryPhotoDescriptionVisibleDescriptionGone = (photoIsAlbumPhotoPhotoIsPrimaryPhoto) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            this.photoThumb.setVisibility(positionFrameGreaterThanZeroPhotoIsPhotoDeclinedDescriptionVisibleDescriptionGone);
            this.labelText.setVisibility(positionFrameEqualsZeroPhotoIsPhotoDeclinedDescriptionVisibleDescriptionGone);
        }
        // The load runs when the StepCallback or the caption changes, with caption as the source
        // argument. A change to photo alone does not reach this call, because 0x62 excludes the
        // photo bit 0x10.
        if ((dirtyFlags & 0x62L) != 0) {
            GlideImageBindings.loadImage(this.photoView, caption, stateHolder, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstText.setVisibility(photoIsAlbumPhotoPhotoIsPrimaryPhotoDescriptionVisibleDescriptionGone);
            this.overlayView.setVisibility(photoIsPrimaryPhotoPhotoIsPhotoDeclinedIconVisibleTextGone);
        }
        // The text and the visibility of secondText are driven by different variables: description
        // sets the text here, and selected sets the visibility below.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, descriptionConcatDescription);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.secondText.setVisibility(selectedIcon);
        }
    }

    /**
     * Reports pending work while any dirty bit remains. That holds from construction until the
     * first executeBindings, and again after every setVariable or invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with the full-refresh bit 0x40 rather than merging into it; every branch
     * of executeBindings tests that bit. It then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Casts the mapped slots to the superclass's view types. Slot 0 is the CardView, slot 1 the
     * GlideImageView, slots 2 and 3 TextViews, slot 4 a text view, slot 5 an image view, slot 6 a
     * plain View, and slot 7, the overlay_view entry from viewIndexMap, a ProgressBar. A slot
     * holding another view type throws ClassCastException.
     */
    private PhotoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (CardView) bindings[0]
            , (GlideImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[6]
        );
        // initialize members
        this.photoThumb.setTag(null);
        this.labelText.setTag(null);
        this.cardView.setTag(null);
        this.photoView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.overlayView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find the existing binding for that view instead of creating a second one.
        root.setTag(R.id.dataBinding, this);
        // Comes last, so the first pass applies every value, including nulls and defaults, to all
        // views.
        invalidateAll();
    }

}
