/*
 * Shows a start-up title and message with a close button. newInstance puts both in the arguments
 * Bundle, which survives recreation, and onCreateDialog reads them back.
 */
package com.obranix.oil.ui.home

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog

import com.obranix.oil.net.response.StartupPageResponse

/** The start-up message of the home page. */
class HomeMsgDialog : DialogFragment() {
    /**
     * Build it only through newInstance, or arguments!! throws. A null listener still lets the
     * button close the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
            .setTitle(arguments!!.getString("title"))
            .setMessage(arguments!!.getString("content"))
            .setPositiveButton("关闭", null)
            .create()

    companion object {
        fun newInstance(response: StartupPageResponse) = HomeMsgDialog().apply {
            arguments = Bundle().apply {
                putString("title", response.title)
                putString("content", response.content)
            }
        }
    }
}
