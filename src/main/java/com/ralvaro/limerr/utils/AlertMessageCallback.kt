/*
 * Adapts AlertMessageClickCallbacks with empty click handlers, so a listener overrides only the
 * button it needs.
 */
package com.ralvaro.limerr.utils

import com.ralvaro.limerr.interfaces.AlertMessageClickCallbacks

abstract class AlertMessageCallback: AlertMessageClickCallbacks {
    override fun onPositiveButtonClick() {

    }

    override fun onNegativeButtonClick() {

    }
}
