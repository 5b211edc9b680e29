/*
 * Filters the phone code list whenever the query changes, and on a pick reports the chosen code
 * and then resets navigation.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.adapters.EnumItemAdapter
import com.priteno.managers.AuthManager.PhoneCode
import com.priteno.observeField

class CountryCodePickerViewModel(application: Application) : BaseViewModel2(application) {

	val adapter = EnumItemAdapter { phoneCode ->
		onCountrySelected?.invoke(phoneCode)
		resetNavigation()
	}

	val query = ObservableField<String>()

	var onCountrySelected: ((PhoneCode) -> Unit)? = null

	init {
		query.observeField { q ->
			val code = "+${q.orEmpty().replace("+", "")}"
			val filtered = enumValues<PhoneCode>().filter {
				// The country name is matched against the raw query, ignoring case; a null name
				// never matches.
				it.code.startsWith(code) || it.countryName?.startsWith(q.orEmpty(), ignoreCase = true)
						?: false
			}
			adapter.setItems(ArrayList(filtered))
		}
	}

	fun clearQuery() {
		query.set("")
	}
}
