/*
 * Maps a loaded Profile to a stream of personal benefit data. It reads the profile's last search
 * age range and gender and adds avatars picked for them to the item's side photos. It then returns
 * the source from PaymentPackageViewModel3.preparePersonalBenefitSource as an Observable.
 */
package com.priteno.viewmodels.payment

import androidx.recyclerview.widget.RecyclerView
import com.priteno.model.BenefitItem
import com.priteno.model.PersonalBenefitData
import io.reactivex.Observable
import com.priteno.server.model.profile.Profile
import com.priteno.utils.AvatarPicker
import com.priteno.views.PaymentPackageListLayout

internal class BenefitLoadFunction(private val item: BenefitItem,
                                  private val owner: PaymentPackageViewModel3,
                                  private val key: String?,
                                  private val benefits: ArrayList<BenefitItem>,
                                  private val recyclerView: RecyclerView,
                                  private val layout: PaymentPackageListLayout) : (Profile) -> Observable<ArrayList<PersonalBenefitData>> {
    override fun invoke(profile: Profile): Observable<ArrayList<PersonalBenefitData>> {
        val ageFrom = profile.lastSearchParams.ageFrom
        val ageTo = profile.lastSearchParams.ageTo
        val gender = profile.lastSearchParams.gender
        // Two avatars are requested; addAll appends, so running this again for the same item adds
        // to the existing side photos instead of replacing them.
        item.sidePhotos.addAll(AvatarPicker.pickAvatars(ageFrom, ageTo, gender, 2))
        return PaymentPackageViewModel3.preparePersonalBenefitSource(owner, key, item, benefits, recyclerView, layout).toObservable()
    }
}
