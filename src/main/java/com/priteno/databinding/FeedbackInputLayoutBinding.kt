/*
 * Binds a cancel-reason view model to a feedback form: two text inputs, a circular character
 * counter, a highlighted count label, a loading-aware title button, an error state and a footer
 * button. Observable fields are registered under local ids 0–11, and any change to them ORs one
 * dirty bit into a shared 64-bit mask; setVariable and invalidateAll add their own bits.
 * executeBindings takes and clears that mask under a lock, recomputes only the value groups whose
 * bits are set, and then writes only those groups to the views. The two inverse listeners send
 * typed text back into the view model, and three click callbacks route taps to view-model actions
 * through onClick.
 */
package com.priteno.databinding

import com.priteno.R

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.priteno.setHighlightedText
import com.priteno.swapTextChangedListener
import com.priteno.TextStyle
import com.priteno.utils.SimpleTextWatcher
import com.priteno.viewmodels.CancelReasonVM
import com.priteno.viewmodels.TransitionLayoutRunnable
import com.priteno.views.CircularProgressBar

class FeedbackInputLayoutBinding : SearchBarBinding, CallbackListener.OnClickListener {

    // Writes the input field's text back into the view model.
    private val firstFieldWatcher: InverseBindingListener = object : InverseBindingListener {
        // Fires when the user edits inputField and copies the new text into reasonText. That
        // change comes back through registration 8, so executeBindings later re-applies the text
        // and updates the counter progress.
        override fun onChange() {
            val `value` = TextViewBindingAdapter.getTextString(inputField)
            val viewModel = this@FeedbackInputLayoutBinding.viewModel
            // With no view model, or with a null reasonText field, the typed text is dropped and
            // nothing is written back.
            if (viewModel != null) {
                val reasonText = viewModel.reasonText
                if (reasonText != null) {
                    reasonText.set(`value`)
                }
            }
        }
    }

    // Writes the search field's text back into the view model.
    private val secondFieldWatcher: InverseBindingListener = object : InverseBindingListener {
        // Mirrors firstFieldWatcher for searchField, sending its text into commentText, which is
        // observed under registration 10.
        override fun onChange() {
            val `value` = TextViewBindingAdapter.getTextString(searchField)
            val viewModel = this@FeedbackInputLayoutBinding.viewModel
            if (viewModel != null) {
                val commentText = viewModel.commentText
                if (commentText != null) {
                    commentText.set(`value`)
                }
            }
        }
    }
    /**
     * Bit layout: bits 0–11 stand for local field ids 0–11, 0x1000 marks a new view model and
     * 0x2000 marks a full rebind. The constructor's closing invalidateAll replaces the -1 start
     * value with 0x2000.
     */
    private var dirtyFlags: Long = -1L
    /**
     * The ids 1, 2 and 3 given to these callbacks are the sourceId cases handled in onClick.
     */
    private val clickCallback1: CallbackListener
    private val clickCallback2: CallbackListener
    private val clickCallback3: CallbackListener
    /**
     * Holds the last listener installed on inputField, so the next swap can replace it.
     */
    private var boundTextListener: SimpleTextWatcher? = null

