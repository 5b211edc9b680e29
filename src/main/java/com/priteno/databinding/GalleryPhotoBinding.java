/*
 * Binds a photo preview view model to a layout with a title, a remove-photo view, a crop view, a
 * loading animation and one more image view. Four observables of the view model are registered as
 * local fields 0 to 3. Each change reaches onFieldChange, which sets one dirty bit, and the next
 * executeBindings updates only the views whose masks match that bit. Three CallbackListener
 * objects send taps back into onClick by id, and onClick calls whichever view model is held at
 * that moment.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.model.GalleryItem;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.PhotoPreviewViewModel;
import com.priteno.views.PhotoCropView;

import com.priteno.databinding.CallbackListener;

public class GalleryPhotoBinding extends PhotoCropBinding implements CallbackListener.OnClickListener {
    /**
     * Views that have no binding expression and are found by id during mapBindings; each value is
     * a slot in the bindings array, so 6, 7 and 8 must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0x1-0x8: observable fields, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppCompatImageView imageView2;
    private final CallbackListener callback2;
    private final CallbackListener callback3;
    private final CallbackListener callback1;

    static {
        sViewsWithIds.put(R.id.photo_preview_back, 6);
        sViewsWithIds.put(R.id.footer_text_0d0f, 7);
        sViewsWithIds.put(R.id.loader, 8);
    }

    public GalleryPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills nine slots, 0 to 8; slots 6 to 8 come from the id map above and the
        // rest from views that carry binding tags in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private GalleryPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 is the count of local observable fields, matching ids 0 to 3 in onFieldChange; the
        // slot order here must follow the parent constructor's parameter order.
        super(bindingComponent, view, 4, (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (FrameLayout) bindings[6], (FrameLayout) bindings[8], (LinearLayout) bindings[0], (LottieAnimationView) bindings[4], (PhotoCropView) bindings[3], (AppCompatTextView) bindings[7]);
        this.photoPreviewTitle.setTag(null);
        this.photoPreviewRemovePhoto.setTag(null);
        this.imageContent.setTag(null);
        this.animationView.setTag(null);
        this.cropView.setTag(null);
        this.imageView2 = (AppCompatImageView) bindings[2];
        this.imageView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1, 2 and 3 are the sourceId values onClick switches on; change both together.
        this.callback2 = new CallbackListener(this, 2);
        this.callback3 = new CallbackListener(this, 3);
        this.callback1 = new CallbackListener(this, 1);
        this.invalidateAll();
    }

    // field ids: 0 gallery item, 1 loading visible, 2 photo cropped, 3 first photo
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids map to dirty bits as 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Only
        // fieldId 0, a whole-object change, sets the bit and returns true. Any other fieldId, or
        // an unknown local id, returns false and asks for no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableBoolean firstPhoto = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableBoolean photoCropped = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableBoolean loadingVisible = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.databinding.ObservableField galleryItem = (androidx.databinding.ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a new bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhotoPreviewViewModel viewModel = this.mViewModel;
        GalleryItem galleryItem;
        boolean loading;
        int loaderVisibility;
        int titleVisibility;
        boolean photoCropped;
        PhotoCropView.BitmapListener cropListener;
        int firstPhotoVisibility;
        // 0x3f covers all six state bits. Every mask below includes 0x10 and 0x20, so a new view
        // model or a full rebind refreshes everything.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Example: if only the gallery item changed, the flags are 0x1. This block runs and
            // the loading, cropped and first-photo blocks are skipped, so only cropView.bindItem
            // is called later.
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.databinding.ObservableField<GalleryItem> galleryItemField = viewModel != null ? viewModel.getGalleryItem() : null;
                // Ties local field 0 to this observable, or drops the tie when it is null, so
                // later changes return to onFieldChange with id 0.
                this.updateRegistration(0, galleryItemField);
                galleryItem = galleryItemField != null ? galleryItemField.get() : null;
            } else {
                galleryItem = null;
            }
            long loadingFlags = dirtyFlags & 0x32L;
            if (loadingFlags != 0L) {
                ObservableBoolean loadingVisible = viewModel != null ? viewModel.getLoadingVisible() : null;
                this.updateRegistration(1, loadingVisible);
                loading = loadingVisible != null ? loadingVisible.get() : false;
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? (0x80L | 2048L) : (0x40L | 1024L);
                }
                // While loading, the title is GONE (8) and the animation is VISIBLE (0); when not
                // loading it is the reverse. A missing view model or field counts as not loading.
                titleVisibility = loading ? 8 : 0;
                loaderVisibility = loading ? 0 : 8;
            } else {
                loading = false;
                loaderVisibility = 0;
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableBoolean photoCroppedField = viewModel != null ? viewModel.getPhotoCropped() : null;
                this.updateRegistration(2, photoCroppedField);
                photoCropped = photoCroppedField != null ? photoCroppedField.get() : false;
            } else {
                photoCropped = false;
            }
            // The crop listener is read only on 0x10 or 0x20, and a null view model gives a null
            // listener.
            cropListener = (dirtyFlags & 0x30L) != 0L && viewModel != null ? viewModel.getCropListener() : null;
            long firstPhotoFlags = dirtyFlags & 0x38L;
            if (firstPhotoFlags != 0L) {
                ObservableBoolean firstPhotoField = viewModel != null ? viewModel.getFirstPhoto() : null;
                this.updateRegistration(3, firstPhotoField);
                boolean firstPhoto = firstPhotoField != null ? firstPhotoField.get() : false;
                if (firstPhotoFlags != 0L) {
                    dirtyFlags |= firstPhoto ? 512L : 256L;
                }
                // INVISIBLE (4), not GONE, so the image keeps its layout space while hidden.
                firstPhotoVisibility = firstPhoto ? 0 : 4;
            } else {
                firstPhotoVisibility = 0;
            }
        } else {
            galleryItem = null;
            cropListener = null;
            firstPhotoVisibility = 0;
            titleVisibility = 0;
            loading = false;
            loaderVisibility = 0;
            photoCropped = false;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.photoPreviewTitle.setVisibility(titleVisibility);
            this.animationView.setVisibility(loaderVisibility);
            BindingAdapters.playOrPause(this.animationView, loading);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            View titleView = this.photoPreviewTitle;
            // setOnClickListener makes a view clickable, so setClickable has to come after it. The
            // title then responds to taps, uploading through callback 3, only while the photo is
            // cropped.
            titleView.setOnClickListener(this.callback3);
            titleView.setClickable(photoCropped);
        }
        // Full rebind only: the initial -1 includes 0x20, as does invalidateAll(). A new view model alone
        // (0x10) does not repeat these.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.photoPreviewRemovePhoto.setOnClickListener(this.callback1);
            WindowInsetsHelper.applyInsetsAsMargins(this.imageContent, false, true, false, false);
            BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
            this.imageView2.setOnClickListener(this.callback2);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // galleryItem is null here when the view model or its field is absent, and bindItem
            // receives it as it is.
            this.cropView.bindItem(galleryItem);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.cropView.setListener(cropListener);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.imageView2.setVisibility(firstPhotoVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 (remove-photo view) and id 2 (image view) both call resetNavigation, and id 3
        // (title) calls uploadItem. Any other id, or a null view model at tap time, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                PhotoPreviewViewModel viewModel = this.mViewModel;
                if (viewModel == null) return;
                viewModel.uploadItem();
                return;
            }
            BaseViewModel2 viewModel = this.mViewModel;
            if (viewModel == null) return;
            viewModel.resetNavigation();
            return;
        }
        BaseViewModel2 viewModel = this.mViewModel;
        if (viewModel == null) return;
        viewModel.resetNavigation();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True right after construction, because the full-rebind bit 0x20 stays pending until the
        // first executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the bits rather than ORing them, so pending lower bits are dropped;
            // 0x20 satisfies every mask in executeBindings, so nothing is skipped.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 92 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (92 != variableId) return false;
        this.mViewModel = (PhotoPreviewViewModel) object;
        synchronized (this) {
            // Bit 0x10 matches every state mask but not 0x20, so all four observables are
            // registered again against the new model, while the one-time listeners, insets and
            // asset stay as they were.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(92);
        this.requestRebind();
        return true;
    }
}
