/*
 * Links a model to a role through their ids and a model type string.
 */
package com.ralvaro.limerr.model.userdata

import java.io.Serializable

data class Pivot(
        val model_id: String? = null,
        val role_id: String? = null,
        val model_type: String? = null
) : Serializable
