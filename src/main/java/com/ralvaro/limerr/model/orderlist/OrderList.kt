/*
 * Holds one order record as plain values. Almost every scalar field is a nullable String with a
 * null default, so amounts, quantities, rates, statuses and timestamps stay as text, and any
 * arithmetic means parsing them first. Customer, address, rider and store are nested objects,
 * detail and type entries come as lists, and order_tax is typed Any. Java serialization of an
 * instance also needs every non-null nested value to be serializable at runtime.
 */
package com.ralvaro.limerr.model.orderlist

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor that yields an
 * all-null order. The generated equals, hashCode and copy use all properties; copy is shallow, so
 * both copies share the same ArrayList instances.
 */
data class OrderList(
    val id: String? = null,
    val store_order_id: String? = null,
    val terminal_order_id: String? = null,
    val business_id: String? = null,
    val state_id: String? = null,
    val store_id: String? = null,
    val terminal_id: String? = null,
    val local_transaction_no: String? = null,
    val reference_no: String? = null,
    val rider_id: String? = null,
    val customer_id: String? = null,
    val table_id: String? = null,
    val customer_address: CustomerAddress? = null,
    val adujusted_order_id: String? = null,
    val cash_change: String? = null,
    val cash_taken: String? = null,
    val round_off: String? = null,
    val total_item: String? = null,
    val total_item_qty: String? = null,
    val total_discount: String? = null,
    val total_tax: String? = null,
    val total_price: String? = null,
    val grand_total: String? = null,
    val tax_id: String? = null,
    val tax_rate: String? = null,
    val tax_type: String? = null,
    val discount_id: String? = null,
    val discount_rate: String? = null,
    val discount_type: String? = null,
    val coupon_id: String? = null,
    val coupon_discount: String? = null,
    val coupon_type: String? = null,
    val shipping_cost: String? = null,
    val order_status: String? = null,
    val cancellation_reason: String? = null,
    val payment_status: String? = null,
    val paid_amount: String? = null,
    val sale_note: String? = null,
    val staff_note: String? = null,
    val tender_profile_id: String? = null,
    val tender_profile_name: String? = null,
    val price_override_status: String? = null,
    val delivery_type: String? = null,
    val delivery_charge: String? = null,
    val delivery_km: String? = null,
    val device_token: String? = null,
    val device_type: String? = null,
    val created_by: String? = null,
    val updated_by: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val tender_profile_image: String? = null,
    val order_detail: ArrayList<OrderDetail>? = null,
    val order_type: ArrayList<OrderType>? = null,
    val order_tax: Any? = null,
    val customer: Customer? = null,
    val order_rider: OrderRider? = null,
    val order_store: OrderStore? = null
) : Serializable
