/*
 * Builds lists of selectable profile properties. COVID statuses come from enum values and string
 * resources; religions come from a typed-array resource joined with server-cached titles. A third
 * method rewrites titles in cached properties. Each method needs a Context for resources, and the
 * methods taking a nullable context return null without one.
 */
package com.priteno.utils

import android.content.Context
import com.priteno.R
import com.priteno.model.enums.CovidStatusType
import com.priteno.model.enums.ReligionType
import com.priteno.server.model.profile.Property
import com.priteno.toArrayList

object PropertyListUtils {
    fun getCovidStatusProperties(context: Context): ArrayList<Property> {
        // Lists every status except UNKNOWN, using the localized text as both the second and third
        // constructor arguments.
        return CovidStatusType.values()
            .filter { it.id != CovidStatusType.UNKNOWN.id }
            .map {
                val cachedTitle = context.getString(it.textId)
                // it.id!! throws if a status other than UNKNOWN has a null id.
                Property(it.id!!, cachedTitle, cachedTitle)
            }.toArrayList()
    }

    fun translateTitles(context: Context?, cachedProperties: List<Property>?): ArrayList<Property>? {
        // A missing context gives null, not an empty list.
        context ?: return null
        val oldTitle = context.getString(R.string.marketing_source_other)
        val newTitle = context.getString(R.string.marketing_source_other_capitalized)

        return cachedProperties
            ?.map {
                // Replaces the "other" phrase with its capitalized form, ignoring case. It mutates
                // the cached Property objects in place, so the returned list holds the same
                // instances.
                it.title = it.title?.replace(oldTitle, newTitle, true)
                it
            }
            ?.toArrayList()
    }

    fun getReligionProperties(context: Context?, cachedProperties: List<Property>?, apiSendReligion: Boolean): ArrayList<Property>? {
        context ?: return null
        var referenceId: Int
        // Each entry of religions_list refers to a string array whose item 0 is the id and item 1
        // the sort index.
        val religionResources = context.resources.obtainTypedArray(R.array.religions_list)
        // Null when the array is empty, so an empty resource yields null rather than an empty
        // list.
        var religionList: ArrayList<Property>? = if (religionResources.length() > 0) ArrayList() else null
        (0 until religionResources.length()).forEach {
            referenceId = religionResources.getResourceId(it, 0)
            // Entries that are not resource references (id 0) are skipped.
            if (referenceId > 0) {
                val religionItem = context.resources.getStringArray(referenceId)
                // The RATHER_NOT_SAY option is kept only when apiSendReligion is true.
                if (religionItem[0] != ReligionType.RATHER_NOT_SAY.id || apiSendReligion) {
                    val title = cachedProperties?.firstOrNull { property -> property.id == religionItem[0] }?.title
                    // Only religions that have a cached title are listed.
                    if (title != null) {
                        // Item 1 is parsed with toInt to become the sort index; toInt throws if
                        // the item is not an integer.
                        religionList?.add(Property(
                                religionItem[0],
                                title,
                                title,
                                religionItem[1].toInt()
                        ))
                    }
                }
            }
        }
        // The TypedArray is released only after every entry has been read.
        religionResources.recycle()
        // Ordering is by sortIndex, not resource order; for example, indices 3, 1, 2 come out as
        // 1, 2, 3.
        return religionList?.sortedBy { it.sortIndex }?.toArrayList()
    }
}
