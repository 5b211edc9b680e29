/*
 * When run, converts the held BlindUserData to a Profile and passes it to
 * ProfileManager.persistProfile.
 */
package com.priteno.viewmodels;

import com.priteno.managers.ProfileManager;
import com.priteno.model.BlindUserData;
import com.priteno.server.model.profile.Profile;

public final class ProfileSaver implements Runnable {
    public final BlindUserData user;

    public ProfileSaver(BlindUserData blindUserData) {
        this.user = blindUserData;
    }

    @Override
    public final void run() {
        // A null user is accepted by the constructor but throws NullPointerException here.
        Profile profile = this.user.toProfile();
        ProfileManager.INSTANCE.persistProfile(profile);
    }
}
