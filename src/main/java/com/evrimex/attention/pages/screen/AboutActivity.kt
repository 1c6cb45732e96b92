/*
 * A fixed about screen that inflates its layout and wires only the back icon, which finishes the
 * activity and returns to the screen that opened it.
 */
package com.evrimex.attention.pages.screen

import android.os.Bundle
import com.evrimex.attention.databinding.ActivityAboutBinding
import com.evrimex.attention.jichu.config.FocusActivity

class AboutActivity : FocusActivity() {

    lateinit var mBinding: ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.iconBack.setOnClickListener { finish() }


    }
}
