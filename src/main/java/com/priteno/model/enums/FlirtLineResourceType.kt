/*
 * Tells whether a profile's resourceId names a drawable image or a raw video.
 */
package com.priteno.model.enums

enum class FlirtLineResourceType {
    IMAGE, VIDEO
}
