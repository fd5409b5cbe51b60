/*
 * Serializable language entry holding a code, a display name and a selection flag that defaults to
 * false.
 */
package com.ralvaro.limerr.model.local

import java.io.Serializable

data class Language(
    var language_code: String?=null,
    var language_name: String?=null,
    var isSelected: Boolean=false
):Serializable
