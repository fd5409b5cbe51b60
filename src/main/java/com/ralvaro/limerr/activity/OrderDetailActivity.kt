/*
 * Shows one order's details to a rider and lets the rider mark its delivery complete. onCreate
 * reads the order id and the isFrom tag from the intent, and initUI wires the click handlers and
 * starts the detail request. A successful detail response is stored in orderList, and setUiData
 * fills the screen from it. Every click handler except back reads orderList, so those handlers
 * only work after the detail request has succeeded. After the rider confirms, completing the order
 * sends a status update request; on success the screen finishes with RESULT_OK.
 */
package com.ralvaro.limerr.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvaro.limerr.AllData
import com.ralvaro.limerr.R
import com.ralvaro.limerr.adapter.AdapterOrderDetail
import com.ralvaro.limerr.api.ApiClient
import com.ralvaro.limerr.common.BaseActivity
import com.ralvaro.limerr.interfaces.ItemClickCallback
import com.ralvaro.limerr.model.commonresponse.CommonResponse
import com.ralvaro.limerr.model.orderlist.OrderDetail
import com.ralvaro.limerr.model.orderlist.OrderList
import com.ralvaro.limerr.utils.AlertMessage
import com.ralvaro.limerr.utils.AlertMessageCallback
import com.ralvaro.limerr.utils.Constant
import com.ralvaro.limerr.utils.LogHelper
import com.ralvaro.limerr.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_order_detail.*

import retrofit2.Response

class OrderDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * A string resource id used only as a tag. setUiData compares it with R.string.pending to
     * decide whether the action buttons appear, and it stays pending when the intent carries no
     * "isFrom" extra.
     */
    var isFrom = R.string.pending
    /**
     * Required intent extra. The !! in onCreate throws a NullPointerException if the caller did
     * not pass "order_id".
     */
    lateinit var order_id: String
    /**
     * Assigned only in handleResponseRiderOrderDetail after a successful response. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderList: OrderList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor(R.color.colorMain)
        setContentView(R.layout.activity_order_detail)

        order_id = intent.getStringExtra("order_id")!!
        isFrom = intent.getIntExtra("isFrom", R.string.pending)

        initUI()
    }

    /**
     * Both system back and the toolbar arrow return RESULT_OK, so the caller gets the same result
     * whether or not the order was completed.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v) {

            ivLayoutToolbarStart -> {
                setResult(RESULT_OK)
                finish()
            }

            // The phone source follows delivery_type: "2" uses the delivery address phone, "1" and
            // "0" use the customer phone. Any other value, or a home delivery without an address
            // phone, dials an empty number.
            tvOrderDetailCall, tvOrderDetailPhone -> {
                var phone: String
                if (orderList.delivery_type.equals("2", false)) { // 1 => Pickup , 2 => Home Delivery
                    phone = orderList.customer_address?.phone ?: ""
                } else if (orderList.delivery_type.equals("1", false)) { // 1 => Pickup , 2 => Home Delivery
                    // The !! throws a NullPointerException when customer or its phone is null,
                    // because customer?.phone then evaluates to null.
                    phone = orderList.customer?.phone!!
                } else if (orderList.delivery_type.equals("0", false)) { // 1 => Pickup , 2 => Home Delivery
                    phone = orderList.customer?.phone!!
                } else {
                    phone = ""
                }
                startActivity(
                    Intent(Intent.ACTION_DIAL)
                        .setData(Uri.parse("tel:$phone"))
                )
            }

            tvOrderDetailAddress -> {
                // Only home delivery orders open a map for the address; for pickup and in-store
                // orders, tapping the address does nothing.
                if (orderList.delivery_type.equals("2", false)) { // 1 => Pickup , 2 => Home Delivery
                    val uri =
                        "http://maps.google.com/maps?q=loc:${orderList.customer_address?.lat},${orderList.customer_address?.lng}"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }

            // Unlike the address tap, this does not check delivery_type. It always builds a
            // navigation URI from customer_address and limits the intent to the Google Maps
            // package.
            btnOrderDetailNavigate -> {
                val gmmIntentUri = Uri.parse(
                    "google.navigation:q=${orderList.customer_address?.lat}+${orderList.customer_address?.lng}&mode=l"
                )
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }

            btnOrderDetailComplete -> {
                // The status update runs only from the positive button of this confirmation
                // dialog.
                AlertMessage.showMessage(
                    mContext, getString(R.string.complete),
                    getString(R.string.are_you_sure_you_want_to_complete_delivery),
                    getString(R.string.yes), getString(R.string.no),
                    object : AlertMessageCallback() {
                        override fun onPositiveButtonClick() {
                            super.onPositiveButtonClick()
                            callApiRiderOrderStatusUpdate()
                        }
                    },
                    false
                )
            }
        }
    }

    override fun initUI() {
        // The content stays hidden until setUiData runs. If the detail request fails, the rider
        // sees only the toolbar.
        nsvOrderDetail.visibility = View.GONE
        cvLayoutToolbar.cardElevation = 0f
        ivLayoutToolbarStart.setImageResource(R.drawable.ic_arrow_left)
        ivLayoutToolbarStart.setOnClickListener(this)
        tvOrderDetailPhone.setOnClickListener(this)
        tvOrderDetailCall.setOnClickListener(this)
        tvOrderDetailAddress.setOnClickListener(this)
        btnOrderDetailNavigate.setOnClickListener(this)
        btnOrderDetailComplete.setOnClickListener(this)

        // The listeners are set before the request starts, but most of their handlers still depend
        // on orderList, which the response fills in.
        callApiRiderOrderDetail()
    }

    private fun setUiData() {
        nsvOrderDetail.visibility = View.VISIBLE

        // Order ID
        tvLayoutToolbar.text = "#${orderList.id}"
        tvOrderDetailDateTime.text = orderList.created_at

        // Order Payment Method
        if (orderList.order_type.isNullOrEmpty()) {
            tvOrderDetailPaymentMode.text = ""
        } else {
            if (orderList.order_type!!.size > 0) {
                if (orderList.order_type!![0].order_type_name?.lowercase().equals("cash")) {
                    tvOrderDetailPaymentMode.text = mContext.getString(R.string.cod)
                } else if (orderList.order_type!![0].order_type_name?.lowercase().equals("upi")) {
                    tvOrderDetailPaymentMode.text = mContext.getString(R.string.online)
                } else {
                    tvOrderDetailPaymentMode.text = ""
                }
            }
        }

        // Order Customer Detail
        tvOrderDetailName.text = orderList.customer?.name

        // Phone and address come from customer_address for home delivery and from customer
        // otherwise. If customer_address is null, both views keep their layout text.
        if (orderList.delivery_type.equals("2", false)) { // 1 => Pickup , 2 => Home Delivery
            orderList.customer_address?.let { customerAddress ->
                tvOrderDetailPhone.text = customerAddress.phone
                // Produces "house_no, society_name, city, state - pincode", for example "12, Green
                // Park, Pune, MH - 411001".
                tvOrderDetailAddress.text = buildString {
                    append(customerAddress.house_no)
                    append(", ")
                    append(customerAddress.society_name)
                    append(", ")
                    append(customerAddress.city)
                    append(", ")
                    append(customerAddress.state)
                    append(" - ")
                    append(customerAddress.pincode)
                }
            }
        } else if (orderList.delivery_type.equals("1", false)) { // 1 => Pickup , 2 => Home Delivery
            tvOrderDetailPhone.text = orderList.customer?.phone
            tvOrderDetailAddress.text = getString(R.string.pickup)
        } else if (orderList.delivery_type.equals("0", false)) { // 1 => Pickup , 2 => Home Delivery
            tvOrderDetailPhone.text = orderList.customer?.phone
            tvOrderDetailAddress.text = getString(R.string.in_store)
        }

        // Order items
        setOrderDetailRecyclerView(orderList.order_detail)
        tvOrderDetailTotalQuantity.text = orderList.total_item_qty
        tvOrderDetailItemsTotal.text = AllData.convertToDecimal(orderList.total_price!!.toDouble())

        // Hiding needs the exact text "0.00". Values such as "0" or "0.0" still show the discount
        // row, with a zero amount.
        if (orderList.total_discount.equals("0.00", false)) {
            llOrderDetailDiscount.visibility = View.GONE
        } else {
            tvOrderDetailDiscount.text =
                AllData.convertToDecimal(orderList.total_discount!!.toDouble())
        }
        tvOrderDetailTax.text = AllData.convertToDecimal(orderList.total_tax!!.toDouble())
        // For home delivery, the order amount is grand_total plus delivery_charge, rounded to a
        // whole number before formatting. For example, 245.40 + 30.00 = 275.40 rounds to 275.0,
        // and 245.50 + 30.00 rounds up to 276.0. Other delivery types hide the fee row and round
        // grand_total alone.
        if (orderList.delivery_type.equals("2", false)) { // 1 => Pickup , 2 => Home Delivery
            tvOrderDetailDeliveryFees.text =
                AllData.convertToDecimal(orderList.delivery_charge!!.toDouble())
            tvOrderDetailOrderAmount.text =
                AllData.convertToDecimal((orderList.grand_total!!.toDouble() + orderList.delivery_charge!!.toDouble()).roundToInt().toDouble())
        } else {
            llOrderDetailDeliveryFees.visibility = View.GONE
            tvOrderDetailOrderAmount.text =
                AllData.convertToDecimal(orderList.grand_total!!.toDouble().roundToInt().toDouble())
        }

        // The complete buttons are made visible only for orders opened from the pending list. For
        // any other isFrom value, they keep their visibility from the layout.
        if (isFrom == R.string.pending) {
            llTempOrderDetailButtons.visibility = View.VISIBLE
        }
    }

    private fun setOrderDetailRecyclerView(orderDetailArrayList: ArrayList<OrderDetail>?) {
        val recyclerView = rvOrderDetail
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.setHasFixedSize(true)
        // The !! throws if order_detail is null. The empty callback means tapping a row has no
        // effect.
        recyclerView.adapter =
            AdapterOrderDetail(mContext, orderDetailArrayList!!, object : ItemClickCallback {
                override fun onItemClick(position: Int) {
                }
            })
    }

    /**
     * Offline, this shows a message and returns. The content stays hidden, and the screen offers
     * no retry.
     */
    private fun callApiRiderOrderDetail() {

        // Check Internet Connection
        if (!Utils.isConnectedToInternet(mContext)) {
            AlertMessage.showMessage(mContext, R.string.no_internet_connection)
            return
        }

        // Show Progress
        showProgressBar()

        // Start API Calling
        disposable = ApiClient.getClient().riderorderdetail(
            apiParameters.header(),
            apiParameters.riderorderdetail(order_id)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                disposable?.dispose()
                hideProgressBar()
                handleResponseRiderOrderDetail(response)
            }, { throwable ->
                disposable?.dispose()
                hideProgressBar()
                AlertMessage.showMessage(mContext, Utils.getErrorMessage(mContext, throwable))
            })
    }

    /**
     * Success requires both an HTTP 2xx response and a body whose status equals
     * Constant.SUCCESS_RESPONSE_ONE. A missing data field makes the !! throw, which is caught and
     * only logged.
     */
    private fun handleResponseRiderOrderDetail(response: Response<CommonResponse<OrderList>>) {
        try {
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody == null) {
                    AlertMessage.showMessage(mContext, R.string.no_response_from_server)
                    return
                }

                if (responseBody.status == Constant.SUCCESS_RESPONSE_ONE) {

                    orderList = responseBody.data!!
                    setUiData()

                } else {
                    AlertMessage.showMessage(mContext, responseBody.message)
                }
            } else {
                AlertMessage.showMessage(mContext, R.string.something_went_wrong)
            }
        } catch (e: Exception) {
            LogHelper.printStackTrace(e)
        }
    }

    /**
     * Uses orderList.id rather than the order_id extra, so it needs a detail response to have
     * arrived first. Before that, the buttons that lead here are not shown.
     */
    private fun callApiRiderOrderStatusUpdate() {

        // Check Internet Connection
        if (!Utils.isConnectedToInternet(mContext)) {
            AlertMessage.showMessage(mContext, R.string.no_internet_connection)
            return
        }

        // Show Progress
        showProgressBar()

        // Start API Calling
        disposable = ApiClient.getClient().riderorderstatusupdate(
            apiParameters.header(),
            apiParameters.riderorderstatusupdate(orderList.id!!)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                disposable?.dispose()
                hideProgressBar()
                handleResponseRiderOrderStatusUpdate(response)
            }, { throwable ->
                disposable?.dispose()
                hideProgressBar()
                AlertMessage.showMessage(mContext, Utils.getErrorMessage(mContext, throwable))
            })
    }

    /**
     * On success this shows the server message, returns RESULT_OK and closes the screen. Any
     * failure keeps the screen open so the rider can try again.
     */
    private fun handleResponseRiderOrderStatusUpdate(response: Response<CommonResponse<Any>>) {
        try {
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody == null) {
                    AlertMessage.showMessage(mContext, R.string.no_response_from_server)
                    return
                }

                if (responseBody.status == Constant.SUCCESS_RESPONSE_ONE) {
                    toast(responseBody.message)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    AlertMessage.showMessage(mContext, responseBody.message)
                }
            } else {
                AlertMessage.showMessage(mContext, R.string.something_went_wrong)
            }
        } catch (e: Exception) {
            LogHelper.printStackTrace(e)
        }
    }
}
