/*
 * Nullable store id, name and phone, each defaulting to null and Java-serializable.
 */
package com.ralvaro.limerr.model.orderlist

import java.io.Serializable

data class OrderStore(
    val id: String? = null,
    val name: String? = null,
    val phone: String? = null
) : Serializable
