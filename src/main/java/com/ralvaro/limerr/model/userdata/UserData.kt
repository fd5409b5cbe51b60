/*
 * Holds one user's account fields as nullable strings, plus permission and role lists, in a
 * Serializable value. Java serialization succeeds only if every element in those lists is itself
 * serializable.
 */
package com.ralvaro.limerr.model.userdata

import java.io.Serializable

/**
 * Each of the 24 properties defaults to null, so UserData() with no arguments is valid and callers
 * must null-check every field. The data class bases equals, hashCode and copy on all of them.
 */
data class UserData(
	val id: String? = null,
	val user_type: String? = null,
	val management_id: String? = null,
	val business_id: String? = null,
	val state_id: String? = null,
	val username: String? = null,
	val name: String? = null,
	val email: String? = null,
	val email_verified_at: String? = null,
	val phone: String? = null,
	val current_team_id: String? = null,
	val profile_photo_path: String? = null,
	val device_type: String? = null,
	val device_token: String? = null,
	val otp: String? = null,
	val ip_address: String? = null,
	val created_at: String? = null,
	val updated_at: String? = null,
	val user_token: String? = null,
	val store_id: String? = null,
    val currency_symbol: String? = null,
    val profile_photo_url: String? = null,
    val permissions: ArrayList<Any>? = null,
    val roles: ArrayList<Role>? = null
) : Serializable
