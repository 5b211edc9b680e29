/*
 * Scans the packages in list order and returns the duration of the first package whose type is
 * LIKE_BOOK_BOOSTERS.
 */
package com.priteno.managers

import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.profile.MicroFeaturePackage

import java.util.NoSuchElementException

object FindBookBoosterDuration : (List<MicroFeaturePackage>) -> Any? {
    override fun invoke(packages: List<MicroFeaturePackage>): Any? {
        for (element in packages) {
            if (element.type == MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS) {
                return element.duration
            }
        }
        // Reached when no package matches, including an empty list, so callers must handle
        // NoSuchElementException.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
