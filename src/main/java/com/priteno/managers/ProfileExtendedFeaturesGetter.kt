/*
 * Reads a profile's extendedFeatures field and returns it typed as Any?.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

private object ProfileExtendedFeaturesGetter : Function1<Profile, Any?> by ({ profile -> profile.extendedFeatures })
