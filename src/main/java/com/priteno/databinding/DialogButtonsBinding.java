/*
 * Binds a dialog layout with a title, a message label and a clickable container to a
 * PhotoDeclinedViewModel. Setting the model, a change in one of its observables, or invalidateAll
 * each sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose mask matches. The title and message observables are
 * registered as local fields 0 and 1, and their changes come back through onFieldChange. Clicks on
 * both views return through onClick with a numeric source id, which picks decline or confirm on
 * the current model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.viewmodels.dialog.PhotoDeclinedViewModel;

public class DialogButtonsBinding extends DialogContentBinding implements CallbackListener.OnClickListener {

    /**
     * Carries source id 2, which onClick maps to confirm. executeBindings attaches it to the
     * label.
     */
    private final CallbackListener backClickListener;
    /**
     * Carries source id 1, which onClick maps to decline. executeBindings attaches it to the
     * container.
     */
    private final CallbackListener confirmClickListener;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final AppCompatTextView label;
    /**
     * Bit 1 marks a title change, 2 a message change, 4 a new view model and 8 a full rebind. The
     * constructor's invalidateAll replaces this starting value with 8.
     */
    private long dirtyFlags = -1L;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the title
        // observable and 1 is the message observable. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) observable, fieldId);
            case 1:
                return onChangeMessage((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is accepted. Any other id returns false, so the caller knows the
        // variable is not handled by this layout.
        if (92 == variableId) {
            PhotoDeclinedViewModel photoDeclinedViewModel = (PhotoDeclinedViewModel) variable;
            this.viewModel = photoDeclinedViewModel;
            synchronized (this) {
                // Bit 4 lies inside both masks 13 and 14, so the next pass re-reads the title and
                // the message from the new model.
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        PhotoDeclinedViewModel photoDeclinedViewModel;
        // With a null model, a click does nothing instead of throwing.
        switch (sourceId) {
            case 1:
                photoDeclinedViewModel = this.viewModel;
                if (photoDeclinedViewModel != null) {
                    photoDeclinedViewModel.decline();
                    return;
                }
                return;
            case 2:
                photoDeclinedViewModel = this.viewModel;
                if (photoDeclinedViewModel != null) {
                    photoDeclinedViewModel.confirm();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        String title;
        String declineText = null;
        // The bits are read and cleared under the same lock the setters use. A change that arrives
        // during the pass therefore sets fresh bits and schedules another pass, rather than being
        // lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhotoDeclinedViewModel photoDeclinedViewModel = this.viewModel;
        // Mask 15 covers bits 1, 2, 4 and 8. When none are set, no observable is read and both
        // texts stay null, but no setText call runs either.
        if ((flags & 15) != 0) {
            title = null;
            // Mask 13 is bits 8, 4 and 1. Example: after invalidateAll, flags is 8 and 8 & 13 = 8,
            // so the title is read. After only a message change, flags is 2 and 2 & 13 = 0, so the
            // title is skipped.
            if ((flags & 13) != 0) {
                ObservableField<String> observableTitle;
                if (photoDeclinedViewModel != null) {
                    observableTitle = photoDeclinedViewModel.getTitle();
                } else {
                    observableTitle = null;
                }
                // Registration runs even when the observable is null, so local field 0 follows
                // whatever the current model supplies.
                updateRegistration(0, observableTitle);
                if (observableTitle != null) {
                    title = observableTitle.get();
                }
            }
            if ((flags & 14) != 0) {
                ObservableField<String> observableDecline;
                if (photoDeclinedViewModel != null) {
                    observableDecline = photoDeclinedViewModel.getMessage();
                } else {
                    observableDecline = null;
                }
                updateRegistration(1, observableDecline);
                if (observableDecline != null) {
                    declineText = observableDecline.get();
                }
            }
        } else {
            title = null;
        }
        // Listeners are set only on a full rebind, which the constructor triggers once.
        if ((flags & 8) != 0) {
            this.container.setOnClickListener(this.confirmClickListener);
            this.label.setOnClickListener(this.backClickListener);
        }
        // The message text goes into the label, which is also the view whose click leads to
        // confirm.
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(this.label, declineText);
        }
        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returned four views: index 0 is the RelativeLayout root, 1 the container, 2
        // the title text passed to the superclass, and 3 the label. The 2 declares two observable
        // local fields.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag((Object) null);
        this.label = (AppCompatTextView) bindings[3];
        this.label.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.backClickListener = new CallbackListener(this, 2);
        this.confirmClickListener = new CallbackListener(this, 1);
        // Sets dirtyFlags to 8 and requests the first binding pass, so every bound view is filled
        // once.
        invalidateAll();
    }

    private boolean onChangeTitle(ObservableField<String> observableTitle, int fieldId) {
        // Only field id 0 counts as a change here. Any other id leaves the flags untouched and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeMessage(ObservableField<String> observableMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }
}
