/*
 * Shared shape of a benefit row: title, icon, background and a changeable photo.
 */
package com.priteno.model.enums

interface ResubscribePPBenefitItem {
    val titleId: Int
    val iconId: Int
    val backgroundId: Int
    var photoId: Int
}
