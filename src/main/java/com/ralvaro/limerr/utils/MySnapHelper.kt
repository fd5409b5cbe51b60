/*
 * Uses linear snapping but turns it off while the first or last item is fully shown, so a scroll
 * that reaches either end is not pulled back.
 */
package com.ralvaro.limerr.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class MySnapHelper : LinearSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            // if we are at either end of the list, we shouldn't try to snap.
            if (!needToDoSnap(layoutManager))
                return null
        }
        return super.findSnapView(layoutManager)
    }

    /**
     * Returns false when item 0 is completely visible, or when the last item is. With 10 items and
     * position 9 fully shown, it returns false.
     */
    fun needToDoSnap(linearLayoutManager: LinearLayoutManager): Boolean {
        return (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 &&
                linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.itemCount - 1)
    }
}
