package com.priteno.viewmodels.payment

import io.reactivex.Observable

/**
 * Flat-maps the upstream and maps each result to benefit data for the given video name
 */
class VideoProfileMapper(
    private val viewModel: PaymentPackageViewModel3,
    private val videoName: String
) : (Observable<Any>) -> Observable<Any> {
    /**
     * Each upstream item expands into FirstPackageObservable's items, and each of those is mapped
     * through BenefitDataMapper for videoName.
     */
    override fun invoke(upstream: Observable<Any>): Observable<Any> = upstream
            .flatMap(FirstPackageObservable::invoke)
            .map(BenefitDataMapper(videoName))
}
