/*
 * Nullable rider id, name, phone and photo-link text, each defaulting to null and
 * Java-serializable.
 */
package com.ralvaro.limerr.model.orderlist

import java.io.Serializable

data class OrderRider(
    val id: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val profile_photo_url: String? = null
) : Serializable
