/*
 * Serializable customer record whose fields are all nullable strings that default to null.
 */
package com.ralvaro.limerr.model.orderlist

import java.io.Serializable

data class Customer(
    val id: String?=null,
    val name: String?=null,
    val phone: String?=null,
    val profile_photo_url: String?=null
):Serializable
