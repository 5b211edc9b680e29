/*
 * A predicate that is true for every profile that does not equal EMPTY_PROFILE, using equals.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

val ProfileNotEmptyFilter = { profile : Profile -> profile != Profile.EMPTY_PROFILE }
