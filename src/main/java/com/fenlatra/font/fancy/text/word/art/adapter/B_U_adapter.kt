/*
 * Shows installed apps as rows with an icon, name, package name and a switch, and stores each
 * switch's state in SharePref under the app's package name. On bind, the stored value, not the
 * Apps.checked field, decides what the switch shows. Toggling a switch updates the item, saves the
 * new state, tells the optional listener, recounts the stored-on apps through getallChecked,
 * updates the external checkBox and redraws every row. Rows are bound by fixed position, so the
 * list must not change order while rows are shown.
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.fenlatra.font.fancy.text.word.art.databinding.DemoblockBinding
import com.fenlatra.font.fancy.text.word.art.extention.showtoast
import com.fenlatra.font.fancy.text.word.art.model.Apps
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

class B_U_adapter(

    var context: Context,
    var packageManager: PackageManager, var list: ArrayList<Apps>,
    var checkBox: CheckBox
) :

    BaseAdapter<Apps?>(list) {

    /**
     * Called after every switch toggle with the row position and new state; stays null unless a
     * caller sets it.
     */
    var onItemCheckedChangeListener: OnItemCheckedChangeListener? = null


    companion object {
        private val TAG = B_U_adapter::class.java.simpleName
    }


    /**
     * Builds the result from stored preferences in list order, not from Apps.checked, so it
     * reflects a save made just before the call.
     */
    fun getallChecked(): ArrayList<Apps> {
        val checkedApps = ArrayList<Apps>()
        for (i in list.indices) {
            Log.e(TAG, "getallChecked:for ")
            if (SharePref.getBoolean(context, list.get(i).packageName, false)) {
                Log.e(TAG, "getallChecked: true")
                checkedApps.add(list.get(i))
            } else {
                Log.e(TAG, "getallChecked: false")
                checkedApps.remove(list.get(i))
            }
        }
        return checkedApps
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        var holder: MyViewHolder = holder as MyViewHolder
        // The holder is marked not recyclable, so it is kept out of the shared view pool.
        holder.setIsRecyclable(false)

        val app = list[position]
        holder.fBinding.appIcon.setImageDrawable(app.icon)
        holder.fBinding.appName.setText(app.name)
        holder.fBinding.appPaackage.setText(app.packageName)


        // The stored preference read just below overrides this value, so the switch shows what was
        // saved.
        holder.fBinding.swApps.setChecked(app.checked)

        if (SharePref.getBoolean(context, app.packageName, false)) {
            Log.e(TAG, "onBindViewHolder: saved")
            holder.fBinding.swApps.setChecked(true)
        } else {
            holder.fBinding.swApps.setChecked(false)
        }

        // The listener is attached after the setChecked calls above, so those calls are not
        // delivered to it; it uses the position captured at bind time.
        holder.fBinding.swApps.setOnCheckedChangeListener { compoundButton, isChecked ->
            val app = list[position]
            if (isChecked) {
                app.checked = isChecked
                list[position] = app
                showtoast(
                    context,
                    "Bubble block on"
                )
                SharePref.save(
                    context, app.packageName, true
                )
            } else {
                app.checked = isChecked
                list[position] = app
                SharePref.save(
                    context, app.packageName,
                    false
                )
                showtoast(
                    context,
                    "Bubble unblock on"
                )

                // Only the off path writes false under the "checkbox" key.
                SharePref.save(
                    context, "checkbox", false
                )
            }
            onItemCheckedChangeListener?.onItemCheckedChanged(position, isChecked)
            // The count is read after the save above, so it already includes this toggle.
            val selectedList = getallChecked()

            Log.e(
                TAG, "onCheckedChanged:selectedList: " +
                        selectedList.size
            )

            // keep the "select all" checkbox in sync with the saved selection
            if (selectedList.size == list.size) {
                // For example, with 4 apps and all 4 stored as on, the box is checked; with 3
                // stored, it is cleared.
                checkBox.isChecked = true
            } else if (selectedList.size < list.size) {
                checkBox.isChecked = false
            } else if (selectedList.size == 0) {
                checkBox.isChecked = false
            }


            // Rebinds every row, so each switch re-reads its stored state.
            notifyDataSetChanged()
        }
    }

    /**
     * The row is inflated without a parent ViewGroup.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        var binding: DemoblockBinding =
            DemoblockBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        return MyViewHolder(binding)
    }


    /**
     * Lets a caller react to single-row toggles without subclassing the adapter.
     */
    interface OnItemCheckedChangeListener {
        fun onItemCheckedChanged(position: Int, isChecked: Boolean)
    }

    /**
     * onBindHolder reaches the wrapped binding through fBinding.
     */
    inner class MyViewHolder(itemView: DemoblockBinding) :
        BaseViewHolder<DemoblockBinding>(itemView)

}
