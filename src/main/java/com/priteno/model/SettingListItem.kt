/*
 * Empty open base that lets action rows and header rows share one settings list.
 */
package com.priteno.model

open class SettingListItem
