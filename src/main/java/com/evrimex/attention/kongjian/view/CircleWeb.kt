/*
 * WebView that clips what it draws to a rounded rectangle, with the corner radius taken from round
 * through PingManager.dpToPx. onLayout stores the view size that onDraw uses to build the outline.
 */
package com.evrimex.attention.kongjian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.webkit.WebView

import welvozo.PingManager

/**
 * 带有圆角的
 * */
class CircleWeb : WebView {

    /**
     * Passed to PingManager.dpToPx for the corner radius. Zero or less turns clipping off.
     */
    var round = 10
    /**
     * Set only in onLayout, so both are zero before the first layout and any earlier draw builds a
     * zero-size path.
     */
    var webWidth = 0f
    var webHeight = 0f
    constructor(context: Context):
            super(context ) {

    }

    override fun onDraw(canvas: Canvas) {
        var scrollY = scrollY.toFloat()
        val radius: Float = PingManager.dpToPx(round).toFloat()
        val path = Path()
        // The path starts at the top-left point and runs clockwise along the straight edges. Each
        // corner is rounded by a quadratic curve whose control point is the square corner, and the
        // last quadTo rounds the top-left corner.
        path.moveTo(0f, 0f + scrollY)
        path.lineTo(webWidth-radius, 0f + scrollY)
        path.quadTo(webWidth, 0f + scrollY, webWidth, 0f+radius + scrollY)
        path.lineTo(webWidth, webHeight-radius + scrollY)
        // All corners are offset by scrollY so they follow the visible edges as content scrolls.
        path.quadTo(webWidth, webHeight + scrollY, webWidth-radius, webHeight+scrollY)
        path.lineTo(0f + radius, webHeight+scrollY)
        path.quadTo(0f, webHeight + scrollY, 0f, webHeight-radius+scrollY)
        path.lineTo(0f, 0f + radius + scrollY)
        path.quadTo(0f, 0f + scrollY, 0f + radius, 0f + scrollY)
        if (radius > 0) {
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        webWidth = width.toFloat()
        webHeight = height.toFloat()
    }

    constructor(context: Context, attrs: AttributeSet):
            super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):
            super(context, attrs,defStyleAttr) {

    }


}
