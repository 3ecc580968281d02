/*
 * On each call, reports the position under the "showQuestions" action, then cancels the dialog.
 */
package com.solrerel.utils

import android.app.Dialog

internal class ModuleAlertDialogShowAllQuestionsAdapterCallback(
    private val onClicked: (String, String) -> Unit,
    private val dialog: Dialog
) : (String) -> Unit {

    override fun invoke(pos: String) {
        onClicked("showQuestions", pos)
        dialog.cancel()
    }
}
