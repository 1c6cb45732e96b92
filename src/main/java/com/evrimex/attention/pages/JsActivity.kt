/*
 * Displays one of two web pages in a WebView with JavaScript enabled, chooses the page from the
 * intent's "type" extra, and closes when the back icon is tapped.
 */
package com.evrimex.attention.pages

import android.annotation.SuppressLint
import android.os.Bundle
import com.evrimex.attention.databinding.ActivityJsBinding
import com.evrimex.attention.jichu.config.FocusActivity

class JsActivity : FocusActivity() {
    lateinit var mBinding: ActivityJsBinding


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityJsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.iconBack.setOnClickListener { finish() }
        // The policy page for type "policy", the help page otherwise
        var url = "https://app-site.example/Help.html"
        // Kotlin's nullable equals returns false when the extra is missing, so an intent with no
        // "type" gets the help page.
        if (intent.getStringExtra("type").equals("policy")) {
            url = "https://app-site.example/Policy.html"
        }
        // This is set before loadUrl, so scripts already run on the first load.
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.loadUrl(url)

    }
}
