/*
 * Banner carousel adapter that binds OwnProfileBannerData items and passes each banner's type
 * string to the listener on tap. Filled banners (OwnProfileFilledBannerData) get view type 1 and
 * the frame layout; all others get type 0. With two or more banners the count is Int.MAX_VALUE and
 * every position wraps by modulo, so the list scrolls without end.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R
import com.priteno.model.OwnProfileBannerData
import com.priteno.model.OwnProfileFilledBannerData
import android.view.View

class OwnProfileBannerAdapter(val listener: (String) -> Unit) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var banners: ArrayList<OwnProfileBannerData> = ArrayList()
		set(value) {
			field = value
			// Every assignment refreshes the whole list; no diff is done.
			notifyDataSetChanged()
		}

	// With more than one banner the list loops endlessly
	override fun getItemCount() = if (banners.size > 1) Int.MAX_VALUE else banners.size

	override fun getItemViewType(position: Int) =
		if (banners[position % banners.size] is OwnProfileFilledBannerData) 1 else 0

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		@LayoutRes val layout =
			if (viewType == 1) R.layout.own_profile_banner_frame_item else R.layout.own_profile_banner_item
		return BannerViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BannerViewHolder)
		// Example: with 3 banners, position 7 maps to banners[1], and so does position 4.
		val item = banners[position % banners.size]
		// Binding is nullable; when it is null only the click listener is set.
		holder.binding?.apply {
			setVariable(BR.viewModel, item)
			notifyChange()
		}
		holder.itemView.setOnClickListener {
			listener.invoke(item.type)
		}
	}

	class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
	}
}
