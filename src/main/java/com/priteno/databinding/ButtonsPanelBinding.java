/*
 * Binds a two-button panel to a ChoiceViewModel. Each of two text views gets a CallbackListener
 * whose id routes a click back into onClick(), which calls onAdd() or onLater() on whatever view
 * model is held at that moment. A long bit mask, guarded by the object lock, records pending work:
 * setVariable() raises bit 1, and invalidateAll() replaces the mask with bit 2. Bit 2 is the only
 * thing executeBindings() tests; it triggers the gradient and attaches both listeners. The
 * constructor creates both listeners before its closing invalidateAll(), so the first pass has
 * them to attach.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.ChoiceViewModel;

public class ButtonsPanelBinding extends ProfileInfoBinding2 implements CallbackListener.OnClickListener {
    /**
     * Maps view ids to slots 4 to 6 of the array that mapBindings() returns; the other slots are
     * filled from the layout's own binding tags.
     */
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    private long dirtyFlags;
    private final CallbackListener nextClickListener;
    private final CallbackListener previousClickListener;

    static {
        viewIdIndices.put(R.id.third_image, 4);
        viewIdIndices.put(R.id.first_label, 5);
        viewIdIndices.put(R.id.second_label, 6);
    }

    public ButtonsPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexed as the casts in the private constructor expect them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndices));
    }

    private ButtonsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set here, but invalidateAll() below replaces the mask with 2, so the first executeBindings() pass
        // runs only the full-rebind branch.
        this.dirtyFlags = -1;
        // Views found through their binding tags have those tags cleared after mapping, which
        // leaves the tag free for other use.
        this.container.setTag((Object) null);
        this.firstText.setTag((Object) null);
        this.secondText.setTag((Object) null);
        this.thirdText.setTag((Object) null);
        // Registering this binding on the root view lets the library return this instance for that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the values onClick switches on: 1 means previous and 2
        // means next.
        this.previousClickListener = new CallbackListener(this, 1);
        this.nextClickListener = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedFieldId) {
        return false;
    }

    /**
     * Only variable id 92 is accepted; any other id returns false. The view model raises bit 1,
     * which executeBindings() never tests, so swapping it changes no view. Clicks read the field when they
     * happen.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            this.mViewModel = (ChoiceViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int choiceId) {
        boolean hasViewModel = true;
        // Any id other than 1 or 2 does nothing, and a null view model turns a click into a no-op
        // rather than an exception. Example: a tap on thirdText carries id 2, so this method calls
        // onLater().
        if (choiceId != 1) {
            if (choiceId == 2) {
                ChoiceViewModel viewModel = this.mViewModel;
                if (viewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.onLater();
                }
            }
        } else {
            ChoiceViewModel viewModel2 = this.mViewModel;
            if (viewModel2 == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                viewModel2.onAdd();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long currentFlags;
        // The mask is read and cleared in one locked step, so bits raised by another thread during
        // the pass are kept for the next pass.
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bit 2 is only set by a full rebind
        if ((currentFlags & 2) != 0) {
            BindingAdapters.applyGradient(this.firstText, ViewDataBinding.getColorFromResource(this.firstText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.firstText, R.color.green_light_color), 0);
            this.secondText.setOnClickListener(this.previousClickListener);
            this.thirdText.setOnClickListener(this.nextClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, from the constructor until the first
        // executeBindings() pass clears the mask.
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
            // This is an assignment, not an OR: a pending bit 1 is dropped, which changes nothing
            // here because bit 1 triggers no work.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
