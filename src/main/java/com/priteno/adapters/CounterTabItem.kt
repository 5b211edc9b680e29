package com.priteno.adapters

import androidx.annotation.StringRes

/**
 * A tab whose title is shown with a count in front of it.
 */
class CounterTabItem(@StringRes val textId: Int)
