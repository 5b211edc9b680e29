/*
 * Binds the add-more-photos screen to an AddMorePhotosViewModel. Three observables on the model
 * (errorText, canAddPhotos and color) are watched as local fields 0 to 2. The model's adapter is
 * read again whenever the model itself changes. Changes only set bits in mDirtyFlags and request a
 * rebind: 0x1, 0x2 and 0x4 for the observables, 0x8 for a new model and 0x10 for a full refresh.
 * executeBindings then updates the error view, title alpha, subtitle gradient and list adapter for
 * just those bits. Two CallbackListener instances route taps on titleView and messageView back
 * through onClick to the model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.AddMorePhotoAdapter;
import com.priteno.viewmodels.AddMorePhotosViewModel;

public class PhotoUploadBinding extends PhotoUploadBaseBinding implements CallbackListener.OnClickListener{

    /**
     * Four views reached by id go to slots 6 to 9 of the 10-slot array; slots 0 to 5 are filled
     * from binding tags.
     */
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.add_more_photo_page, 6);
        VIEW_ID_INDEX.put(R.id.action_container, 7);
        VIEW_ID_INDEX.put(R.id.action_view_0a06, 8);
        VIEW_ID_INDEX.put(R.id.subtitle_container, 9);
    }
    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final CallbackListener mCallback5;
    /**
     * mCallback5 carries source id 1 and mCallback6 carries id 2. onClick switches on that id, so
     * the two must stay in step.
     */
    private final CallbackListener mCallback6;

    public PhotoUploadBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_INDEX));
    }
    private PhotoUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for errorText, 1 for canAddPhotos and 2 for color. They match
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.priteno.views.PhotoUploadErrorView) bindings[1]
            );
        this.titleView.setTag(null);
        this.frameLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        this.messageView.setTag(null);
        this.errorView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created after the views and before invalidateAll, so the first pass,
        // which attaches them under bit 0x10, finds them in place.
        mCallback5 = new CallbackListener(this, 1);
        mCallback6 = new CallbackListener(this, 2);
        invalidateAll();
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same model even if setVariable replaces
        // it meanwhile.
        AddMorePhotosViewModel viewModel = PhotoUploadBinding.this.viewModel;
        float viewModelCanAddPhotosAlpha = 0.0f;
        java.lang.String viewModelErrorTextGet = null;
        AddMorePhotoAdapter viewModelAdapter = null;
        int viewModelColorGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the errorText bit, the model bit or the full-refresh bit. A null model or
            // null field leaves the text null, and showError receives that null.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelErrorText = null;
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
                // Moves the local-field-0 listener to the current model's errorText, or drops it
                // when there is none.
                updateRegistration(0, viewModelErrorText);
                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }
            // The adapter is not observable, so it is read again only for a new model or a full
            // refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
            // For example, canAddPhotos false gives titleView an alpha of 0.3 and true gives 1.0.
            // A missing model or field also counts as false.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelCanAddPhotos = null;
                if (viewModel != null) {
                    // read viewModel.canAddPhotos
                    viewModelCanAddPhotos = viewModel.getCanAddPhotos();
                }
                updateRegistration(1, viewModelCanAddPhotos);
                boolean viewModelCanAddPhotosGet = false;
                if (viewModelCanAddPhotos != null) {
                    // read viewModel.canAddPhotos.get()
                    viewModelCanAddPhotosGet = viewModelCanAddPhotos.get();
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCanAddPhotosGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.canAddPhotos.get() ? 1.0f : 0.3f
                viewModelCanAddPhotosAlpha = ((viewModelCanAddPhotosGet) ? (1.0f) : (0.3f));
            }
            // With no model or field the color stays 0, and that 0 is still passed to
            // applyGradient.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelColor = null;
                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                }
                updateRegistration(2, viewModelColor);
                if (viewModelColor != null) {
                    // read viewModel.color.get()
                    viewModelColorGet = viewModelColor.get();
                }
            }
        }
        // View.setAlpha needs API 11, so on older builds the title keeps its current alpha.
        if ((dirtyFlags & 0x1aL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleView.setAlpha(viewModelCanAddPhotosAlpha);
        }
        // Bit 0x10 comes only from invalidateAll, so the listeners are attached and the list reset
        // once per full refresh. In that pass the reset runs before the adapter is set below.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(mCallback6);
            BindingAdapters.resetRecyclerView(this.recyclerView);
            this.messageView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.applyGradient(this.subtitleView, ViewDataBinding.getColorFromResource(this.subtitleView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.subtitleView, R.color.green_light_color), viewModelColorGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelAdapter, null, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.errorView.showError(viewModelErrorTextGet);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask, so the first pass reads all observables,
                // registers them and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slot numbers passed to updateRegistration; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeViewModelCanAddPhotos((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change, by setting that observable's
     * bit; other field ids return false.
     */
    private boolean onChangeViewModelErrorText(ObservableField<?> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAddPhotos(ObservableBoolean ViewModelCanAddPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(ObservableInt ViewModelColor, int fieldId) {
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
        boolean variableSet = true;
        // Only id 92 is accepted, as the AddMorePhotosViewModel. It sets 0x8, so the next pass
        // reads every observable and the adapter again from the new model.
        if (92 == variableId) {
            viewModel = (AddMorePhotosViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 2 comes from titleView and calls onNextClick; source 1 comes from messageView and
        // opens the photo rules dialog. A tap with no model does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AddMorePhotosViewModel viewModel = PhotoUploadBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.onNextClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AddMorePhotosViewModel viewModel = PhotoUploadBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.showPhotoRulesDialog();
                }
                break;
            }
        }
    }
}
