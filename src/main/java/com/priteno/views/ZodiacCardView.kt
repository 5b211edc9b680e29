/*
 * A LinearLayout that inflates the zodiac card layout into itself and fills it from a Profile
 * through data binding. Its setters resize the avatar container and move or resize the text block,
 * all in raw pixels, so they can be driven by animations or scroll code. bind turns a profile into
 * a ZodiacCardViewItem and pushes it to the binding.
 */
package com.priteno.views

import com.priteno.R

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.priteno.databinding.ZodiacCardBinding
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile

class ZodiacCardView(context: Context?, set: AttributeSet?) : LinearLayout(context, set) {
    /**
     * Inflated with this view as parent, so the card's views live inside this LinearLayout.
     */
    private val binding: ZodiacCardBinding = ZodiacCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * getDimension resolves these defaults to pixels once, at construction.
     */
    private val avatarDefaultSize = resources.getDimension(R.dimen.avatar_default_size)
    private val avatarDefaultTopMargin: Float = resources.getDimension(R.dimen.avatar_default_top_margin)
    private val textInfoDefaultTopMargin: Float = resources.getDimension(R.dimen.avatar_default_top_margin)
    private val textInfoDefaultBottomMargin: Float = resources.getDimension(R.dimen.text_info_default_bottom_margin)
    private val textInfoDefaultTextSize = resources.getDimension(R.dimen.text_info_default_text_size)

    /**
     * Replaces only the card container's top margin and keeps the other three; the value is
     * truncated, so 12.7 becomes 12. The leading cast throws unless the params are
     * MarginLayoutParams. Editing the params in place does not request a layout, so the change
     * shows on the next layout pass.
     */
    fun setAvatarTopMargin(value: Float) {
        (binding.cardContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            (binding.cardContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            value.toInt(),
            (binding.cardContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (binding.cardContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
    }

    /**
     * Makes the container a square of value pixels, also edited in place without requesting a
     * layout.
     */
    fun setAvatarSize(value: Float) {
        binding.cardContainer.layoutParams.height = value.toInt()
        binding.cardContainer.layoutParams.width = value.toInt()
    }

    /**
     * A null profile is ignored and the card keeps its previous item. The sign is looked up by
     * server id when that id is non-empty, otherwise by title, and a missing title is passed as an
     * empty string.
     */
    fun bind(profile: Profile?) {
        if (profile != null) {
            val isCurrentUser = profile.id == ProfileManager.userId
            val zodiacSignItem = ZodiacCardViewItem(
                (if (profile.zodiacSign?.id?.isNotEmpty() == true) ProfileManager.ZodiacSign.fromServerId(profile.zodiacSign?.id ?: "") else ProfileManager.ZodiacSign.fromSign(profile.zodiacSign?.title ?: "")),
                profile.mediumSizePrimaryPhoto,
                isCurrentUser
            )
            // The item goes into the layout's binding variable, and notifyChange makes the binding
            // re-evaluate all its expressions.
            binding.setCallbacks(zodiacSignItem)
            binding.notifyChange()
        }
    }

    /**
     * Same in-place edit as the avatar margin, here for the text block's bottom margin only.
     */
    fun setTextInfoBottomMargin(value: Float) {
        (binding.textInfo.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            (binding.textInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (binding.textInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (binding.textInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            value.toInt()
        )
    }

    /**
     * Changes only the text block's top margin and keeps its left, right and bottom margins.
     */
    fun setTextInfoTopMargin(value: Float) {
        (binding.textInfo.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            (binding.textInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            value.toInt(),
            (binding.textInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (binding.textInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
    }

    /**
     * The size is read as raw pixels, matching the pixel values getDimension gives, so no density
     * or font scaling is added.
     */
    fun setTextInfoTextSize(value: Float) {
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
    }

    /**
     * Values the card layout reads; isCurrentUser is true when the profile's id equals
     * ProfileManager.userId.
     */
    data class ZodiacCardViewItem(
        val zodiacSign: ProfileManager.ZodiacSign,
        val photoUrl: String,
        val isCurrentUser: Boolean
    )
}
