/*
 * Asks for consent to the privacy text before the app goes on. Tapping "go" shows a start-type
 * cached ad through AdPreloader, and the ad's callback stores the "agreement" flag and replaces
 * this screen with MainActivity.
 */
package com.evrimex.attention.pages.screen

import callback.AdCallback
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.evrimex.attention.databinding.ActivityAgreementBinding
import com.evrimex.attention.jichu.config.FocusActivity
import com.evrimex.attention.pages.MainActivity
import welvozo.AdTypes
import ads.manager.AdPreloader
import ads.refresh.AdPreferences

class AgreementActivity : FocusActivity() {
    lateinit var mBinding: ActivityAgreementBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A plain TextView does not scroll on its own, so this movement method lets the long
        // policy text be scrolled inside the view.
        mBinding.tx.movementMethod = ScrollingMovementMethod.getInstance()

        mBinding.tx.text = "We attach great importance to the privacy and security of \"Focus VPN-Fast Stable Speeder \" users. This privacy policy outlines how we ensure the privacy and security of your data. We promise again that when you use our products, we will not collect any information from you. We only handle the smallest user data - we can maintain our services only when absolutely necessary. You acknowledge that you have read this privacy policy, that you and Focus VPN-Fast Stable Speeder have entered into a legally binding relationship, and that you agree to be bound by this privacy policy. If you do not agree with the terms of this privacy policy, please do not use the \"Focus VPN\" service. If you have any questions about this privacy policy or your privacy, please contact us via contact@app-site.example."

        // Closing here writes nothing, so the consent flag keeps whatever value it had before.
        mBinding.closeIcon.setOnClickListener { finish() }
        // Shows an ad, then records the consent and opens the main screen
        mBinding.goText.setOnClickListener {
            AdPreloader.getInstance().showCachedAd(
                this@AgreementActivity, AdTypes.startType(),
                object : AdCallback() {
                    // The flag is written only inside this callback, so nothing is recorded and
                    // the screen stays open until onResult is called.
                    override fun onResult(rewarded: Boolean) {
                        // The flag is written before MainActivity is started, so it is already set
                        // when that screen runs.
                        AdPreferences.instance
                            .setFlag("agreement", true)
                        val intent = Intent(
                            this@AgreementActivity,
                            MainActivity::class.java
                        )
                        // MainActivity gets the ad's rewarded result as the boolean extra
                        // "callback".
                        intent.putExtra("callback", rewarded)
                        startActivity(intent)
                        // Finishing takes the agreement screen off the back stack instead of
                        // leaving it under MainActivity.
                        finish()
                    }
                }
            )
        }

    }

}
