/*
 * Writes an already formatted date string into the activity's dobEt field, replacing its current
 * text.
 */
package com.solrerel.ui.signup_teacher

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DobDateSetter(private val activity: SignUpTeacherActivity) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(formattedDate: String) {
        activity.binding.dobEt.setText(formattedDate)
    }
}
