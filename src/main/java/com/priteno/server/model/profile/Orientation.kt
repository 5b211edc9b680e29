/*
 * Two orientation values, each carrying its lowercase string form in field.
 */
package com.priteno.server.model.profile

enum class Orientation(val field: String){
    HETERO("hetero"),
    HOMO("homo")
}
