/*
 * Declares an empty marker interface that has no members to implement.
 */
package com.priteno.utils

interface Marker
