/*
 * Holds one order line as nullable text fields plus three untyped lists, writable through Java
 * serialization.
 */
package com.ralvaro.limerr.model.orderlist

import java.io.Serializable

/**
 * Every property defaults to null; quantities and prices stay strings for callers to parse, and
 * serialization fails if a list holds a non-serializable element.
 */
data class OrderDetail(
    val id: String? = null,
    val order_id: String? = null,
    val pricelookup_id: String? = null,
    val pricelookup_qty: String? = null,
    val pricelookup_name: String? = null,
    val pricelookup_item_price: String? = null,
    val add_variation: String? = null,
    val price_override_item_status: String? = null,
    val price_override_item_price: String? = null,
    val price_override_item_id: String? = null,
    val price_override_item_comment: String? = null,
    val add_addon: String? = null,
    val add_ingredient: String? = null,
    val addon_variation_combine: String? = null,
    val addon_ingredient_combine: String? = null,
    val order_detail_variation_addons: ArrayList<Any>? = null,
    val order_detail_variation: ArrayList<Any>? = null,
    val order_detail_addons: ArrayList<Any>? = null
) : Serializable
