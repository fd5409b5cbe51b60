/*
 * Reports a click on an item, identified only by its integer position.
 */
package com.ralvaro.limerr.interfaces

interface ItemClickCallback {
    fun onItemClick(position: Int)
}
