/*
 * Shows a modal loading dialog with a rotating indicator, built and started during construction.
 * Back presses and outside taps cannot close it; only the close button dismisses it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.evrimex.attention.R
import com.evrimex.attention.databinding.DialogSpeedTestBinding

class SpeedTestDialog(context: Context) : Dialog(context) {

    init {
        setup()
    }

    fun setup() {
        // Must come before setContentView below, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(R.drawable.lat_list_bg_16)

        val dialogView = DialogSpeedTestBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        dialogView.loadingClose.setOnClickListener { dismiss() }

        val rotation = AnimationUtils.loadAnimation(context, R.anim.speed_test_loading)
        // Keeps the spin at a constant speed instead of easing in and out.
        rotation.interpolator = LinearInterpolator() // Setting the Interpolator

        dialogView.loading.startAnimation(rotation)
    }
}
