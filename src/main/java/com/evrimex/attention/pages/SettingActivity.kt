package com.evrimex.attention.pages

import android.os.Bundle
import com.evrimex.attention.databinding.ActivitySettingBinding
import com.evrimex.attention.jichu.config.FocusActivity
import ads.refresh.SettingsStore

class SettingActivity : FocusActivity() {
    lateinit var mBinding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.backIcon.setOnClickListener {  finish() }
        // Switch states are set before any listener is attached, so loading them never writes back
        // to the store.
        mBinding.autoSwitch.isChecked =
            SettingsStore.getInstance().getFlag("auto")
        mBinding.trafficSwitch.isChecked =
            SettingsStore.getInstance().getFlag("traffic")
        mBinding.receiveSwitch.isChecked =
            SettingsStore.getInstance().getFlag("receive")

        // Each toggle writes its own key at once; there is no save step on leaving the screen.
        mBinding.autoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            SettingsStore.getInstance().setFlag("auto", isChecked)
        }

        mBinding.trafficSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            SettingsStore.getInstance().setFlag("traffic", isChecked)
        }

        mBinding.receiveSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            SettingsStore.getInstance().setFlag("receive", isChecked)
        }

    }
}
