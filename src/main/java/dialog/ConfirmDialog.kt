/*
 * Builds the whole dialog in init, so a new instance is ready to show. The title feature must be
 * requested before setContentView, or the window throws.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.evrimex.attention.R

/**
 * The quit dialog: it cannot be dismissed, and its only button hands over to the listener.
 */
class ConfirmDialog(context: Context, confirm: OnConfirmListener) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(R.drawable.lat_list_bg_16)
        setContentView(R.layout.dialog_quit)
        // The !! throws if dialog_quit has no quit TextView. dismiss runs before the listener, so
        // the listener acts with the dialog already closing.
        findViewById<TextView>(R.id.quit)!!.setOnClickListener {
            dismiss()
            confirm.onConfirm()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
