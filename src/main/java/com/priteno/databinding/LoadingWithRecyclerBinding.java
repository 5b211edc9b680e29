/*
 * Binds a SocialGalleryVM to a gallery screen that contains an included Lottie loading layout. It
 * watches nine observable slots of the view model and turns their values into texts, an adapter
 * and view visibilities. Five view clicks are routed back to the view model or to the upload and
 * app managers. onFieldChange sets one dirty bit per slot, setVariable sets 0x200 for a new view
 * model, and invalidateAll sets 0x400 for a full pass. executeBindings takes and clears those bits
 * under the object lock, re-reads only the observables the bits cover, and writes only the views
 * whose masks match. Bits above 0x400 are set only inside executeBindings, to record which way a
 * condition went so that later conditions know which observables they must still read.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.GalleryAdapter;
import com.priteno.managers.MediaUploadManager;
import com.priteno.managers.AppManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.SocialGalleryVM;

import com.priteno.databinding.CallbackListener;

public class LoadingWithRecyclerBinding extends ProfileDetailsBinding implements CallbackListener.OnClickListener {

    /**
     * Describes the one include in this layout: the view at binding index 0 holds
     * lottie_loading_with_title_layer, and that layout's child binding is stored at index 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] strings1 = {"lottie_loading_with_title_layer"};
        sIncludes.setIncludes(0, strings1, new int[]{18}, new int[]{R.layout.lottie_loading_with_title_layer});
        // Views that carry an id but no binding expression; the text view gets slot 19, the last
        // of the 20 slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_with_recycler_app_compat_text_view, 19);
    }

    /**
     * Dirty bits: 0x1 to 0x100 stand for observable slots 0 to 8, 0x200 for a new view model and
     * 0x400 for a full pass. Apart from the constructor's first assignment, it is read and written
     * only under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Click relays; each passes its fixed id, 1 to 5, to onClick. They are attached to views
     * during a full pass of executeBindings.
     */
    private final CallbackListener mCallback6;
    private final CallbackListener mCallback10;
    private final CallbackListener mCallback7;
    private final CallbackListener mCallback8;
    private final CallbackListener mCallback9;

    /**
     * Binding of the included Lottie layout; it is invalidated, checked for pending work and
     * executed together with this binding.
     */
    private final LottieLayoutBinding3 mIncludedLayout;

    public LoadingWithRecyclerBinding(DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree and fills a 20-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private LoadingWithRecyclerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching the localFieldId cases 0 to 8 in
        // onFieldChange.
        super(component, root, 9
                , (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17], (FrameLayout) bindings[4]
                , (LinearLayout) bindings[12], (LinearLayout) bindings[15]
                , (LinearLayout) bindings[7], (LottieAnimationView) bindings[5]
                , (RecyclerView) bindings[3], (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        // Every bit is set for now; invalidateAll at the end of the constructor replaces this with
        // 0x400.
        mDirtyFlags = -1L;
        // Each bound view's tag is reset to null, and the root is tagged with this binding under
        // R.id.dataBinding so the binding can be found from its root view.
        this.nameText.setTag(null);
        this.mIncludedLayout = (LottieLayoutBinding3) bindings[18];
        // Makes this binding the container of the included one, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.mIncludedLayout);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.ageText.setTag(null);
        this.cityText.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);
        this.bodyTypeText.setTag(null);
        this.ethnicityText.setTag(null);
        this.smokingText.setTag(null);
        this.bannerContainer.setTag(null);
        this.infoSection.setTag(null);
        this.tagsSection.setTag(null);
        this.aboutSection.setTag(null);
        this.loadingAnimation.setTag(null);
        this.photosList.setTag(null);
        this.headerLayout.setTag(null);
        this.actionText.setTag(null);
        this.getRoot().setTag(R.id.dataBinding, this);

        // Click ids: 1 avatarImage, 2 nameText, 3 heightText, 4 bodyTypeText, 5 smokingText, as
        // wired in executeBindings. The field numbers do not follow the id order; for example,
        // mCallback10 carries id 5.
        this.mCallback6 = new CallbackListener(this, 1);
        this.mCallback10 = new CallbackListener(this, 5);
        this.mCallback7 = new CallbackListener(this, 2);
        this.mCallback8 = new CallbackListener(this, 3);
        this.mCallback9 = new CallbackListener(this, 4);
        // Sets the full-pass bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int arg) {
        // Routes a change in observable slot N to its handler, which sets dirty bit 1 << N; ids
        // outside 0 to 8 report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<?>) obj, arg);
            case 1:
                return onChangeStatusUploading((ObservableBoolean) obj, arg);
            case 2:
                return onChangeSelectedCount((ObservableInt) obj, arg);
            case 3:
                return onChangeStatusVisible((ObservableBoolean) obj, arg);
            case 4:
                return onChangeStatusEmpty((ObservableBoolean) obj, arg);
            case 5:
                return onChangeStatusSelected((ObservableBoolean) obj, arg);
            case 6:
                return onChangeStatusLoading((ObservableBoolean) obj, arg);
            case 7:
                return onChangeViewModelUpLoading((ObservableBoolean) obj, arg);
            case 8:
                return onChangeViewModelVisible((ObservableBoolean) obj, arg);

            default:
                return false;
        }
    }

    /**
     * Only property id 0, which an observable sends when its whole value changes, marks the slot
     * dirty and returns true. Any other id returns false and leaves the flags alone. The handlers
     * below follow the same rule, each for its own bit.
     */
    private boolean onChangeTitle(final ObservableField<?> Title, int arg) {
        final boolean valid1;
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                valid1 = true;
                break;
            default:
                valid1 = false;
                break;
        }

        return valid1;
    }

    /**
     * Bit 0x2 is for the uploading observable registered in slot 1.
     */
    private boolean onChangeStatusUploading(ObservableBoolean StatusUploading, int arg) {
        boolean valid1 = true;
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                break;
            default:
                valid1 = false;
                break;
        }
        return valid1;
    }

    /**
     * Bit 0x4; the selected count feeds only the banner decision, so it reaches executeBindings
     * through the 0x624 mask.
     */
    private boolean onChangeSelectedCount(ObservableInt SelectedCount, int arg) {
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Bit 0x8; slot 3 holds the visible observable that drives the included layout's expanded
     * state.
     */
    private boolean onChangeStatusVisible(ObservableBoolean StatusVisible, int arg) {
        boolean valid1;
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                valid1 = true;
                break;
            default:
                valid1 = false;
                break;
        }
        return valid1;
    }

    /**
     * Bit 0x10 is for the empty observable, which is part of both the 0x790 and the 0x732 masks.
     */
    private boolean onChangeStatusEmpty(ObservableBoolean StatusEmpty, int arg) {
        boolean valid1;
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                valid1 = true;
                break;
            default:
                valid1 = false;
                break;
        }

        return valid1;
    }

    /**
     * Bit 0x20 is for the selected observable, which drives the photo list, the banner and the
     * about section.
     */
    private boolean onChangeStatusSelected(ObservableBoolean StatusSelected, int arg) {
        boolean valid1;
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                valid1 = true;
                break;
            default:
                valid1 = false;
                break;
        }
        return valid1;
    }

    /**
     * Bit 0x40 is for the loading observable; only the mask for the name text and loading
     * animation includes it.
     */
    private boolean onChangeStatusLoading(ObservableBoolean StatusLoading, int arg) {
        boolean valid1;
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                valid1 = true;
                break;
            default:
                valid1 = false;
                break;
        }

        return valid1;
    }

    /**
     * Slot 7 registers the same getUploading observable as slot 1, so one change to it sets both
     * 0x2 and 0x80; 0x80 feeds the tags and info section masks.
     */
    private boolean onChangeViewModelUpLoading(final ObservableBoolean StatusLoading, int arg) {
        boolean valid1;
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                valid1 = true;
                break;
            default:
                valid1 = false;
                break;
        }

        return valid1;
    }

    /**
     * Slot 8 registers the same getVisible observable as slot 3, so one change sets both 0x8 and
     * 0x100; 0x100 feeds the section visibilities rather than the included layout.
     */
    private boolean onChangeViewModelVisible(final ObservableBoolean StatusLoading, int arg) {
        boolean valid1;
        switch (arg) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                valid1 = true;
                break;
            default:
                valid1 = false;
                break;
        }

        return valid1;
    }


    /**
     * Only variable id 92 is accepted. The view model is stored, bit 0x200 marks every value
     * derived from it as stale, property listeners are notified and a rebind is scheduled. Any
     * other id returns false, so the caller knows the variable was not used.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            this.viewModel = (SocialGalleryVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            this.notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A click is dropped while no view model is set. Otherwise ids 1, 2, 3 and 5 call the view
     * model, and id 4 calls two singletons.
     */
    @Override
    public final void onClick(int clickId) {
        boolean viewModelNonNull1;
        switch (clickId) {
            case 2: {
                viewModelNonNull1 = this.viewModel != null;
                if (viewModelNonNull1) {
                    this.viewModel.sendSelected();
                }
                break;
            }
            case 3: {
                viewModelNonNull1 = this.viewModel != null;
                if (viewModelNonNull1) {
                    this.viewModel.showContent();
                }
                break;
            }
            case 4: {
                viewModelNonNull1 = this.viewModel != null;
                if (viewModelNonNull1) {
                    // For id 4 the view model is only checked, not used:
                    // MediaUploadManager.markDialogShown runs first, then
                    // AppManager.popFragmentIfPossible.
                    MediaUploadManager.INSTANCE.markDialogShown();
                    AppManager.INSTANCE.popFragmentIfPossible();
                }
                break;
            }
            case 5: {
                viewModelNonNull1 = this.viewModel != null;
                if (viewModelNonNull1) {
                    this.viewModel.resetUploading();
                }
                break;
            }
            case 1: {
                viewModelNonNull1 = this.viewModel != null;
                if (viewModelNonNull1) {
                    this.viewModel.resetNavigation();
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works with one view model even if setVariable runs in
        // between.
        SocialGalleryVM viewModel = this.viewModel;
        ObservableBoolean viewModelEmpty;
        boolean uploadingForTags;
        String subTitleText;
        int loadingAnimationVisibility;
        boolean hasSelection;
        String btnText;
        ObservableBoolean viewModelSelected;
        boolean uploading;
        boolean loading;
        String title;
        int nameTextVisibility;
        Drawable btnBackground;
        boolean visible;
        int iconRes;
        int photosListVisibility;
        boolean empty;
        boolean selected;
        String titleText;
        GalleryAdapter galleryAdapter;
        String noPermissionText;
        String noMediaText;
        ObservableBoolean viewModelUploading;
        // The high bits record which way each condition went, so later steps only re-read what they need.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Mask 0x601 covers label slot 0, a new view model and a full pass. The label
            // observable is registered again so that later changes to it reach onChangeTitle.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getSelectionLabel();
                } else {
                    viewModelTitle = null;
                }
                // updateRegistration points slot 0 at the current observable; a null observable
                // just drops the old listener.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Mask 0x732 (slots 1, 4, 5 and 8, new view model, full pass) covers everything the
            // about section depends on, so uploading is read whenever that section may change.
            long uploadingFlags = dirtyFlags & 0x732L;
            if (uploadingFlags != 0L) {
                ObservableBoolean viewModelUploadingStatus;
                if (viewModel != null) {
                    viewModelUploadingStatus = viewModel.getUploading();
                } else {
                    viewModelUploadingStatus = null;
                }
                updateRegistration(1, viewModelUploadingStatus);
                if (viewModelUploadingStatus != null) {
                    uploading = viewModelUploadingStatus.get();
                } else {
                    uploading = false;
                }
                if (uploadingFlags != 0L) {
                    // Bit 2^38 records uploading as true and 2^37 as false; 2^37 later forces a
                    // read of selected, which the about section needs only when nothing is
                    // uploading.
                    dirtyFlags |= uploading ? 274877906944L : 137438953472L;
                }
            } else {
                uploading = false;
            }
            // Mask 0x624 belongs to the banner: count slot 2, selected slot 5, new view model,
            // full pass. A null observable counts as 0, so hasSelection is false; a count of 3
            // gives true and sets bit 2^22.
            long selectedCountFlags = dirtyFlags & 0x624L;
            if (selectedCountFlags != 0L) {
                ObservableInt viewModelSelectedCount;
                if (viewModel != null) {
                    viewModelSelectedCount = viewModel.getSelectedCount();
                } else {
                    viewModelSelectedCount = null;
                }
                updateRegistration(2, viewModelSelectedCount);
                hasSelection = (viewModelSelectedCount != null ? viewModelSelectedCount.get() : 0) > 0;
                if (selectedCountFlags != 0L) {
                    dirtyFlags |= hasSelection ? 4194304L : 2097152L;
                }
            } else {
                hasSelection = false;
            }
            // Mask 0x600 holds no observable bit, so the adapter and the social type's resources
            // are read only when a new view model is set or on a full pass.
            if ((dirtyFlags & 0x600L) != 0L) {
                SocialGalleryVM.SocialType socialType;
                if (viewModel != null) {
                    galleryAdapter = viewModel.getAdapter();
                    socialType = viewModel.getSocialType();
                } else {
                    galleryAdapter = null;
                    socialType = null;
                }
                int btnTextRes;
                int noPermissionTextRes;
                int btnBackgroundRes;
                int noMediaTextRes;
                int subTitleRes;
                int titleRes;
                // A null social type leaves every resource id at 0.
                if (socialType != null) {
                    iconRes = socialType.getIconRes();
                    noPermissionTextRes = socialType.getNoPermissionText();
                    btnBackgroundRes = socialType.getBtnBackground();
                    noMediaTextRes = socialType.getNoMediaText();
                    subTitleRes = socialType.getSubTitle();
                    titleRes = socialType.getTitleRes();
                    btnTextRes = socialType.getBtnTextRes();
                } else {
                    btnTextRes = 0;
                    iconRes = 0;
                    btnBackgroundRes = 0;
                    noPermissionTextRes = 0;
                    noMediaTextRes = 0;
                    subTitleRes = 0;
                    titleRes = 0;
                }
                // A resource id of 0 stands for no resource, so each string and the drawable
                // become null instead of looking up id 0 in the Context.
                noPermissionText = noPermissionTextRes != 0 ? getRoot().getContext().getString(noPermissionTextRes) : null;
                btnBackground = btnBackgroundRes != 0 ? getRoot().getContext().getDrawable(btnBackgroundRes) : null;
                noMediaText = noMediaTextRes != 0 ? getRoot().getContext().getString(noMediaTextRes) : null;
                subTitleText = subTitleRes != 0 ? getRoot().getContext().getString(subTitleRes) : null;
                titleText = titleRes != 0 ? getRoot().getContext().getString(titleRes) : null;
                btnText = btnTextRes != 0 ? getRoot().getContext().getString(btnTextRes) : null;
            } else {
                btnText = null;
                iconRes = 0;
                btnBackground = null;
                galleryAdapter = null;
                noPermissionText = null;
                noMediaText = null;
                subTitleText = null;
                titleText = null;
            }
            // Visible slot 3 is read, under mask 0x608, only for the included layout's expanded
            // state.
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableBoolean viewModelVisibleStatus;
                if (viewModel != null) {
                    viewModelVisibleStatus = viewModel.getVisible();
                } else {
                    viewModelVisibleStatus = null;
                }
                updateRegistration(3, viewModelVisibleStatus);
                if (viewModelVisibleStatus != null) {
                    visible = viewModelVisibleStatus.get();
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }
            // Mask 0x790 belongs to the info section: slots 4, 7 and 8, new view model, full pass.
            // Bit 0x100000 records empty as true and later makes slot 8 visible be read; 0x80000
            // records false.
            long emptyFlags = dirtyFlags & 0x790L;
            if (emptyFlags != 0L) {
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                } else {
                    viewModelEmpty = null;
                }
                updateRegistration(4, viewModelEmpty);
                if (viewModelEmpty != null) {
                    empty = viewModelEmpty.get();
                } else {
                    empty = false;
                }
                if (emptyFlags != 0L) {
                    if (empty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelEmpty = null;
                empty = false;
            }
            // Mask 0x620 covers the selected slot, a new view model and a full pass; a null
            // observable counts as not selected.
            long selectedFlags = dirtyFlags & 0x620L;
            if (selectedFlags != 0L) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(5, viewModelSelected);
                if (viewModelSelected != null) {
                    selected = viewModelSelected.get();
                } else {
                    selected = false;
                }
                if (selectedFlags != 0L) {
                    if (selected) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // View.GONE (8) when not selected and View.VISIBLE (0) when selected, so the photo
                // list shows only while there is a selection.
                if (!selected) {
                    photosListVisibility = 8;
                } else {
                    photosListVisibility = 0;
                }
            } else {
                viewModelSelected = null;
                selected = false;
                photosListVisibility = 0;
            }
            // Mask 0x640: while loading, the animation is shown and the name text is hidden, and
            // the reverse otherwise. A null observable counts as not loading.
            long loadingFlags = dirtyFlags & 0x640L;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(6, viewModelLoading);
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 268435456L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 134217728L;
                    }
                }
                if (loading) {
                    loadingAnimationVisibility = 0;
                } else {
                    loadingAnimationVisibility = 8;
                }
                if (loading) {
                    nameTextVisibility = 8;
                } else {
                    nameTextVisibility = 0;
                }
            } else {
                loading = false;
                loadingAnimationVisibility = 0;
                nameTextVisibility = 0;
            }
            // Mask 0x780 belongs to the tags section: slots 7 and 8, new view model, full pass.
            // Slot 7 reads the uploading observable again under its own registration.
            long uploadingTagsFlags = dirtyFlags & 0x780L;
            if (uploadingTagsFlags != 0L) {
                if (viewModel != null) {
                    viewModelUploading = viewModel.getUploading();
                } else {
                    viewModelUploading = null;
                }
                updateRegistration(7, viewModelUploading);
                if (viewModelUploading != null) {
                    uploadingForTags = viewModelUploading.get();
                } else {
                    uploadingForTags = false;
                }
                if (uploadingTagsFlags != 0L) {
                    if (uploadingForTags) {
                        // 0x10000 marks uploading as true, the only case in which the tags section
                        // needs slot 8 visible.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelUploading = null;
                uploadingForTags = false;
            }
        } else {
            // With none of the eleven low bits set, no high bit gets set either, so every later
            // branch falls through and only the included layout is executed.
            noMediaText = null;
            subTitleText = null;
            nameTextVisibility = 0;
            visible = false;
            btnText = null;
            loading = false;
            iconRes = 0;
            titleText = null;
            title = null;
            loadingAnimationVisibility = 0;
            galleryAdapter = null;
            noPermissionText = null;
            viewModelSelected = null;
            viewModelUploading = null;
            photosListVisibility = 0;
            viewModelEmpty = null;
            selected = false;
            hasSelection = false;
            uploading = false;
            empty = false;
            uploadingForTags = false;
            btnBackground = null;
        }
        // Bit 2^37 (not uploading) or 2^22 (has a selection) means the about section or the banner
        // needs selected even if mask 0x620 did not fire, so it is read and registered here. For
        // example, a change of count alone from 0 to 2 sets only 0x4 and reaches selected through
        // this branch.
        if ((dirtyFlags & 0x2000400000L) != 0L) {
            ObservableBoolean selectedObservable = viewModel != null ? viewModel.getSelected() : viewModelSelected;
            updateRegistration(5, selectedObservable);
            if (selectedObservable != null) {
                selected = selectedObservable.get();
            }
            // The direction of selected is recorded again only when its own mask fired.
            if ((dirtyFlags & 0x620L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The banner shows only when the count is above zero and selected is true; a count of 2
        // with selected false gives View.GONE.
        long bannerFlags = dirtyFlags & 0x624L;
        int bannerContainerVisibility;
        if (bannerFlags != 0L) {
            boolean showBanner;
            if (hasSelection) {
                showBanner = selected;
            } else {
                showBanner = false;
            }
            if (bannerFlags != 0L) {
                dirtyFlags |= showBanner ? 16384L : 8192L;
            }
            if (!showBanner) {
                bannerContainerVisibility = 8;
            } else {
                bannerContainerVisibility = 0;
            }
        } else {
            bannerContainerVisibility = 0;
        }
        // Uploading takes precedence over selected; when both are false, bit 0x80000000 is set and
        // empty must be read.
        long uploadingOrSelectedFlags = dirtyFlags & 0x732L;
        boolean uploadingOrSelected;
        if (uploadingOrSelectedFlags != 0L) {
            uploadingOrSelected = selected;
            if (uploading) {
                uploadingOrSelected = true;
            }
            if (uploadingOrSelectedFlags != 0L) {
                if (uploadingOrSelected) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            uploadingOrSelected = false;
        }
        // Empty is read again here because it matters to the about section only when neither
        // uploading nor selected holds, and mask 0x790 may not have fired. A change to slot 1
        // alone is such a case.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ObservableBoolean emptyObservable = viewModel != null ? viewModel.getEmpty() : viewModelEmpty;
            updateRegistration(4, emptyObservable);
            if (emptyObservable != null) {
                empty = emptyObservable.get();
            }
            if ((dirtyFlags & 0x790L) != 0L) {
                if (empty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // True when any of uploading, selected or empty holds; otherwise bit 0x20000000 calls for
        // slot 8 visible.
        long uploadingSelectedOrEmptyFlags = dirtyFlags & 0x732L;
        boolean uploadingSelectedOrEmpty;
        if (uploadingSelectedOrEmptyFlags != 0L) {
            if (uploadingOrSelected) {
                uploadingSelectedOrEmpty = true;
            } else {
                uploadingSelectedOrEmpty = empty;
            }
            if (uploadingSelectedOrEmptyFlags != 0L) {
                dirtyFlags |= uploadingSelectedOrEmpty ? 1073741824L : 536870912L;
            }
        } else {
            uploadingSelectedOrEmpty = false;
        }
        boolean notVisible;
        boolean visibleForSections;
        ObservableBoolean viewModelVisible;
        // Slot 8 visible is read when the about section depends on it (0x20000000) or when empty
        // is true, where the info section needs its negation. notVisible is computed only in the
        // second case.
        if ((dirtyFlags & 0x20100000L) != 0L) {
            if (viewModel != null) {
                viewModelVisible = viewModel.getVisible();
            } else {
                viewModelVisible = null;
            }
            updateRegistration(8, viewModelVisible);
            if (viewModelVisible != null) {
                visibleForSections = viewModelVisible.get();
            } else {
                visibleForSections = false;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                notVisible = !visibleForSections;
            } else {
                notVisible = false;
            }
        } else {
            visibleForSections = false;
            viewModelVisible = null;
            notVisible = false;
        }
        long emptyAndNotVisibleFlags = dirtyFlags & 0x790L;
        boolean emptyAndNotVisible;
        // Only an empty gallery that is not visible can show the info section; bit 0x4000000
        // records that case and makes uploading matter below.
        if (emptyAndNotVisibleFlags != 0L) {
            if (empty) {
                emptyAndNotVisible = notVisible;
            } else {
                emptyAndNotVisible = false;
            }
            if (emptyAndNotVisibleFlags != 0L) {
                if (emptyAndNotVisible) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            emptyAndNotVisible = false;
        }
        // The about section is hidden when uploading, selected, empty or visible is true. For
        // example, all four false gives View.VISIBLE, and uploading alone gives View.GONE.
        long aboutSectionFlags = dirtyFlags & 0x732L;
        int aboutSectionVisibility;
        if (aboutSectionFlags != 0L) {
            boolean hideAboutSection;
            if (uploadingSelectedOrEmpty) {
                hideAboutSection = true;
            } else {
                hideAboutSection = visibleForSections;
            }
            if (aboutSectionFlags != 0L) {
                dirtyFlags |= hideAboutSection ? 262144L : 131072L;
            }
            if (hideAboutSection) {
                aboutSectionVisibility = 8;
            } else {
                aboutSectionVisibility = 0;
            }
        } else {
            aboutSectionVisibility = 0;
        }
        boolean showInfoSection;
        // Uploading slot 7 is read here when the info section could show but mask 0x780 did not
        // fire.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                viewModelUploading = viewModel.getUploading();
            }
            updateRegistration(7, viewModelUploading);
            if (viewModelUploading != null) {
                uploadingForTags = viewModelUploading.get();
            }
            if ((dirtyFlags & 0x780L) != 0L) {
                if (uploadingForTags) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            showInfoSection = !uploadingForTags;
        } else {
            showInfoSection = false;
        }
        // The info section shows only when the gallery is empty, not visible and not uploading;
        // otherwise it gets View.GONE.
        long infoSectionFlags = dirtyFlags & 0x790L;
        int infoSectionVisibility;
        if (infoSectionFlags != 0L) {
            if (!emptyAndNotVisible) {
                showInfoSection = false;
            }
            if (infoSectionFlags != 0L) {
                dirtyFlags |= showInfoSection ? 4096L : 2048L;
            }
            if (!showInfoSection) {
                infoSectionVisibility = 8;
            } else {
                infoSectionVisibility = 0;
            }
        } else {
            infoSectionVisibility = 0;
        }
        int tagsSectionVisibility;
        // When uploading is true, visible is read again so that notVisible reflects slot 8 even if
        // it was skipped above.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                viewModelVisible = viewModel.getVisible();
            }
            tagsSectionVisibility = 8;
            updateRegistration(8, viewModelVisible);
            notVisible = !(viewModelVisible != null ? viewModelVisible.get() : visibleForSections);
        } else {
            tagsSectionVisibility = 8;
        }
        // The tags section shows only when uploading is true and visible is false; uploading with
        // visible true gives View.GONE.
        long tagsSectionFlags = dirtyFlags & 0x780L;
        if (tagsSectionFlags != 0L) {
            if (!uploadingForTags) {
                notVisible = false;
            }
            if (tagsSectionFlags != 0L) {
                dirtyFlags |= notVisible ? 68719476736L : 34359738368L;
            }
            if (notVisible) {
                tagsSectionVisibility = 0;
            }
        } else {
            tagsSectionVisibility = 0;
        }
        // Only invalidateAll sets bit 0x400, so the click listeners, the Lottie asset, the
        // recycler setup and the header insets are applied on full passes, not on every change.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.nameText.setOnClickListener(mCallback7);
            this.avatarImage.setOnClickListener(mCallback6);
            this.heightText.setOnClickListener(mCallback8);
            this.bodyTypeText.setOnClickListener(mCallback9);
            this.smokingText.setOnClickListener(mCallback10);
            BindingAdapters.setLottieAsset(this.loadingAnimation, "loader_animation_white.lottie");
            BindingAdapters.finishRecyclerView(this.photosList);
            WindowInsetsHelper.applyInsetsAsPadding(this.headerLayout, false, true, false, false);
        }
        // Each write below runs only under the same mask that computed its value, so a value left
        // at its default in an unrelated pass is never applied.
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((0x640L & dirtyFlags) != 0L) {
            this.nameText.setVisibility(nameTextVisibility);
            BindingAdapters.playOrPause(this.loadingAnimation, loading);
            this.loadingAnimation.setVisibility(loadingAnimationVisibility);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            this.mIncludedLayout.setExpanded(visible);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            BindingAdapters.setImageRes(this.badgeImage, iconRes);
            TextViewBindingAdapter.setText(this.ageText, titleText);
            TextViewBindingAdapter.setText(this.cityText, subTitleText);
            TextViewBindingAdapter.setText(this.heightText, btnText);
            TextViewBindingAdapter.setText(this.weightText, noMediaText);
            TextViewBindingAdapter.setText(this.ethnicityText, noPermissionText);
            BindingAdapters.setAdapterWithBinder(this.photosList, galleryAdapter, null, 0);
            TextViewBindingAdapter.setText(this.actionText, titleText);
            // View.setBackground exists from API 16 onward, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.heightText.setBackground(btnBackground);
            }
        }
        if ((dirtyFlags & 0x624L) != 0L) {
            this.bannerContainer.setVisibility(bannerContainerVisibility);
        }
        if ((dirtyFlags & 0x790L) != 0L) {
            this.infoSection.setVisibility(infoSectionVisibility);
        }
        if ((dirtyFlags & 0x780L) != 0L) {
            this.tagsSection.setVisibility(tagsSectionVisibility);
        }
        if ((dirtyFlags & 0x732L) != 0L) {
            this.aboutSection.setVisibility(aboutSectionVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.photosList.setVisibility(photosListVisibility);
        }
        // The included layout runs its own pending bindings after this binding's writes, on every
        // pass.
        ViewDataBinding.executeBindingsOn(this.mIncludedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x400L;
        }
        this.mIncludedLayout.invalidateAll();
        requestRebind();
    }


}
