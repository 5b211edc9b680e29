/*
 * Binds one selectable text label from two variables, a selected flag and a title string.
 * setVariable sends each id to its typed setter, which stores the value, marks a dirty bit and
 * schedules a rebind. executeBindings then applies the title text, and the colour and selected
 * state, each only when its own bit or the full-rebind bit is set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextSelectedBinding extends TextBinding {
    /**
     * Bit 1 marks selection, 2 the title and 4 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 4.
     */
    private long dirtyFlags = -1L;

    public TextSelectedBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (40 == variableId) {
            // The Boolean is unboxed for the setter, so a null value throws NullPointerException.
            setSelected((Boolean) value);
        } else if (41 == variableId) {
            setTitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean selected;
        int textColor = 0;
        String title;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        selected = this.selected;
        title = this.title;
        // Mask 5 is the selection bit or the full-rebind bit. For example, selected uses
        // text_color, otherwise text_color_0118.
        if ((dirtyFlags & 5) != 0) {
            if ((dirtyFlags & 5) != 0) {
                // These bits only record the chosen branch in the local copy; nothing later reads
                // them.
                dirtyFlags |= selected ? 16 : 8;
            }
            textColor = ViewDataBinding.getColorFromResource(label, selected ? R.color.text_color : R.color.text_color_0118);
        }
        // Mask 6 is the title bit or the full-rebind bit, so a title change alone leaves the
        // colour untouched.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(label, title);
        }
        if ((dirtyFlags & 5) != 0) {
            label.setTextColor(textColor);
            // The view's own selected state follows the variable, so selector drawables or colours
            // on the label see the same state.
            label.setSelected(selected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in both masks, so the next pass sets text, colour and selected state.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private TextSelectedBinding(DataBindingComponent bindingComponent, View view, Object[] children) {
        super(bindingComponent, view, 0, (AppCompatTextView) children[0]);
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
