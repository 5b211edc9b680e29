/*
 * Binds a text-entry layout, with two containers, an EditText and a CircularProgressBar, to a
 * ProfileEditViewModel in both directions. Six observable fields of the model are registered in
 * slots 0 to 5, and each sets its own bit in mDirtyFlags when it changes. setViewModel sets bit 64
 * and invalidateAll sets bit 128. executeBindings snapshots and clears the flags, rereads only the
 * fields whose masks match, then applies them to the views. The inverse listener writes typed text
 * back into the model's description field, and that change returns through slot 5.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.ProfileEditViewModel;
import com.priteno.views.CircularProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchInputBinding3 extends SearchInputLayoutBinding {
    // writes text typed into the input field back to the view model
    private InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the EditText's current text as a String. If the model or its description field
            // is null, the typed text is dropped and nothing is stored.
            String inputFieldAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchInputBinding3.this.inputField);
            ProfileEditViewModel viewModel = SearchInputBinding3.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            ObservableField<String> viewModelDescriptionField = null;
            if (viewModelNotNull) {
                viewModelDescriptionField = viewModel.getDescriptionField();
                boolean viewModelDescriptionFieldNotNull = (viewModelDescriptionField != null);
                if (viewModelDescriptionFieldNotNull) { 
                    viewModelDescriptionField.set(inputFieldAndroidText);
                }
            }
        }
    };
    /**
     * Bits are 1 editing flag, 2 max length, 4 add-description visibility, 8 counter, 16 counter
     * color, 32 description text, 64 new model and 128 full refresh. The value starts at -1, so
     * work is pending until invalidateAll replaces it with 128.
     */
    private long mDirtyFlags = -1;

    /**
     * Takes an array of root views; the first is handed to ViewDataBinding as the root, and all
     * four tracked views are located through layout tags, since no id map is given.
     */
    public SearchInputBinding3(DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object objectParam, int fieldId) {
        // The cases follow the slots above, and each cast matches the observable type held in that
        // slot. Only fieldId BR._all sets the slot's bit; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableBoolean localobjectParam = (androidx.databinding.ObservableBoolean) objectParam;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1;
                    return true;
                }
            }
            case 1: {
                androidx.databinding.ObservableInt localobjectParam = (androidx.databinding.ObservableInt) objectParam;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2;
                    return true;
                }
            }
            case 2: {
                androidx.databinding.ObservableBoolean localobjectParam = (androidx.databinding.ObservableBoolean) objectParam;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4;
                    return true;
                }
            }
            case 3: {
                androidx.databinding.ObservableInt localobjectParam = (androidx.databinding.ObservableInt) objectParam;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8;
                    return true;
                }
            }
            case 4: {
                androidx.databinding.ObservableField localobjectParam = (androidx.databinding.ObservableField) objectParam;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 16;
                    return true;
                }
            }
            case 5: {
                androidx.databinding.ObservableField localobjectParam = (androidx.databinding.ObservableField) objectParam;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 32;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableParam) {
        boolean variableSet = true;
        // 92 is the only accepted id; any other id returns false and leaves the binding unchanged.
        if (92 == variableId) {
            setViewModel((ProfileEditViewModel) variableParam);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 64 is part of every read mask in executeBindings, so a new model rereads all six fields
     * and the text watcher.
     */
    @Override
    public final void setViewModel(ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelDescriptionEditing = null;
        Drawable topContainerBackground = null;
        boolean viewModelDescriptionEditingALL = false;
        boolean viewModelAddDescriptionVisibleALL = false;
        int viewModelDescriptionCounterALL = 0;
        ObservableField<Integer> viewModelCounterColor = null;
        Integer viewModelCounterColorALL = null;
        androidx.databinding.ObservableInt viewModelDescriptionCounter = null;
        ProfileEditViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelDescriptionField = null;
        androidx.databinding.ObservableBoolean viewModelAddDescriptionVisible = null;
        androidx.databinding.ObservableInt viewModelMaxLength = null;
        int viewModelDescriptionFieldALLLength = 0;
        Function1<Editable, Unit> viewModelDescriptionWatcher = null;
        java.lang.String viewModelDescriptionFieldALL = null;
        int maxLength2 = 0;

        // 0xff covers bits 1 to 128, so this block runs whenever any read is due. Each inner mask
        // is one field bit plus 64 and 128; for example, 0xc1 is 1+64+128.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.descriptionEditing
                    viewModelDescriptionEditing = viewModel.getDescriptionEditing();
                }
                // Slot 0 routes later changes to case 0 of onFieldChange. Passing null drops the
                // watch on an earlier model's field.
                updateRegistration(0, viewModelDescriptionEditing);


                if (viewModelDescriptionEditing != null) {
                    // read the current editing state
                    viewModelDescriptionEditingALL = viewModelDescriptionEditing.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelMaxLength = viewModel.getMaxLengthField();
                }
                updateRegistration(1, viewModelMaxLength);

                if (viewModelMaxLength != null) {
                    maxLength2 = viewModelMaxLength.get();
                }
            }

            long backgroundDirty = dirtyFlags & 0xc4L;
            if (backgroundDirty != 0) {
                if (viewModel != null) {
                    viewModelAddDescriptionVisible = viewModel.getAddDescriptionVisible();
                }
                updateRegistration(2, viewModelAddDescriptionVisible);

                if (viewModelAddDescriptionVisible != null) {
                    viewModelAddDescriptionVisibleALL = viewModelAddDescriptionVisible.get();
                }
                if (backgroundDirty != 0) {
                    dirtyFlags |= viewModelAddDescriptionVisibleALL ? 512L : 256L;
                }

                // pick the top container background for the current state
                int topContainerBackgroundId =
                        viewModelAddDescriptionVisibleALL ? R.drawable.drawable_0f9b : R.drawable.button_end_background;
                // With no model the visibility reads false, so the second drawable is used.
                topContainerBackground = AppCompatResources.getDrawable(topContainer.getContext(), topContainerBackgroundId);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelDescriptionCounter = viewModel.getDescriptionCounter();
                }
                updateRegistration(3, viewModelDescriptionCounter);

                if (viewModelDescriptionCounter != null) {
                    viewModelDescriptionCounterALL = viewModelDescriptionCounter.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelCounterColor = viewModel.getCounterColor();
                }
                updateRegistration(4, viewModelCounterColor);

                if (viewModelCounterColor != null) {
                    viewModelCounterColorALL = viewModelCounterColor.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelDescriptionField = viewModel.getDescriptionField();
                }
                updateRegistration(5, viewModelDescriptionField);

                if (viewModelDescriptionField != null) {
                    viewModelDescriptionFieldALL = viewModelDescriptionField.get();
                }
                // The length feeds the progress bar. A null model, field or value leaves it at 0,
                // while a description of "hello" gives 5.
                if (viewModelDescriptionFieldALL != null) {
                    viewModelDescriptionFieldALLLength = viewModelDescriptionFieldALL.length();
                }
            }

            // The watcher has no observable slot, so it is reread only for a new model or a full
            // refresh (0xc0 is 64+128).
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelDescriptionWatcher = viewModel.getDescriptionWatcher();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                this.topContainer.setBackground(topContainerBackground);
        }
        // The max length both caps typing in the field and sets the progress bar's maximum. With a
        // max of 150 and a text of length 5, the bar shows 5 of 150; with no model the max is 0.
        if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputField, maxLength2);
                this.progressView.setMax(maxLength2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.inputField.setCursorVisible(viewModelDescriptionEditingALL);
        }
        // Runs before setSelection, so a text and a counter that change in the same pass place the
        // cursor within the new text.
        if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelDescriptionFieldALL);
                this.progressView.setProgress(viewModelDescriptionFieldALLLength);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                BindingAdapters.setOnTextChanged(this.inputField, viewModelDescriptionWatcher);
        }
        // The counter is used as a cursor index, so it must lie within the current text length;
        // EditText.setSelection throws an IndexOutOfBoundsException otherwise.
        if ((dirtyFlags & 0xc8L) != 0) {
                this.inputField.setSelection(viewModelDescriptionCounterALL);
        }
        // 0x80 is only the full-refresh bit. The inverse listener is attached and the progress bar
        // styled once per invalidateAll, not on each model or field change.
        if ((dirtyFlags & 0x80L) != 0) {
                // Only the after-change callback is supplied; it sends each edit through
                // inputFieldandroidTextAttrChanged into the model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
                this.progressView.setBackgroundStrokeWidth(this.progressView.getResources().getDimension(R.dimen.dimen_010f));
                this.progressView.setArcBackgroundColor(new ColorDrawable(ViewDataBinding.getColorFromResource(this.progressView, R.color.arc_background_color)));
                this.progressView.setProgressStrokeWidth(this.progressView.getResources().getDimension(R.dimen.dimen_0110));
                this.progressView.enableCountdown();
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // safeUnbox turns a null color into 0, so a missing model or color field gives a
                // ColorDrawable of color 0, which is fully transparent.
                this.progressView.setProgressColor(new ColorDrawable(ViewDataBinding.safeUnbox(viewModelCounterColorALL)));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 128 is in every mask, so it both redoes every read and
            // triggers the one-time setup at 0x80.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    private SearchInputBinding3(DataBindingComponent bindingComponent, View[] view, Object[] objArr) {
        // 6 is the number of observable slots registered in executeBindings.
        super(bindingComponent, view[0], 6, (RelativeLayout)objArr[1], (RelativeLayout)objArr[0], (EditText)objArr[2], (CircularProgressBar)objArr[3]
        );
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.inputField.setTag(null);
        this.progressView.setTag(null);
        // After the four layout tags are cleared, setRootTag marks each root in the array with
        // this binding.
        setRootTag(view);
        invalidateAll();
    }
}
