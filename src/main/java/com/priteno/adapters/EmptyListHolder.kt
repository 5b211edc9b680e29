/*
 * Creates an empty string list on construction and keeps no reference to it.
 */
package com.priteno.adapters

class EmptyListHolder {

  init {
    ArrayList<String>()
  }
}
