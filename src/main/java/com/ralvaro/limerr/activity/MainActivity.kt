/*
 * Shows a rider's orders in a paged list with two tabs, pending and delivered, and checks Google
 * Play for an immediate app update. Tab clicks, first start and an OK return from the order detail
 * screen all go through refreshRecyclerView. It cancels any running request, resets page and
 * orderListArrayList, then setMainRecyclerView builds the adapter and loads page 1 through
 * callApiRiderOrderList. Scrolling to the bottom advances page and loads again, and
 * handleResponseRiderOrderList appends the rows and sets paginateTotal, which ends paging. onStart
 * registers the install listener and starts the update check, and onStop unregisters it.
 */
package com.ralvaro.limerr.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ralvaro.limerr.R
import com.ralvaro.limerr.adapter.AdapterMain
import com.ralvaro.limerr.api.ApiClient
import com.ralvaro.limerr.common.BaseActivity
import com.ralvaro.limerr.interfaces.ItemClickCallback
import com.ralvaro.limerr.model.commonresponse.CommonResponse
import com.ralvaro.limerr.model.orderlist.OrderList
import com.ralvaro.limerr.utils.AlertMessage
import com.ralvaro.limerr.utils.Constant
import com.ralvaro.limerr.utils.LogHelper
import com.ralvaro.limerr.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_main.*

import retrofit2.Response

