/*
 * Declares two media kinds, PHOTO and VIDEO, whose ordinals are 0 and 1.
 */
package com.priteno.fragments

enum class MediaType {
  PHOTO,
  VIDEO
}
