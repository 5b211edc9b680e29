/*
 * Gson-exposed response wrapper carrying a list of Activity matches, which is empty by default.
 */
package com.priteno.server.model

import com.priteno.server.model.profile.Activity
import com.google.gson.annotations.Expose
import java.util.ArrayList

class MatchesActivityResponse(@field:Expose var matches: ArrayList<Activity> = ArrayList()) : BaseData()
