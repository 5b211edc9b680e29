/*
 * Renders a grouped settings list in which header rows (view type 3) separate groups of plain,
 * tutorial and switch rows. Each item's class and action enum pick its view type, which picks the
 * inflated layout. Non-header rows also get a background and a divider flag worked out from their
 * neighbours' types. Every row's binding receives the shared listener and its item.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R
import com.priteno.model.SettingListActionItem
import com.priteno.model.SettingListItem
import com.priteno.model.SettingsActionEnum
import com.priteno.model.SwitchableSettingsListItem
import java.util.ArrayList

class SettingsAdapter(
    private val listener: SettingsActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface SettingsActionListener {
        fun onSettingsAction(action: SettingsActionEnum)
    }

    /**
     * Replacing the list redraws every row.
     */
    var items: ArrayList<SettingListItem> = arrayListOf()
        set(value) {
            // Only assigning a new list reaches this setter; changing the current list in place
            // does not notify the adapter.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * Type 0 is the plain row, 1 the tutorial row, 2 the switch row and 3 the header; the rules
     * are tested top down, so the first match wins and anything not caught becomes 3.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is SwitchableSettingsListItem && item.settingsActionEnum == SettingsActionEnum.VERIFY_BADGE_PAID -> 2
            item is SettingListActionItem && item.settingsActionEnum == SettingsActionEnum.VERIFY_BADGE_FREE -> 0
            item is SettingListActionItem && item.settingsActionEnum == SettingsActionEnum.TUTORIAL -> 1
            item is SettingListActionItem && item.settingsActionEnum == SettingsActionEnum.NOTIFICATION_SUMMARY -> 2
            item is SettingListActionItem -> 0
            else -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SettingsViewHolder
        val item = items[holder.bindingAdapterPosition]

        holder.binding?.setVariable(BR.listener, listener)

        if (item is SwitchableSettingsListItem) {
            // Switchable items run their own onBindItem before the binding receives them.
            item.onBindItem()
        }
        if (getItemViewType(position) != 3) {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            // Rows of a group get rounded corners on their first and last item
            val backgroundResId =
                when {
                    // Example: for [header, A, B, C, header, D], A gets background 2, B background
                    // 3, C background 1, and D background 2, because the first-of-group rule is
                    // tested first even though D is also last.
                    bindingAdapterPosition > 0 && getItemViewType(bindingAdapterPosition - 1) == 3 ||
                            bindingAdapterPosition == 0 && getItemViewType(bindingAdapterPosition) != 3 -> R.drawable.selector_bordered_item_backgroud_2
                    bindingAdapterPosition + 1 < itemCount && getItemViewType(bindingAdapterPosition + 1) == 3 ||
                            bindingAdapterPosition + 1 == itemCount -> R.drawable.selector_bordered_item_backgroud_1
                    else -> R.drawable.selector_bordered_item_backgroud_3
                }
            holder.itemView.setBackgroundResource(backgroundResId)
            // The divider is hidden on the last row of each group; in the example above only A and
            // B show it.
            holder.binding?.setVariable(
                BR.showDivider,
                !(bindingAdapterPosition + 1 < itemCount && getItemViewType(bindingAdapterPosition + 1) == 3 ||
                        bindingAdapterPosition + 1 == itemCount)
            )
        }
        holder.binding?.setVariable(BR.item, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = when (viewType) {
            0 -> R.layout.item_settings
            1 -> R.layout.item_settings_tutorial
            2 -> R.layout.item_settings_switch
            3 -> R.layout.item_settings_header
            else -> R.layout.item_settings
        }
        return SettingsViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so every binding call on this holder uses ?. and is skipped when it is null.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }
}
