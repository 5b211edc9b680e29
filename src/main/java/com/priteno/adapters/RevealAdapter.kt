/*
 * Shows zodiac compatibility entries, binding each row to a UserItemViewModel built from the item,
 * userName and listener. A partial bind carrying the reveal_payload string instead animates a
 * locked row into its revealed state without rebinding, fading two texts in and the remaining
 * content out; any other payload takes the normal bind path.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.LoveCompBindingImpl
import com.priteno.managers.ProfileManager
import com.priteno.viewmodels.UserItemViewModel
import com.priteno.viewmodels.ViewActionListener

class RevealAdapter(
    private val userName: String,
    private val listener: ViewActionListener
) : BaseListAdapter<RevealAdapter.ListItem>() {

    class ListItem(
        val data: ProfileManager.ZodiacCompatibilityData,
        val type: Category,
        val unlocked: Boolean
    )

    enum class Category(val position: Int, val text: Int, val textForSpan: Int) {
        LOVE(0, R.string.less_than_2500_char_love, R.string.love_for_span),
        SEXUAL(1, R.string.less_than_2500_char_sec, R.string.sex_for_span)
    }

    // Inflate item view
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.item_layout_compatibility, parent, false)
    }

    // Bind ViewModel to item
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        items[position].also { item ->
            holder.binding?.setVariable(BR.viewModel, UserItemViewModel(item, userName, listener, holder.itemView.context))
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("reveal_payload")) {
            // Get the binding
            val binding = holder.binding

            val item = items[position]
            // Only locked rows animate, and only when the row uses the love-compatibility binding;
            // an already unlocked row is left as bound.
            if (binding is LoveCompBindingImpl && !item.unlocked) {
                fadeIn(binding.subtitleText)
                fadeIn(binding.secondaryText)
                fadeOut(binding.actionText)
                fadeOut(binding.divider)
                fadeOut(binding.titleText)
                fadeOut(binding.lottieAnimation)
                fadeOut(binding.primaryText)
                // Fading only changes alpha, so the Lottie animation is cancelled separately;
                // otherwise it would keep playing while transparent.
                binding.lottieAnimation.cancelAnimation()
                when (item.type) {
                    Category.LOVE -> {
                    }
                    // Only the SEXUAL category also hides frameContainer; a LOVE row keeps it.
                    Category.SEXUAL -> {
                        fadeOut(binding.frameContainer)
                    }
                }
            }
        } else {
            // Fall back to normal binding
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Animates alpha to 0 over 300 ms but leaves visibility unchanged, so the view still occupies
     * its layout space and can receive touches.
     */
    private fun fadeOut(view: View) {
        view.animate()
            .alpha(0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    private fun fadeIn(view: AppCompatTextView) {
        // Visibility is set first because an invisible or gone view would not show the alpha
        // animation.
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

}
