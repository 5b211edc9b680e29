/*
 * Binds a TextValidationViewModel to a text input row through a dirty-flag bitmask. setVariable
 * and onFieldChange set bits and request a rebind, and executeBindings snapshots and clears the
 * mask under the lock, then reapplies only the parts whose bits are set. The hasText flag sets
 * counterView's alpha, tooShort picks the input background and shows or hides emptyView, and
 * queryText is bound both ways with inputField through textWatcherListener. onClick handles source
 * id 1 (clearIcon's listener) by calling resetNavigation, and id 2 (counterView's listener) by
 * calling validateAndSubmit.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.viewmodels.TextValidationViewModel;

public class ChatInputBinding4 extends InputFieldBinding implements CallbackListener.OnClickListener {
    /**
     * Maps R.id.empty_string to slot 5 of the array that mapBindings fills. The constructor hands
     * that slot to the superclass as its TextView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final CallbackListener actionClickCallback;
    @NonNull
    private final AppCompatTextView counterView;
    @NonNull
    private final AppCompatTextView emptyView;
    /**
     * Bit layout: 1 is hasText, 2 is tooShort, 4 is queryText, 8 is the viewModel variable and 16
     * is full invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true
     * before the first pass.
     */
    private long dirtyFlags = -1;
    // Two-way binding: pushes the edited text back into the view model.
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ChatInputBinding4 inputFieldBinding = ChatInputBinding4.this;
            // The text is written into the view model's queryText only when both the view model
            // and that field are non-null; otherwise the edit is dropped. Setting the field raises
            // local field 2 in onFieldChange, which marks bit 4 so a later pass sets that text on
            // inputField.
            final String s = TextViewBindingAdapter.getTextString(inputFieldBinding.inputField);
            final TextValidationViewModel viewModel_ = inputFieldBinding.viewModel;
            boolean z = false;
            if (viewModel_ != null) {
                z = true;
            }
            if (z) {
                final ObservableField<String> queryText = viewModel_.getQueryText();
                if (queryText != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    queryText.set(s);
                }
            }
        }
    };
    private final CallbackListener sendClickCallback;

    static {
        viewIdMap.put(R.id.empty_string, 5);
    }

    public ChatInputBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots. Indices 0 to 4 are filled from the layout's bound views and index 5
        // from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ChatInputBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, matching local ids 0 to 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[1], (AppCompatEditText) bindings[2], (TextView) bindings[5]);
        this.clearIcon.setTag(null);
        this.inputField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyView = (AppCompatTextView) bindings[3];
        this.emptyView.setTag(null);
        this.counterView = (AppCompatTextView) bindings[4];
        this.counterView.setTag(null);
        // Associate the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are the sourceId values that onClick dispatches on.
        this.sendClickCallback = new CallbackListener(this, 1);
        this.actionClickCallback = new CallbackListener(this, 2);
        // Must run after the views and callbacks are assigned. It sets only bit 16, and every mask
        // in executeBindings includes 16, so the first pass computes every value and also installs
        // the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 16 lies inside every mask
            // executeBindings tests, so no pending change is skipped.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        // Only fieldId 0 marks a bit; any other id returns false. Local id 0 is hasText (bit 1), 1
        // is tooShort (bit 2) and 2 is queryText (bit 4), matching the registration indices in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is accepted; other ids return false and leave state unchanged. A
        // value of another type throws ClassCastException at the cast.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (TextValidationViewModel) variable;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so the next pass re-reads and re-registers all
            // three observables from the new view model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextValidationViewModel viewModel = this.viewModel;
        float alphaCounterView = 0.0f;
        Drawable invalidbg = null;
        int emptyVisibility = 0;
        String queryText = null;
        // 31 is 1|2|4|8|16, and each sub-mask is one field bit plus 8 and 16. Example: a tooShort
        // change sets 2, so 26 (16|8|2) matches and the background and emptyView are redone, while
        // 25 and 28 miss and the alpha and text stay as they are.
        if ((31 & dirtyFlags) != 0) {
            boolean z;
            ObservableBoolean hasText = null;
            if ((25 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    hasText = viewModel.getHasText();
                }
                // Registering at index 0 subscribes to this ObservableBoolean in place of any
                // earlier one. With a null view model, null is registered and hasText reads as
                // false, giving 0.3 alpha.
                updateRegistration(0, hasText);
                z = hasText != null ? hasText.get() : false;
                if ((dirtyFlags & 25) != 0) {
                    if (z) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                alphaCounterView = z ? 1.0f : 0.3f;
            }
            if ((26 & dirtyFlags) != 0) {
                ObservableBoolean tooShort = null;
                if (viewModel != null) {
                    tooShort = viewModel.getTooShort();
                }
                updateRegistration(1, tooShort);
                z = tooShort != null ? tooShort.get() : false;
                if ((dirtyFlags & 26) != 0) {
                    if (z) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 512;
                    }
                }
                invalidbg = AppCompatResources.getDrawable(this.inputField.getContext(), z ? R.drawable.bottom_line_background_invalid : R.drawable.bottom_line_background);
                // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so emptyView keeps its
                // space in the layout when hidden.
                int i = 4;
                if (z) {
                    i = 0;
                }
                emptyVisibility = i;
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableField<String> queryTextField = null;
                if (viewModel != null) {
                    queryTextField = viewModel.getQueryText();
                }
                updateRegistration(2, queryTextField);
                if (queryTextField != null) {
                    queryText = queryTextField.get();
                }
            }
        }
        if ((dirtyFlags & 16) != 0) {
            // Bit 16 comes only from invalidateAll or the initial -1, so the listeners and text
            // watcher are attached once per full invalidation rather than on every field change.
            this.clearIcon.setOnClickListener(this.sendClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcherListener);
            this.counterView.setOnClickListener(this.actionClickCallback);
        }
        if ((26 & dirtyFlags) != 0) {
            this.inputField.setBackground(invalidbg);
            this.emptyView.setVisibility(emptyVisibility);
        }
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.inputField, queryText);
        }
        // setAlpha exists only from API 11, hence the version check.
        if ((25 & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.counterView.setAlpha(alphaCounterView);
        }
    }

    @Override
    public void onClick(int sourceId) {
        boolean z = false;
        TextValidationViewModel viewModel;
        // A null view model makes either click a no-op, and source ids other than 1 and 2 are
        // ignored.
        if (sourceId == 1) {
            viewModel = this.viewModel;
            if (viewModel != null) {
                z = true;
            }
            if (z) {
                viewModel.resetNavigation();
            }
        } else if (sourceId == 2) {
            viewModel = this.viewModel;
            if (viewModel != null) {
                z = true;
            }
            if (z) {
                viewModel.validateAndSubmit();
            }
        }
    }
}
