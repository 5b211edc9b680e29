/*
 * Declares an empty class with no properties or behavior.
 */
package com.priteno.utils

class Placeholder
