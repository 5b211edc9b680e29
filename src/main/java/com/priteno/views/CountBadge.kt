/*
 * Badge count ranges, each mapped to a drawable resource id.
 */
package com.priteno.views

import com.priteno.R

enum class CountBadge(val res: Int) {
  ZERO(R.drawable.account_bottom_bar_ic_bg),
  ONE_TWO(R.drawable.account_bottom_bar_ic_bg),
  THREE_MORE(R.drawable.account_bottom_bar_ic_bg)
}
