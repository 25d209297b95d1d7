/*
 * Builds and shows a modal consent dialog as soon as it is constructed, so creating the object is
 * enough to display it. Back and outside touches do not cancel it; only the deny and allow buttons
 * close it. The check box restyles the allow button. Allow dismisses and then runs the callback
 * only while the box is checked, and deny dismisses without calling it.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.extention.showtoast

class AccessibilityPermissionDialog(public val context: Context, val callback:()->Unit) {

        private var view: View? = null

        init {
            val layoutInflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.accessibility_permission_dialog, null)

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Inflating with a null parent drops the layout root's params. setLayout below sets
            // full width and wrapped height instead.
            dialog.setContentView(view!!)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            val checkBox = dialog.findViewById<CheckBox>(R.id.check_box)
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                Log.i("APP_TAG", "showPermissonDialog: isChecked: $isChecked")
                if (isChecked) {
                    dialog.findViewById<TextView>(R.id.allow).setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.access_permission_right_allow_btn_bg
                        )
                    )
                } else {
                    // Unchecking removes the allow button's background entirely rather than
                    // swapping in another drawable.
                    dialog.findViewById<TextView>(R.id.allow).setBackground(null)
                }
            }
            dialog.findViewById<TextView>(R.id.deny).setOnClickListener {

                dialog.dismiss()
            }

            dialog.findViewById<TextView>(R.id.allow).setOnClickListener {

                if (dialog.findViewById<CheckBox>(R.id.check_box).isChecked) {

                    dialog.dismiss()
                    callback()
                } else {

                    showtoast(context, "Please, accept our terms & conditions.")
                }
            }

            dialog.show()
        }


}
