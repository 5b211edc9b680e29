package com.priteno.managers

/**
 * The like book's undo target (user, photo, name, match and saved flags); its callers name it
 * LikeBookRewindData.
 */
typealias LikeBookRewindData = ProfileLikeState
