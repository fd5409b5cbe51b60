/*
 * Serializable customer address in which every field, set_default and the coordinates included, is
 * a nullable string that defaults to null, so lat and lng must be parsed before any numeric use.
 */
package com.ralvaro.limerr.model.orderlist

import java.io.Serializable

data class CustomerAddress(
    val id: String?=null,
    val user_id: String?=null,
    val set_default: String?=null,
    val type: String?=null,
    val house_no: String?=null,
    val society_name: String?=null ,
    val city: String?=null,
    val state: String?=null,
    val pincode: String?=null,
    val phone: String?=null,
    val lat: String?=null ,
    val lng: String?=null,
    val created_at: String?=null,
    val updated_at: String?=null,
):Serializable
