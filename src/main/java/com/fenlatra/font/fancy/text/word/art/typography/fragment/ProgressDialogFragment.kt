/*
 * A dialog that can't be cancelled, showing a fixed layout: back presses and outside touches leave
 * it up, so whoever shows it must dismiss it.
 */
package com.fenlatra.font.fancy.text.word.art.typography.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenlatra.font.fancy.text.word.art.databinding.FragmentProgressDialogBinding

/** The spinner MainFragment shows while a crop runs; it can't be cancelled. */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog exists, so it applies to that dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProgressDialogBinding.inflate(inflater, container, false).root

    companion object {
        fun getInstance() = ProgressDialogFragment()
    }
}
