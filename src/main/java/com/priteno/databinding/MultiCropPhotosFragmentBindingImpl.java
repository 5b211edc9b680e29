/*
 * Binds a multi-photo crop screen to a GalleryUploadVM. The selected gallery item goes into a
 * PhotoCropView, a loading flag swaps the title for a playing loader animation, and a
 * photo-cropped flag makes the title tappable. The view model's adapter, decoration and crop
 * listener are installed on the list and crop view. In mDirtyFlags, bits 0x1, 0x2 and 0x4 mark
 * changes in the gallery item, loading and cropped fields, 0x8 a new view model and 0x10 a full
 * rebind. onFieldChange routes each observed field to a handler that sets its bit. executeBindings
 * takes and clears the bits under the lock and redoes only the reads and view updates whose masks
 * match. A title tap calls uploadItem and the close button calls resetNavigation.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.MultiCropAdapter;
import com.priteno.model.GalleryItem;
import com.priteno.utils.ItemSpacingDecorator;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.GalleryUploadVM;
import com.priteno.views.PhotoCropView;

import com.priteno.databinding.CallbackListener;

public class MultiCropPhotosFragmentBindingImpl extends PhotoCropFragmentBinding implements CallbackListener.OnClickListener {
    /**
     * Callback id 2, attached to titleView and dispatched by onClick to uploadItem.
     */
    private final CallbackListener mClickListAndroidViewViewOnClickListener;
    /**
     * Callback id 1, attached to closeButton and dispatched to resetNavigation.
     */
    private final CallbackListener mClickListAndroidViewViewOnClickListener1;
    /**
     * -1 keeps all bits pending until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * app_bar and loading_panel have no binding expressions; they are found by id into slots 6 and
     * 7 of the eight-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.loading_panel, 7);
    }

    public MultiCropPhotosFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean loadingVisible = null;
        int loadingVisibleViewVISIBLEViewGONE = 0;
        int loadingVisibleViewGONEViewVISIBLE = 0;
        ItemSpacingDecorator viewModelItemDecoration = null;
        GalleryUploadVM viewModel = this.viewModel;
        ObservableBoolean photoCropped = null;
        GalleryItem galleryItemGet = null;
        ObservableField<GalleryItem> galleryItem = null;
        boolean loadingVisibleViewVISIBLE = false;
        MultiCropAdapter viewModelGalleryAdapter = null;
        PhotoCropView.BitmapListener viewModelCropListener = null;
        boolean viewModelPhotoCroppedBoolean = false;

        // 0x1f is the union of the five state bits; each read below uses its field bit plus 0x8
        // and 0x10, e.g. 0x19 = 0x1|0x8|0x10 for the gallery item.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.galleryItem
                    galleryItem = viewModel.getGalleryItem();
                }
                // Registers slot 0 on the current field, or null when there is no view model, so
                // later item changes arrive as local field 0 in onFieldChange.
                updateRegistration(0, galleryItem);

                if (galleryItem != null) {
                    // read viewModel.galleryItem.get()
                    galleryItemGet = galleryItem.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    loadingVisible = viewModel.getLoadingVisible();
                }
                updateRegistration(1, loadingVisible);

                if (loadingVisible != null) {
                    // read viewModel.loadingVisible.get()
                    loadingVisibleViewVISIBLE = loadingVisible.get();
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (loadingVisibleViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // One flag gives two opposite visibilities: loading true makes the loader VISIBLE
                // and the title GONE, and false does the reverse.
                loadingVisibleViewVISIBLEViewGONE = ((loadingVisibleViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
                loadingVisibleViewGONEViewVISIBLE = ((loadingVisibleViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x18 has no field bit because decoration, crop listener and adapter come from plain
            // getters that are not observed, so they are reread only for a new view model or a
            // full rebind.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                    // read viewModel.cropListener
                    viewModelCropListener = viewModel.getCropListener();
                    // read viewModel.galleryAdapter
                    viewModelGalleryAdapter = viewModel.getGalleryAdapter();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.photoCropped
                    photoCropped = viewModel.getPhotoCropped();
                }
                updateRegistration(2, photoCropped);

                if (photoCropped != null) {
                    // read viewModel.photoCropped.get()
                    viewModelPhotoCroppedBoolean = photoCropped.get();
                }
            }
        }
        // Worked case: a loading change sets 0x2, and 0x2 & 0x1a is nonzero, so the title and
        // loader swap and the loader plays or pauses. Meanwhile 0x19, 0x18 and 0x1c all give 0, so
        // the crop view and list are untouched.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.titleView.setVisibility(loadingVisibleViewGONEViewVISIBLE);
            this.loadingAnimation.setVisibility(loadingVisibleViewVISIBLEViewGONE);
            BindingAdapters.playOrPause(this.loadingAnimation, loadingVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // setClickable must follow setOnClickListener, because attaching a listener makes the
            // view clickable; the second call sets it back to the photoCropped value, false when
            // unread.
            this.titleView.setOnClickListener(mClickListAndroidViewViewOnClickListener);
            this.titleView.setClickable(viewModelPhotoCroppedBoolean);
        }
        // 0x10 is set only by invalidateAll, so this setup runs on full rebinds only: close
        // listener, insets on contentLayout, loader asset and list reset.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.closeButton.setOnClickListener(mClickListAndroidViewViewOnClickListener1);
            WindowInsetsHelper.applyInsetsAsMargins(this.contentLayout, false, true, false, false);
            BindingAdapters.setLottieAsset(this.loadingAnimation, "loader_animation_white.lottie");
            BindingAdapters.resetRecyclerView(this.photoList);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // A null item is passed when the view model or its field is null.
            this.cropView.bindItem(galleryItemGet);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.cropView.setListener(viewModelCropListener);
            BindingAdapters.addDecorationIfNone(this.photoList, viewModelItemDecoration);
            BindingAdapters.setAdapterWithBinder(this.photoList, viewModelGalleryAdapter, null, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, dropping other pending bits; since 0x10 is in every mask, the next
            // pass rebinds everything.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /**
     * Only id 92 sets the view model, and bit 0x8 makes the next pass reread every property; other
     * ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            this.viewModel = (GalleryUploadVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unknown ids and taps without a view model do nothing.
     */
    @Override
    public final void onClick(int callbackId) {
        GalleryUploadVM viewModel = MultiCropPhotosFragmentBindingImpl.this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        switch (callbackId) {
            case 1: {
                if (viewModelNotNull) {
                    // read viewModel.resetNavigation()
                    viewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                if (viewModelNotNull) {
                    // read viewModel.uploadItem()
                    viewModel.uploadItem();
                }
                break;
            }
        }
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelGalleryItem(ObservableField ViewModelGalleryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisible(ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhotoCropped(ObservableBoolean ViewModelPhotoCropped, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local ids 0, 1 and 2 match the updateRegistration slots in executeBindings; any other id
     * returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGalleryItem((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelLoadingVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPhotoCropped((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private MultiCropPhotosFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields; slots 0 to 5 hold bound views and 6 and 7 the
        // id-only app bar and loading panel.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (LottieAnimationView) bindings[4]
            , (PhotoCropView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.titleView.setTag(null);
        this.closeButton.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingAnimation.setTag(null);
        this.cropView.setTag(null);
        this.photoList.setTag(null);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickListAndroidViewViewOnClickListener = new CallbackListener(this, 2);
        mClickListAndroidViewViewOnClickListener1 = new CallbackListener(this, 1);
        // Runs after both callbacks exist, since the first pass attaches them.
        invalidateAll();
    }
}
