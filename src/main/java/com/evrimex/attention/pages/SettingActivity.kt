/*
 * Shows three stored flags, "auto", "traffic" and "receive", as switches and writes each change
 * straight back through the AdPreferences singleton, so leaving the screen needs no save step.
 */
package com.evrimex.attention.pages

import android.os.Bundle
import com.evrimex.attention.databinding.ActivitySettingBinding
import com.evrimex.attention.jichu.config.FocusActivity
import ads.refresh.AdPreferences

class SettingActivity : FocusActivity() {
    lateinit var mBinding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.backIcon.setOnClickListener {  finish() }
        // The switches are filled before any listener is attached, so these first assignments do
        // not fire a write of the value that was just read.
        mBinding.autoSwitch.isChecked =
            AdPreferences.instance.getFlag("auto")
        mBinding.trafficSwitch.isChecked =
            AdPreferences.instance.getFlag("traffic")
        mBinding.receiveSwitch.isChecked =
            AdPreferences.instance.getFlag("receive")

        // Each toggle is stored at once under the same key it was read from.
        mBinding.autoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            AdPreferences.instance.setFlag("auto", isChecked)
        }

        mBinding.trafficSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            AdPreferences.instance.setFlag("traffic", isChecked)
        }

        mBinding.receiveSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            AdPreferences.instance.setFlag("receive", isChecked)
        }

    }
}
