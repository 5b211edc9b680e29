/*
 * Shows a fixed set of numbered guideline tips, one row per GuideTip constant in declaration
 * order. Each row picks its good and bad example photos by the gender given at construction, and
 * formats its title and description with texts chosen by whether guidelinesType is PROFILE. Both
 * choices come from constructor values, so changing them needs a new adapter.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.HeaderBinding
import com.priteno.server.model.profile.Gender
import com.priteno.viewmodels.GuidelinesViewModel

class GuideTipAdapter(
    val gender: Gender,
    val guidelinesType: GuidelinesViewModel.GuidelinesType
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each constant bundles the good and bad example drawables for both genders, plus string
     * resources for its title, description and the PROFILE and non-PROFILE detail texts.
     */
    enum class GuideTip(
        @DrawableRes val okMenPhoto: Int,
        @DrawableRes val okWomenPhoto: Int,
        @DrawableRes val wrongMenPhoto: Int,
        @DrawableRes val wrongWomenPhoto: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val photoText: Int,
        @StringRes val storyText: Int
    ) {

        FIRST_TIP(
            R.drawable.ic_guide_men_1_ok,
            R.drawable.ic_guide_women_1_ok,
            R.drawable.ic_guide_men_1_wrong,
            R.drawable.ic_guide_women_1_wrong,
            R.string.guideline_tip_1_title,
            R.string.guideline_tip_1_description,
            R.string.guideline_tip_1_photo_text,
            R.string.guideline_tip_1_story_text
        ),
        SECOND_TIP(
            R.drawable.ic_guide_men_2_ok,
            R.drawable.ic_guide_women_2_ok,
            R.drawable.ic_guide_men_2_wrong,
            R.drawable.ic_guide_women_2_wrong,
            R.string.guideline_tip_2_title,
            R.string.guideline_tip_2_description,
            R.string.guideline_tip_2_photo_text,
            R.string.guideline_tip_2_photo_text
        ),
        THIRD_TIP(
            R.drawable.ic_guide_men_3_ok,
            R.drawable.ic_guide_women_3_ok,
            R.drawable.ic_guide_men_3_wrong,
            R.drawable.ic_guide_women_3_wrong,
            R.string.guideline_tip_3_title,
            R.string.guideline_tip_3_description,
            R.string.guideline_tip_2_photo_text,
            R.string.guideline_tip_3_story_text
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GuideTipViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_guide_line, parent, false)
        )

    /**
     * Row count follows the number of constants, so adding one adds a row; onBindViewHolder
     * indexes values() by position.
     */
    override fun getItemCount(): Int = GuideTip.values().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GuideTipViewHolder).bind(GuideTip.values()[position])
    }

    inner class GuideTipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = HeaderBinding.bind(itemView)
        fun bind(guideTip: GuideTip) {
            binding.apply {
                // Any gender other than MALE falls to the women photos; closeImage always shows
                // the wrong example and iconImage the good one.
                if (gender == Gender.MALE) {
                    closeImage.setImageResource(guideTip.wrongMenPhoto)
                    iconImage.setImageResource(guideTip.okMenPhoto)
                } else {
                    closeImage.setImageResource(guideTip.wrongWomenPhoto)
                    iconImage.setImageResource(guideTip.okWomenPhoto)
                }

                // This format argument always comes from the first tip's strings, whichever tip is
                // bound; only the PROFILE check picks between its photo and story text.
                val guidelinesName = if (guidelinesType == GuidelinesViewModel.GuidelinesType.PROFILE) {
                    itemView.context.getString(R.string.guideline_tip_1_photo_text)
                } else {
                    itemView.context.getString(R.string.guideline_tip_1_story_text)
                }
                // The per-tip detail text follows the same PROFILE check, using the bound tip's
                // own photoText or storyText.
                val detailText = if (guidelinesType == GuidelinesViewModel.GuidelinesType.PROFILE) {
                    itemView.context.getString(guideTip.photoText)
                } else {
                    itemView.context.getString(guideTip.storyText)
                }
                // getString with an argument formats the resource, inserting guidelinesName into
                // the title and detailText into the description.
                textTwo.text = itemView.context.getString(guideTip.title, guidelinesName)
                textOne.text = itemView.context.getString(guideTip.description, detailText)
                // The tip number shown is the ordinal plus one, so THIRD_TIP shows 3.
                titleText.text = (guideTip.ordinal + 1).toString()
            }
        }
    }
}
