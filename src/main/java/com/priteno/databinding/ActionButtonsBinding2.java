/*
 * Binds a photo-edit view model to a panel of buttons, an image and labels. The constructor
 * locates the views, gives each of five callback listeners an id and calls invalidateAll. After
 * that, setVariable and changes to the watched observable fields OR bits into dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, reloads the image
 * when the URL or model changed, sets button visibility from the main-photo flag, and attaches
 * click listeners only on a full invalidation. A click reaches onClick with its listener's id,
 * which maps to one view-model action, or does nothing while no model is set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.PhotoEditViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ActionButtonsBinding2 extends ActionButtonsBaseBinding implements CallbackListener.OnClickListener {

    /**
     * Maps layout ids to binding slots 10, 11 and 12, for views that mapBindings finds by id
     * rather than by binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final CallbackListener cancelListener;
    private final CallbackListener likeListener;
    private final CallbackListener passListener;
    private final CallbackListener rewindListener;
    private final CallbackListener superLikeListener;
    /**
     * Bits: 1 means the photo URL field changed, 2 the main-photo flag changed, 4 a new view
     * model, and 8 a full invalidation. Access is guarded by synchronized(this). The initial -1 is
     * replaced with 8 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.top_buttons_layout, 10);
        viewIdMap.put(R.id.button_center, 11);
        viewIdMap.put(R.id.view_gradient, 12);
    }

    public ActionButtonsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests thirteen slots, indexes 0 to 12, which are passed by position to the superclass
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ActionButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching local ids 0
        // (photo URL) and 1 (main-photo flag) used by updateRegistration and onFieldChange. The
        // casts follow slot order, so each slot must hold a view of the cast type or construction
        // fails.
        super(bindingComponent, root, 2, (LinearLayout) bindings[11]
                , (GlideImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (View) bindings[1]
                , (View) bindings[5]
                , (View) bindings[7]
                , (View) bindings[12]
                , (FrameLayout) bindings[10]
        );
        // Clearing the tags removes the markers mapBindings used to find these views; slots 10 to
        // 12 were located by id and are not touched here.
        this.image.setTag(null);
        this.container.setTag(null);
        this.cancelButton.setTag(null);
        this.cancelLabel.setTag(null);
        this.rewindButton.setTag(null);
        this.passButton.setTag(null);
        this.superLikeLabel.setTag(null);
        this.likeButton.setTag(null);
        this.rewindIcon.setTag(null);
        this.passIcon.setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries an id that onClick switches on: cancel 5, like 1, pass 3, rewind
        // 2, super-like 4.
        this.cancelListener = new CallbackListener(this, 5);
        this.likeListener = new CallbackListener(this, 1);
        this.passListener = new CallbackListener(this, 3);
        this.rewindListener = new CallbackListener(this, 2);
        this.superLikeListener = new CallbackListener(this, 4);
        invalidateAll();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration. Only notifications with field id 0 set a dirty bit and return true; any
     * other id returns false and marks nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableField<String> photoUrl;
        switch (localFieldId) {
            case 0:
                photoUrl = (ObservableField<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 1 falls only in mask 13, so a URL change reloads just the image.
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableBoolean mainPhoto = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 2 falls only in mask 14, so a flag change recomputes just the
                    // visibilities.
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is accepted; any other id returns false and changes nothing.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (PhotoEditViewModel) variable;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new model re-registers both observables and
            // refreshes the image and the visibilities.
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    /**
     * Click routing by id: cancelButton 5 calls deletePhoto, likeButton 1 dismiss, passButton 3
     * setPhotoAsMain, rewindButton 2 replacePhoto, and superLikeLabel 4 cropPhoto. A click while
     * no model is set is ignored.
     */
    @Override
    public final void onClick(int id) {
        PhotoEditViewModel viewModel;
        switch (id) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.replacePhoto();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setPhotoAsMain();
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cropPhoto();
                    return;
                }
                return;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.deletePhoto();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        String photoUrl;
        int likeVisibility;
        int i;
        ObservableBoolean mainPhoto = null;
        PhotoEditViewModel viewModel;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // Mask 15 is any of bits 1, 2, 4 or 8; when none is set, the values fall back to defaults
        // that the guarded blocks below never apply.
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 (1+4+8) means the URL field changed, a new model was set, or a full
            // invalidation is pending.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> photoUrlField = null;
                if (viewModel != null) {
                    photoUrlField = viewModel.getPhotoUrl();
                }
                // Re-registers slot 0 on the current model's field; passing null drops the old
                // registration, so a replaced model no longer triggers rebinds.
                updateRegistration(0, photoUrlField);
                if (photoUrlField != null) {
                    photoUrl = photoUrlField.get();
                } else {
                    photoUrl = null;
                }
            } else {
                photoUrl = null;
            }
            // Mask 14 (2+4+8) means the flag changed, a new model was set, or a full invalidation
            // is pending.
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    mainPhoto = viewModel.getMainPhoto();
                }
                updateRegistration(1, mainPhoto);
                // A missing model or flag counts as not main.
                boolean isMainPhoto = mainPhoto != null ? mainPhoto.get() : false;
                if ((dirtyFlags & 14) != 0) {
                    if (isMainPhoto) {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                    }
                }
                // Controls shown for a non-main photo are hidden for the main one, and the other way round
                likeVisibility = !isMainPhoto ? 8 : 0;
                // Example: isMainPhoto true gives likeVisibility 0 (VISIBLE) and i 8 (GONE), so
                // cancelLabel, rewindButton and rewindIcon show while passButton and passIcon
                // hide.
                i = isMainPhoto ? 8 : 0;
            } else {
                likeVisibility = 0;
                i = 0;
            }
        } else {
            likeVisibility = 0;
            i = 0;
            photoUrl = null;
        }
        if ((dirtyFlags & 13) != 0) {
            // With no model or field, a null URL is passed through as is.
            GlideImageBindings.loadImage(this.image, photoUrl, null, null, null, null, null, null);
        }
        // Listeners and gradient colours never depend on the model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 8) != 0) {
            this.cancelButton.setOnClickListener(this.cancelListener);
            // The three colours are resolved from resources against the label's context before
            // applyGradient receives them.
            BindingAdapters.applyGradient(this.cancelLabel, ViewDataBinding.getColorFromResource(this.cancelLabel, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.cancelLabel, R.color.color_0174), ViewDataBinding.getColorFromResource(this.cancelLabel, R.color.green_light_color));
            this.rewindButton.setOnClickListener(this.rewindListener);
            this.passButton.setOnClickListener(this.passListener);
            this.superLikeLabel.setOnClickListener(this.superLikeListener);
            this.likeButton.setOnClickListener(this.likeListener);
        }
        if ((dirtyFlags & 14) != 0) {
            this.cancelLabel.setVisibility(likeVisibility);
            this.rewindButton.setVisibility(likeVisibility);
            this.passButton.setVisibility(i);
            this.rewindIcon.setVisibility(likeVisibility);
            this.passIcon.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 8, which lies in both
            // masks, so the next pass rebinds everything.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
