/*
 * Shows a modal yes/no confirmation whose layout and click handlers are built during construction.
 * Back presses and outside taps cannot close it; only the two buttons do.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.evrimex.attention.R
import com.evrimex.attention.databinding.DialogSelectBinding

class SelectDialog(context: Context, select: SelectListener) : Dialog(context) {

    var listener: SelectListener? = null

    init {
        listener = select
        setup()
    }

    fun setup() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(R.drawable.lat_list_bg_16)

        val dialogView = DialogSelectBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        dialogView.no.setOnClickListener { dismiss() }
        dialogView.yes.setOnClickListener {
            // Dismisses before notifying, so onSelected runs after the dialog closes; with a null
            // listener, "yes" behaves like "no".
            dismiss()
            listener?.onSelected()
        }
    }

    interface SelectListener {
        fun onSelected()
    }
}
