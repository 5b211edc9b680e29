/*
 * Sealed root for MatchBannerItem and MatchListItem, so when expressions over it can be
 * exhaustive.
 */
package com.priteno.server.model.likebook

sealed class MatchItem()
