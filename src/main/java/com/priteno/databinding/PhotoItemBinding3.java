/*
 * Binds one photo slot of an add-more-photos list. An AddMorePhotoItem, its list position and a
 * StepCallback presenter drive an add icon, a Glide photo, a thumbnail with a progress bar, and a
 * gradient label. Each setter and each observed field sets a bit in dirtyFlags and requests a
 * rebind. executeBindings() then snapshots and clears the bits, recomputes only the values whose
 * inputs changed, and updates only the matching views. The item's upload-progress and image-loaded
 * observables are registered in slots 0 and 1, so their changes come back through onFieldChange().
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.AddMorePhotoItem;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;

public class PhotoItemBinding3 extends AddMorePhotoBinding {

    /**
     * Only the thumbnail card in slot 6 is found by id. Slots 0 to 5 hold the six views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 and 2 are the two observables, 4 is the item, 8 the position, 16 the presenter and 32
     * a full refresh. Bits from 64 up are set inside executeBindings() to record which branch each
     * condition took.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.thumbnailImage, 6);
    }

    public PhotoItemBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the slot count, covering indices 0 through 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the upload-progress observable and slot 1 the image-loaded observable, matching
     * the indices passed in executeBindings(). Only field id 0 marks the binding dirty; any other id or slot
     * returns false.
     */
    @Override
    protected final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        if (fieldIndex == 0) {
            ObservableInt uploadProgress = (ObservableInt) obj;
            if (fieldId != 0) {
                return false;
            }
            // Bit 1 feeds masks 55, 39 and 37, so a progress change recomputes the visibilities
            // and the progress bar but does not reload the photo.
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldIndex != 1) {
            return false;
        } else {
            ObservableBoolean imageLoaded = (ObservableBoolean) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ids 41, 59 and 30 match the ids the setters pass to notifyPropertyChanged(). Any other
        // id returns false, telling data binding that the variable is not handled here.
        if (41 == variableId) {
            setItem((AddMorePhotoItem) obj);
        } else if (59 == variableId) {
            setPosition((Integer) obj);
        } else if (30 != variableId) {
            return false;
        } else {
            setPresenter((StepCallback) obj);
        }
        return true;
    }

    @Override
    public final void setPresenter(StepCallback stepCallback) {
        // Each setter stores its value, marks its bit under the lock, notifies listeners of the
        // property and then schedules a rebind. The presenter uses bit 16.
        this.presenter = stepCallback;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setItem(AddMorePhotoItem addMorePhotoItem) {
        // Bit 4 is part of every mask below except the gradient's, so a new item recomputes every
        // view that depends on the item.
        this.item = addMorePhotoItem;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setPosition(int i) {
        // Bit 8 appears only in mask 46, so a position change affects just the label, the
        // first-position branch and the image-loaded re-read.
        this.position = i;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the same lock the setters use means a change arriving
            // mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddMorePhotoItem addMorePhotoItem = this.item;
        int position = this.position;
        StepCallback stepCallback = this.presenter;
        boolean showAddIcon = true;
        String photoUrl = null;
        boolean uploadStarted;
        boolean uploadNotStarted;
        ObservableBoolean imageLoaded;
        boolean loaded;
        Drawable addIconDrawable;
        int progress;
        Drawable emptyPhoto;
        // Low bits mark changed variables; higher bits record which side of each condition was taken
        if ((dirty & 55) != 0) {
            // The URL is read only for item, presenter or full-refresh changes (mask 52), since
            // only those bits reload the photo.
            photoUrl = (dirty & 52) != 0 && addMorePhotoItem != null ? addMorePhotoItem.getPhotoUrl() : null;
            long progressDirty = dirty & 39;
            if (progressDirty != 0) {
                ObservableInt uploadProgress = addMorePhotoItem != null ? addMorePhotoItem.getUploadProgress() : null;
                // Registering the current item's observable in slot 0 moves the listener whenever
                // the item changes, and a null item leaves the slot empty.
                updateRegistration(0, uploadProgress);
                // A missing item or observable gives progress 0, which counts as started, because
                // only -1 means not started. For progress 40, uploadStarted is true, so bits 128
                // and 16384 are set.
                progress = uploadProgress != null ? uploadProgress.get() : 0;
                uploadStarted = progress > -1;
                uploadNotStarted = progress == -1;
                if (progressDirty != 0) {
                    if (uploadStarted) {
                        dirty |= 128;
                    } else {
                        dirty |= 64;
                    }
                }
                if ((dirty & 39) != 0) {
                    if (uploadNotStarted) {
                        dirty |= 32768;
                    } else {
                        dirty |= 16384;
                    }
                }
            } else {
                progress = 0;
                uploadNotStarted = false;
                uploadStarted = false;
            }
            long loadedDirty = dirty & 38;
            if (loadedDirty != 0) {
                if (addMorePhotoItem != null) {
                    imageLoaded = addMorePhotoItem.getImageLoaded();
                } else {
                    imageLoaded = null;
                }
                // Slot 1 follows the current item's imageLoaded observable in the same way.
                updateRegistration(1, imageLoaded);
                if (imageLoaded != null) {
                    loaded = imageLoaded.get();
                } else {
                    loaded = false;
                }
                if (loadedDirty != 0) {
                    if (loaded) {
                        dirty |= 2048;
                    } else {
                        dirty |= 1024;
                    }
                }
                // A loaded image shows ic_add_circle, and otherwise ic_no_image_small_icon is
                // shown.
                addIconDrawable = AppCompatResources.getDrawable(this.addIcon.getContext(),
                        loaded ? R.drawable.ic_add_circle : R.drawable.ic_no_image_small_icon);
            } else {
                imageLoaded = null;
                addIconDrawable = null;
                loaded = false;
            }
            // The empty-photo drawable is read only when the item changed or on a full refresh
            // (mask 36).
            emptyPhoto = (dirty & 36) != 0 && addMorePhotoItem != null ? addMorePhotoItem.getEmptyPhoto() : null;
        } else {
            imageLoaded = null;
            addIconDrawable = null;
            emptyPhoto = null;
            uploadNotStarted = false;
            progress = 0;
            uploadStarted = false;
            loaded = false;
        }
        long positionDirty = dirty & 46;
        boolean firstPosition;
        if (positionDirty != 0) {
            // Only the first position can ever show the label.
            firstPosition = position == 0;
            if (positionDirty != 0) {
                if (firstPosition) {
                    dirty |= 512;
                } else {
                    dirty |= 256;
                }
            }
        } else {
            firstPosition = false;
        }
        boolean showThumbnail;
        // 17024 is bits 128, 512 and 16384 (upload started, first position, progress not -1). The
        // loaded value is read again here because the loaded branch above runs only under mask 38,
        // while this path can also be reached through the position bit alone.
        if ((dirty & 17024) != 0) {
            if (addMorePhotoItem != null) {
                imageLoaded = addMorePhotoItem.getImageLoaded();
            }
            updateRegistration(1, imageLoaded);
            if (imageLoaded != null) {
                loaded = imageLoaded.get();
            }
            if ((dirty & 38) != 0) {
                if (loaded) {
                    dirty |= 2048;
                } else {
                    dirty |= 1024;
                }
            }
            // The thumbnail is wanted only while an upload has started and the image is not yet
            // loaded.
            if ((dirty & 128) != 0) {
                showThumbnail = !loaded;
            } else {
                showThumbnail = false;
            }
        } else {
            showThumbnail = false;
        }
        long visibilityDirty = dirty & 39;
        int thumbnailVisibility;
        int addIconVisibility;
        // Worked case with progress 40 and the image not loaded: showThumbnail stays true and
        // showAddIcon becomes false, so the thumbnail and progress bar are VISIBLE (0) and the add
        // icon is INVISIBLE (4). With progress -1, the thumbnail is GONE (8) and the add icon is
        // VISIBLE.
        if (visibilityDirty != 0) {
            if (!uploadStarted) {
                showThumbnail = false;
            }
            // Before an upload starts, the add icon is shown; after that, it follows the loaded
            // flag.
            if (!uploadNotStarted) {
                showAddIcon = loaded;
            }
            if (visibilityDirty != 0) {
                if (showThumbnail) {
                    dirty |= 131072;
                } else {
                    dirty |= 65536;
                }
            }
            if ((dirty & 39) != 0) {
                if (showAddIcon) {
                    dirty |= 8192;
                } else {
                    dirty |= 4096;
                }
            }
            if (showThumbnail) {
                thumbnailVisibility = 0;
            } else {
                thumbnailVisibility = 8;
            }
            if (!showAddIcon) {
                addIconVisibility = 4;
            } else {
                addIconVisibility = 0;
            }
        } else {
            // These zeros are never applied, because the views that use them are updated only
            // under mask 39, which is the same test as this branch.
            thumbnailVisibility = 0;
            addIconVisibility = 0;
        }
        long labelDirty = dirty & 46;
        int labelVisibility;
        if (labelDirty != 0) {
            // loaded is reused as the label flag, so the label is VISIBLE only at position 0 with
            // the image loaded, and GONE otherwise.
            if (!firstPosition) {
                loaded = false;
            }
            if (labelDirty != 0) {
                if (loaded) {
                    dirty |= 524288;
                } else {
                    dirty |= 262144;
                }
            }
            labelVisibility = loaded ? 0 : 8;
        } else {
            labelVisibility = 0;
        }
        if ((dirty & 38) != 0) {
            // From here on, each view is updated only when the bits of its own inputs are set.
            this.addIcon.setImageDrawable(addIconDrawable);
        }
        if ((dirty & 39) != 0) {
            this.addIcon.setVisibility(addIconVisibility);
            this.thumbnailImage.setVisibility(thumbnailVisibility);
            // The progress bar always shares the thumbnail's visibility.
            this.loadingProgress.setVisibility(thumbnailVisibility);
        }
        if ((dirty & 52) != 0) {
            // The presenter is passed as the loader's callback, so a presenter change (bit 16)
            // reloads the photo with the same URL.
            GlideImageBindings.loadImage(this.photoImage, photoUrl, stepCallback, null, null, null, null, null);
        }
        if ((dirty & 36) != 0) {
            this.thumbnailImage.setImageDrawable(emptyPhoto);
        }
        if ((dirty & 46) != 0) {
            this.label.setVisibility(labelVisibility);
        }
        if ((dirty & 32) != 0) {
            // Only a full refresh (bit 32) applies the gradient, since its two colours come from
            // resources and no variable changes them.
            BindingAdapters.applyGradient(this.label, ViewDataBinding.getColorFromResource(this.label, R.color.start_grd_label), ViewDataBinding.getColorFromResource(this.label, R.color.end_grd_label), 0);
        }
        if ((dirty & 37) != 0) {
            // Mask 37 covers progress changes, item changes and a full refresh, but not
            // image-loaded changes.
            this.loadingProgress.setProgress(progress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 32 matches every mask in executeBindings(), replacing the all-ones start value.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    private PhotoItemBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable slots, matching the indices 0 and 1 that
        // onFieldChange() handles.
        super(bindingComponent, view, 2, (AppCompatImageView) objArr[5], (CardView) objArr[6], (GlideImageView) objArr[1], (GlideImageView) objArr[2], (LinearLayout) objArr[0], (TextView) objArr[4], (ProgressBar) objArr[3]);
        this.addIcon.setTag((Object) null);
        this.photoImage.setTag((Object) null);
        this.thumbnailImage.setTag((Object) null);
        this.container.setTag((Object) null);
        this.label.setTag((Object) null);
        this.loadingProgress.setTag((Object) null);
        // Storing this binding on the root view lets data binding find it from the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full binding pass with bit 32.
        invalidateAll();
    }
}
