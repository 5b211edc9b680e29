/*
 * Bundles a micro-feature type with its package id, amount, price and duration.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.MicroFeatureItem

data class MicroFeaturePackage(
    val type: MicroFeatureItem.MicroFeatureType,
    val packageId: String,
    val amount: Long,
    val price: Long,
    val duration: Long
    )
