/*
 * Reads the matches field from a matches activity response, typed Any?.
 */
package com.priteno.managers

import com.priteno.server.model.MatchesActivityResponse

private object MatchesGetter : Function1<MatchesActivityResponse, Any?> by ({ response -> response.matches })
