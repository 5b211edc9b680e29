/*
 * Binds a RegistrationViewModel's password state to a form layout. Its length, hint, error, input
 * text, loading flag and a color value set colors, alpha, enabled state, texts, visibility and a
 * Lottie animation. setVariable, and each observable change reported to onFieldChange, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, reads and
 * re-registers only the affected observables, then updates the views. Edits to the input flow back
 * to the view model's password text through an InverseBindingListener.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.RegistrationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoaderInputBinding extends FormFragmentBinding {
    /**
     * Pending-change bits: 1 password length, 2 hint, 4 error, 8 loading, 16 password text, 32
     * text color, 64 view model replaced, 128 full rebind. Read and written under
     * synchronized(this), because observers can set bits while a rebind clears them.
     */
    private long mDirtyFlags;
    private InverseBindingListener inverseBindingListener;
    /**
     * Maps the ids of views that have no bound values to fixed slots in the array built by
     * mapBindings. It is filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public LoaderInputBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    /**
     * i is the registration slot used in executeBindings, from 0 to 5, and slot n sets bit 1 << n.
     * Only property id 0 marks the binding dirty and returns true; any other id, or an unknown
     * slot, returns false and no rebind follows.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        switch (i) {
            case 0:
                ObservableInt observableInt = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    z = true;
                }
                return z;
            case 1:
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    z = true;
                }
                return z;
            case 2:
                ObservableField observableField2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    z = true;
                }
                return z;
            case 3:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    z = true;
                }
                return z;
            case 4:
                ObservableField observableField3 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    z = true;
                }
                return z;
            case 5:
                ObservableInt observableInt2 = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    z = true;
                }
                return z;
            default:
                return false;
        }
    }

    /**
     * Only variable id 68 is accepted; other ids return false. Bit 64 is in every read mask, so a
     * new view model makes all six observables be read and registered again.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (68 != i) {
            return false;
        }
        this.viewModel = (RegistrationViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(68);
        requestRebind();
        return true;
    }

    /**
     * Each observable is read only when its own bit, 64 or 128 is in the snapshot. A null view
     * model or a null observable falls back to null text, zero numbers and false.
     */
    @Override
    protected final void executeBindings() {
        long j;
        boolean z;
        int i;
        int i2;
        float f;
        String str;
        String str2;
        boolean z2;
        int i3;
        int i4;
        String str3;
        int i5;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // run set fresh bits for the next rebind instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegistrationViewModel registrationViewModel = this.viewModel;
        // 255 covers all eight dirty bits. If none is set, every value keeps its default and no
        // view setter below runs, since each apply check uses a subset of these bits.
        if ((255 & j) != 0) {
            // 193 is 128 | 64 | 1: a full rebind, a new view model, or a change in password
            // length.
            long j2 = j & 193;
            if (j2 != 0) {
                ObservableInt observableInt;
                if (registrationViewModel != null) {
                    observableInt = registrationViewModel.getPasswordLength();
                } else {
                    observableInt = null;
                }
                // Registering slot 0 with the current observable, or with null, moves the listener
                // so later changes to this field come back through onFieldChange.
                updateRegistration(0, observableInt);
                int length;
                if (observableInt != null) {
                    length = observableInt.get();
                } else {
                    length = 0;
                }
                // There are two thresholds: any length above 0 colors the title, and a length
                // above 5 enables the frame. With length 3 the title gets color_res_042e, while
                // the frame stays disabled at alpha 0.2 and the helper keeps input_hint_color.
                // With length 6 both colors change and alpha is 1.0.
                boolean z3 = length > 0;
                z = length > 5;
                if (j2 != 0) {
                    j = z3 ? j | 131072 : j | 65536;
                }
                if ((j & 193) != 0) {
                    j = z ? j | 2048 | 32768 : j | 1024 | 16384;
                }
                if (z3) {
                    i = ViewDataBinding.getColorFromResource(this.titleText, R.color.color_res_042e);
                } else {
                    i = ViewDataBinding.getColorFromResource(this.titleText, R.color.input_hint_color);
                }
                f = z ? 1.0f : 0.2f;
                if (z) {
                    i2 = ViewDataBinding.getColorFromResource(this.helperText, R.color.color_res_042e);
                } else {
                    i2 = ViewDataBinding.getColorFromResource(this.helperText, R.color.input_hint_color);
                }
            } else {
                i = 0;
                i2 = 0;
                f = 0.0f;
                z = false;
            }
            // 194 is 128 | 64 | 2, for the hint shown in label.
            if ((j & 194) != 0) {
                ObservableField<String> observableField;
                if (registrationViewModel != null) {
                    observableField = registrationViewModel.getPasswordHint();
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // 196 is 128 | 64 | 4, for the error text.
            if ((j & 196) != 0) {
                ObservableField<String> observableField2;
                if (registrationViewModel != null) {
                    observableField2 = registrationViewModel.getPasswordError();
                } else {
                    observableField2 = null;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // 200 is 128 | 64 | 8, for the loading flag.
            long j3 = j & 200;
            if (j3 != 0) {
                ObservableBoolean loading = registrationViewModel != null ? registrationViewModel.getLoadingInProgress() : null;
                updateRegistration(3, loading);
                if (loading != null) {
                    z2 = loading.get();
                } else {
                    z2 = false;
                }
                if (j3 != 0) {
                    j = z2 ? j | 512 | 8192 : j | 256 | 4096;
                }
                // While loading, the animation is shown (0, View.VISIBLE) and the subtitle is
                // hidden but keeps its space (4, View.INVISIBLE). Otherwise the animation leaves
                // the layout (8, View.GONE) and the subtitle shows.
                i3 = z2 ? 0 : 8;
                if (z2) {
                    i4 = 4;
                } else {
                    i4 = 0;
                }
            } else {
                i3 = 0;
                z2 = false;
                i4 = 0;
            }
            // 208 is 128 | 64 | 16, for the password text put into input.
            if ((j & 208) != 0) {
                ObservableField<String> observableField3;
                if (registrationViewModel != null) {
                    observableField3 = registrationViewModel.getPasswordText();
                } else {
                    observableField3 = null;
                }
                updateRegistration(4, observableField3);
                if (observableField3 != null) {
                    str3 = observableField3.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // 224 is 128 | 64 | 32, for the color value passed to applyGradient.
            if ((j & 224) != 0) {
                ObservableInt observableInt2 = registrationViewModel != null ? registrationViewModel.getTextColor() : null;
                updateRegistration(5, observableInt2);
                if (observableInt2 != null) {
                    i5 = observableInt2.get();
                } else {
                    i5 = 0;
                }
            } else {
                i5 = 0;
            }
        } else {
            str3 = null;
            str = null;
            str2 = null;
            i5 = 0;
            i = 0;
            i2 = 0;
            f = 0.0f;
            z = false;
            i3 = 0;
            z2 = false;
            i4 = 0;
        }
        if ((j & 193) != 0) {
            // View.setAlpha exists only from API 11, so on older devices only the enabled state
            // changes.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.frame.setAlpha(f);
            }
            this.frame.setEnabled(z);
            this.helperText.setTextColor(i2);
            this.titleText.setTextColor(i);
        }
        if ((j & 194) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
        if ((j & 208) != 0) {
            TextViewBindingAdapter.setText(this.input, str3);
        }
        // Bit 128 comes only from invalidateAll, so the text watcher and the animation asset are
        // set once per full rebind, not on every field change.
        if ((j & 128) != 0) {
            // The three listener arguments are null and only the inverse listener is passed, so
            // each text change just runs inverseBindingListener, which copies the text into the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.inverseBindingListener);
            BindingAdapters.setLottieAsset(this.animation, "loader_animation_white.lottie");
        }
        if ((j & 196) != 0) {
            TextViewBindingAdapter.setText(this.errorText, str2);
        }
        if ((j & 224) != 0) {
            AppCompatTextView appCompatTextView = this.errorText;
            // The gradient endpoints come from two fixed color resources. i5, the view model's
            // color value (0 when absent), is passed as the third argument.
            BindingAdapters.applyGradient(appCompatTextView, ViewDataBinding.getColorFromResource(appCompatTextView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.errorText, R.color.green_light_color), i5);
        }
        if ((j & 200) != 0) {
            this.subtitleText.setVisibility(i4);
            this.animation.setVisibility(i3);
            // Visibility and playback follow the same loading flag, so the animation plays only
            // while it is visible.
            BindingAdapters.playOrPause(this.animation, z2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Setting only 128 is enough for a full rebind, because every read and apply mask includes it.
     * It also replaces any partial bits already pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    private LoaderInputBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 6 is the number of observable slots, matching slots 0 to 5 in onFieldChange. Array
        // indices must match how mapBindings numbered the layout's views, and 9 to 17 come from
        // sViewsWithIds.
        super(bindingComponent, view, 6, (FrameLayout) objArr[6], (FrameLayout) objArr[17], (FrameLayout) objArr[16], (AppCompatTextView) objArr[5], (LinearLayout) objArr[10], (MotionLayout) objArr[9], (TextInputLayout) objArr[12], (TextInputEditText) objArr[2], (LinearLayout) objArr[15], (View) objArr[13], (View) objArr[14], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[7], (FrameLayout) objArr[0], (LottieAnimationView) objArr[8]);
        // Writes the edited text back into the view model (two-way binding)
        this.inverseBindingListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String a = TextViewBindingAdapter.getTextString(LoaderInputBinding.this.input);
                RegistrationViewModel registrationViewModel = LoaderInputBinding.this.viewModel;
                // With no view model, or no password text field, the edited text is dropped.
                if (!(!(registrationViewModel != null))) {
                    ObservableField<String> inputText = registrationViewModel.getPasswordText();
                    if (!(!(inputText != null))) {
                        inputText.set(a);
                    }
                }
            }
        };
        // All bits are set first, then invalidateAll narrows them to 128, which leaves one full
        // rebind pending.
        this.mDirtyFlags = -1;
        this.frame.setTag(null);
        this.label.setTag(null);
        this.input.setTag(null);
        this.errorText.setTag(null);
        this.helperText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.buttonContainer.setTag(null);
        this.animation.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets the library return this
        // same binding for that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Views with ids but no bound values get slots 9 to 17, so the constructor can pass them
        // on to the base class.
        sViewsWithIds.put(R.id.interactToolbar, 9);
        sViewsWithIds.put(R.id.infoToolbar, 10);
        sViewsWithIds.put(R.id.messagesRV, 11);
        sViewsWithIds.put(R.id.roundIndicator, 12);
        sViewsWithIds.put(R.id.similarActionView, 13);
        sViewsWithIds.put(R.id.similarFullscreenView, 14);
        sViewsWithIds.put(R.id.passedText, 15);
        sViewsWithIds.put(R.id.failedText, 16);
        sViewsWithIds.put(R.id.reportBadTextView, 17);
    }
}
