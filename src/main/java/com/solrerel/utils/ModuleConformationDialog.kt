package com.solrerel.utils

// Written for this build (missing from the first commit): a yes/no confirmation, as
// DssTeacherListFragment calls it before a report is sent.

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object ModuleConformationDialog {

    // The dialog closes on either button before its callback runs.
    fun show(
        context: Context,
        title: String,
        message: String,
        positiveBtnStr: String,
        negativeBtnStr: String,
        onPositiveClicked: () -> Unit,
        onNegativeClicked: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveBtnStr) { dialog, _ ->
                dialog.dismiss()
                onPositiveClicked()
            }
            .setNegativeButton(negativeBtnStr) { dialog, _ ->
                dialog.dismiss()
                onNegativeClicked()
            }
            .show()
    }
}
