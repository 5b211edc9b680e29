/*
 * Shows a mixed RecyclerView of interest rows: selectable toggles, section titles, single buttons,
 * gradient tiles, activity badges, zodiac tiles and an "other" entry. getItemViewType maps each
 * InterestItem subtype to a number, createItemView inflates the layout for that number, and
 * onBindViewHolder casts the holder's binding to the class it expects, so all three mappings must
 * change together. Taps on selectable rows pass the item to listener, while the other clickable
 * rows pass null. Assigning items may first mark the PUBS entries highlighted, depending on
 * ConfigManager.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.priteno.R
import com.priteno.databinding.BadgeBinding2
import com.priteno.databinding.BooleanStatusLayoutBinding
import com.priteno.databinding.FrameContainerBinding
import com.priteno.databinding.ImageTextBinding
import com.priteno.databinding.PhotoTileBinding
import com.priteno.databinding.SingleTextBinding
import com.priteno.databinding.ToggleTextBinding
import com.priteno.managers.ConfigManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.Interests

class InterestsAdapter(private val listener: (item: InterestItem.SelectableInterestItem?) -> Unit) :
    BaseListAdapter<InterestsAdapter.InterestItem>() {
    override var items = arrayListOf<InterestItem>()
        set(value) {
            // Highlight the PUBS entries when the config flag is on
            val pubsItem = value.filterIsInstance(InterestItem.SelectableInterestItem::class.java)
                .firstOrNull { it.interest == Interests.PUBS }
            val pubsBookItem = value.filterIsInstance(InterestItem.LikeBookItem2::class.java)
                .firstOrNull { it.interest == Interests.PUBS }
            // Highlighting is only ever switched on here; when the check is false, an item built
            // with isHighlighted true stays highlighted.
            if (ConfigManager.isBeforeCutoffDate()) {
                pubsItem?.markHighlighted()
                pubsBookItem?.markHighlighted()
            }

            // The flags are set on items in the incoming list before it is stored, so the full
            // refresh below already draws them.
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        val bg_btn = R.drawable.bg_interests_default
        val bg_btn_liked = R.drawable.bg_interests_liked_micro
        val bg_btn_bright = R.drawable.bg_interests_bright
        val bg_btn_single = R.drawable.bg_single__regestration_button2

        when (item) {
            is InterestItem.SelectableInterestItem -> {
                // Type 1 inflates item_interest, and this cast expects that layout to bind as
                // ToggleTextBinding; a different or null binding throws here.
                val binding = holder.binding as ToggleTextBinding
                binding.setEnabled(item.isHighlighted)
                binding.run {
                    // The string resource in alternativeText takes priority over text. For
                    // example, an emoji "E" with alternativeText null gives "E " followed by text.
                    val text = "${item.interest.emoji} " + when (item.interest.alternativeText) {
                        null -> item.interest.text
                        else -> holder.itemView.context.getString(item.interest.alternativeText!!)
                    }
                    // Both views get the same label, and isLiked only decides which one is
                    // visible, below.
                    arrayOf(titleText, subtitleText).forEach { it.text = text }
                    container.setBackgroundResource(
                        when {
                            // isFeatured is checked first, so an item that is both featured and
                            // liked gets bg_btn_bright rather than the liked background.
                            item.isFeatured -> bg_btn_bright
                            item.isLiked -> bg_btn_liked
                            else -> bg_btn
                        }
                    )

                    // INVISIBLE rather than GONE keeps the hidden text's space reserved while the
                    // visible one changes.
                    if (item.isLiked) {
                        subtitleText.visibility = View.VISIBLE
                        titleText.visibility = View.INVISIBLE
                    } else {
                        subtitleText.visibility = View.INVISIBLE
                        titleText.visibility = View.VISIBLE
                    }

                    // This is the only branch that gives the listener a non-null value, the bound
                    // item itself.
                    container.setOnClickListener { listener(item) }
                }
            }
            is InterestItem.TitleItem -> {
                val binding = holder.binding as SingleTextBinding
                binding.run {
                    textView.text = item.title
                }
            }
            is InterestItem.LikeBookItem2 -> {
                val binding = holder.binding as BooleanStatusLayoutBinding
                binding.setEnabledFlag(item.isHighlighted)
                binding.run {
                    labelView.text = "${item.interest.emoji} " + when (item.interest.alternativeText) {
                        null -> item.interest.text
                        else -> holder.itemView.context.getString(item.interest.alternativeText!!)
                    }
                    containerView.setBackgroundResource(
                        when (item.isFeatured) {
                            false -> bg_btn_single
                            else -> bg_btn_bright
                        }
                    )
                    // Passes null, so the listener cannot tell which row was tapped; OtherItem and
                    // ZodiacItem do the same.
                    containerView.setOnClickListener { listener(null) }
                }
            }
            is InterestItem.BlindDatesItem -> {
                val binding = holder.binding as PhotoTileBinding
                binding.textView.text = "${item.interest.emoji} " + when (item.interest.alternativeText) {
                    null -> item.interest.text
                    else -> holder.itemView.context.getString(item.interest.alternativeText!!)
                }
                binding.imageView.run {
                    // Checked tiles get a three-colour gradient, and unchecked tiles get a single
                    // dark gray through setColors.
                    when (item.isChecked) {
                        true -> {
                            setEndColor(ContextCompat.getColor(context, R.color.gradient_end))
                            setMiddleColor(ContextCompat.getColor(context, R.color.red))
                            setStartColor(ContextCompat.getColor(context, R.color.gradient_start))
                        }
                        else -> setColors(ContextCompat.getColor(context, R.color.darkest_gray))
                    }
                }
            }
            is InterestItem.OtherItem -> {
                val binding = holder.binding as FrameContainerBinding
                binding.container.setOnClickListener { listener(null) }
            }
            is InterestItem.ActivityItem -> {
                val binding = holder.binding as BadgeBinding2
                binding.labelView.text = "${item.interest.emoji} " + when (item.interest.alternativeText) {
                    null -> item.interest.text
                    else -> holder.itemView.context.getString(item.interest.alternativeText!!)
                }
                binding.badgeLayout.setBackgroundResource(
                    when (item.isChecked) {
                        false -> bg_btn_single
                        else -> bg_btn_bright
                    }
                )
            }
            is InterestItem.ZodiacItem -> {
                val binding = holder.binding as ImageTextBinding
                binding.run {
                    titleView.text = item.zodiacSign.sign
                    imageView.setImageResource(item.zodiacSign.smallIconId)
                    root.setOnClickListener { listener(null) }
                }
            }
        }
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        // These numbers must match getItemViewType. Any other value, including 1 for
        // SelectableInterestItem, falls back to item_interest.
        val layoutId = when (viewType) {
            0 -> R.layout.item_interest_title
            2 -> R.layout.item_interest_other
            3 -> R.layout.item_interest_like_book
            4 -> R.layout.item_interest_blind_dates
            5 -> R.layout.item_interest_activity
            6 -> R.layout.item_zodiac
            else -> R.layout.item_interest
        }
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return inflater.inflate(layoutId, parent, false)
    }

    /**
     * SelectableInterestItem has no explicit case here and gets 1 through else.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is InterestItem.TitleItem -> 0
            is InterestItem.OtherItem -> 2
            is InterestItem.LikeBookItem2 -> 3
            is InterestItem.BlindDatesItem -> 4
            is InterestItem.ActivityItem -> 5
            is InterestItem.ZodiacItem -> 6
            else -> 1
        }
    }

    fun refreshItem(item: InterestItem) {
        // indexOf compares by identity, because these item classes do not override equals, so the
        // caller must pass the very instance held in items.
        val index = items.indexOf(item)
        notifyItemChanged(index)
    }

    /**
     * Because the class is sealed, the when in onBindViewHolder covers every subtype without an
     * else.
     */
    sealed class InterestItem {
        class SelectableInterestItem(
                val interest: Interests,
                var isLiked: Boolean = false,
                var isFeatured: Boolean = false,
                isHighlighted: Boolean = false
        ) : InterestItem() {
            /**
             * Outside code can read this flag but can only raise it, through markHighlighted.
             */
            var isHighlighted = isHighlighted
                private set

            fun markHighlighted() {
                isHighlighted = true
            }
        }
        class TitleItem(val title: String) : InterestItem()
        class LikeBookItem2(
                val interest: Interests,
                var isFeatured: Boolean = false,
                isHighlighted: Boolean = false
        ) : InterestItem() {
            var isHighlighted = isHighlighted
                private set

            fun markHighlighted() {
                isHighlighted = true
            }
        }
        class BlindDatesItem(val interest: Interests, var isChecked: Boolean = false) : InterestItem()
        /**
         * A single object, so every list shares the same OtherItem instance and indexOf always
         * finds it.
         */
        object OtherItem : InterestItem()
        class ActivityItem(val interest: Interests, val isChecked: Boolean = false) : InterestItem()
        class ZodiacItem(val zodiacSign: ProfileManager.ZodiacSign) : InterestItem()
    }
}
