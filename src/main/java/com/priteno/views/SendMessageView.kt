/*
 * A message input card that shows the send button only while the input holds text, copies every
 * edit into an ObservableField that callers can read or replace, and passes the input's current
 * text to a SendListener when the button is clicked. Gaining focus on the input ends
 * translationAnim and hides the shimmer. Listeners are wired in onAttachedToWindow, and the layout
 * listener and text watcher are removed in onDetachedFromWindow, so a view that is attached again
 * does not get them twice.
 */
package com.priteno.views

import android.content.Context
import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.priteno.databinding.MatchFragmentBindingImpl
import com.priteno.databinding.ShimmerListBinding

class SendMessageView: FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated into this view when the instance is built, so binding is non-null from construction
     * on and nothing here clears it.
     */
    private var binding: ShimmerListBinding? = ShimmerListBinding.inflate(LayoutInflater.from(context), this)
    internal lateinit var translationAnim: ObjectAnimator
    private var listener: SendListener? = null
    /**
     * Holds the latest input text; setText swaps the field object itself, so the watcher writes
     * into whichever field was set last.
     */
    private var text = ObservableField("")
    private var layoutListener: SendMessageLayoutListener? = null
    private var textWatcher: TextWatcher? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Kept in a field so that the same instance can be removed from the card's view tree
        // observer on detach.
        layoutListener = SendMessageLayoutListener(this).also { binding?.cardView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        binding?.searchInput?.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(this, hasFocus) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The send button is only shown while there is something to send
                binding?.emptyText?.visibility = if (editable?.isNotEmpty() == true) View.VISIBLE else View.GONE
                // The string template turns a null Editable into the text "null".
                text.set("$editable")
            }
        }
        // Stored so that onDetachedFromWindow can remove exactly this watcher.
        textWatcher = watcher
        binding?.searchInput?.addTextChangedListener(watcher)
        binding?.emptyText?.setOnClickListener { onSendClicked(this) }
    }

    override fun onDetachedFromWindow() {
        layoutListener?.let { binding?.cardView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        textWatcher?.let { binding?.searchInput?.removeTextChangedListener(it) }
        textWatcher = null
        // translationAnim is lateinit and may never have been assigned, and reading it unassigned
        // throws, so the isInitialized check guards the cancel.
        if (::translationAnim.isInitialized) translationAnim.cancel()
        super.onDetachedFromWindow()
    }

    interface SendListener {
        fun onSend(text: String)
    }

    companion object {
        /**
         * Only a gain of focus acts: the animation jumps to its end state and the shimmer stops,
         * while losing focus does nothing. Precondition: translationAnim has been assigned before
         * the input can gain focus.
         */
        fun onFocusChanged(view: SendMessageView, hasFocus: Boolean) {
            if (hasFocus) {
                view.translationAnim.end()
                view.binding?.shimmerLayout?.hideShimmer()
            }
        }

        fun onSendClicked(view: SendMessageView){
            // Sends the input's own text, not the mirrored field; with no listener set the click
            // does nothing, and a null binding would send the text "null".
            view.listener?.onSend("${view.binding?.searchInput?.text}")
        }
    }

    fun getBinding() = binding

    fun getText() = text

    /**
     * Replacing the field neither copies the current text into it nor updates the input view.
     */
    fun setText(text: ObservableField<String>) {
        this.text = text
    }

    fun setListener(listener: MatchFragmentBindingImpl.SendMessageListener) {
        this.listener = listener
    }
}
