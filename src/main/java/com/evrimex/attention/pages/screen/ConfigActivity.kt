/*
 * A settings hub that sends clicks from its rows to other screens. This activity is the one click
 * listener for every row and branches on the clicked view's id. Most branches push a new screen
 * and keep this one underneath to return to. The speed branch finishes this screen, and share
 * passes a plain-text message to the system chooser.
 */
package com.evrimex.attention.pages.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evrimex.attention.R
import com.evrimex.attention.databinding.ActivityConfigBinding
import com.evrimex.attention.jichu.config.FocusActivity
import com.evrimex.attention.pages.JsActivity
import com.evrimex.attention.pages.ListViewActivity
import com.evrimex.attention.pages.QuestionActivity
import com.evrimex.attention.pages.SettingActivity

class ConfigActivity : FocusActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityConfigBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        util.StatusBarUtils.setStatusBarMode(this, false)
        mBinding = ActivityConfigBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // All eight views share this listener, so a new row must be registered here and also get
        // an id branch in onClick.
        mBinding.iconBack.setOnClickListener(this)
        mBinding.speedLayout.setOnClickListener(this)
        mBinding.shareLayout.setOnClickListener(this)
        mBinding.policyLayout.setOnClickListener(this)
        mBinding.aboutLayout.setOnClickListener(this)
        mBinding.setLayout.setOnClickListener(this)
        mBinding.helpLayout.setOnClickListener(this)
        mBinding.feedbackLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or an id with no branch, does nothing.
        when (v?.id) {
            R.id.icon_back -> finish()
            R.id.speed -> {
                val intent = Intent(
                    this,
                    ListViewActivity::class.java
                )
                // ListViewActivity receives the boolean extra "speed" set to true, and finish()
                // then removes this screen so it does not sit under the list on the back stack.
                intent.putExtra("speed", true)
                startActivity(intent)
                finish()
            }

            R.id.about -> {
                startActivity(
                    Intent(
                        this,
                        AboutActivity::class.java
                    )
                )

            }

            R.id.help -> {
                val intent = Intent(
                    this,
                    JsActivity::class.java
                )
                // JsActivity picks its page from this "type" extra, and "help" and "policy" are
                // the two values sent from here.
                intent.putExtra("type", "help")
                startActivity(intent)
            }

            R.id.policy -> {
                val intent = Intent(
                    this,
                    JsActivity::class.java
                )
                intent.putExtra("type", "policy")
                startActivity(intent)

            }

            R.id.share -> {
                val textIntent = Intent(Intent.ACTION_SEND)
                textIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                textIntent.type = "text/plain"
                // The shared text is this app's store listing address, built by appending
                // packageName.
                textIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + packageName
                )
                // createChooser makes the system show an app picker each time instead of using a
                // default handler, and "share" is the picker's title.
                startActivity(Intent.createChooser(textIntent, "share"))

            }

            R.id.set -> {
                startActivity(
                    Intent(
                        this,
                        SettingActivity::class.java
                    )
                )
            }

            R.id.feedback -> {
                startActivity(
                    Intent(
                        this,
                        QuestionActivity::class.java
                    )
                )
            }

        }
    }
}
