/*
 * Binds a layout holding a title and two option texts to a view model. It pulls a fixed set of
 * views out of the inflated layout, wires the two option texts to click callbacks and paints the
 * title with a gradient. invalidateAll sets the one setup bit, and executeBindings acts on that
 * bit at the next rebind. Clicks reach onClick by callback id and are passed to the view model's
 * listener, which is read at click time, so a later view model takes effect without any rebind.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.AccountViewModel;
import com.priteno.viewmodels.BottomSheetPagerVM;
import com.priteno.viewmodels.ListenerViewModel;

import com.priteno.databinding.CallbackListener;

public class OptionListBinding extends FilterOptionsBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private final CallbackListener clickListener1;
    private final CallbackListener clickListener2;

    /**
     * Bit 1 records a new view model and bit 2 a full invalidation; it is read, set and cleared
     * under the instance lock.
     */
    private long dirtyFlags;

    // View ids without binding expressions, mapped to their index in the bindings array
    static {
        viewIndexMap.put(R.id.option_five_text, 4);
        viewIndexMap.put(R.id.option_list_check_box, 5);
        viewIndexMap.put(R.id.option_list_check_box_021c, 6);
        viewIndexMap.put(R.id.option_list_check_box_021d, 7);
        viewIndexMap.put(R.id.option_list_check_box_021e, 8);
        viewIndexMap.put(R.id.option_list_check_box_021f, 9);
        viewIndexMap.put(R.id.line_five, 10);
        viewIndexMap.put(R.id.line_four, 11);
        viewIndexMap.put(R.id.points_layout, 12);
    }

    public OptionListBinding(DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a 13-slot array: indices 0 to 3 hold the tagged views whose tags the
        // constructor clears, and the untagged views go to the indices in viewIndexMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIndexMap));
    }

    private OptionListBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 0 tells the base class that this binding observes no fields, so onFieldChange never
        // has anything to record.
        super(component, view, 0, (AppCompatCheckBox) objArr[5], (AppCompatCheckBox) objArr[6], (AppCompatCheckBox) objArr[7],
                (AppCompatCheckBox) objArr[8], (AppCompatCheckBox) objArr[9], (AppCompatTextView) objArr[4],
                (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (LinearLayout) objArr[0],
                (LinearLayout) objArr[12], (View) objArr[10], (View) objArr[11]);
        // -1 marks everything dirty only until invalidateAll at the end narrows it to bit 2.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        this.titleText.setTag(null);
        this.optionsLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view later.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here must match the cases in onClick.
        this.clickListener2 = new CallbackListener(this, 2);
        this.clickListener1 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only variable id 92 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.viewModel = (AccountViewModel) obj;
        synchronized (this) {
            // executeBindings never tests bit 1, so no view changes here; the click handlers pick
            // up the new model on their next click.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    /**
     * Callback 1, on the first option, resets the model's pager listener, and callback 2, on the
     * second, advances it. A null view model or listener makes the click a no-op, and so does any
     * other id.
     */
    @Override
    public final void onClick(int i) {
        ListenerViewModel listenerViewModel;
        if (i != 1) {
            if (i == 2 && (listenerViewModel = this.viewModel) != null) {
                BottomSheetPagerVM listener = listenerViewModel.getListener();
                if (listener != null) {
                    listener.next();
                }
            }
        } else {
            ListenerViewModel listenerViewModel2 = this.viewModel;
            if (listenerViewModel2 != null) {
                BottomSheetPagerVM listener2 = listenerViewModel2.getListener();
                if (listener2 != null) {
                    listener2.reset();
                }
            }
        }
    }

    /**
     * The flags are copied and cleared in one locked step, so a change made while views are being
     * set marks fresh bits for a later pass and is not lost.
     */
    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so listeners and the gradient are applied on the
        // first bind and after each full invalidation, not when the view model changes.
        if ((j & 2) != 0) {
            this.optionOneText.setOnClickListener(this.clickListener1);
            this.optionTwoText.setOnClickListener(this.clickListener2);
            // Both gradient colors are resolved through the title view's own context.
            BindingAdapters.applyGradient(this.titleText, ViewDataBinding.getColorFromResource(this.titleText, R.color.gradient_start), ViewDataBinding.getColorFromResource(this.titleText, R.color.gradient_end), 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigning 2 instead of OR-ing drops a pending bit 1; that bit triggers no work, so nothing
     * is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
