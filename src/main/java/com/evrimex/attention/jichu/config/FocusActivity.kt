/*
 * Base activity that lets content draw edge to edge under a transparent status bar, takes its
 * handler from the overridable getHandler in onCreate and registers with TagBus, then in onDestroy
 * releases the handler and unregisters.
 */
package com.evrimex.attention.jichu.config

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.core.view.WindowCompat

import base.HandlerProvider

import handler.AppHandler

import bus.TagBus

import util.StatusBarUtils

open class FocusActivity : Activity(), HandlerProvider {
    //消息处理
    @JvmField
    var handler: AppHandler? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        StatusBarUtils.setStatusBarMode(this, true)
        // getHandler returns null here, so handler stays null unless a subclass overrides it or
        // calls setHandler.
        handler = getHandler()
        TagBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        // This pairs with the register call in onCreate, and super.onDestroy runs only after this
        // cleanup.
        TagBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun setHandler(handler: AppHandler?) {
        this.handler = handler
    }

    val currentHandler: AppHandler?
        get() = handler

    override fun getHandler(): AppHandler? {
        return null
    }
}