class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Page count taken from the server's pagelimit. Scroll paging stops once page equals it, and
     * its start value of 1 blocks scroll loads until the first response sets it.
     */
    var paginateTotal = 1
    /**
     * Page that was last requested. It is moved back by one after a failed load so that the next
     * scroll asks for the same page again.
     */
    var page = 1
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapterMain: AdapterMain
    var doubleBackToExitPressedOnce = false
    /**
     * Holds a string resource id used as a tab marker, not as shown text. The delivered id adds
     * order_status "1" to the request, and the value is passed to the detail screen.
     */
    var isFrom = R.string.pending
    private val RC_APP_UPDATE = 11
    private var mAppUpdateManager: AppUpdateManager? = null
    /**
     * The same list is handed to AdapterMain and is read by position in the item click, so it must
     * hold exactly the rows the adapter was last notified about.
     */
    val orderListArrayList: ArrayList<OrderList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor(R.color.colorMain)
        setContentView(R.layout.activity_main)

        initUI()
    }


    /**
     * The first press only sets the flag and shows a toast. Any press after that goes to super and
     * leaves the screen.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        this.doubleBackToExitPressedOnce = true
        toast(getString(R.string.click_back_again_to_exit))
    }


    override fun onClick(v: View?) {
        when (v) {
            ivMainUserImage -> {
                IntentActivity.startProfileActivity(mContext)
            }
            ivMainLanguage -> {
                IntentActivity.startLanguageActivity(mContext)
            }
            // Each tab branch swaps the two highlight colours and sets isFrom before reloading,
            // because callApiRiderOrderList reads isFrom to build its request.
            llMainPending -> {
                llMainPending.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSelected))
                llMainDelivered.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDeselected));
                isFrom = R.string.pending
                refreshRecyclerView()
            }
            llMainDelivered -> {
                llMainPending.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDeselected));
                llMainDelivered.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSelected))
                isFrom = R.string.delivered
                refreshRecyclerView()
            }
        }
    }


    override fun initUI() {
        ivMainUserImage.setOnClickListener(this)
        ivMainLanguage.setOnClickListener(this)
        llMainPending.setOnClickListener(this)
        llMainDelivered.setOnClickListener(this)

        // currency_symbol must be non-null whenever login data exists, since the !! throws
        // otherwise and onCreate would fail.
        val userData = preferenceManager.getUserLoginData()
        if (userData != null) {
            Constant.CURRENCY_SYMBOL = userData.currency_symbol!!
            tvMainUserName.text = String.format(getString(R.string.hi_string), userData.name)
            Utils.loadPicture(mContext, userData.profile_photo_url, R.drawable.img_dummy_user, ivMainUserImage)
        }

        isFrom = R.string.pending
        refreshRecyclerView()
    }


    /**
     * Hides both the list and the empty-state view, so neither is shown until the new response
     * decides which one appears.
     */
    private fun refreshRecyclerView() {
        rvMain.visibility = View.GONE
        rlLayoutNoData.visibility = View.GONE

        // Resetting to page 1 and clearing the list must come before the fetch, otherwise the new
        // tab's orders would be appended after the previous tab's. A page still loading for the
        // previous list is cancelled, so its answer can neither cancel the new request nor land in
        // the new list.
        disposable?.dispose()
        page = 1
        orderListArrayList.clear()
        setMainRecyclerView()
    }


    private fun setMainRecyclerView() {
        // The listener is on the outer NestedScrollView because the RecyclerView's own nested
        // scrolling is turned off below. Bottom detection therefore uses the scroll view's content
        // height.
        nsvMain.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

            if (v.getChildAt(v.childCount - 1) != null) {
                // if diff is zero, then the bottom has been reached
                val diff = v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
                // diff is the largest possible scrollY. For example, with content 3000 px high and
                // a 1800 px viewport, diff is 1200, so a downward scroll that reaches 1200 loads
                // the next page. The page != paginateTotal check keeps it from loading past the
                // last page.
                if ((scrollY >= diff) &&
                        scrollY > oldScrollY &&
                        paginateTotal != page) {

                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                        return@setOnScrollChangeListener
                    }
                    // Scroll events arrive in bursts at the bottom. Without this timestamp, one
                    // fling could request several pages within a second.
                    mLastClickTime = SystemClock.elapsedRealtime()

                    LogHelper.i(TAG, "Current Page= $page")
                    // The page number is advanced before the call, and
                    // handleResponseRiderOrderList appends the result to orderListArrayList
                    // instead of replacing it; a next page that fails steps it back.
                    page += 1
                    LogHelper.i(TAG, "New Page= $page")
                    callApiRiderOrderList()
                }
            }
        }

        // Opening the detail screen with REQ_CODE_ACTIVITY lets onActivityResult reload the
        // current tab when that screen returns RESULT_OK.
        adapterMain = AdapterMain(mContext, orderListArrayList, object : ItemClickCallback {
            override fun onItemClick(position: Int) {
                val item = orderListArrayList[position]
                startActivityForResult(Intent(mContext, OrderDetailActivity::class.java)
                        .putExtra("order_id", item.id)
                        .putExtra("isFrom", isFrom), Constant.REQ_CODE_ACTIVITY)
            }
        })
        rvMain.layoutManager = LinearLayoutManager(mContext)
        // Lets the outer NestedScrollView scroll the whole content, so its scroll listener is what
        // notices the bottom and drives paging.
        rvMain.isNestedScrollingEnabled = false
        rvMain.adapter = adapterMain

        // page is already 1 here, because refreshRecyclerView reset it before calling this method.
        callApiRiderOrderList()
    }


    private fun callApiRiderOrderList() {
        // The pending tab sends no filter params, and only the delivered tab adds order_status.
        val params = HashMap<String, String>()
        if (isFrom == R.string.delivered)
            params["order_status"] = "1"

        // check internet connection
        if (!Utils.isConnectedToInternet(mContext)) {
            // When offline, the advance made by the scroll listener is undone. For example, page 3
            // goes back to 2, so the next bottom scroll asks for page 3 again.
            if (page > 1) page -= 1
            AlertMessage.showMessage(mContext, R.string.no_internet_connection)
            return
        }


        // An empty list means this is a first-page load, so the full-screen progress is shown.
        // Later pages only show the small pbMain indicator below the list.
        if (orderListArrayList.isEmpty()) {
            showProgressBar()
        } else {
            pbMain?.visibility = View.VISIBLE
        }


        val header = apiParameters.header()
        val request = ApiClient.getClient().riderorderlist(header, params, apiParameters.riderorderlist(page.toString()))
        // The subscription is kept in disposable so that refreshRecyclerView can cancel it when
        // the tab changes or the list reloads.
        disposable = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    disposable?.dispose()
                    hideProgressBar()
                    pbMain?.visibility = View.GONE
                    handleResponseRiderOrderList(result)
                }, { error ->
                    disposable?.dispose()
                    // A failed request rolls page back by one, the same as the offline case, so
                    // the failed page is retried on the next scroll.
                    if (page > 1) page -= 1
                    hideProgressBar()
                    pbMain?.visibility = View.GONE
                    AlertMessage.showMessage(mContext, Utils.getErrorMessage(mContext, error))
                })
    }


    /**
     * Rows are appended, never replaced, so the list grows one page at a time. A null data on a
     * success status throws at the !!, and the catch only logs it, leaving the screen unchanged.
     */
    private fun handleResponseRiderOrderList(result: Response<CommonResponse<ArrayList<OrderList>>>) {
        try {
            if (result.isSuccessful) {

                // Read data from api response.
                val resultResponse = result.body()

                if (resultResponse == null) {
                    AlertMessage.showMessage(mContext, R.string.no_response_from_server)
                    return
                }

                val data: ArrayList<OrderList>?
                if (resultResponse.status == Constant.SUCCESS_RESPONSE_ONE) {
                    data = resultResponse.data
                    paginateTotal = resultResponse.pagelimit

                    // draw data
                    orderListArrayList.addAll(data!!)

                    if (isFrom == R.string.pending)
                        // Shows the number of pending rows loaded so far, not a server total. With
                        // two pages of 10 rows each it reads 20.
                        tvPendingCount.text = orderListArrayList.size.toString()

                    adapterMain.notifyDataSetChanged()
                    rvMain.visibility = View.VISIBLE
                    rlLayoutNoData.visibility = View.GONE
                    // A success status with zero rows on the first page still ends up showing the
                    // empty-state view.
                    if (orderListArrayList.isEmpty()) {
                        rvMain.visibility = View.GONE
                        rlLayoutNoData.visibility = View.VISIBLE
                        ivLayoutNoData.setImageResource(R.drawable.img_no_orders)
                        tvLayoutNoData.text = getString(R.string.no_order_found_yet)
                    }
                } else {
                    // A non-success status on a later page leaves the loaded rows and the page
                    // counter as they are. Only an empty list switches to the empty-state view.
                    if (orderListArrayList.isEmpty()) {
                        if (isFrom == R.string.pending)
                            tvPendingCount.text = orderListArrayList.size.toString()

                        adapterMain.notifyDataSetChanged()
                        rvMain.visibility = View.GONE
                        rlLayoutNoData.visibility = View.VISIBLE
                        ivLayoutNoData.setImageResource(R.drawable.img_no_orders)
                        tvLayoutNoData.text = getString(R.string.no_order_found_yet)
                    }
                }
            } else {
                // server error
                if (page > 1) page -= 1
                // An HTTP error also rolls page back by one so that the next scroll retries it.
                AlertMessage.showMessage(mContext, R.string.something_went_wrong)
            }

        } catch (e: Exception) {
            LogHelper.printStackTrace(e)
        }
    }


    // Create an instance of AppUpdateManager.
    override fun onStart() {
        super.onStart()
        // A new manager is created on every start. The listener is registered before the check, so
        // a download that finishes while the screen is visible triggers the install prompt.
        mAppUpdateManager = AppUpdateManagerFactory.create(this)

        // Before starting an update, register a listener for updates.
        mAppUpdateManager?.registerListener(installStateUpdatedListener)

        // Returns a task used to check for an update.
        val appUpdateInfoTask = mAppUpdateManager?.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask!!.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    mAppUpdateManager?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, RC_APP_UPDATE)
                } catch (e: IntentSender.SendIntentException) {
                    LogHelper.d(TAG, "checkForAppUpdateAvailability: $e")
                    LogHelper.printStackTrace(e)
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else {
                LogHelper.d(TAG, "checkForAppUpdateAvailability: something else")
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Unregisters the listener that onStart registered, so the listener does not outlive the
        // visible screen.
        if (mAppUpdateManager != null) {
            mAppUpdateManager?.unregisterListener(installStateUpdatedListener)
        }
    }


    val installStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                // After installation the listener removes itself, since nothing more is left to
                // report.
                mAppUpdateManager?.unregisterListener(this)
            } else {
                LogHelper.d(TAG, "InstallStateUpdatedListener: state: " + state.installStatus())
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQ_CODE_ACTIVITY) {
                refreshRecyclerView()
            }
        } else if (requestCode == RC_APP_UPDATE) {
            LogHelper.d(TAG, "onActivityResult: app download failed")
        }
    }


    private fun popupSnackbarForCompleteUpdate() {
        // The snackbar stays up until the user acts, and its Install action asks AppUpdateManager
        // to complete the downloaded update.
        val snackBar = Snackbar.make(
                rlMain,
                getString(R.string.new_app_is_ready),
                Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction(getString(R.string.install)) { v: View? -> mAppUpdateManager?.completeUpdate() }
        snackBar.setActionTextColor(ContextCompat.getColor(mContext, R.color.colorMain))
        snackBar.show()
    }
}
