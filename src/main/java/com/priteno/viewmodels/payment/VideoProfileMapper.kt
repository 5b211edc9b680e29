package com.priteno.viewmodels.payment

import com.priteno.model.PersonalBenefitData
import io.reactivex.Observable

/**
 * Flat-maps the upstream and maps each result to benefit data for the given video name
 */
class VideoProfileMapper(
    private val viewModel: PaymentPackageViewModel3,
    private val videoName: String
) : (Observable<List<String>>) -> Observable<List<PersonalBenefitData>> {
    /**
     * Each upstream item expands into FirstPackageObservable's items, and each of those is mapped
     * through BenefitDataMapper for videoName.
     */
    override fun invoke(upstream: Observable<List<String>>): Observable<List<PersonalBenefitData>> = upstream
            .flatMap(FirstPackageObservable::invoke)
            .map(BenefitDataMapper(videoName)::invoke)
}
