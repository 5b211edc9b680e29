/*
 * Gives Gson the full generic type List<PostRegPage>, which type erasure would otherwise drop at
 * runtime.
 */
package com.priteno.managers

import com.priteno.views.PostRegAnimationView.PostRegPage
import com.google.gson.reflect.TypeToken

class PostRegStepsItemType : TypeToken<List<PostRegPage>>()
