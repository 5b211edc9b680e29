/*
 * Concrete binding that ties a password-reset form to a ResetPasswordViewModel. It observes four
 * values on the model, namely the button-enabled flag, error message, confirm password and
 * password, each owning dirty bit 1, 2, 4 and 8. The model variable owns bit 16 and full
 * invalidation owns bit 32. executeBindings takes and clears the bits under the lock, re-registers
 * each observable whose group is dirty and pushes its value into the views. Two inverse listeners
 * copy text typed into the two edit fields back into the model, and two click callbacks call
 * resetNavigation and resetPassword.
 */
package com.priteno.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.viewmodels.ResetPasswordViewModel;

public class ProfileEditBinding2 extends EditFieldsBinding implements CallbackListener.OnClickListener {

    /**
     * Maps view ids with no binding expressions to slots 6, 7 and 8 of the mapBindings array,
     * which the private constructor reads back as objArr[6], objArr[7] and objArr[8].
     */
    private static final SparseIntArray stateIdMap;
    /**
     * Callback id 1: attached to iconImage on a full pass, and routed by onClick to
     * resetNavigation.
     */
    private final CallbackListener onClickListener1;
    /**
     * Callback id 2: attached to hintText on a full pass, and routed by onClick to resetPassword.
     */
    private final CallbackListener onClickListener2;
    /**
     * All bits start set; the constructor's invalidateAll() replaces them with 32.
     */
    private long dirtyFlags = ~0L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        stateIdMap = sparseIntArray;
        sparseIntArray.put(R.id.removableToastLayout, 6);
        sparseIntArray.put(R.id.toastTextView, 7);
        sparseIntArray.put(R.id.resendEmailTextView, 8);
    }

    public ProfileEditBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots (0 to 8) are mapped from the view tree, covering the root, the bound views
        // and the three ids in stateIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, stateIdMap));
    }

    /**
     * i is the slot passed to updateRegistration in executeBindings (0 button enabled, 1 error
     * message, 2 confirm password, 3 password), and each slot sets bit 1 << i. Only field id 0,
     * the whole-value change reported by these single-value observables, marks the binding dirty.
     * Any other field id, or a slot above 3, returns false so no rebind is scheduled.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                } else if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 92 is accepted. Setting it marks bit 16, which is in every group mask
        // in executeBindings(), so all fields refresh.
        if (92 != i) {
            return false;
        }
        this.viewModel = (ResetPasswordViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        String str;
        String str2;
        String str3;
        boolean z3;
        float f = 0.0f;
        Drawable drawable;
        int i;
        long j;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        // 63 is bits 1 through 32, so any pending bit means at least one model value must be read;
        // with j at 0 every mask below fails and nothing is written.
        if ((63 & j) != 0) {
            // 49 = 32 | 16 | 1: a full pass, a new model or a change to the button-enabled flag.
            long j2 = j & 49;
            if (0 != j2) {
                ObservableBoolean buttonEnabled = resetPasswordViewModel != null ? resetPasswordViewModel.getButtonEnabled() : null;
                // Registering under slot 0 routes later changes of this flag to onFieldChange with
                // i = 0. With no model the value is null and the button is treated as disabled.
                this.updateRegistration(0, buttonEnabled);
                if (buttonEnabled != null) {
                    z3 = buttonEnabled.get();
                } else {
                    z3 = false;
                }
                if (j2 != 0) {
                    j |= z3 ? 2048 : 1024;
                }
                // Enabled gives full opacity; disabled dims hintText to 0.2, e.g. a null model
                // gives z3 false and alpha 0.2.
                f = z3 ? 1.0f : 0.2f;
            } else {
                z3 = false;
            }
            // 50 = 32 | 16 | 2 covers the error message.
            long j3 = j & 50;
            if (0 != j3) {
                ObservableField<String> errorMessage = resetPasswordViewModel != null ? resetPasswordViewModel.getErrorMessage() : null;
                this.updateRegistration(1, errorMessage);
                if (errorMessage != null) {
                    str = errorMessage.get();
                } else {
                    str = null;
                }
                // A null or empty message counts as no error. For example, null gives the normal
                // background and visibility 4 (INVISIBLE), while any non-empty text gives the
                // error background and visibility 0 (VISIBLE).
                boolean z4 = !TextUtils.isEmpty(str);
                if (j3 != 0) {
                    j = z4 ? j | 128 | 512 : j | 64 | 256;
                }
                // The drawable is resolved with secondInput's context because it becomes that
                // field's background below.
                Context context = this.secondInput.getContext();
                drawable = AppCompatResources.getDrawable(context, z4 ? R.drawable.round_password_edit_field_background_error : R.drawable.round_password_edit_field_background);
                i = z4 ? 0 : 4;
            } else {
                drawable = null;
                str = null;
                i = 0;
            }
            // 52 = 32 | 16 | 4 covers confirm password; the next group, 56 = 32 | 16 | 8, covers
            // password.
            if ((j & 52) != 0) {
                ObservableField<String> confirmPassword = resetPasswordViewModel != null ? resetPasswordViewModel.getConfirmPassword() : null;
                this.updateRegistration(2, confirmPassword);
                if (confirmPassword != null) {
                    str2 = confirmPassword.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 56) != 0) {
                ObservableField<String> password = resetPasswordViewModel != null ? resetPasswordViewModel.getPassword() : null;
                this.updateRegistration(3, password);
                if (password != null) {
                    str3 = password.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
        } else {
            f = 0.0f;
            str3 = null;
            drawable = null;
            str2 = null;
            str = null;
            i = 0;
            z3 = false;
        }
        // Each view is written only when its own group is dirty, so a change to one observable
        // does not overwrite text in the other fields.
        if ((50 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            this.titleText.setVisibility(i);
            this.secondInput.setBackground(drawable);
        }
        if ((56 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, str3);
        }
        // Text watchers and click listeners are attached only on a full pass (bit 32), which the
        // constructor triggers through invalidateAll; setting a new model (bit 16) alone does not
        // reattach them.
        if ((32 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.bioWatcher);
            this.iconImage.setOnClickListener(this.onClickListener1);
            this.hintText.setOnClickListener(this.onClickListener2);
        }
        if ((j & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, str2);
        }
        if ((49 & j) != 0) {
            // View.setAlpha exists from API level 11, hence the guard; setEnabled runs on every
            // level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.hintText.setAlpha(f);
            }
            this.hintText.setEnabled(z3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, which every group mask in executeBindings contains, so the next
            // pass re-reads all four observables and reattaches the listeners.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        if (i != 1) {
            if (i == 2) {
                ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
                if (resetPasswordViewModel != null ? true : false) {
                    resetPasswordViewModel.resetPassword();
                }
            }
        } else if (this.viewModel != null ? true : false) {
            this.viewModel.resetNavigation();
        }
    }

    private ProfileEditBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 4 passed up is the number of observable slots, matching registrations 0 to 3. The
        // objArr indices follow the mapBindings slots, with 6 to 8 coming from stateIdMap.
        super(bindingComponent, view, 4, (AppCompatTextView) objArr[4], (AppCompatEditText) objArr[2], (AppCompatEditText) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[5], (FrameLayout) objArr[6], (LinearLayout) objArr[0], (LinearLayout) objArr[7]);
        // Clears the binding tags the layout placed on the bound views. The root is then tagged
        // with this binding under R.id.dataBinding, which lets the binding be found again from its
        // root view.
        this.titleText.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.iconImage.setTag(null);
        this.hintText.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The final listener fields are assigned after super() returns and before invalidateAll() schedules
        // the first pass that attaches them.
        this.onClickListener1 = new CallbackListener(this, 1);
        this.onClickListener2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    /**
     * Runs when firstInput's text changes and copies it into the model's password field, which is
     * observed in slot 3. That can trigger a rebind that writes the same text back. With no model,
     * or a null password field, the typed text is not stored.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String trim = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);

            ObservableField<String> obj2 = viewModel != null ? viewModel.getPassword() : null;

            if (obj2 != null) {
                obj2.set(trim);
            }
        }
    };
    /**
     * Same as the watcher above, but copies secondInput's text into the model's confirm password
     * field, which is observed in slot 2; with no model the text is dropped.
     */
    private InverseBindingListener bioWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String trim = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);

            ObservableField<String> obj2 = viewModel != null ? viewModel.getConfirmPassword() : null;

            if (obj2 != null) {
                obj2.set(trim);
            }
        }
    };
}
