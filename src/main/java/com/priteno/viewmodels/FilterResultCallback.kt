/*
 * Applies the outcome of a filter selection dialog to a SearchFilterViewModel. The view model's
 * onResult builds one with the dialog's result Bundle and subscribes it to
 * PaymentManager.takeFromPermissions, so each emission arrives here as the Boolean result. On
 * true, the selection carried under the Bundle's "fieldKey" replaces the matching list in
 * vm.searchParams, refreshes that filter's summary text and calls checkFiltersChanged. On false,
 * applyPremiumFilters runs instead. COVID status and race results are handed to CovidStatusUpdater
 * and ProfileFieldUpdater subscribers.
 */
package com.priteno.viewmodels

import android.os.Build
import android.os.Bundle
import com.priteno.model.getCovidStatusListString
import com.priteno.model.enums.LookingForType
import com.priteno.model.enums.ReligionType
import com.priteno.server.model.profile.ProfileUpdateField
import com.priteno.server.model.profile.PropertyList
import com.priteno.server.model.profile.RequestKey

class FilterResultCallback(private val bundle: Bundle, private val vm: SearchFilterViewModel) : (Any?) -> Unit{
    override fun invoke(it: Any?) {
        // Every matched branch reads this with !!, so a null emission throws there.
        val result = it as Boolean?

        val fieldKey = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("fieldKey", ProfileUpdateField::class.java)
        } else {
            bundle.getParcelable<ProfileUpdateField>("fieldKey")
        }


        // A missing fieldKey or a key with no branch below matches nothing, so the call has no
        // effect.
        when (fieldKey?.key) {

            RequestKey.RELATIONSHIP.toString() -> if (result!!) {

                val pl = fieldKey.value as PropertyList
                // The list is replaced, not merged: the dialog's selection becomes the whole goal
                // filter, and properties without an id are skipped.
                vm.searchParams?.goal?.clear()

                pl.list.forEach { property ->
                    property.id?.let { vm.searchParams?.goal?.add(it) }
                }
                // The relationship dialog leaves RATHER_NOT_SAY out of its options, so choosing
                // every shown option adds it as well.
                if (fieldKey.allSelected) {
                    LookingForType.RATHER_NOT_SAY.id?.let { vm.searchParams?.goal?.add(it) }
                }

                // Titles are joined with ", ", e.g. Friends and Dating become "Friends, Dating".
                vm.relationshipText.set(pl.list.map { it.title }.joinToString())
                vm.checkFiltersChanged()
            }else{
                vm.applyPremiumFilters()
            }

            RequestKey.PETS.toString() -> if (result!!) {

                val pl = fieldKey.value as PropertyList
                vm.searchParams?.pets?.clear()
                pl.list.forEach { property ->
                    property.id?.let { vm.searchParams?.pets?.add(it) }
                }
                vm.petsText.set(pl.list.map { it.title }.joinToString())
                vm.checkFiltersChanged()
            }else{
                vm.applyPremiumFilters()
            }

            RequestKey.RELIGION.toString() -> if (result!!) {
                val pl = fieldKey.value as PropertyList
                vm.searchParams?.religion?.clear()

                pl.list.forEach { property ->
                    property.id?.let { vm.searchParams?.religion?.add(it) }
                }

                if (fieldKey.allSelected) {
                    ReligionType.RATHER_NOT_SAY.id?.let { vm.searchParams?.religion?.add(it) }
                }
                vm.religionText.set(pl.list.map { it.title }.joinToString())
                vm.checkFiltersChanged()
            }else{
                vm.applyPremiumFilters()
            }

            RequestKey.COVID_STATUS.toString() -> if (result!!) {

                vm.searchParams?.getCovidStatusListString()?.apply {
                    subscribe (CovidStatusUpdater(fieldKey, vm))

                }
            }else{
                vm.applyPremiumFilters()
            }

            RequestKey.RACE.toString() -> if (result!!) {
                vm.searchParams?.getCovidStatusListString()?.apply {
                    subscribe(ProfileFieldUpdater(fieldKey, vm))
                }
            }else{
                vm.applyPremiumFilters()
            }
        }
    }

}
