package com.priteno.adapters

import androidx.annotation.StringRes

/**
 * A tab whose title can carry the "new" badge.
 */
class BadgeTabItem(@StringRes val textId: Int)
