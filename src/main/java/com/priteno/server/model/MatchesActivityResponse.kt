package com.priteno.server.model

import com.priteno.server.model.profile.Activity
import com.google.gson.annotations.Expose as a_2
import java.util.ArrayList

/**
 * Matches default to an empty list; the annotation goes on the backing field.
 */
class MatchesActivityResponse(@field:a_2 var matches: ArrayList<Activity> = ArrayList()) : BaseData()
