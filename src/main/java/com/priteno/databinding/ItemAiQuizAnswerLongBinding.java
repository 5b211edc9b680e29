/*
 * Binds a titled list row made of a relative layout root, a text view for the title and a linear
 * layout content area. Variable id 87 stores the title, sets dirty bit 1 and schedules a rebind,
 * and variable id 42 stores the list in the inherited items field. executeBindings copies only the
 * title into the text view, under mask 5, which joins bit 1 with bit 4 that invalidateAll sets.
 * The public constructor gathers three views through mapBindings, and the private one at the end
 * wires them into the superclass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ItemAiQuizAnswerLongBinding extends TitleListBinding {
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The content layout is found by its id and lands in slot 2; slots 0 and 1 come from the
        // layout's binding tags.
        sparseIntArray.put(R.id.text_content, 2);
    }

    public ItemAiQuizAnswerLongBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (87 == i) {
            this.title = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(87);
            requestRebind();
        } else {
            // Ids other than 87 and 42 are rejected with false and nothing is stored.
            if (42 != i) {
                return false;
            }
            this.items = (List) obj;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        // The flags are read and zeroed in one locked step, so a title set while the view is being
        // updated leaves bit 1 set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.title;
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.singleText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    private ItemAiQuizAnswerLongBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (RelativeLayout) objArr[0], (LinearLayout) objArr[2], (AppCompatTextView) objArr[1]);
        this._rootView.setTag(null);
        this.singleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
