/*
 * Empty open base class extended by response models such as AuthData and AppInit.
 */
package com.priteno.server.model

open class BaseData {
}
