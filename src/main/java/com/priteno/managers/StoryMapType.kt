/*
 * Gson TypeToken subclass that carries the generic type HashMap<String, Story> for
 * deserialization.
 */
package com.priteno.managers

import com.priteno.server.model.story.Story
import com.google.gson.reflect.TypeToken

class StoryMapType : TypeToken<HashMap<String, Story>>()
