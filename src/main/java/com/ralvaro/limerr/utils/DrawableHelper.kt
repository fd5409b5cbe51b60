/*
 * Builds plain filled drawables with rounded corners to use as view backgrounds.
 */
package com.ralvaro.limerr.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DrawableHelper {
    fun getRoundRectDrawable(solidColor:Int, cornerRadius:Float): Drawable {
        // A new GradientDrawable defaults to a rectangle, and the radius rounds all four corners
        // alike.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setCornerRadius(cornerRadius)
        gradientDrawable.setColor(solidColor)
        return gradientDrawable
    }
}
