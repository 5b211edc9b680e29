/*
 * Turns a list of membership benefits into their string-resource titles and stores that list in
 * the owner's bannerTitles.
 */
package com.priteno.viewmodels

import com.priteno.model.BenefitItem

internal class BenefitTitlesMapper(private val owner: OwnProfileViewModel) : (ArrayList<BenefitItem.MembershipBenefit>) -> Unit {
            override fun invoke(benefits: ArrayList<BenefitItem.MembershipBenefit>) {
                owner.bannerTitles.set(benefits.map {
                    owner.app.getString(it.titleId)
                })
            }
        }
