/*
 * LinearLayout whose constructors all set the top padding to the status bar height, so children
 * start below a status bar drawn over the window.
 */
package com.evrimex.attention.kongjian.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BasicLinear : LinearLayout {

    constructor(context:Context):
    super(context){
        this.setPadding(0, getStatusBarHeight(), 0, 0)
    }



    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(): Int {
        // The status bar height is looked up by name. If no id is found (0), the code falls back
        // to 24dp rounded up, for example density 2.75 gives ceil(66.0) = 66 px.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else Math.ceil((24 * resources.displayMetrics.density).toDouble()).toInt()
    }

    constructor(context: Context, attrs: AttributeSet):
            super(context, attrs){
        this.setPadding(0, getStatusBarHeight(), 0, 0)
    }



    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):
                super(context, attrs, defStyleAttr){
        this.setPadding(0, getStatusBarHeight(), 0, 0)
    }



}
