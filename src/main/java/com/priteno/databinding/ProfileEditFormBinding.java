/*
 * Binds a layout with three text inputs and an included toolbar to a ChangePasswordViewModel in
 * both directions. mapBindings collects the layout's views into a ten-slot array, which the
 * private constructor splits between the superclass and the toolbar field. Each change to one of
 * the view model's three observable string fields, or to the view model itself, sets a bit in
 * dirtyFlags. executeBindings later takes and clears those bits and pushes only the affected
 * values into the inputs. Text typed into the inputs flows back through the three
 * InverseBindingListener fields, which write it into the matching view-model field.
 */
package com.priteno.databinding;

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

import com.priteno.R;
import com.priteno.viewmodels.ChangePasswordViewModel;

public class ProfileEditFormBinding extends RegistrationFormBinding {
    /**
     * Describes the single included layout: the toolbar binding inflated from layout_toolbar sits
     * under the view in slot 1 and is stored in slot 5 of the mapped view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the mapped array, so
     * field1, field2, field3 and error land in slots 6 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener firstFieldWatcher;
    /**
     * Pending-work bits: 0x1 new-password field changed, 0x2 confirm-password field, 0x4
     * old-password field, 0x8 view model replaced, 0x10 full invalidation. After construction
     * every read and write is synchronized on this binding, so bits set by callbacks or
     * setVariable are not lost while executeBindings takes and clears them.
     */
    private long dirtyFlags;
    private InverseBindingListener secondFieldWatcher;
    private InverseBindingListener thirdFieldWatcher;
    /**
     * Binding of the included toolbar; it receives the same view model and is executed and
     * invalidated together with this binding.
     */
    private final ToolbarBinding toolbarBinding;

    static {
        String[] array = new String[1];
        array[0] = "layout_toolbar";
        int[] array2 = new int[1];
        array2[0] = 5;
        int[] array3 = new int[1];
        array3[0] = R.layout.layout_toolbar;
        // Ten is the total number of view slots for this layout, the same count the public
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        ProfileEditFormBinding.sIncludes.setIncludes(1, array, array2, array3);
        sViewsWithIds = new SparseIntArray();
        ProfileEditFormBinding.sViewsWithIds.put(R.id.field1, 6);
        ProfileEditFormBinding.sViewsWithIds.put(R.id.field2, 7);
        ProfileEditFormBinding.sViewsWithIds.put(R.id.field3, 8);
        ProfileEditFormBinding.sViewsWithIds.put(R.id.error, 9);
    }

