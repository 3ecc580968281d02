/*
 * Callback that takes a type and a DSS state and ignores both, for places where no state action is
 * wanted.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetDss
import kotlin.jvm.internal.Lambda

internal object NoOpTypeStateHandler : Lambda<Unit>(2),
    Function2<String,ResultResponseCommonGetDss, Unit> {
    override fun invoke(type: String, state: ResultResponseCommonGetDss) {}


}
