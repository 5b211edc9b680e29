/*
 * Binds a name-editing section to a NameEditVM, two-way for the text: the user name field fills
 * the input, and a listener copies each edit from the input back into that field. Four observables
 * sit in listener slots 0 to 3: name length, user name field, invalid name and save enabled. Each
 * sets its own bit in mDirtyFlags, while bit 4 marks a new view model and bit 5 a full invalidate.
 * executeBindings recomputes only the groups whose bits are set, then hands the view model to the
 * included toolbar binding and runs that binding in the same pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;

public class EditToolbarSectionBinding extends EditFieldBinding {

    /**
     * Declares 6 binding slots, with one included layout of type edit_toolbar_section under slot
     * 0. Its binding object is placed in bindings[5].
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"edit_toolbar_section"}, new int[]{5}, new int[]{R.layout.edit_toolbar_section});
    }

    // writes the text typed into the input back into the view model's user name field
    private InverseBindingListener editTextChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            EditFieldBinding binding = EditToolbarSectionBinding.this;
            String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.input);
            com.priteno.viewmodels.NameEditVM viewModel = binding.viewModel;
            // A null view model or null field drops the edit. Setting the field fires slot 1, and
            // the rebind that follows calls setText on the input. TextViewBindingAdapter.setText
            // leaves the view untouched when the text is equal, which stops this two-way loop from
            // repeating.
            if (viewModel != null) {
                ObservableField<String> viewModelUserNameField = viewModel.getUserNameField();
                if (viewModelUserNameField != null) {
                    viewModelUserNameField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Guarded by this. Bits above 5 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ItemTextImageBinding toolbarBinding;

    public EditToolbarSectionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // With no id table, every bound view is found by its binding tag, and the included layout
        // through INCLUDES.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent
                , view, 6, INCLUDES, null));
    }

    private EditToolbarSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 reserves four listener slots, matching the cases in onFieldChange. bindings[0] is
        // the root layout.
        super(bindingComponent, view, 4
                , (EditText) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.input.setTag(null);
        this.hint.setTag(null);
        this.buttonStart.setTag(null);
        this.buttonEnd.setTag(null);
        this.errorText.setTag(null);
        this.toolbarBinding = (ItemTextImageBinding) bindings[5];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarBinding);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameLength((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameField((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelInvalidName((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSaveEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these four handlers sets its own bit on a whole-object change, which is field id 0,
     * and returns false for any other field id.
     */
    private boolean onChangeViewModelNameLength(ObservableInt viewModelNameLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameField(ObservableField viewModelUserNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvalidName(ObservableBoolean viewModelInvalidName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(ObservableBoolean viewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the binding variable id of the view model
        if (92 == variableId) {
            this.viewModel = (com.priteno.viewmodels.NameEditVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0b10000L;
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
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.priteno.viewmodels.NameEditVM viewModel = this.viewModel;
        int nameLength;
        String userName;
        boolean invalidName;
        ObservableBoolean viewModelSaveEnabled;
        String errorTextString;
        boolean saveEnabled;

        if ((dirtyFlags & 0b111111L) != 0) {
            // Name length and user name are re-read on their own bit or on bit 4 or 5. A null view
            // model or null field yields 0 and null.
            if ((dirtyFlags & 0b110001L) != 0) {
                ObservableInt viewModelNameLength;
                if (viewModel != null) {
                    viewModelNameLength = viewModel.getNameLength();
                } else {
                    viewModelNameLength = null;
                }
                updateRegistration(0, viewModelNameLength);
                if (viewModelNameLength != null) {
                    nameLength = viewModelNameLength.get();
                } else {
                    nameLength = 0;
                }
            } else {
                nameLength = 0;
            }
            if ((dirtyFlags & 0b110010L) != 0) {
                ObservableField<String> viewModelUserNameField;
                if (viewModel != null) {
                    viewModelUserNameField = viewModel.getUserNameField();
                } else {
                    viewModelUserNameField = null;
                }
                updateRegistration(1, viewModelUserNameField);
                if (viewModelUserNameField != null) {
                    userName = viewModelUserNameField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            // Invalid name is also re-read when save enabled changes, since its mask includes bit
            // 3, because the two are merged into one visible state further down.
            long invalidNameFlags = dirtyFlags & 0b111100L;
            if (invalidNameFlags != 0) {
                ObservableBoolean viewModelInvalidName;
                if (viewModel != null) {
                    viewModelInvalidName = viewModel.getInvalidName();
                } else {
                    viewModelInvalidName = null;
                }
                updateRegistration(2, viewModelInvalidName);
                if (viewModelInvalidName != null) {
                    invalidName = viewModelInvalidName.get();
                } else {
                    invalidName = false;
                }
                if (invalidNameFlags != 0) {
                    if (invalidName) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                invalidName = false;
            }
            long saveEnabledFlags = dirtyFlags & 0b111000L;
            if (saveEnabledFlags != 0) {
                if (viewModel != null) {
                    viewModelSaveEnabled = viewModel.getSaveEnabled();
                } else {
                    viewModelSaveEnabled = null;
                }
                updateRegistration(3, viewModelSaveEnabled);
                if (viewModelSaveEnabled != null) {
                    saveEnabled = viewModelSaveEnabled.get();
                } else {
                    saveEnabled = false;
                }
                if (saveEnabledFlags != 0) {
                    if (saveEnabled) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The error text picks one of two strings by saveEnabled alone, before an invalid
                // name can alter it. It is written only when bit 3, 4 or 5 is set.
                errorTextString = this.errorText.getResources().getString(saveEnabled ? R.string.error_text_string : R.string.error_text_string_05c1);
            } else {
                errorTextString = null;
                viewModelSaveEnabled = null;
                saveEnabled = false;
            }
        } else {
            nameLength = 0;
            invalidName = false;
            userName = null;
            errorTextString = null;
            viewModelSaveEnabled = null;
            saveEnabled = false;
        }
        // 0x100 was set above only when invalidName is false. If the pass came from bit 2 alone,
        // the save enabled block was skipped and saveEnabled is still false, so it is fetched
        // here. Example: only invalid name changed, to false, while save enabled is true; this
        // read keeps the error text visible.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelSaveEnabled = viewModel.getSaveEnabled();
            }
            updateRegistration(3, viewModelSaveEnabled);
            if (viewModelSaveEnabled != null) {
                saveEnabled = viewModelSaveEnabled.get();
            }
            if ((dirtyFlags & 0b111000L) != 0) {
                dirtyFlags |= saveEnabled ? 0x8000L : 0x4000L;
            }
        }
        long visibilityFlags = dirtyFlags & 0b111100L;
        int hintVisibility;
        int errorTextVisibility;
        Drawable buttonEndBackground;
        if (visibilityFlags != 0) {
            // from here on saveEnabled is also set by an invalid name
            if (invalidName) {
                saveEnabled = true;
            }
            if (visibilityFlags != 0) {
                if (saveEnabled) {
                    dirtyFlags |= 0x80L | 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // A merged true shows the error text, hides the hint and picks the first end-button
            // background; false shows the hint and hides the error text. Example: invalidName true
            // with saveEnabled false still counts as true here.
            hintVisibility = View.GONE;
            errorTextVisibility = saveEnabled ? View.VISIBLE : View.GONE;
            buttonEndBackground = AppCompatResources.getDrawable(this.buttonEnd.getContext(), saveEnabled ? R.drawable.button_end_background_1096 : R.drawable.button_end_background);
            if (!saveEnabled) {
                hintVisibility = View.VISIBLE;
            }
        } else {
            hintVisibility = 0;
            errorTextVisibility = 0;
            buttonEndBackground = null;
        }
        if ((dirtyFlags & 0b110010L) != 0) {
                // Runs on bit 1, 4 or 5. An equal value is skipped by the adapter, so an edit
                // echoed back through the field leaves the input as it is.
                TextViewBindingAdapter.setText(this.input, userName);
        }
        if ((dirtyFlags & 0b110001L) != 0) {
                // Runs after setText in the same pass, so the adapter sees the text just written.
                // nameLength is 0 when the field or model is missing.
                BindingAdapters.setSelectionIfNotEmpty(this.input, nameLength);
        }
        if ((dirtyFlags & 0b100000L) != 0) {
                // The watcher carrying the inverse listener is installed only on a full
                // invalidate. A new view model keeps the same listener, which reads
                // binding.viewModel at each edit.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.editTextChangedListener);
        }
        if ((dirtyFlags & 0b111100L) != 0) {
                this.hint.setVisibility(hintVisibility);
                this.buttonEnd.setBackground(buttonEndBackground);
                this.errorText.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 0b111000L) != 0) {
                TextViewBindingAdapter.setText(this.errorText, errorTextString);
        }
        if ((dirtyFlags & 0b110000L) != 0) {
                // The included toolbar receives the same view model on bit 4 or 5.
                // executeBindingsOn then runs its pending bindings in this same pass.
                this.toolbarBinding.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b100000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
