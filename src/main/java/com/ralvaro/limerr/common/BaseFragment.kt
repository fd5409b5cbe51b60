/*
 * Gives fragments the same helpers as the activity base. On each attach it keeps the context and
 * builds a PreferenceManager and ApiParameters, which stay null or unset until then. onDestroy
 * disposes whichever of its three subscription fields are set.
 */
package com.ralvaro.limerr.common

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.ralvaro.limerr.R
import com.ralvaro.limerr.api.ApiParameters
import com.ralvaro.limerr.utils.PreferenceManager

import io.reactivex.disposables.Disposable

abstract class BaseFragment : Fragment() {
    val TAG = javaClass.simpleName
    lateinit var mContext: Context
    var preferenceManager: PreferenceManager? = null
    var mLastClickTime: Long = 0
    var apiParameters: ApiParameters? = null
    protected abstract fun initUI()
    var disposable: Disposable? = null
    var disposableTwo: Disposable? = null
    var disposableThree: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        preferenceManager = PreferenceManager(mContext)
        apiParameters = ApiParameters(mContext)
    }


    override fun onDestroy() {
        disposable?.dispose()
        disposableTwo?.dispose()
        disposableThree?.dispose()
        super.onDestroy()
    }

    /**
     * Returns true by default; subclasses override it with their own checks.
     */
    open fun checkValidation(): Boolean {
        return true
    }

    /**
     * view!! needs the fragment's view to exist, so this throws if called before onCreateView or
     * after onDestroyView; a missing flProgressBar is ignored.
     */
    fun showProgressBar() {
        view!!.findViewById<FrameLayout>(R.id.flProgressBar)?.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        view!!.findViewById<FrameLayout>(R.id.flProgressBar)?.visibility = View.GONE
    }

    /**
     * Looks up flProgressBar inside the dialog's own layout rather than the fragment's.
     */
    fun showProgressBarDialog(dialog: Dialog) {
        dialog.findViewById<FrameLayout>(com.ralvaro.limerrrider.R.id.flProgressBar)?.visibility = View.VISIBLE
    }

    fun hideProgressBarDialog(dialog: Dialog) {
        dialog.findViewById<FrameLayout>(com.ralvaro.limerrrider.R.id.flProgressBar)?.visibility = View.GONE
    }


    fun toast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }
}
