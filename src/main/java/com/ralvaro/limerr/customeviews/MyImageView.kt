package com.ralvaro.limerr.customeviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The app's own image view, used in the layouts in place of the plain widget.
 */
class MyImageView : AppCompatImageView {
    /**
     * Layout inflation uses the attributes constructor; the single-argument one is for code.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
