/*
 * Shows an answer's title in a text view and mirrors a selected flag onto the root view.
 * setVariable stores a value, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the same lock, and updates only the views whose bits are set.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BR;
import com.priteno.R;
import com.priteno.server.model.SurveyListResponse;

/**
 * Binding of a survey answer row (fragment_button_container for single-answer questions,
 * survey_answers_item for multiple-answer ones): the answer's title, shown selected while the
 * adapter marks it so. The single-answer adapter hands the answer as viewModel, the
 * multiple-answer one as model. Dirty bits are 1 answer, 2 selected and 4 full invalidate.
 */
public class SurveyAnswerItemBindingImpl extends SurveyAnswerItemBinding {
    /**
     * Every bit is set at first, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long dirtyFlags = -1;

    public SurveyAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private SurveyAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Of the two slots mapBindings fills, slot 0 is the root and slot 1 the text view; only
        // the text view goes to the base class.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Both ids go into the same answer field. Any other id returns false and triggers no
        // rebind.
        if (BR.viewModel == variableId || BR.model == variableId) {
            this.answer = (SurveyListResponse.SurveyAnswer) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
        } else if (BR.selected == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 5 combines the answer bit 1 with the full-invalidate bit 4. Setting only selected
        // (flags 2) therefore leaves the title alone.
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, answer == null ? null : answer.getTitle());
        }
        if ((flags & 6) != 0) {
            // safeUnbox turns a null selected into false, so the row shows unselected until a flag
            // arrives.
            this.getRoot().setSelected(safeUnbox(selected));
        }
    }
}
