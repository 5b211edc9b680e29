/*
 * Binds a MatchBannerViewModel to a banner item: the avatar URL is loaded into the image view and
 * the count text is shown in the title. Two observable fields are registered under local ids 0 and
 * 1 during executeBindings. Their changes set dirty bits 1 and 2, setVariable sets bit 4 and
 * invalidateAll bit 8. executeBindings snapshots and clears the bits under the lock and refreshes
 * only the views whose bits are set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.MatchBannerViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class MatchesBannerItemBindingImpl extends ViewModelImageLabelBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    /**
     * Maps five views from root; sViewsWithIds fixes slots 3 and 4 for the views found by id.
     */
    public MatchesBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Local id 0 is the avatar URL field and id 1 the count text field, matching the
     * updateRegistration calls; any other id returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField observableField = (ObservableField) object;
            return setCountText(observableField, fieldId);
        } else {
            ObservableField observableField2 = (ObservableField) object;
            return setAvatarUrl(observableField2, fieldId);
        }
    }

    /**
     * Marks bit 1 for the avatar URL and returns true to request a rebind; it does not store the
     * field. Only fieldId 0 counts, the id an ObservableField reports when its whole value
     * changes.
     */
    private boolean setAvatarUrl(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Works like setAvatarUrl, but for the count text with bit 2.
     */
    private boolean setCountText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Accepts only variable id 92; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (MatchBannerViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    /**
     * Masks 13 (1|4|8) and 14 (2|4|8) decide which field is read and applied. Example: a count
     * change alone gives flags 2, so only mask 14 matches, the title is updated and the image is
     * not reloaded.
     */
    @Override
    protected final void executeBindings() {
        String countText;
        String avatarUrl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MatchBannerViewModel matchBannerViewModel = this.viewModel;
        countText = null;
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // With no view model the registration is removed and a null URL is passed to the
                // image loader.
                ObservableField<String> avatarUrlField = matchBannerViewModel != null ? matchBannerViewModel.getAvatarUrl() : null;
                updateRegistration(0, avatarUrlField);
                if (avatarUrlField != null) {
                    avatarUrl = avatarUrlField.get();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> countTextField;
                if (matchBannerViewModel != null) {
                    countTextField = matchBannerViewModel.getCountText();
                } else {
                    countTextField = null;
                }
                updateRegistration(1, countTextField);
                if (countTextField != null) {
                    countText = countTextField.get();
                }
            }
        } else {
            avatarUrl = null;
        }
        if ((dirtyFlags & 13) != 0) {
            GlideImageBindings.loadImage(this.image, avatarUrl, null, null, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, countText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Sets bit 8 rather than ORing it; bit 8 is in both masks, so both views rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Passes 2 as the number of tracked observable fields, clears the tags of the bound views and
     * stores this binding on the root. mDirtyFlags starts with all bits set until invalidateAll
     * narrows it to 8.
     */
    private MatchesBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2, (GlideImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatImageView) objArr[4], (FrameLayout) objArr[0], (FrameLayout) objArr[3]);
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slots 3 and 4 hold the views found by id rather than by binding tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.overlay_0d99, 3);
        sparseIntArray.put(R.id.text_image_icon, 4);
    }
}
