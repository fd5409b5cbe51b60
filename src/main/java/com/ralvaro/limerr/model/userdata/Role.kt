/*
 * Describes a user role tied to a business, with its linking Pivot nested inside.
 */
package com.ralvaro.limerr.model.userdata

import java.io.Serializable

/**
 * Timestamps are kept as unparsed strings.
 */
data class Role(
        val id: String? = null,
        val business_id: String? = null,
        val name: String? = null,
        val guard_name: String? = null,
        val created_at: String? = null,
        val updated_at: String? = null,
        val pivot: Pivot? = null
) : Serializable
