/*
 * Sorts Photo objects by rank, checking declined before primary, so a photo both primary and
 * declined ranks 2, not 1.
 */
package com.priteno.managers;

import com.priteno.server.model.profile.Photo;

import java.util.Comparator;

public final class PhotoOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Photo photo = (Photo) obj;
        Photo photo2 = (Photo) obj2;

        // Worked example for the rank below: declined versus plain gives 2 - 3 = -1, so the
        // declined photo comes first.
        ProfileManager profileManager2 = ProfileManager.INSTANCE;

        // Order: primary photo first, then declined photos, then all others
        return ((photo.isPhotoDeclined() ? 2 : photo.isPrimaryPhoto() ? 1 : 3) - (photo2.isPhotoDeclined() ? 2 : photo2.isPrimaryPhoto() ? 1 : 3));
    }
}
