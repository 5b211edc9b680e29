/*
 * Two search modes, each carrying its lowercase string form.
 */
package com.priteno.server.model.profile

enum class SearchType(val value: String) {
    NEW("new"),
    NEARBY("nearby");
}
