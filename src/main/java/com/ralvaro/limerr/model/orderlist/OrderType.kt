/*
 * Carries one order's type entry, with every field held as a nullable string.
 */
package com.ralvaro.limerr.model.orderlist

import java.io.Serializable

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class OrderType(
        val id: String? = null,
        val order_id: String? = null,
        val order_type_id: String? = null,
        val order_type: String? = null,
        val order_type_name: String? = null,
        val order_price: String? = null
) : Serializable
