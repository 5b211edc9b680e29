/*
 * Keeps a login form in step with a LoginViewModel2: the title text, the input's hint, start icon,
 * text, selection, error background and error message, and the subtitle's alpha and enabled state.
 * Six observables of the view model are registered under local ids 0 to 5. A change to one of them
 * sets its dirty bit, a new view model sets 64 and invalidateAll() sets 128. executeBindings()
 * takes and clears those bits, rereads only the sources whose masks they hit, and applies only the
 * matching setters. Typed text flows back into the login field through inputChangedCallback, and
 * taps on the clear button and the subtitle reach onClick() through two CallbackListener ids.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.managers.AuthManager;
import com.priteno.model.enums.BoostInfoItemKt;
import com.priteno.viewmodels.LoginViewModel2;
import com.priteno.views.NoSpacesEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.priteno.databinding.CallbackListener;

/**
 * Implements the listener interface so that each CallbackListener created in the constructor calls
 * back onClick() with its own id.
 */
public class BoostInfoBinding2 extends AbstractFormBinding implements CallbackListener.OnClickListener {
    private final CallbackListener clickListener;
    private InverseBindingListener inputChangedCallback;
    /**
     * Pending-work bits: 1 auth type, 2 phone code, 4 phone code length, 8 login, 16 has-login, 32
     * error message, 64 view model, 128 full rebind. After construction they are read and written
     * under synchronized(this). Bits from 256 up are only set on the local copy inside
     * executeBindings().
     */
    private long dirtyFlags;
    private final CallbackListener secondClickListener;
    /**
     * Maps three layout view ids to array slots 6, 7 and 8, so mapBindings() can place those views
     * next to the tagged views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.boost_info_frame_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.hint_text, 8);
    }

    public BoostInfoBinding2(DataBindingComponent component, @NonNull View view) {
        // Nine slots: 0 to 5 come from the layout's binding tags and 6 to 8 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    /**
     * Takes the view array built by mapBindings(). Each cast throws ClassCastException if its slot
     * holds another view type.
     */
    private BoostInfoBinding2(DataBindingComponent component, View view, Object[] objArr) {
        // The 6 matches observable ids 0 to 5, handled in onFieldChange() and passed to P() in executeBindings().
        super(component, view, 6, (NoSpacesEditText) objArr[4], (TextInputLayout) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5], (FrameLayout) objArr[6], (LinearLayout) objArr[0], (LinearLayout) objArr[7]);
        // Inverse half of the two-way text binding: after an edit it reads nameInput's text as a
        // String and stores it in the view model's login field. Nothing happens when viewModel or
        // its login field is null. The store marks bit 8, and the rebind that follows sets the
        // same text back. The library's setText skips unchanged text, so the loop stops there.
        this.inputChangedCallback = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                LoginViewModel2 loginViewModel2;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BoostInfoBinding2.this.nameInput);
                loginViewModel2 = BoostInfoBinding2.this.viewModel;
                boolean z = true;
                if (loginViewModel2 != null) {
                    ObservableField<String> login = loginViewModel2.getLogin();
                    if (login == null) {
                        z = false;
                    }
                    if (z) {
                        login.set(text);
                    }
                }
            }
        };
        // All bits are set until invalidateAll() below narrows the flags to the full-rebind bit 128.
        this.dirtyFlags = -1L;
        // Clears the view tags that mapBindings() read to find these views.
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.clearButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the cases onClick switches on. In executeBindings(), clickListener goes on
        // clearButton and secondClickListener on subtitleText.
        this.clickListener = new CallbackListener(this, 1);
        this.secondClickListener = new CallbackListener(this, 2);
        invalidateAll();
    }

    /**
     * Turns a change on observable id i into dirty bit 1 << i, so id 3 (login) sets 8. It reacts
     * only to property id 0, which the library sends for a change to the whole observable, and
     * then returns true so a rebind is scheduled. Any other property id, or an id outside 0 to 5,
     * returns false and marks nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ObservableField observableField = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (i == 1) {
            ObservableField observableField2 = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (i == 2) {
            ObservableInt observableInt = (ObservableInt) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else if (i == 3) {
            ObservableField observableField3 = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        } else if (i == 4) {
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            return false;
        } else if (i == 5) {
            ObservableField observableField4 = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Accepts only variable id 92: it stores the view model and sets bit 64. Every source mask
     * from 192 to 224 includes 64, so the next executeBindings() rereads all six observables and
     * the touch listener, registering the new model's fields in place of the old ones. Other ids
     * return false and change nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (92 == i) {
            this.viewModel = (LoginViewModel2) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Id 1, the listener set on clearButton, calls resetNavigation(), and id 2, set on
     * subtitleText, calls submit(). Both are ignored while viewModel is null, and so is any other
     * id.
     */
    @Override // listeners.ClickListener.ClickCallback
    public final void onClick(int i) {
        if (i != 1) {
            if (i == 2 && this.viewModel != null) {
                this.viewModel.submit();
            }
        } else if (this.viewModel != null) {
            this.viewModel.resetNavigation();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        String str3;
        String string;
        String str2;
        boolean enabled;
        float f;
        Drawable drawable;
        View.OnTouchListener onTouchListener;
        // Snapshots and clears the bits under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel2 loginViewModel2 = this.viewModel;
        String str = null;
        int i2 = 0;
        int i3 = 0;
        // 255 covers bits 1 to 128, which is everything dirtyFlags can hold, so the view-model
        // reads are skipped only on an empty pass.
        if ((255 & j) != 0) {
            // Mask 192 is 128 plus 64. The touch listener is not observable, so it is fetched
            // again only on a full rebind or a new view model.
            if ((j & 192) != 0 && loginViewModel2 != null) {
                onTouchListener = loginViewModel2.getClearIconListener();
            } else {
                onTouchListener = null;
            }
            if ((j & 193) != 0) {
                ObservableField<AuthManager.AuthType> authTypeField;
                if (loginViewModel2 != null) {
                    authTypeField = loginViewModel2.getAuthType();
                } else {
                    authTypeField = null;
                }
                // Registers the field under id 0 so its later changes arrive in onFieldChange() as
                // i == 0. Passing null drops any earlier registration.
                updateRegistration(0, authTypeField);
                // Only a PHONE auth type gives true. A null view model, field or value gives
                // false, and so the non-phone title and hint.
                boolean z3 = (authTypeField != null ? authTypeField.get() : null) == AuthManager.AuthType.PHONE;
                if ((j & 193) != 0) {
                    long j2;
                    if (z3) {
                        j |= 512;
                        j2 = 2048;
                    } else {
                        j |= 256;
                        j2 = 1024;
                    }
                    j = j | j2;
                }
                Resources resources;
                int i;
                if (z3) {
                    resources = this.titleText.getResources();
                    i = R.string.m_text_02d0;
                } else {
                    resources = this.titleText.getResources();
                    i = R.string.m_text;
                }
                str3 = resources.getString(i);
                string = z3 ? this.nameInput.getResources().getString(R.string.string_022b) : this.nameInput.getResources().getString(R.string.string_0842);
            } else {
                str3 = null;
                string = null;
            }
            if ((j & 194) != 0) {
                ObservableField<AuthManager.PhoneCode> phoneCodeField;
                if (loginViewModel2 != null) {
                    phoneCodeField = loginViewModel2.getPhoneCode();
                } else {
                    phoneCodeField = null;
                }
                updateRegistration(1, phoneCodeField);
                AuthManager.PhoneCode phoneCode = phoneCodeField != null ? phoneCodeField.get() : null;
                if (phoneCode != null) {
                    i3 = phoneCode.getIcon();
                }
            }
            if ((j & 196) != 0) {
                ObservableInt observableInt;
                if (loginViewModel2 != null) {
                    observableInt = loginViewModel2.getPhoneCodeLength();
                } else {
                    observableInt = null;
                }
                updateRegistration(2, observableInt);
                // With no view model or no field, the length stays 0.
                if (observableInt != null) {
                    i2 = observableInt.get();
                }
                boolean z4 = i2 != 0;
                if ((j & 196) != 0) {
                    j |= z4 ? 8192L : 4096L;
                }
                i2 = z4 ? i2 : 0;
            }
            if ((j & 200) != 0) {
                ObservableField<String> loginField;
                if (loginViewModel2 != null) {
                    loginField = loginViewModel2.getLogin();
                } else {
                    loginField = null;
                }
                updateRegistration(3, loginField);
                if (loginField != null) {
                    str2 = loginField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 208) != 0) {
                ObservableBoolean observableBoolean;
                if (loginViewModel2 != null) {
                    observableBoolean = loginViewModel2.getHasLogin();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(4, observableBoolean);
                enabled = observableBoolean != null ? observableBoolean.get() : false;
                if ((j & 208) != 0) {
                    j |= enabled ? 32768L : 16384L;
                }
                // Example: hasLogin true gives alpha 1.0 and an enabled subtitle; false, or no
                // field at all, gives alpha 0.2 and a disabled subtitle.
                f = enabled ? 1.0f : 0.2f;
            } else {
                enabled = false;
                f = 0.0f;
            }
            if ((j & 224) != 0) {
                ObservableField<String> errorField;
                if (loginViewModel2 != null) {
                    errorField = loginViewModel2.getErrorMessage();
                } else {
                    errorField = null;
                }
                updateRegistration(5, errorField);
                if (errorField != null) {
                    str = errorField.get();
                }
                // A null or empty message counts as no error. The normal background is then used,
                // and setError(null) clears the layout's error.
                boolean hasError = !TextUtils.isEmpty(str);
                if ((j & 224) != 0) {
                    j |= hasError ? 131072L : 65536L;
                }
                drawable = AppCompatResources.getDrawable(this.nameInput.getContext(), hasError ? R.drawable.background_res_18da : R.drawable.background_res);
            } else {
                drawable = null;
            }
        } else {
            onTouchListener = null;
            str2 = null;
            str3 = null;
            string = null;
            drawable = null;
            enabled = false;
            f = 0.0f;
        }
        if ((j & 196) == 0) {
            i2 = 0;
        }
        // Each setter below is guarded by the same mask as the value it uses, so a view changes
        // only when its source changed or on a full rebind. For example, a login edit (bit 8)
        // reaches only the setText guarded by mask 200.
        if ((j & 224) != 0) {
            this.nameInput.setBackground(drawable);
            this.nameLayout.setError(str);
        }
        if ((j & 194) != 0) {
            BoostInfoItemKt.setDrawableStart(this.nameInput, i3);
        }
        if ((j & 193) != 0) {
            this.nameInput.setHint(string);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str3);
        }
        if ((j & 192) != 0) {
            this.nameInput.setOnTouchListener(onTouchListener);
        }
        if ((j & 200) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, str2);
        }
        if ((j & 196) != 0) {
            BindingAdapters.setSelectionIfNotEmpty(this.nameInput, i2);
        }
        // Only a full rebind (bit 128) attaches the text watcher and the two click listeners. The
        // watcher is given just the inverse listener, so edits flow back through
        // inputChangedCallback.
        if ((j & 128) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.inputChangedCallback);
            this.clearButton.setOnClickListener(this.clickListener);
            this.subtitleText.setOnClickListener(this.secondClickListener);
        }
        if ((j & 208) != 0) {
            // setAlpha is guarded for SDK level 11 and up, while the enabled state is set either
            // way.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.subtitleText.setAlpha(f);
            }
            this.subtitleText.setEnabled(enabled);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 128, which every mask from 192 up includes, so the next executeBindings() rebinds every view
     * and attaches the listeners.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }
}
