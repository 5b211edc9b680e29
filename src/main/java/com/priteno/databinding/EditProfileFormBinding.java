/*
 * Binds a password-change form to a ChangePasswordVM: five observables on the view model, a
 * submit-enabled flag and four strings, fill the title text and color and three text inputs, and
 * three InverseBindingListeners write typed text back into the string observables. All shared
 * state is one long of dirty bits, pendingFlags. onFieldChange and setVariable set bits;
 * executeBindings takes and clears them under the lock, then updates only the views whose mask
 * matches. Bit 64 means a full refresh, set by invalidateAll, and only that bit attaches text
 * watchers, focuses input and asks AppManager to show the keyboard. An included toolbar binding
 * gets the same view model and is executed, invalidated and polled along with this one.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.managers.AppManager;
import com.priteno.viewmodels.ChangePasswordVM;
import com.priteno.views.NoSpacesEditText;
import com.google.android.material.textfield.TextInputEditText;

public class EditProfileFormBinding extends FormScreenBinding2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    private InverseBindingListener firstTextListener;
    private InverseBindingListener secondTextListener;
    private final ToolbarBinding toolbarBinding;
    private InverseBindingListener thirdTextListener;
    /**
     * Dirty bits: 1 submit flag, 2 new password, 4 repeat password, 8 message, 16 old password, 32
     * view model replaced, 64 full refresh; 128 and 256 are set by executeBindings after it picks
     * the color branch.
     */
    private long pendingFlags;

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        ObservableField observableField = (ObservableField) obj;
                        // Field id 0 is the whole-value change that ObservableField and
                        // ObservableBoolean report on set, so only that marks the slot dirty;
                        // returning true lets the framework schedule a rebind.
                        if (i2 == 0) {
                            synchronized (this) {
                                pendingFlags |= 16;
                                z = true;
                            }
                        }
                        return z;
                    }
                    ObservableField observableField = (ObservableField) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            pendingFlags |= 8;
                            z = true;
                        }
                    }
                    return z;
                }
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        pendingFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
            ObservableField observableField = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    pendingFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        if (i2 == 0) {
            synchronized (this) {
                pendingFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        viewModel = (ChangePasswordVM) obj;
        synchronized (this) {
            // Bit 32 is part of every update mask (97, 98, 100, 104, 112, 96), so a new view model
            // refreshes every observable and the toolbar, but not the one-time 64 work.
            pendingFlags |= 32;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        int textColor = 0;
        String oldPasswordText = null;
        String messageText = null;
        String repeatPasswordText = null;
        boolean submitEnabled = false;
        String newPasswordText = null;

        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ChangePasswordVM viewModelChangePassword = this.viewModel;
        // 127 covers bits 1 through 64, the only bits that require reading the view model.
        if ((j & 127) != 0) {
            // 97 is 64 | 32 | 1. Example: with j = 1, only the submit flag is re-read and only the
            // title color is set, in the check further down.
            if ((j & 97) != 0) {
                ObservableBoolean enabled = viewModelChangePassword != null ? viewModelChangePassword.getSubmitEnabled() : null;
                // updateRegistration attaches a listener to this observable under slot 0, so its
                // later changes come back through onFieldChange; with a null observable the slot
                // is left with nothing to observe.
                super.updateRegistration(0, enabled);
                // When the view model or its flag is null the color is taken as disabled.
                submitEnabled = enabled != null ? enabled.get() : false;
                if ((j & 97) != 0) {
                    j |= submitEnabled ? 256 : 128;
                }
                textColor = ViewDataBinding.getColorFromResource(this.title, submitEnabled ? R.color.approval_text_color : R.color.color_res);
            }
            // 98 is 64 | 32 | 2. The same pattern follows for 100 (repeat password), 104 (message)
            // and 112 (old password), each re-registering its slot and reading its value, which
            // stays null if the field is null.
            if ((j & 98) != 0) {
                ObservableField<String> newPassword = viewModelChangePassword != null ? viewModelChangePassword.getNewPassword() : null;
                super.updateRegistration(1, newPassword);
                if (newPassword != null) {
                    newPasswordText = newPassword.get();
                }
            }
            if ((j & 100) != 0) {
                ObservableField<String> repeatPassword = viewModelChangePassword != null ? viewModelChangePassword.getRepeatPassword() : null;
                super.updateRegistration(2, repeatPassword);
                if (repeatPassword != null) {
                    repeatPasswordText = repeatPassword.get();
                }
            }
            if ((j & 104) != 0) {
                ObservableField<String> message = viewModelChangePassword != null ? viewModelChangePassword.getMessageText() : null;
                super.updateRegistration(3, message);
                if (message != null) {
                    messageText = message.get();
                }
            }
            if ((j & 112) != 0) {
                ObservableField<String> oldPassword = viewModelChangePassword != null ? viewModelChangePassword.getOldPassword() : null;
                super.updateRegistration(4, oldPassword);
                if (oldPassword != null) {
                    oldPasswordText = oldPassword.get();
                }
            }
        }
        // The message observable drives the title text, while the submit flag drives the title
        // color.
        if ((j & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageText);
        }
        if ((j & 97) != 0) {
            this.title.setTextColor(textColor);
        }
        if ((j & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, oldPasswordText);
        }
        // Bit 64 is set only by invalidateAll, so the focus request, the keyboard request and the
        // watcher setup run on the first bind and after each full invalidate, not on normal field
        // changes.
        if ((j & 64) != 0) {
            View input = this.input;
            if (input != null) {
                input.requestFocus();
            }
            AppManager.INSTANCE.getClass();
            AppManager.INSTANCE.showKeyboard(input);
            // Each watcher calls its InverseBindingListener after text changes, so edits in input,
            // firstField and secondField reach the old, new and repeat password fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstField, null, null, null, this.secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondField, null, null, null, this.thirdTextListener);
        }
        // 96 is 64 | 32: the toolbar gets the view model again only on a full refresh or a view
        // model change.
        if ((96 & j) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelChangePassword);
        }
        if ((j & 98) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstField, newPasswordText);
        }
        if ((j & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondField, repeatPasswordText);
        }
        // The toolbar is executed on every pass, not only when it was handed a new view model, so
        // its own pending changes are applied together with this binding.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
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
            this.pendingFlags = 64;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    static {
        // Ten views in all. Slot 1 includes layout_toolbar, whose binding is put in slot 6; slots
        // 7 to 9 are views found by id without any binding expressions.
        String[] strArr = {"layout_toolbar"};
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
        INCLUDED_LAYOUTS.setIncludes(1, strArr, new int[]{6}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.footer_text, 7);
        VIEW_IDS.put(R.id.second_field_layout, 8);
        VIEW_IDS.put(R.id.first_field_layout, 9);
    }

    public EditProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private EditProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 5 is the number of observable slots used by updateRegistration. Array indexes map to
        // views: 1 container, 7 footer, 0 scroll view, 5 title, 8 and 9 the field layouts, 2
        // input, 3 firstField, 4 secondField.
        super(bindingComponent, view, 5, (LinearLayout) objArr[1], (LinearLayout) objArr[7], (NestedScrollView) objArr[0], (TextView) objArr[5], (View) objArr[8], (View) objArr[9], (NoSpacesEditText) objArr[2], (TextInputEditText) objArr[3], (TextInputEditText) objArr[4]);
        // The three listeners share one shape: read the view's current text and store it in the
        // matching field. When the view model or the field is null, nothing is stored.
        this.firstTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                EditProfileFormBinding editProfileFormBinding = EditProfileFormBinding.this;
                String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileFormBinding.input);
                ChangePasswordVM vMChangePassword = editProfileFormBinding.viewModel;
                boolean z = false;
                if (vMChangePassword != null) {
                    ObservableField<String> oldPassword = vMChangePassword.getOldPassword();
                    if (oldPassword != null) {
                        z = true;
                    }
                    if (z) {
                        oldPassword.set(textString);
                    }
                }
            }
        };
        this.secondTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                EditProfileFormBinding editProfileFormBinding = EditProfileFormBinding.this;
                String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileFormBinding.firstField);
                ChangePasswordVM vMChangePassword = editProfileFormBinding.viewModel;
                boolean z = false;
                if (vMChangePassword != null) {
                    ObservableField<String> newPassword = vMChangePassword.getNewPassword();
                    if (newPassword != null) {
                        z = true;
                    }
                    if (z) {
                        newPassword.set(textString);
                    }
                }
            }
        };
        this.thirdTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                EditProfileFormBinding editProfileFormBinding = EditProfileFormBinding.this;
                String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileFormBinding.secondField);
                ChangePasswordVM vMChangePassword = editProfileFormBinding.viewModel;
                boolean z = false;
                if (vMChangePassword != null) {
                    ObservableField<String> repeatPassword = vMChangePassword.getRepeatPassword();
                    if (repeatPassword != null) {
                        z = true;
                    }
                    if (z) {
                        repeatPassword.set(textString);
                    }
                }
            }
        };
        // All bits start set, and invalidateAll at the end of this constructor replaces them with
        // 64.
        this.pendingFlags = -1;
        this.container.setTag(null);
        this.scrollView.setTag(null);
        this.title.setTag(null);
        this.input.setTag(null);
        this.toolbarBinding = (ToolbarBinding) objArr[6];
        setContainedBinding(this.toolbarBinding);
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find it again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
