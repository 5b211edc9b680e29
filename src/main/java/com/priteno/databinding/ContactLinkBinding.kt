/*
 * Binds a search-header layout to a PublicIdViewModel. The title shows the view model's publicId
 * through a format string, the subtitle shows a bold, clickable message with an inserted image,
 * and a tap on countText calls reset on the view model's listener. setVariable, onFieldChange and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and updates only the views tied to them. Outside the constructor, every
 * read and write of mDirtyFlags is synchronized on this binding.
 */
package com.priteno.databinding

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.priteno.setSpannableText
import com.priteno.R
import com.priteno.utils.TextSpanUtils
import com.priteno.viewmodels.PhoneClickListener
import com.priteno.viewmodels.PublicIdViewModel

class ContactLinkBinding : SearchHeaderBinding, CallbackListener.OnClickListener {
    private val mClickCallback: CallbackListener

    /**
     * Pending-update bits: 0x1 means publicId changed, 0x2 means searchViewModel was replaced, and
     * 0x4 means invalidateAll requested a full refresh. The constructor's call to invalidateAll
     * replaces the starting -1 with 0x4.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Maps the root into a seven-slot array. Slots 4 to 6 are found by view id through
     * sViewsWithIds, and the casts in the private constructor must match these slot indices.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    /**
     * The 1 passed up is the count of observable slots. It matches the single slot 0 used for
     * publicId.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        1,
        bindings[5] as AppCompatImageView,
        bindings[4] as AppCompatTextView,
        bindings[1] as AppCompatTextView,
        bindings[2] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[0] as LinearLayout,
        bindings[6] as View
    ) {
        mDirtyFlags = -1
        // Clears the tags that were used to locate these views during mapping.
        countText.setTag(null)
        subtitleText.setTag(null)
        titleText.setTag(null)
        container.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Clicks delivered through this callback reach onClick with id 1.
        mClickCallback = CallbackListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any dirty bit has not yet been consumed by executeBindings.
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeSearchViewModelPublicId(
                `object` as ObservableField<*>?,
                fieldId
            )
            else -> false
        }
    }

    private fun onChangeSearchViewModelPublicId(
        SearchViewModelPublicId: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // Only a notification with field id 0 marks the title dirty; any other id returns false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Variable id 92 is searchViewModel; any other id makes this method return false.
            92 -> {
                searchViewModel = variable as PublicIdViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(92)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The view id is ignored because countText is the only view given this callback. Nothing
     * happens when the view model or its listener is null.
     */
    override fun onClick(viewId: Int) {
        val SearchViewModel = searchViewModel
        if (SearchViewModel != null) {
            val listener = SearchViewModel.listener
            listener?.reset()
        }
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        // Copies the bits and clears them under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var kotlinStr: String? = null
        var javaString: SpannableString? = null
        val SearchViewModel = searchViewModel
        // Example: after invalidateAll the flags are 0x4, which passes both 0x7 and 0x6, so the
        // title, the subtitle and the one-time setup all run. A publicId change alone gives 0x1,
        // which passes 0x7 but not 0x6, so only the title is rebuilt.
        if (dirtyFlags and 0x7 != 0L) {
            if (dirtyFlags and 0x6 != 0L && SearchViewModel != null) {
                val format: String = SearchViewModel.app
                    .getResources()
                    .getString(R.string.execute_bindings_text_056e)
                val message: String = SearchViewModel.app
                    .getResources()
                    .getString(R.string.execute_bindings_text_05b3, format)
                // The format text is made bold and clickable where it appears inside message, and
                // the PhoneClickListener receives the same text.
                javaString = TextSpanUtils.makeBoldClickableSpan(
                    message,
                    format,
                    null,
                    PhoneClickListener(format)
                )
                if (javaString != null) {
                    TextSpanUtils.insertImageSpan(
                        javaString,
                        R.drawable.drawable_1219,
                        "/",
                        SearchViewModel.app
                    )
                }
            }
            var javaLangStringNullableString: ObservableField<String>? = null
            if (SearchViewModel != null) {
                javaLangStringNullableString = SearchViewModel.publicId
            }
            // Points observation slot 0 at the current publicId, so a later change to that field
            // comes back through onFieldChange. With no view model, null is registered.
            updateRegistration(0, javaLangStringNullableString)
            if (javaLangStringNullableString != null) {
                kotlinStr = javaLangStringNullableString.get()
            }
            // Runs even when publicId or the view model is null, in which case the format receives
            // a null argument.
            kotlinStr = String.format(
                titleText.getResources().getString(R.string.execute_bindings_text_02cb),
                kotlinStr
            )
        }
        if (dirtyFlags and 0x7 != 0L) {
            TextViewBindingAdapter.setText(titleText, kotlinStr)
        }
        if (dirtyFlags and 0x6 != 0L) {
            subtitleText.setSpannableText(javaString)
        }
        // Runs only on a full refresh. LinkMovementMethod lets the clickable span in the subtitle
        // respond to taps, and countText is given the click callback.
        if (dirtyFlags and 0x4 != 0L) {
            subtitleText.setMovementMethod(LinkMovementMethod.getInstance())
            countText.setOnClickListener(mClickCallback)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.contactHeaderText, 4)
            sViewsWithIds.put(R.id.contactHeaderImage, 5)
            sViewsWithIds.put(R.id.reimbursementText, 6)
        }
    }
}
