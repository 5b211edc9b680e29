/*
 * Binds an email-change view model to a form with a password input, an email input and an included
 * toolbar binding, in both directions. Model to view: the email and password observable fields are
 * watched as local fields 0 and 1. Their changes, a new model, or invalidateAll set bits that
 * executeBindings turns into setText calls. View to model: two InverseBindingListener watchers,
 * attached on the full pass, copy each input's text into the matching field. The toolbar binding
 * receives the same model and is run, checked and invalidated together with this one.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.viewmodels.EmailChangeViewModel;
import com.priteno.views.NoSpacesEditText;

public class TextFieldsFormBinding extends NoSpacesEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // writes the password input back into the view model
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            NoSpacesEditBinding binding = TextFieldsFormBinding.this;
            // The text is read from inputField and goes to the password field; with no model or no
            // field, the edit is dropped.
            String password = TextViewBindingAdapter.getTextString(binding.inputField);
            EmailChangeViewModel emailChangeViewModel = binding.viewModel;
            if (emailChangeViewModel != null) {
                ObservableField<String> passwordField = emailChangeViewModel.getPassword();
                if (passwordField != null) {
                    passwordField.set(password);
                }
            }
        }
    };
    // writes the email input back into the view model
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            NoSpacesEditBinding binding = TextFieldsFormBinding.this;
            // Reads editField and sets the email field, with the same null handling as the watcher
            // above.
            String email = TextViewBindingAdapter.getTextString(binding.editField);
            EmailChangeViewModel emailChangeViewModel = binding.viewModel;
            if (emailChangeViewModel != null) {
                ObservableField<String> emailField = emailChangeViewModel.getEmail();
                if (emailField != null) {
                    emailField.set(email);
                }
            }
        }
    };
    // 1: email, 2: password, 4: view model, 8: everything
    private long mDirtyFlags;
    private final ToolbarBinding toolbarBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Under slot 1, the container, the toolbar layout is inflated as a child binding placed in
        // slot 4; eight slots are mapped in all.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_text, 5);
        sViewsWithIds.put(R.id.second_field_layout, 6);
        sViewsWithIds.put(R.id.text_fields_form_text_view, 7);
    }

    public TextFieldsFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TextFieldsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: 0 for email and 1 for password, both registered in
        // executeBindings.
        super(bindingComponent, root, 2, (NoSpacesEditText) bindings[2], (AppCompatEditText) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[7], (View) bindings[6]);
        // All bits start set, then invalidateAll below narrows them to 8.
        this.mDirtyFlags = -1;
        this.inputField.setTag((Object) null);
        this.editField.setTag((Object) null);
        this.container.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.toolbarBinding = (ToolbarBinding) bindings[4];
        // Registers the toolbar as a child, so a rebind it requests is scheduled through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField emailField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField passwordField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (EmailChangeViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String email;
        // Read only under mask 14, which is the same mask the password setText uses, so this null
        // reaches the view only when the model or its password field is missing.
        String password = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmailChangeViewModel emailChangeViewModel = this.viewModel;
        if ((15 & dirtyFlags) != 0) {
            // 13 covers email, model and full. For example, a password change alone gives flags 2,
            // skips this block and leaves the email view untouched.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> emailField = emailChangeViewModel != null ? emailChangeViewModel.getEmail() : null;
                updateRegistration(0, emailField);
                if (emailField != null) {
                    email = emailField.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> passwordField = emailChangeViewModel != null ? emailChangeViewModel.getPassword() : null;
                updateRegistration(1, passwordField);
                if (passwordField != null) {
                    password = passwordField.get();
                }
            }
        } else {
            email = null;
        }
        if ((dirtyFlags & 14) != 0) {
            // The library setText skips text that already matches, so writing back what the
            // watcher just stored does not start a loop.
            TextViewBindingAdapter.setText(this.inputField, password);
        }
        if ((dirtyFlags & 8) != 0) {
            // Watchers are attached only in the full pass that invalidateAll starts, so they are
            // not re-added on each field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.nameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editField, null, null, null, this.emailTextWatcher);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.editField, email);
        }
        if ((dirtyFlags & 12) != 0) {
            // 12 covers model or full: the toolbar gets the current model, null included.
            this.toolbarBinding.setToolbarViewModel(emailChangeViewModel);
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The toolbar is invalidated too, so the next full pass rebinds it as well.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
