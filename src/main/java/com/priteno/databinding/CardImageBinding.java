/*
 * Binds an OptionCardState to a card with an image, a title, a background view and a container.
 * Setting the view model or invalidating sets dirty bits, and changes to the registered
 * ObservableBooleans set more bits through onFieldChange. executeBindings reads the bits once and
 * works out which view groups need refreshing. It then sets the image, height, square flag, title,
 * background visibility and container alpha. Every flag update happens under the object's lock, so
 * bits set by observable callbacks or setters between the read and the reset are not lost.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.OptionCardState;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

/**
 * The viewModel field that executeBindings reads and setVariable writes is inherited from
 * CardItemBinding4.
 */
public class CardImageBinding extends CardItemBinding4 {

    /**
     * Maps views that have an android id but no binding tag to their slot in the bindings array:
     * the image_background id goes to slot 4, which the constructor hands to the superclass as a
     * CardView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final GlideImageView image;
    @NonNull
    private final View imageBackground;
    @NonNull
    private final AppCompatTextView title;
    /**
     * Pending work as bits: 1, 2 and 4 come from the observables registered as local fields 0, 1
     * and 2, 8 from setVariable and 16 from invalidateAll. Bits from 32 up are only set on the
     * local copy in executeBindings to record which branch a value took.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_background, 4);
    }

    public CardImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a five-slot array, tagged views by their tag
        // index and untagged ones through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding can register, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
                , (CardView) bindings[4]);
        // All bits are set until invalidateAll below narrows the state to the single full-refresh
        // bit 16.
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker after mapBindings has read it.
        this.container.setTag((Object) null);
        this.image = (GlideImageView) bindings[1];
        this.image.setTag((Object) null);
        this.imageBackground = (View) bindings[2];
        this.imageBackground.setTag((Object) null);
        this.title = (AppCompatTextView) bindings[3];
        this.title.setTag((Object) null);
        // Storing the binding on the root lets the data binding library find this instance again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object observable, int variableId) {
        // Routes a change by local field id: field 0 sets bit 1, field 1 sets bit 2, field 2 sets
        // bit 4, and other ids are ignored. Which observable sits in each slot is decided by the
        // updateRegistration calls in executeBindings, not by the handler names.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) observable, variableId);
            case 1:
                return onChangeViewModelHasError((ObservableBoolean) observable, variableId);
            case 2:
                return onChangeViewModelChanged((ObservableBoolean) observable, variableId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        // Only a whole-object change (field id 0) dirties the binding; returning true tells the
        // library to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelHasError(ObservableBoolean viewModelHasError, int fieldId) {
        // Same rule as above; bit 2 only feeds the alpha computation.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelChanged(ObservableBoolean viewModelChanged, int fieldId) {
        // Same rule; bit 4 only feeds the background visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change that arrives during the
        // rebind sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OptionCardState viewModel = this.viewModel;
        boolean dimmed = false;
        boolean viewModelHasLimit;
        int imageBackgroundVisibility;
        String viewModelImageUrl;
        String viewModelTitle;
        boolean viewModelImageSquare;
        int viewModelImageHeight;
        // 0x1f covers every input bit (1, 2, 4, 8, 16); when none is set, no view is touched.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x1b (bits 1, 2, 8, 16) holds the inputs of the alpha result; only then is
            // isLocked() read, and bit 256 or 128 records whether it was true.
            long limitFlags = dirtyFlags & 0x1bL;
            if (limitFlags != 0L) {
                if (viewModel != null) {
                    viewModelHasLimit = viewModel.isLocked();
                } else {
                    viewModelHasLimit = false;
                }
                if (limitFlags != 0L) {
                    if (viewModelHasLimit) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelHasLimit = false;
            }
            // Image URL, height, square flag and title depend only on the view model, so they are
            // read just for bits 8 or 16. With a null view model they fall back to null, 0 and
            // false.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelTitle = viewModel.getDescription();
                viewModelImageSquare = viewModel.isAvailable();
                viewModelImageHeight = viewModel.getIndex();
            } else {
                viewModelImageSquare = false;
                viewModelImageHeight = 0;
                viewModelImageUrl = null;
                viewModelTitle = null;
            }
            // 0x1c (bits 4, 8, 16) drives the background: isSelected() is registered as local
            // field 2, so its later changes set bit 4. Selected true gives 0 (View.VISIBLE); false
            // gives 4 (View.INVISIBLE).
            long selectedFlags = dirtyFlags & 0x1cL;
            if (selectedFlags != 0L) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.isSelected();
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(2, viewModelSelected);
                boolean selected;
                if (viewModelSelected != null) {
                    selected = viewModelSelected.get();
                } else {
                    selected = false;
                }
                if (selectedFlags != 0L) {
                    dirtyFlags |= selected ? 1024L : 512L;
                }
                if (!selected) {
                    imageBackgroundVisibility = 4;
                } else {
                    imageBackgroundVisibility = 0;
                }
            } else {
                imageBackgroundVisibility = 0;
            }
        } else {
            imageBackgroundVisibility = 0;
            viewModelImageSquare = false;
            viewModelHasLimit = false;
            viewModelImageHeight = 0;
            viewModelTitle = null;
            viewModelImageUrl = null;
        }
        boolean limitReached;
        // Bit 256 is set only when isLocked() returned true. In that case isSomethingSelected() is
        // registered as local field 1, so its changes set bit 2 and refresh the alpha.
        if ((0x100L & dirtyFlags) != 0L) {
            ObservableBoolean viewModelLimitReached;
            if (viewModel != null) {
                viewModelLimitReached = viewModel.isSomethingSelected();
            } else {
                viewModelLimitReached = null;
            }
            updateRegistration(1, viewModelLimitReached);
            if (viewModelLimitReached != null) {
                limitReached = viewModelLimitReached.get();
            } else {
                limitReached = false;
            }
        } else {
            limitReached = false;
        }
        // An unlocked card never counts as having reached the limit, whatever
        // isSomethingSelected() returned; bit 4096 or 2048 records the outcome.
        long limitReachedFlags = dirtyFlags & 0x1bL;
        if (limitReachedFlags != 0L) {
            if (!viewModelHasLimit) {
                limitReached = false;
            }
            if (limitReachedFlags != 0L) {
                if (limitReached) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            limitReached = false;
        }
        boolean notSelected;
        // Only when the card is locked and the limit is reached is isSelected() registered a
        // second time, as local field 0. Selecting or deselecting this card then also sets bit 1,
        // which recomputes the alpha.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ObservableBoolean viewModelSelected;
            if (viewModel != null) {
                viewModelSelected = viewModel.isSelected();
            } else {
                viewModelSelected = null;
            }
            updateRegistration(0, viewModelSelected);
            notSelected = !(viewModelSelected != null ? viewModelSelected.get() : false);
        } else {
            notSelected = false;
        }
        // Unselected cards are faded out while the limit is reached
        long alphaFlags = dirtyFlags & 0x1bL;
        // Example: locked, something selected and this card unselected gives limitReached true,
        // notSelected true, dimmed true and alpha 0.3; if any one of these is false, alpha is 1.0.
        // The 0.0 fallback is never applied, because setAlpha below uses the same 0x1b mask.
        float alpha;
        if (alphaFlags != 0L) {
            if (limitReached) {
                dimmed = notSelected;
            }
            if (alphaFlags != 0L) {
                dirtyFlags |= dimmed ? 64L : 32L;
            }
            alpha = dimmed ? 0.3F : 1.0F;
        } else {
            alpha = 0.0F;
        }
        // The alpha is written only when the build SDK level reported by the library is at least
        // 11.
        if ((dirtyFlags & 0x1bL) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.container.setAlpha(alpha);
        }
        // The six trailing nulls pass no value for loadImage's remaining parameters.
        if ((0x18L & dirtyFlags) != 0L) {
            BindingAdapters.setHeight(this.image, viewModelImageHeight);
            this.image.setSquare(viewModelImageSquare);
            GlideImageBindings.loadImage(this.image, viewModelImageUrl, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Visibility follows the 0x1c mask, so it reacts to bit 4 but not to the alpha inputs 1
        // and 2.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.imageBackground.setVisibility(imageBackgroundVisibility);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is accepted, cast to OptionCardState; it sets bit 8 so every
        // view-model-dependent group rebinds. Any other id returns false.
        if (92 == variableId) {
            this.viewModel = (OptionCardState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one set during a rebind, means work is pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone selects every branch in executeBindings, since every mask there
            // includes it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