    /**
     * mapBindings walks 18 views. Those listed in sViewsWithIds land at indexes 11–17 of the
     * array, and the rest are found by their layout tags.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds)
    )

    /**
     * Local field count 12 matches the ids 0–11 handled in onFieldChange; each array slot is cast
     * to the view type the base binding expects.
     */
    private constructor(component: DataBindingComponent?, view: View, objects: Array<Any?>) : super(
        component,
        view,
        12,
        objects[2] as AppCompatImageView?,
        objects[5] as TextView?,
        objects[8] as CircularProgressBar?,
        objects[7] as EditText?,
        objects[4] as EditText?,
        objects[12] as NestedScrollView?,
        objects[13] as LinearLayout?,
        objects[15] as View?,
        objects[17] as View?,
        objects[1] as AppCompatImageView?,
        objects[16] as RelativeLayout?,
        objects[0] as RelativeLayout?,
        objects[10] as AppCompatTextView?,
        objects[6] as TextView?,
        objects[3] as TextView?,
        objects[14] as FrameLayout?,
        objects[11] as TextView?,
        objects[9] as TextView?
    ) {
        // The tag-found views get their tags cleared once they have been located, so the layout
        // tags stay no longer on the views.
        clearButton.tag = null
        emptyText.tag = null
        progressBar.tag = null
        inputField.tag = null
        searchField.tag = null
        searchIcon.tag = null
        container.tag = null
        titleText.tag = null
        countText.tag = null
        hintText.tag = null
        footerText.tag = null
        // Storing the binding under R.id.dataBinding lets data binding look it up again from the
        // root view.
        view.setTag(R.id.dataBinding, this)
        this.clickCallback1 = CallbackListener(this, 1)
        this.clickCallback2 = CallbackListener(this, 2)
        this.clickCallback3 = CallbackListener(this, 3)
        // Schedules the first full bind, which runs the 0x2000-only setup below.
        invalidateAll()
    }

