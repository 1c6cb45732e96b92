/*
 * An error screen with two layouts chosen by the boolean "nopremission" extra. When the extra is
 * set, the lyNo panel shows and the other and recon buttons are hidden. Otherwise lyYes shows, and
 * its buttons either report a retry to the caller or open ListViewActivity.
 */
package com.evrimex.attention.pages.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evrimex.attention.R
import com.evrimex.attention.databinding.ActivityConnectErrorBinding
import com.evrimex.attention.jichu.config.FocusActivity
import com.evrimex.attention.pages.ListViewActivity

class ConnectErrorActivity : FocusActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityConnectErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityConnectErrorBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.iconBack.setOnClickListener(this)
        mBinding.other.setOnClickListener(this)
        mBinding.recon.setOnClickListener(this)
        // A missing extra counts as false, so the lyYes layout is the default.
        if (intent.getBooleanExtra("nopremission", false)) {
            mBinding.lyNo.visibility = View.VISIBLE
            mBinding.other.visibility = View.GONE
            mBinding.recon.visibility = View.GONE
        } else {
            mBinding.lyYes.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_back -> finish()
            R.id.other -> {
                startActivity(
                    Intent(
                        this,
                        ListViewActivity::class.java
                    )
                )
                finish()
            }

            R.id.recon -> {
                // Only this button returns RESULT_OK. Back and "other" finish with the default
                // RESULT_CANCELED, which a caller that used startActivityForResult receives.
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
