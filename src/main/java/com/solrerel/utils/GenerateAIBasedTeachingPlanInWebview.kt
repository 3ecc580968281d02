/*
 * Shows the loading overlay in the binding's loadingView, then passes the HTML currently held in
 * the totalHtml ref, together with that overlay, to generateAIBasedTeachingPlan.
 */
package com.solrerel.utils

import android.content.Context
import android.view.View
import com.solrerel.databinding.ComponentLayoutSeePdfAndExportBinding
import kotlin.jvm.internal.Ref

internal suspend fun generateAIBasedTeachingPlanInWebview(
    binding: Ref.ObjectRef<ComponentLayoutSeePdfAndExportBinding>,
    context: Context,
    totalHtml: Ref.ObjectRef<String>
) {
    binding.element.loadingView.cl.visibility = View.VISIBLE
    PdfGeneratorDailyTeachingAndAssignmentExport.generateAIBasedTeachingPlan(context, totalHtml.element, binding.element.loadingView)
}
