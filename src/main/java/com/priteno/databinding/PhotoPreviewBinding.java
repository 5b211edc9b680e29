/*
 * Binds a ProfileViewModel5 to a photo preview header. photoView loads a Uri and a URL,
 * avatarImage opens the more menu and is visible only while a report is available, and a
 * coverImage click resets navigation. setVariable, the three observable handlers and invalidateAll
 * set bits in mDirtyFlags, and executeBindings copies and clears the mask, then rereads only what
 * those bits cover. The photo URL, report availability and photo Uri observables are watched under
 * local ids 0, 1 and 2.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.ProfileViewModel5;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class PhotoPreviewBinding extends ProfileHeaderBinding6 implements CallbackListener.OnClickListener {

    /**
     * Only the progress bar is mapped by id, to slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    private PhotoPreviewBinding.ClickListener mandroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    // callback functions
    private final CallbackListener mCallback7;

    static {
        sViewsWithIds.put(R.id.progress_bar_09e4, 4);
    }

    public PhotoPreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches updateRegistration: 0 photo URL, 1 report available, 2 photo Uri.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelReportAvailable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoUri((ObservableField<Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(ObservableField<String> ViewModelPhotoUrl, int fieldId) {
        // fieldId 0 is a whole-value change from set and marks 0x1. The two handlers below follow
        // the same rule for 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportAvailable(ObservableBoolean ViewModelReportAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUri(ObservableField<Uri> ViewModelPhotoUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 92 is accepted. It stores the view model, marks 0x8, notifies observers and
        // schedules a rebind; other ids return false.
        if (92 == variableId) {
            viewModel = (ProfileViewModel5) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Only one CallbackListener exists, source id 1 on coverImage, so sourceId is not checked.
        // The field is read as BaseViewModel2, and nothing happens without a view model.
        BaseViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileViewModel5 viewModel = this.viewModel;
        PhotoPreviewBinding.ClickListener androidViewViewOnClickListenerAtViewModelShowMoreMenu;
        String viewModelPhotoUrlGet;
        Uri viewModelPhotoUriGet;
        int ViewModelReportAvailableViewGoneViewVisible;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means photo URL, view model or full rebind. Re-registering slot 0 moves the
            // watch to the current view model's field.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelPhotoUrl;
                if (viewModel != null) {
                    // read viewModel.getPhotoUrl()
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                } else {
                    viewModelPhotoUrl = null;
                }
                updateRegistration(0, viewModelPhotoUrl);
                if (viewModelPhotoUrl != null) {
                    // read viewModel.getPhotoUrl().get()
                    viewModelPhotoUrlGet = viewModelPhotoUrl.get();
                } else {
                    viewModelPhotoUrlGet = null;
                }
            } else {
                viewModelPhotoUrlGet = null;
            }
            // The more-menu listener is created once and reused, with its target replaced on each
            // view model change. Without a view model, null is passed and avatarImage loses its
            // click listener.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel::showMoreMenu
                androidViewViewOnClickListenerAtViewModelShowMoreMenu = mandroidViewViewOnClickListener;
                if (androidViewViewOnClickListenerAtViewModelShowMoreMenu == null) {
                    androidViewViewOnClickListenerAtViewModelShowMoreMenu = new PhotoPreviewBinding.ClickListener();
                    mandroidViewViewOnClickListener = androidViewViewOnClickListenerAtViewModelShowMoreMenu;
                }
                androidViewViewOnClickListenerAtViewModelShowMoreMenu.setValue(viewModel);
            } else {
                androidViewViewOnClickListenerAtViewModelShowMoreMenu = null;
            }
            // 0x1a means report available, view model or full rebind.
            long reportAvailableDirtyFlags = dirtyFlags & 0x1aL;
            if (reportAvailableDirtyFlags != 0) {
                ObservableBoolean viewModelReportAvailable;
                if (viewModel != null) {
                    // read viewModel.getReportAvailable()
                    viewModelReportAvailable = viewModel.getReportAvailable();
                } else {
                    viewModelReportAvailable = null;
                }
                updateRegistration(1, viewModelReportAvailable);
                boolean viewModelReportAvailableGet;
                if (viewModelReportAvailable != null) {
                    // read viewModel.getReportAvailable().get()
                    viewModelReportAvailableGet = viewModelReportAvailable.get();
                } else {
                    viewModelReportAvailableGet = false;
                }
                if (reportAvailableDirtyFlags != 0) {
                    dirtyFlags |= viewModelReportAvailableGet ? 0x40L : 0x20L;
                }
                // read viewModel.getReportAvailable() ? View.VISIBLE : View.GONE
                ViewModelReportAvailableViewGoneViewVisible = viewModelReportAvailableGet ? View.VISIBLE : View.GONE;
            } else {
                ViewModelReportAvailableViewGoneViewVisible = 0;
            }
            // 0x1c means photo Uri, view model or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Uri> viewModelPhotoUri;
                if (viewModel != null) {
                    // read viewModel.getPhotoUri()
                    viewModelPhotoUri = viewModel.getPhotoUri();
                } else {
                    viewModelPhotoUri = null;
                }
                updateRegistration(2, viewModelPhotoUri);
                if (viewModelPhotoUri != null) {
                    // read viewModel.getPhotoUri().get()
                    viewModelPhotoUriGet = viewModelPhotoUri.get();
                } else {
                    viewModelPhotoUriGet = null;
                }
            } else {
                viewModelPhotoUriGet = null;
            }
        } else {
            ViewModelReportAvailableViewGoneViewVisible = 0;
            viewModelPhotoUriGet = null;
            androidViewViewOnClickListenerAtViewModelShowMoreMenu = null;
            viewModelPhotoUrlGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on a full rebind: attach the reset-navigation callback and apply window inset
            // margins to coverImage and avatarImage.
            this.coverImage.setOnClickListener(mCallback7);
            WindowInsetsHelper.applyMarginInsets(this.coverImage);
            WindowInsetsHelper.applyMarginInsets(this.avatarImage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.avatarImage.setOnClickListener(androidViewViewOnClickListenerAtViewModelShowMoreMenu);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.avatarImage.setVisibility(ViewModelReportAvailableViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When the view model changes, both loads run, the Uri first and then the URL. A
            // change to one observable reruns only that load.
            this.photoView.loadUri(viewModelPhotoUriGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            GlideImageBindings.loadImage(this.photoView, viewModelPhotoUrlGet, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every output test, so it forces a full reread.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private PhotoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one per observable. Slots 2, 3, 1, 0 and 4 go to the
        // superclass in its parameter order. Tagging the root with this binding lets it be found
        // from the view. The callback exists before invalidateAll so the first pass attaches it.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (GlideImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[4]
            );
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.photoView.setTag(null);
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback7 = new CallbackListener(this, 1);
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener {
        /**
         * Forwards a click, with the clicked view, to showMoreMenu on the held view model.
         * setValue returns this for chaining and must be called before any click reaches onClick.
         */
        private ProfileViewModel5 value;
        public final ClickListener setValue(ProfileViewModel5 value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onClick(View arg0) {
            this.value.showMoreMenu(arg0);
        }
    }
}
