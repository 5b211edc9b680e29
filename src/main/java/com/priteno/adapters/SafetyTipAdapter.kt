/*
 * Lists safety tips followed by a footer row whose text carries a clickable link. Rows are ListRow
 * values held by BaseListAdapter. getItemViewType maps each row to 1 or 2, createItemView picks
 * the layout from that type, and onBindViewHolder fills the row according to the binding class it
 * finds. The gender field decides which icon and description a tip shows and is read at bind time.
 * It must therefore be set before rows are bound, because assigning it later does not rebind
 * anything by itself.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priteno.R
import com.priteno.databinding.ScaledImageBinding
import com.priteno.databinding.SpannableTextBinding
import com.priteno.formatClickableSpan
import com.priteno.managers.AppManager
import com.priteno.server.model.profile.Gender

class SafetyTipAdapter : BaseListAdapter<SafetyTipAdapter.ListRow>() {

    sealed class ListRow {
        class TipRow(val tip: SafetyTip) : ListRow()
        class FooterRow : ListRow()
    }

    var gender: Gender = Gender.UNDEFINED

    /**
     * Type 1 inflates the tip layout; any other type, which here means 2, inflates the footer.
     */
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(if (viewType == 1) R.layout.item_digital_tip_with_icon else R.layout.item_digital_footer, parent, false)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListRow.TipRow -> 1
            is ListRow.FooterRow -> 2
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val rowItem: ListRow = items[holder.bindingAdapterPosition]

        // Dispatch goes by the binding's class rather than by the view type, and a
        // ScaledImageBinding is filled only when the row is a TipRow.
        when (val binding = holder.binding) {
            is ScaledImageBinding -> {
                if (rowItem is ListRow.TipRow) {
                    // Digital tips show icon only for FEMALE and iconMale for MALE and UNDEFINED.
                    // Non-digital tips always use icon, so their default iconMale of 0 is never
                    // shown. For example, AI_IMAGE_MODERATION with MALE gets
                    // tour_male_priteno_photo_moderation, while TRUST_YOUR_INSTINCTS gets
                    // tour_trust_ic for every gender.
                    binding.errorRes =
                        if (rowItem.tip.isDigitalTip) {
                            if (gender == Gender.FEMALE) {
                                rowItem.tip.icon
                            } else {
                                rowItem.tip.iconMale
                            }
                        } else {
                            rowItem.tip.icon
                        }

                    binding.placeholderRes = rowItem.tip.bg
                    binding.scaleType = rowItem.tip.scaleType

                    binding.subtitle =
                        holder.itemView.resources.getString(rowItem.tip.title)

                    // Only MALE gets descriptionMale; FEMALE and UNDEFINED both get
                    // descriptionFemale, so an UNDEFINED gender pairs the male icon with the
                    // female text.
                    if (gender == Gender.MALE) {
                        binding.subtitleText =
                            holder.itemView.resources.getString(rowItem.tip.descriptionMale)
                    } else {
                        binding.subtitleText =
                            holder.itemView.resources.getString(rowItem.tip.descriptionFemale)
                    }
                }
            }
            is SpannableTextBinding -> {
                // Both strings are read from resources on each bind, so the footer follows the
                // current locale.
                val linkText = holder.itemView.resources.getString(R.string.safety_tips_scams_link)
                val baseText = holder.itemView.resources.getString(R.string.safety_tips_scams_text)
                binding.spannableText = baseText.formatClickableSpan(
                    linkText,
                    ScamsLinkClickListener
                )
            }
        }
    }

    /**
     * A singleton that implements the function type, so the same listener can be passed wherever a
     * (View) -> Unit is expected; it ignores the view and opens a fixed address through
     * AppManager.
     */
    object ScamsLinkClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            AppManager.openUrlInCustomTab("https://consumer.ftc.gov/scams")
        }
    }

    /**
     * Each tip carries its text, icon and background resource ids; iconMale defaults to 0,
     * scaleType to FIT_CENTER and isDigitalTip to true.
     */
    enum class SafetyTip(
        @StringRes
        val title: Int,
        @StringRes
        val descriptionMale: Int,
        @StringRes
        val descriptionFemale: Int,
        @DrawableRes
        val icon: Int,
        @DrawableRes
        val iconMale: Int = 0,
        @DrawableRes
        val bg: Int,
        val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
        val isDigitalTip: Boolean = true
    ) {
        /**
         * Five digital tips come first, then four non-digital ones that share bg_safety_advice_6
         * and set their own scale type. Every tip except AI_IMAGE_MODERATION passes the same
         * string for both descriptions, so for those tips gender can change only the icon.
         */
        REPORT_SUSPICIOUS_BEHAVIOR(
            R.string.report_suspicious_behavior_title,
            R.string.report_suspicious_behavior_description,
            R.string.report_suspicious_behavior_description,
            R.drawable.tour_report_illustration,
            R.drawable.tour_male_priteno_report,
            R.drawable.bg_safety_advice_1
        ),
        AI_IMAGE_MODERATION(
            R.string.ai_image_moderation_title,
            R.string.ai_image_moderation_description_male,
            R.string.ai_image_moderation_description_female,
            R.drawable.tour_photo_moderation_illustration,
            R.drawable.tour_male_priteno_photo_moderation,
            R.drawable.bg_safety_advice_5
        ),
        AVOID_SHARING_FINANCIAL_DETAILS(
            R.string.avoid_sharing_financial_details_title,
            R.string.avoid_sharing_financial_details_description,
            R.string.avoid_sharing_financial_details_description,
            R.drawable.tour_financial_detail_illustration,
            R.drawable.tour_male_priteno_financial_detail,
            R.drawable.bg_safety_advice_2
        ),
        KEEP_PERSONAL_DETAILS_PRIVATE(
            R.string.keep_personal_details_private_title,
            R.string.keep_personal_details_private_description,
            R.string.keep_personal_details_private_description,
            R.drawable.tour_private_illustration,
            R.drawable.tour_private_illustration,
            R.drawable.bg_safety_advice_3
        ),
        USE_THE_IN_APP_MESSAGING_SYSTEM(
            R.string.use_in_app_messaging_title,
            R.string.use_in_app_messaging_description,
            R.string.use_in_app_messaging_description,
            R.drawable.tour_inapp_messaging_illustration,
            R.drawable.tour_male_priteno_inapp_messaging,
            R.drawable.bg_safety_advice_4
        ),
        /**
         * From this entry on, isDigitalTip is false, so iconMale stays at 0 and every gender sees
         * the same icon.
         */
        MEET_IN_PUBLIC_PLACES(
            R.string.meet_in_public_places_title,
            R.string.meet_in_public_places_description,
            R.string.meet_in_public_places_description,
            R.drawable.tour_meet_ic,
            bg = R.drawable.bg_safety_advice_6,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            isDigitalTip = false
        ),
        INFORM_TRUSTED_FRIEND(
            R.string.inform_trusted_friend_title,
            R.string.inform_trusted_friend_description,
            R.string.inform_trusted_friend_description,
            R.drawable.tour_friend_ic,
            bg = R.drawable.bg_safety_advice_6,
            scaleType = ImageView.ScaleType.FIT_XY,
            isDigitalTip = false
        ),
        TRUST_YOUR_INSTINCTS(
            R.string.trust_your_instincts_title,
            R.string.trust_your_instincts_description,
            R.string.trust_your_instincts_description,
            R.drawable.tour_trust_ic,
            bg = R.drawable.bg_safety_advice_6,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            isDigitalTip = false
        ),
        AVOID_ALCOHOL_DRUGS(
            R.string.avoid_alcohol_drugs_title,
            R.string.avoid_alcohol_drugs_description,
            R.string.avoid_alcohol_drugs_description,
            R.drawable.tour_alcohol_ic,
            bg = R.drawable.bg_safety_advice_6,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            isDigitalTip = false
        )
    }
}
