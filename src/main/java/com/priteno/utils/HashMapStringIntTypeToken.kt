/*
 * Subclassing TypeToken keeps the generic HashMap<String?, Int?> type for Gson.
 */
package com.priteno.utils

import com.google.gson.reflect.TypeToken

class HashMapStringIntTypeToken : TypeToken<HashMap<String?, Int?>?>()