    public ProfileEditFormBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The array's casts show its layout: slot 0 is the scroll view, 1 and 6 are linear
        // layouts, 2 to 4 the three edit texts, 5 the toolbar binding, 7 and 8 plain views and 9
        // the error text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, ProfileEditFormBinding.sIncludes, ProfileEditFormBinding.sViewsWithIds));
    }

    private ProfileEditFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The third argument, 3, is the number of observable-field registration slots, matching
        // slots 0 to 2 used by updateRegistration in executeBindings.
        super(bindingComponent, view, 3, (AppCompatEditText)array[2], (AppCompatEditText)array[3], (AppCompatEditText)array[4], (LinearLayout)array[1], (LinearLayout)array[6], (NestedScrollView)array[0], (TextView)array[9], (View)array[7], (View)array[8]);
        // Reverse path for emailInput: its current text is stored in the view model's old-password
        // field, and nothing happens while no view model is set or that field is null.
        this.firstFieldWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String a = TextViewBindingAdapter.getTextString(ProfileEditFormBinding.this.emailInput);
                final ChangePasswordViewModel viewModel = ProfileEditFormBinding.this.viewModel;
                boolean b2;
                final boolean b = b2 = false;
                if (viewModel != null) {
                    b2 = true;
                }
                if (b2) {
                    final ObservableField<String> oldPassword = viewModel.getOldPassword();
                    if (oldPassword != null) {
                        b2 = true;
                    }
                    else {
                        b2 = b;
                    }
                    if (b2) {
                        oldPassword.set(a);
                    }
                }
            }
        };
        // Same reverse path for passwordInput, writing into the new-password field.
        this.secondFieldWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String a = TextViewBindingAdapter.getTextString(ProfileEditFormBinding.this.passwordInput);
                final ChangePasswordViewModel viewModel = ProfileEditFormBinding.this.viewModel;
                boolean b2;
                final boolean b = b2 = false;
                if (viewModel != null) {
                    b2 = true;
                }
                if (b2) {
                    final ObservableField<String> newPassword = viewModel.getNewPassword();
                    if (newPassword != null) {
                        b2 = true;
                    }
                    else {
                        b2 = b;
                    }
                    if (b2) {
                        newPassword.set(a);
                    }
                }
            }
        };
        // Same reverse path for nameInput, writing into the confirm-password field.
        this.thirdFieldWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String a = TextViewBindingAdapter.getTextString(ProfileEditFormBinding.this.nameInput);
                final ChangePasswordViewModel viewModel = ProfileEditFormBinding.this.viewModel;
                boolean b2;
                final boolean b = b2 = false;
                if (viewModel != null) {
                    b2 = true;
                }
                if (b2) {
                    final ObservableField<String> confirmPassword = viewModel.getConfirmPassword();
                    if (confirmPassword != null) {
                        b2 = true;
                    }
                    else {
                        b2 = b;
                    }
                    if (b2) {
                        confirmPassword.set(a);
                    }
                }
            }
        };
        // All bits start set, so the binding counts as pending; invalidateAll below narrows this
        // to the full-invalidation bit.
        this.dirtyFlags = -1L;
        // mapBindings finds these views through their tags, so the tags are cleared once the views
        // have been captured.
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.nameInput.setTag(null);
        this.formContainer.setTag(null);
        this.scrollView.setTag(null);
        this.toolbarBinding = (ToolbarBinding)array[5];
        this.setContainedBinding(this.toolbarBinding);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0x10 and schedules the first executeBindings pass, which is the one that
        // installs the text watchers.
        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final ObservableField observableField = (ObservableField)o;
                boolean b = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                final ObservableField observableField2 = (ObservableField)o;
                boolean b2 = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b2 = true;
                    }
                }
                return b2;
            }
            case 0: {
                final ObservableField observableField3 = (ObservableField)o;
                boolean b3 = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b3 = true;
                    }
                }
                return b3;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (92 == n) {
            this.viewModel = (ChangePasswordViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChangePasswordViewModel viewModel = this.viewModel;
        String newPasswordText;
        String confirmPasswordText;
        String oldPasswordText;
        // When none of the five bits is set, all three values stay null and none of the guarded
        // setters below run.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            if ((0x19L & dirtyFlags) != 0x0L) {
                ObservableField<String> newPassword;
                if (viewModel != null) {
                    newPassword = viewModel.getNewPassword();
                }
                else {
                    newPassword = null;
                }
                // Re-pointing slot 0 at the current field makes the binding listen to the new view
                // model's field instead of any earlier one; a null field just unregisters the
                // slot.
                this.updateRegistration(0, newPassword);
                if (newPassword != null) {
                    newPasswordText = newPassword.get();
                }
                else {
                    newPasswordText = null;
                }
            }
            else {
                newPasswordText = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<String> confirmPassword;
                if (viewModel != null) {
                    confirmPassword = viewModel.getConfirmPassword();
                }
                else {
                    confirmPassword = null;
                }
                this.updateRegistration(1, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordText = confirmPassword.get();
                }
                else {
                    confirmPasswordText = null;
                }
            }
            else {
                confirmPasswordText = null;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> oldPassword;
                if (viewModel != null) {
                    oldPassword = viewModel.getOldPassword();
                }
                else {
                    oldPassword = null;
                }
                this.updateRegistration(2, oldPassword);
                if (oldPassword != null) {
                    oldPasswordText = oldPassword.get();
                }
                else {
                    oldPasswordText = null;
                }
            }
            else {
                oldPasswordText = null;
            }
        }
        else {
            oldPasswordText = (confirmPasswordText = (newPasswordText = null));
        }
        // emailInput shows the old-password value and is only reset when bit 0x4, 0x8 or 0x10 is
        // set.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.emailInput, oldPasswordText);
        }
        // Watchers are attached only on a full invalidation, so later partial passes do not attach
        // them again.
        if ((0x10L & dirtyFlags) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.firstFieldWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.secondFieldWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.thirdFieldWatcher);
        }
        if ((0x19L & dirtyFlags) != 0x0L) {
            // passwordInput shows the new-password value, and nameInput below shows the
            // confirm-password value.
            TextViewBindingAdapter.setText(this.passwordInput, newPasswordText);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameInput, confirmPasswordText);
        }
        // The toolbar gets the view model whenever it is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        // The toolbar's own pending bindings run on every pass, even when no bit here touched it.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
}
