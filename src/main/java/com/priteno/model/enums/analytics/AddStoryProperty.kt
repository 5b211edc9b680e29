/*
 * Where adding a story started, each holding its analytics string.
 */
package com.priteno.model.enums.analytics

enum class AddStoryProperty(val value: String) {
    TAB_BAR("TabBar"),
    FOR_YOU("ForYou")
}
