/*
 * Shows a fixed set of info rows. Each row is an enum constant bound to the layout's item
 * variable.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R

class IconTypeAdapter : BaseListAdapter<IconTypeAdapter.SectionType>() {

    /**
     * Each constant carries one drawable id and two string ids, so a new section needs only a new
     * constant and its resources.
     */
    enum class SectionType(val iconId: Int, val titleId: Int, val subTitleId: Int) {
        SEARCH(R.drawable.ic_find_member, R.string.iconTypeAdapterSearchTitle, R.string.iconTypeAdapterSearchSubTitle),
        CONVERSATION(R.drawable.ic_chat, R.string.iconTypeAdapterConversationTitle, R.string.iconTypeAdapterConversationSubTitle),
        DATING(R.drawable.ic_be_approachable, R.string.iconTypeAdapterDatingTitle, R.string.iconTypeAdapterDatingSubTitle);
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(R.layout.icon_info_item, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // bindingAdapterPosition gives the row's place in this adapter's own list.
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.item, item)
    }
}
