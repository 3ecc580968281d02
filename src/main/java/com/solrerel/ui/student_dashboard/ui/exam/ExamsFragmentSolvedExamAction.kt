/*
 * Opens StudentExamResultShow for a solved exam when a "see_result" action arrives, passing the
 * exam's id, name and two flags as string extras.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import android.content.Intent

import com.solrerel.ui.student_exam_result_show.StudentExamResultShow

import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda

internal class ExamsFragmentSolvedExamAction(private val fragment: ExamsFragment) :
    Lambda<Unit>(5),
    Function5<String, String, String, String, String, Unit> {
    override fun invoke(
        type: String, id: String, name: String, isDpp: String,
        isPdfExam: String,
    ) {
        // Other action types are ignored. The isDpp and isPdfExam values are put as Strings, not
        // booleans, under the keys shown.
        if (type == "see_result") {
            val intent = Intent(fragment.requireActivity(), StudentExamResultShow::class.java)
            intent.putExtra("examId", id)
            intent.putExtra("name", name)
            intent.putExtra("isDpp", isDpp)
            intent.putExtra("isPdfExam", isPdfExam)
            fragment.startActivity(intent)

        }
    }
}
