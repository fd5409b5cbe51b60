/*
 * Robolectric tests of the order detail screen for a logged-in rider. open waits until the details
 * scroll view is visible, which is how each test knows the order has loaded before reading views
 * by id. The tests cover the amounts for each delivery type, the dial, map and navigation intents,
 * and completing a delivery through to the reloaded list.
 */
package com.ralvaro.limerr

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ralvaro.limerr.activity.MainActivity
import com.ralvaro.limerr.activity.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {

    @Before
    fun setUp() {
        TestSupport.restartStub()
        TestSupport.login("ravi", "rider123")
    }

    /**
     * Takes a ready intent so the last test can reuse the exact one MainActivity started for
     * result.
     */
    private fun open(intent: Intent): OrderDetailActivity {
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { detail.findViewById<View>(R.id.nsvOrderDetail).visibility == View.VISIBLE }
        return detail
    }

    /**
     * isFrom is the resource id R.string.pending passed as an int. This matches what the order
     * list puts in the intent when a pending row is tapped.
     */
    private fun open(orderId: String) = open(
        Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("order_id", orderId).putExtra("isFrom", R.string.pending)
    )

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun visibility(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility

    @Test
    fun aHomeDeliveryShowsItsCustomerItemsAndTotals() {
        val detail = open("1001")
        assertEquals("#1001", text(detail, R.id.tvLayoutToolbar))
        assertEquals("2026-12-10 10:00:00", text(detail, R.id.tvOrderDetailDateTime))
        assertEquals("COD", text(detail, R.id.tvOrderDetailPaymentMode))
        assertEquals("Asha Patel", text(detail, R.id.tvOrderDetailName))
        assertEquals("9712345670", text(detail, R.id.tvOrderDetailPhone))
        assertEquals("10, Green Park, Pune, MH - 411000", text(detail, R.id.tvOrderDetailAddress))

        // The item list is read through bound view holders, so position 0 must be on screen after
        // setup.
        val items = detail.findViewById<RecyclerView>(R.id.rvOrderDetail)
        assertEquals(2, items.adapter!!.itemCount)
        val first = items.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Margherita Pizza", first.findViewById<TextView>(R.id.tvItemOrderDetailName).text.toString())
        assertEquals("1", first.findViewById<TextView>(R.id.tvItemOrderDetailQuantity).text.toString())
        assertEquals("₹249.00", first.findViewById<TextView>(R.id.tvItemOrderDetailMainPrice).text.toString())

        // The totals fit together as 338.00 less the 20.00 discount plus 15.90 tax, which gives
        // the 333.90 that the delivery charge is added to.
        assertEquals("2", text(detail, R.id.tvOrderDetailTotalQuantity))
        assertEquals("₹338.00", text(detail, R.id.tvOrderDetailItemsTotal))
        assertEquals(View.VISIBLE, visibility(detail, R.id.llOrderDetailDiscount))
        assertEquals("₹20.00", text(detail, R.id.tvOrderDetailDiscount))
        assertEquals("₹15.90", text(detail, R.id.tvOrderDetailTax))
        assertEquals("₹30.00", text(detail, R.id.tvOrderDetailDeliveryFees))
        // 333.90 + 30.00 = 363.90, rounded to a whole amount.
        assertEquals("₹364.00", text(detail, R.id.tvOrderDetailOrderAmount))
        assertEquals(View.VISIBLE, visibility(detail, R.id.llTempOrderDetailButtons))
    }

    @Test
    fun pickupAndInStoreOrdersShowTheirLabelAndNoDeliveryFeeOrZeroDiscount() {
        // Order 1002 is a pickup paid online. A zero discount and the absence of delivery hide
        // their rows instead of showing zero.
        val pickup = open("1002")
        assertEquals("Online", text(pickup, R.id.tvOrderDetailPaymentMode))
        assertEquals("Pickup", text(pickup, R.id.tvOrderDetailAddress))
        assertEquals("9876544321", text(pickup, R.id.tvOrderDetailPhone))
        assertEquals(View.GONE, visibility(pickup, R.id.llOrderDetailDiscount))
        assertEquals(View.GONE, visibility(pickup, R.id.llOrderDetailDeliveryFees))
        // grand_total 396.90 is rounded on its own, with no delivery charge.
        assertEquals("₹397.00", text(pickup, R.id.tvOrderDetailOrderAmount))

        assertEquals("In store", text(open("1003"), R.id.tvOrderDetailAddress))
    }

    @Test
    fun phoneAddressAndNavigateStartTheirIntents() {
        val detail = open("1001")
        // Each tap starts one activity, and nextStartedActivity consumes it, so the three checks
        // read the intents in order.
        detail.findViewById<View>(R.id.tvOrderDetailCall).performClick()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9712345670", dial.dataString)

        detail.findViewById<View>(R.id.tvOrderDetailAddress).performClick()
        assertEquals("http://maps.google.com/maps?q=loc:18.5000,73.8000", shadowOf(detail).nextStartedActivity.dataString)

        detail.findViewById<View>(R.id.btnOrderDetailNavigate).performClick()
        val navigate = shadowOf(detail).nextStartedActivity
        assertEquals("google.navigation:q=18.5000+73.8000&mode=l", navigate.dataString)
        // The navigation intent is pinned to the maps app's package, which handles its navigation
        // scheme.
        assertEquals("com.google.android.apps.maps", navigate.`package`)
    }

    @Test
    fun callingAHomeDeliveryWithoutAnAddressDialsAnEmptyNumber() {
        // Logs in as the second rider for order 2003, a home delivery with no address. Its call
        // tap dials an empty number, leaving only the tel scheme in the data.
        TestSupport.login("fatima", "fatima456")
        val detail = open("2003")
        detail.findViewById<View>(R.id.tvOrderDetailCall).performClick()
        assertEquals("tel:", shadowOf(detail).nextStartedActivity.dataString)
    }

    @Test
    fun completingADeliveryReturnsToTheListWhichReloadsWithoutIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = main.findViewById<RecyclerView>(R.id.rvMain)
        // Waits for the first page of five pending orders before tapping row 0, which is order
        // 1001.
        TestSupport.waitUntil { rows.adapter!!.itemCount == 5 }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llItemMain).performClick()
        // The detail screen is built from the intent MainActivity started for result, so its
        // result can be fed back below.
        val detail = open(shadowOf(main).nextStartedActivityForResult.intent)

        // Complete asks for confirmation first. The positive button of that dialog sends the
        // delivery. The screen then shows a toast, sets RESULT_OK and finishes.
        detail.findViewById<View>(R.id.btnOrderDetailComplete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { detail.isFinishing }
        assertEquals("Order delivered successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        // receiveResult delivers RESULT_OK to the list, falling back to an empty Intent when no
        // started activity is left to peek.
        shadowOf(main).receiveResult(shadowOf(main).peekNextStartedActivity() ?: Intent(), Activity.RESULT_OK, null)
        TestSupport.waitUntil { rows.adapter!!.itemCount == 5 && main.findViewById<View>(R.id.flProgressBar).visibility == View.GONE }
        // With order 1001 gone, 1002 heads the pending list while the page still fills five rows.
        assertEquals("#1002", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvItemMainId).text.toString())

        main.findViewById<View>(R.id.llMainDelivered).performClick()
        // The delivered tab grows from its three delivered orders to four, now including 1001.
        TestSupport.waitUntil { rows.adapter!!.itemCount == 4 }
    }
}
