/*
 * Two-string callback that ignores its arguments.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import kotlin.jvm.internal.Lambda

internal object NoOpTypeIdHandler : Lambda<Unit>(2) ,Function2<String ,String, Unit> {
    override fun invoke(type: String, id: String) {}
}