    /**
     * Only fieldId 0, a whole-observable change, marks anything dirty; any other property id
     * returns false, so no rebind is requested. For example, a change on local id 5 (loading) ORs
     * in 1 shl 5 = 32.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 1
                }
                return true
            }

            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 2
                }
                return true
            }

            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 4
                }
                return true
            }

            3 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 8
                }
                return true
            }

            4 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 16
                }
                return true
            }

            5 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 32
                }
                return true
            }

            6 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 64
                }
                return true
            }

            7 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 128
                }
                return true
            }

            8 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 256
                }
                return true
            }

            9 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 512
                }
                return true
            }

            10 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 1024
                }
                return true
            }

            11 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 2048
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * Only variable id 92 is accepted. Any other id returns false with no state changed, so the
     * caller can offer it elsewhere.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (92 != variableId) {
            return false
        }
        this.viewModel = variable as CancelReasonVM?
        synchronized(this) {
            // Bit 0x1000 belongs to every group mask, so a new view model makes each group re-read
            // its fields and re-register on the next pass.
            this.dirtyFlags = dirtyFlags or 4096
        }
        notifyPropertyChanged(92)
        requestRebind()
        return true
    }

    /**
     * Each case does nothing when no view model is bound. Id 1 is the clear button; ids 2 and 3,
     * on footerText and titleText, both call submitCancel.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.resetNavigation()
                }
                return
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.submitCancel()
                }
                return
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.submitCancel()
                }
                return
            }
            else -> return
        }
    }

    /**
     * The local dirtyFlags shadows the field. The field is cleared under the lock, so changes that
     * arrive during this pass request a fresh pass instead of being lost. Bits set on the local
     * copy below never reach the field, so they do not affect hasPendingBindings.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var inputVisible: Boolean
        var loCount: String?
        var titleVisibility: Int
        var commentTextValue: String?
        var hiCount: String?
        var errorVisibility: Int
        var charCount: Int
        var counterColor: Int?
        var textListener: SimpleTextWatcher?
        var hintVisibility: Int
        var fieldBackground: Drawable?
        var footerLabel: String?
        var length: Int
        var loading: Boolean
        var contentVisible: Boolean
        var reasonText: String?
        if (dirtyFlags and 0x3fffL != 0L) {
            val hintFlags = dirtyFlags and 0x3001L
            if (hintFlags != 0L) {
                val hintVisibleField = if (viewModel != null) viewModel.hasReasonId else null
                updateRegistration(0, hintVisibleField)
                // An absent view model or field counts as false, which hides the hint.
                val hintShown = if (hintVisibleField != null) hintVisibleField.get() else false
                if (hintFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hintShown) 134217728L else 67108864L)
                }
                // 8 and 0 are View.GONE and View.VISIBLE. With hasReasonId false, both searchField
                // and hintText are removed from layout.
                hintVisibility = if (!hintShown) 8 else 0
            } else {
                hintVisibility = 0
            }
            // Mask 0x300a covers bits 1 and 3 together, so a change to either title or subtitle
            // re-reads both, since the highlighted label needs the pair.
            if (dirtyFlags and 0x300aL != 0L) {
                val counterTextField = if (viewModel != null) viewModel.title else null
                val counterHighlightField = if (viewModel != null) viewModel.subtitle else null
                updateRegistration(1, counterTextField)
                updateRegistration(3, counterHighlightField)
                loCount = if (counterTextField != null) counterTextField.get() else null
                hiCount = if (counterHighlightField != null) counterHighlightField.get() else null
            } else {
                loCount = null
                hiCount = null
            }
            if (dirtyFlags and 0x3004L != 0L) {
                val counterColorField = if (viewModel != null) viewModel.counterColor else null
                updateRegistration(2, counterColorField)
                counterColor = if (counterColorField != null) counterColorField.get() else null
            } else {
                counterColor = null
            }
            if (dirtyFlags and 0x3010L != 0L) {
                val charCountField = if (viewModel != null) viewModel.charCount else null
                updateRegistration(4, charCountField)
                // Without a field the selection index falls back to 0.
                charCount = if (charCountField != null) charCountField.get() else 0
            } else {
                charCount = 0
            }
            val loadingFlags = dirtyFlags and 0x3020L
            if (loadingFlags != 0L) {
                val loadingField = if (viewModel != null) viewModel.loading else null
                updateRegistration(5, loadingField)
                // A missing loading field counts as not loading.
                loading = if (loadingField != null) loadingField.get() else false
                if (loadingFlags != 0L) {
                    dirtyFlags = if (loading) {
                        dirtyFlags or 0x800000L or 33554432L
                    } else {
                        dirtyFlags or 0x400000L or 16777216L
                    }
                }
                // Loading true gives a visible (0) title with footer_label and enables it at the
                // view-write step below; false gives invisible (4, keeping its space) with
                // subscribe_to_state_text and disables it.
                titleVisibility = if (loading) 0 else 4
                footerLabel = titleText.resources.getString(if (loading) R.string.footer_label else R.string.subscribe_to_state_text)
            } else {
                footerLabel = null
                loading = false
                titleVisibility = 0
            }
            val errorFlags = dirtyFlags and 0x3040L
            if (errorFlags != 0L) {
                val errorVisibleField = if (viewModel != null) viewModel.errorVisible else null
                updateRegistration(6, errorVisibleField)
                val errorShown = if (errorVisibleField != null) errorVisibleField.get() else false
                if (errorFlags != 0L) {
                    dirtyFlags = if (errorShown) {
                        dirtyFlags or 0x8000L or 131072L
                    } else {
                        dirtyFlags or 0x4000L or 65536L
                    }
                }
                // errorVisible true shows emptyText and swaps searchField's background to
                // drawable_18d0; false hides emptyText (8) and uses drawable_18d1.
                errorVisibility = if (errorShown) 0 else 8
                fieldBackground = AppCompatResources.getDrawable(
                    searchField.context,
                    if (errorShown) R.drawable.drawable_18d0 else R.drawable.drawable_18d1
                )
            } else {
                fieldBackground = null
                errorVisibility = 0
            }
            if (dirtyFlags and 0x3100L != 0L) {
                val reasonTextField = if (viewModel != null) viewModel.reasonText else null
                updateRegistration(8, reasonTextField)
                reasonText = if (reasonTextField != null) reasonTextField.get() else null
                // Length feeds the progress arc. For example, "abc" gives progress 3, and a null
                // text gives 0.
                length = if (reasonText != null) reasonText.length else 0
            } else {
                reasonText = null
                length = 0
            }
            if (dirtyFlags and 0x3200L != 0L) {
                val inputVisibleField = if (viewModel != null) viewModel.inputVisible else null
                updateRegistration(9, inputVisibleField)
                // The inputVisible field is also registered under id 11 below, so one change sets
                // both bit 0x200 (this transition group) and bit 0x800 (the footer group).
                contentVisible = if (inputVisibleField != null) inputVisibleField.get() else false
            } else {
                contentVisible = false
            }
            if (dirtyFlags and 0x3400L != 0L) {
                val commentTextField = if (viewModel != null) viewModel.commentText else null
                updateRegistration(10, commentTextField)
                commentTextValue = if (commentTextField != null) commentTextField.get() else null
            } else {
                commentTextValue = null
            }
            // stateListener is read as a plain property, not an observable, so it is re-read only
            // when the view model is replaced or on a full rebind.
            textListener = if (dirtyFlags and 0x3000L != 0L && viewModel != null) {
                viewModel.stateListener
            } else {
                null
            }
            // 0x3880 joins bit 0x80 for submitEnabled and bit 0x800 for inputVisible, because
            // the footer depends on both.
            val footerFlags = dirtyFlags and 0x3880L
            if (footerFlags != 0L) {
                val inputVisibleField = if (viewModel != null) viewModel.inputVisible else null
                updateRegistration(11, inputVisibleField)
                // The value read here also decides, through bit 0x200000 or 0x100000, whether
                // submitEnabled is consulted next.
                inputVisible = if (inputVisibleField != null) inputVisibleField.get() else false
                if (footerFlags != 0L) {
                    dirtyFlags = if (inputVisible) {
                        dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags or 0x100000L
                    }
                }
            } else {
                inputVisible = false
            }
        } else {
            contentVisible = false
            inputVisible = false
            fieldBackground = null
            commentTextValue = null
            errorVisibility = 0
            textListener = null
            hintVisibility = 0
            counterColor = null
            length = 0
            charCount = 0
            loading = false
            reasonText = null
            footerLabel = null
            loCount = null
            hiCount = null
            titleVisibility = 0
        }
        // Bit 0x2000 is set only by invalidateAll, i.e. on a full rebind.
        val maxLength = if (dirtyFlags and 0x2000L != 0L) {
            // maxLength is read only on a full rebind, and it is applied only in the setup block
            // that has the same 0x2000 check.
            CancelReasonVM.maxLength
        } else {
            0
        }
        var footerHidden: Boolean
        // Bit 0x100000 is set above only when the footer group is dirty and inputVisible is false,
        // so submitEnabled is read only then. While input is visible, the footer is hidden
        // whatever submitEnabled holds.
        if (dirtyFlags and 0x100000L != 0L) {
            val submitAvailableField = if (viewModel != null) viewModel.submitEnabled else null
            updateRegistration(7, submitAvailableField)
            // A missing submitEnabled field counts as not enabled, so the footer is hidden.
            footerHidden = !(if (submitAvailableField != null) submitAvailableField.get() else false)
        } else {
            footerHidden = false
        }
        val footerFlags = dirtyFlags and 0x3880L
        val footerVisibility: Int
        // The footer is made invisible (4, keeping its space) when input is visible or submit is
        // unavailable. For example, inputVisible false and submitEnabled true give footerHidden
        // false and visibility 0.
        if (footerFlags != 0L) {
            // While inputVisible is true this forces footerHidden, whatever submitEnabled held.
            if (inputVisible) {
                footerHidden = true
            }
            if (footerFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (footerHidden) 524288L else 262144L)
            }
            footerVisibility = if (footerHidden) 4 else 0
        } else {
            footerVisibility = 0
        }
        // One-time setup on a full rebind: click listeners, counter styling and max, input length
        // limit, and the two inverse text watchers that make typing write back.
        if (dirtyFlags and 0x2000L != 0L) {
            clearButton.setOnClickListener(this.clickCallback1)
            progressBar.setBackgroundStrokeWidth(progressBar.resources.getDimension(R.dimen.dimen_010f))
            progressBar.setMax(maxLength)
            progressBar.setArcBackgroundColor(ColorDrawable(ViewDataBinding.getColorFromResource(progressBar, R.color.arc_background_color)))
            progressBar.setProgressStrokeWidth(progressBar.resources.getDimension(R.dimen.dimen_0110))
            // The counter is switched to countdown mode once, before any progress value is set.
            progressBar.enableCountdown()
            TextViewBindingAdapter.setMaxLength(inputField, maxLength)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, this.firstFieldWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, this.secondFieldWatcher)
            titleText.setOnClickListener(this.clickCallback3)
            footerText.setOnClickListener(this.clickCallback2)
        }
        if (dirtyFlags and 0x3040L != 0L) {
            emptyText.setVisibility(errorVisibility)
            searchField.setBackground(fieldBackground)
        }
        if (dirtyFlags and 0x3100L != 0L) {
            // The counter progress and the input text are set from the same reasonText read, so
            // they stay in step.
            progressBar.setProgress(length)
            TextViewBindingAdapter.setText(inputField, reasonText)
        }
        if (dirtyFlags and 0x3004L != 0L) {
            // With no view model or no counterColor value, the progress bar keeps its current
            // colour.
            if (counterColor != null) {
                progressBar.setProgressColor(ColorDrawable(counterColor))
            }
        }
        if (dirtyFlags and 0x3000L != 0L) {
            // The swap removes the listener installed on the last pass before adding the current
            // one. A null textListener leaves the field with neither.
            this.boundTextListener = inputField.swapTextChangedListener(boundTextListener, textListener)
        }
        if (dirtyFlags and 0x3010L != 0L) {
            // Moves the cursor to charCount, which is 0 when no field is bound.
            inputField.setSelection(charCount)
        }
        if (dirtyFlags and 0x3400L != 0L) {
            TextViewBindingAdapter.setText(searchField, commentTextValue)
        }
        if (dirtyFlags and 0x3001L != 0L) {
            searchField.setVisibility(hintVisibility)
            hintText.setVisibility(hintVisibility)
        }
        if (dirtyFlags and 0x3200L != 0L) {
            val view: View = searchIcon
            val parentView: RelativeLayout = container
            // Visible content uses offset 0. Hidden content uses the dimen_01d2 pixel offset for
            // the transition runnable.
            val offset = if (contentVisible) {
                0
            } else {
                view.context.resources.getDimensionPixelOffset(R.dimen.dimen_01d2)
            }
            // The transition runs 200 ms later on the container's handler, and each dirty pass
            // posts its own runnable.
            parentView.postDelayed(
                TransitionLayoutRunnable(
                    parentView,
                    view,
                    contentVisible,
                    offset
                ), 200L
            )
        }
        if (dirtyFlags and 0x3020L != 0L) {
            // titleText is clickable only while loading, which is also the only time it is
            // visible.
            titleText.setEnabled(loading)
            TextViewBindingAdapter.setText(titleText, footerLabel)
            titleText.setVisibility(titleVisibility)
        }
        // The label is left unchanged unless both strings are non-null; the two resource colours
        // and bold style are passed to setHighlightedText.
        if (dirtyFlags and 0x300aL != 0L && loCount != null && hiCount != null) {
            countText.setHighlightedText(loCount, hiCount, ViewDataBinding.getColorFromResource(
                    countText,
                    R.color.max_label_start_color), ViewDataBinding.getColorFromResource(countText, R.color.value_label_end_color), TextStyle.BOLD, false
            )
        }
        // Only footerText's visibility depends on the combined footer group.
        if (dirtyFlags and 0x3880L != 0L) {
            footerText.setVisibility(footerVisibility)
        }
    }

    /**
     * Any set bit counts, including 0x2000 from invalidateAll and bits from field changes not yet
     * bound.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Setting exactly 0x2000 drops any other pending bits. That is harmless, because 0x2000 is in
     * every group mask and so forces a full recompute.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8192
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps view ids to their slots 11–17 in the mapBindings array, for views located by id
         * instead of by layout tag.
         */
        private val sViewsWithIds: SparseIntArray
        init {
            val viewIds = SparseIntArray()
            sViewsWithIds = viewIds
            viewIds.put(R.id.footer_text_0d0f, 11)
            sViewsWithIds.put(R.id.id_0497, 12)
            sViewsWithIds.put(R.id.id_0498, 13)
            sViewsWithIds.put(R.id.id_0ce5, 14)
            sViewsWithIds.put(R.id.id_0499, 15)
            sViewsWithIds.put(R.id.id_0982, 16)
            sViewsWithIds.put(R.id.id_049a, 17)
        }
    }
}
