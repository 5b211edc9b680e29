/*
 * Three W2AType choices, NONE, PHONE and EMAIL, with no attached data.
 */
package com.priteno.model.enums

enum class W2AType {
    NONE, PHONE, EMAIL
}
