/*
 * Orders Photo objects so primary photos sort ahead of the rest.
 */
package com.priteno.managers;

import com.priteno.server.model.profile.Photo;

import java.util.Comparator;

public final class PrimaryPhotoComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Photo photo = (Photo) first;
        Photo photo2 = (Photo) second;
        // Primary maps to 1, others to 2: primary versus other gives 1 - 2 = -1, so primary first;
        // like kinds give 0.
        return (photo.isPrimaryPhoto() ? 1 : 2) - (photo2.isPrimaryPhoto() ? 1 : 2);
    }
}
