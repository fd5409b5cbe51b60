/*
 * Robolectric tests of the order list, MainActivity. Each test starts after restartStub, with a
 * rider logged in through open, which waits until the first load has hidden the full-screen
 * progress bar. Rows are read from bound view holders of rvMain, so only rows laid out on screen
 * can be checked. scrollToTheBottom drives the next-page load, whose progress shows in pbMain, and
 * tabs are switched by clicking their layouts.
 */
package com.ralvaro.limerr

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ralvaro.limerr.activity.LanguageActivity
import com.ralvaro.limerr.activity.MainActivity
import com.ralvaro.limerr.activity.OrderDetailActivity
import com.ralvaro.limerr.activity.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderListTest {

    @Before
    fun setUp() {
        TestSupport.restartStub()
    }

    private fun open(username: String, password: String): MainActivity {
        TestSupport.login(username, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.waitUntil { main.findViewById<View>(R.id.flProgressBar).visibility == View.GONE }
        return main
    }

    private fun rows(main: Activity) = main.findViewById<RecyclerView>(R.id.rvMain)

    private fun rowText(main: Activity, position: Int, id: Int): String {
        val row = rows(main).findViewHolderForAdapterPosition(position)!!.itemView
        return row.findViewById<TextView>(id).text.toString()
    }

    /**
     * Tab rows draw a plain color background, so the cast to ColorDrawable reads which tab is
     * marked selected.
     */
    private fun background(view: View) = (view.background as ColorDrawable).color

    @Test
    fun showsTheRiderAndPagesThroughPendingOrders() {
        val main = open("ravi", "rider123")
        assertEquals("Hi, Ravi Kumar", main.findViewById<TextView>(R.id.tvMainUserName).text.toString())
        assertEquals("5", main.findViewById<TextView>(R.id.tvPendingCount).text.toString())
        // Row 0 is a home delivery paid COD, row 1 a pickup paid online and row 2 an in-store
        // order, each showing its own address text.
        assertEquals("#1001", rowText(main, 0, R.id.tvItemMainId))
        // Home delivery: 333.90 plus the 30.00 delivery charge, rounded.
        assertEquals("₹364.00", rowText(main, 0, R.id.tvItemMainPrice))
        assertEquals("(COD)", rowText(main, 0, R.id.tvItemMainDeliveryType))
        assertEquals("Asha Patel", rowText(main, 0, R.id.tvItemMainName))
        assertEquals("10, Green Park, Pune, MH - 411000", rowText(main, 0, R.id.tvItemMainAddress))
        assertEquals("(Online)", rowText(main, 1, R.id.tvItemMainDeliveryType))
        assertEquals("Pickup", rowText(main, 1, R.id.tvItemMainAddress))
        assertEquals("In store", rowText(main, 2, R.id.tvItemMainAddress))

        // Scrolling to the bottom loads the next page, until the page limit (3 pages of 12).
        for (expected in listOf(10, 12, 12)) {
            // Traced: the first page holds 5 orders, the next scroll brings the list to 10 and the
            // one after to 12. A further scroll leaves it at 12, so nothing past the limit is
            // fetched. The pending count text follows the row count each time.
            scrollToTheBottom(main)
            TestSupport.waitUntil { main.findViewById<View>(R.id.pbMain).visibility == View.GONE && rows(main).adapter!!.itemCount == expected }
            assertEquals(expected.toString(), main.findViewById<TextView>(R.id.tvPendingCount).text.toString())
        }
    }

    private fun scrollToTheBottom(main: Activity) {
        val scroll = main.findViewById<NestedScrollView>(R.id.nsvMain)
        // Idling for a second first lets earlier posted work settle before the scroll.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Jumping to the top and then far past the bottom makes the position actually change,
        // because a scroll to the current position reports no change. NestedScrollView clamps the
        // large offset to its maximum.
        scroll.scrollTo(0, 0)
        scroll.scrollTo(0, Int.MAX_VALUE / 2)
    }

    @Test
    fun aNextPageThatCouldNotLoadOfflineLoadsOnTheNextScroll() {
        val main = open("ravi", "rider123")
        val network = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        val online = main.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // The earlier NetworkInfo is kept so the test can restore the same connection afterwards.
        network.setActiveNetworkInfo(null)
        scrollToTheBottom(main)
        assertEquals("No internet connection", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())

        network.setActiveNetworkInfo(online)
        // The failed attempt must not count as loaded, so this scroll asks for the same page
        // again.
        scrollToTheBottom(main)
        TestSupport.waitUntil { main.findViewById<View>(R.id.pbMain).visibility == View.GONE }
        // Page 2 (orders 1006 to 1010), not page 3.
        assertEquals(10, rows(main).adapter!!.itemCount)
    }

    @Test
    fun switchingTabsWhileANextPageLoadsShowsOnlyTheNewTab() {
        val main = open("ravi", "rider123")
        // The tab is switched while the next pending page is still loading.
        scrollToTheBottom(main)
        main.findViewById<View>(R.id.llMainDelivered).performClick()
        TestSupport.waitUntil { rows(main).visibility == View.VISIBLE }
        // The real sleep gives a late answer for the pending page time to arrive, and the idle
        // then delivers it. The delivered list must still hold only its own three rows.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(3, rows(main).adapter!!.itemCount)
        assertEquals("#1101", rowText(main, 0, R.id.tvItemMainId))
    }

    @Test
    fun theDeliveredTabListsDeliveredOrdersAndShowsWhichTabIsSelected() {
        val main = open("ravi", "rider123")
        val pending = main.findViewById<View>(R.id.llMainPending)
        val delivered = main.findViewById<View>(R.id.llMainDelivered)
        delivered.performClick()
        TestSupport.waitUntil { rows(main).visibility == View.VISIBLE }

        // There are three delivered orders, the first being 1101. The clicked tab takes
        // colorSelected and the other takes colorDeselected.
        assertEquals(3, rows(main).adapter!!.itemCount)
        assertEquals("#1101", rowText(main, 0, R.id.tvItemMainId))
        assertEquals(ContextCompat.getColor(main, R.color.colorSelected), background(delivered))
        assertEquals(ContextCompat.getColor(main, R.color.colorDeselected), background(pending))
    }

    @Test
    fun anEmptyTabShowsNoOrderFoundYet() {
        val main = open("fatima", "fatima456")
        // The second rider has no delivered orders, so the list is hidden and the no-data layout
        // shows its message instead.
        main.findViewById<View>(R.id.llMainDelivered).performClick()
        TestSupport.waitUntil { main.findViewById<View>(R.id.rlLayoutNoData).visibility == View.VISIBLE }
        assertEquals(View.GONE, rows(main).visibility)
        assertEquals("No order found yet", main.findViewById<TextView>(R.id.tvLayoutNoData).text.toString())
    }

    @Test
    fun aTapOpensTheOrderAndComingBackReloadsTheList() {
        val main = open("ravi", "rider123")
        // Row 1 holds order 1002. The intent carries its id as a string and the pending tab's
        // resource id as isFrom.
        rows(main).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llItemMain).performClick()
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(OrderDetailActivity::class.java.name, opened.intent.component!!.className)
        assertEquals("1002", opened.intent.getStringExtra("order_id"))
        assertEquals(R.string.pending, opened.intent.getIntExtra("isFrom", 0))

        // A RESULT_OK from the detail screen clears the list at once, so the count is 0 before the
        // reload brings back five rows.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null)
        assertEquals(0, rows(main).adapter!!.itemCount)
        TestSupport.waitUntil { rows(main).adapter!!.itemCount == 5 }
    }

    @Test
    fun thePhotoOpensProfileTheGlobeLanguageAndBackTwiceExits() {
        val main = open("ravi", "rider123")
        main.findViewById<View>(R.id.ivMainUserImage).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.ivMainLanguage).performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The first back press only shows a toast and keeps the screen open; the second press
        // finishes it.
        main.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
