/*
 * Binds a PhoneLoginViewModel2 to a login layout with a two-way text field. The view model's timer
 * text fills a subtitle and decides whether the title or the container layout is shown, its login
 * input fills the edit field, typing writes back through inputCallback, and a click on the title
 * calls loginWithSocial. dirtyFlags is shared state: bit 1 marks a timer text change, bit 2 an
 * input change, bit 4 a new view model and bit 8 a full invalidation. executeBindings takes and
 * clears them under the lock, keeps the timer text in observable slot 0 and the login input in
 * slot 1, and updates only the affected views.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.PhoneLoginViewModel2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputBinding2 extends TextInputBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray idsToViews = new SparseIntArray();
    // Two-way binding: pushes the edited text back into the view model's input field.
    private InverseBindingListener inputCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(TextInputBinding2.this.inputField);
            PhoneLoginViewModel2 viewModel = TextInputBinding2.this.viewModel;
            int i = 1;
            // The nested null checks mean that with no view model or no login input the typed text
            // is dropped instead of throwing.
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> input = viewModel.getLoginInput();
                if ((input == null ? 0 : i) != 0) {
                    // Setting the observable fires slot 1 and a rebind, but
                    // TextViewBindingAdapter.setText skips text that already matches, so the round
                    // trip does not loop.
                    input.set(text);
                }
            }
        }
    };
    /**
     * Starts at -1 so pending bindings are reported before the constructor's invalidateAll narrows
     * the value to 8.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout containerLayout;
    private final CallbackListener clickListener;

    static {
        // edit_text and message_view are mapped to slots 5 and 6; the other slots come from tagged
        // views.
        idsToViews.put(R.id.edit_text, 5);
        idsToViews.put(R.id.message_view, 6);
    }

    public TextInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idsToViews));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // The casts rely on slots 0 and 1 being registered only with
                // ObservableField<String> values in executeBindings.
                return onChangeViewModelSubtitle((ObservableField<String>) obj, i2);
            case 1:
                return onChangeViewModelInput((ObservableField<String>) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> observableString, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelInput(ObservableField<String> observableString, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 92 is handled, and it goes through setViewModel so both entry points mark bit 4.
        if (92 != i) {
            return false;
        }
        setViewModel((PhoneLoginViewModel2) obj);
        return true;
    }

    @Override
    public final void setViewModel(PhoneLoginViewModel2 phoneLoginViewModel) {
        this.viewModel = phoneLoginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        PhoneLoginViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loginWithSocial();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        int titleVisibility;
        int containerVisibility;
        String subtitle;
        String input = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneLoginViewModel2 phoneLoginViewModel2 = this.viewModel;
        // Mask 15 covers bits 1, 2, 4 and 8; when none is set nothing is read from the view model.
        if ((flags & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8: the timer text is refetched when it changed, when the
            // view model changed or on a full pass, but not for an input-only change (flags 2).
            if ((flags & 13) != 0) {
                ObservableField<String> subtitleObservable = phoneLoginViewModel2 != null ? phoneLoginViewModel2.getTimerText() : null;
                updateRegistration(0, subtitleObservable);
                subtitle = subtitleObservable != null ? subtitleObservable.get() : null;
                // A null subtitle counts as not empty, so it shows the container and hides the
                // title, just as non-empty text does.
                boolean isEmpty = subtitle != null ? subtitle.isEmpty() : false;
                if ((flags & 13) != 0) {
                    if (isEmpty) {
                        flags |= 32;
                        flags |= 128;
                    } else {
                        flags |= 16;
                        flags |= 64;
                    }
                }
                // Example: empty timer text gives titleVisibility 0 and containerVisibility 8,
                // showing the title and hiding the container; any non-empty text gives 8 and 0.
                titleVisibility = isEmpty ? 0 : 8;
                containerVisibility = isEmpty ? 8 : 0;
            } else {
                titleVisibility = 0;
                containerVisibility = 0;
                subtitle = null;
            }
            // Mask 14 is bits 2, 4 and 8, so a timer-only change (flags 1) leaves input null, and
            // the field write at the end is skipped by the same mask.
            if ((flags & 14) != 0) {
                ObservableField<String> inputObservable = phoneLoginViewModel2 != null ? phoneLoginViewModel2.getLoginInput() : null;
                updateRegistration(1, inputObservable);
                if (inputObservable != null) {
                    input = inputObservable.get();
                }
            }
        } else {
            titleVisibility = 0;
            containerVisibility = 0;
            subtitle = null;
        }
        if ((13 & flags) != 0) {
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.containerLayout.setVisibility(containerVisibility);
        }
        // Bit 8 comes only from invalidateAll, so the click listener, gradient and text watcher
        // are installed on the first pass and after each full invalidation.
        if ((8 & flags) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
            AppCompatTextView appCompatTextView = this.titleView;
            BindingAdapters.applyGradient(appCompatTextView, ViewDataBinding.getColorFromResource(appCompatTextView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.titleView, R.color.green_light_color), 0);
            // The only non-null argument is the inverse listener, so each edit is reported back
            // through inputCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputCallback);
        }
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(this.inputField, input);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits, but 8 alone passes every mask (15, 13, 14 and
            // 8) in executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private TextInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 reserves the two observable slots; slot 3 is not passed up and is kept here as
        // containerLayout.
        super(bindingComponent, view, 2, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (TextInputEditText) bindings[1], (TextInputLayout) bindings[5], (LinearLayout) bindings[0]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);
        this.containerLayout = (LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.inputContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onClick does not inspect the callback id; the title is the only view given this
        // listener.
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
