/*
 * Binds a SurveyQuestionViewModel to a question layout: a title string, a spannable second text,
 * and a RecyclerView set up with the view model's adapter, layout manager and item decoration.
 * Four of those values are ObservableFields. executeBindings registers each one under a local id
 * from 0 to 3, so a change to it calls onFieldChange, which sets that field's dirty bit; the next
 * pass then updates only the matching view. Setting the view model (bit 0x10) or invalidating
 * everything (bit 0x20) reruns every step, and only a full invalidation also calls
 * resetRecyclerView.
 */
package com.priteno.databinding

import com.priteno.R

import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.addDecorationIfNone
import com.priteno.resetRecyclerView
import com.priteno.setSpannableText
import com.priteno.adapters.SurveyAnswerAdapter
import com.priteno.utils.GridSpacingDecoration2
import com.priteno.viewmodels.SurveyQuestionViewModel

class RecyclerBenefitBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : TextPairBinding(bindingComponent, root, 4, bindings[1] as AppCompatTextView, bindings[2] as AppCompatTextView, bindings[4] as LinearLayout) {

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 follow title, layoutManager, spannedTitle and itemDecoration;
     * 0x10 follows the view model and 0x20 a full invalidation. The value -1 sets all of them
     * until init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1

    private val recyclerView: RecyclerView

    init {
        secondaryText.tag = null
        primaryText.tag = null
        (bindings[0] as LinearLayout).tag = null
        recyclerView = bindings[3] as RecyclerView
        recyclerView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills five slots, and viewIndexMap puts section_layout at index 4, the
     * LinearLayout passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap))

    /**
     * The local id chooses the bit, matching the registration ids used in executeBindings. Only
     * fieldId 0 is honoured; other field ids and unknown local ids return false and mark nothing.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val dirtyFlagValue: Long
        when (localFieldId) {
            0    -> dirtyFlagValue = 1L
            1    -> dirtyFlagValue = 2L
            2    -> dirtyFlagValue = 4L
            3    -> dirtyFlagValue = 8L
            else -> return false
        }
        when (fieldId) {
            0    -> synchronized(this) { dirtyFlags = dirtyFlags or dirtyFlagValue }
            else -> return false
        }
        return true
    }

    /**
     * Only id 92 is accepted. A null view model is stored as well, and every value read below then
     * resolves to null.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            92 -> {
                this.viewModel = value as SurveyQuestionViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                notifyPropertyChanged(92)
                requestRebind()
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        var adapter: SurveyAnswerAdapter? = null
        var layoutManager: RecyclerView.LayoutManager? = null
        var stringPrimaryTextViewModelPrimaryText: String? = null
        var itemDecoration: GridSpacingDecoration2? = null
        var stringSecondaryTextViewModelSecondaryText: SpannableString? = null

        // 0x3f covers all six bits, so any pending change enters this block.
        if (dirtyFlags and 0x3fL != 0L) {

            // Each read checks its own bit plus 0x30. For example, a title change alone (0x1)
            // passes 0x31 but fails 0x32, 0x34, 0x30 and 0x38, so only the title is reread and
            // rebound.
            if (dirtyFlags and 0x31L != 0L) {
                val viewModelPrimaryText: ObservableField<String>? = viewModel?.title
                // Registering under local id 0 routes later changes of this field to bit 0x1
                // through onFieldChange. The call is made even when the field is null, as with a
                // null view model.
                updateRegistration(0, viewModelPrimaryText)
                stringPrimaryTextViewModelPrimaryText = viewModelPrimaryText?.get()
            }
            if (dirtyFlags and 0x32L != 0L) {
                val viewModelLayoutManager: ObservableField<RecyclerView.LayoutManager>? = viewModel?.layoutManager
                updateRegistration(1, viewModelLayoutManager)
                layoutManager = viewModelLayoutManager?.get()
            }
            if (dirtyFlags and 0x34L != 0L) {
                val viewModelSecondaryText: ObservableField<SpannableString>? = viewModel?.spannedTitle
                updateRegistration(2, viewModelSecondaryText)
                stringSecondaryTextViewModelSecondaryText = viewModelSecondaryText?.get()
            }
            if (dirtyFlags and 0x30L != 0L) {
                // answerAdapter is read directly, not through an observable field, so it is
                // refreshed only when the view model changes or everything is invalidated.
                adapter = if (viewModel != null) viewModel.answerAdapter else null
            }
            if (dirtyFlags and 0x38L != 0L) {
                val viewModelItemDecoration: ObservableField<GridSpacingDecoration2>? = viewModel?.itemDecoration
                updateRegistration(3, viewModelItemDecoration)
                itemDecoration = viewModelItemDecoration?.get()
            }
        }

        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, stringPrimaryTextViewModelPrimaryText)
        }
        if (dirtyFlags and 0x34L != 0L) {
            this.secondaryText.setSpannableText(stringSecondaryTextViewModelSecondaryText)
        }
        if (dirtyFlags and 0x30L != 0L) {
            recyclerView.adapter = adapter
        }
        if (dirtyFlags and 0x32L != 0L) {
            // a missing layout manager leaves the current one in place
            if (layoutManager != null) {
                recyclerView.layoutManager = layoutManager
            }
        }
        if (dirtyFlags and 0x38L != 0L) {
            this.recyclerView.addDecorationIfNone(itemDecoration)
        }
        // Only the full-invalidation bit reaches this, at construction and on later invalidateAll
        // calls, never on a view model or field change.
        if (dirtyFlags and 0x20L != 0L) {
            this.recyclerView.resetRecyclerView()
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The value is assigned, not or-ed in, and 0x20 alone is enough because it passes
            // every mask in executeBindings.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    companion object {
        private val viewIndexMap = SparseIntArray()

        init {
            viewIndexMap.put(R.id.section_layout, 4)
        }
    }
}
