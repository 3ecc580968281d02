/*
 * Handles the choice of a syllabus structure by its position in a JSON array. It copies the
 * structure's id, name, type and subject id into the fragment and clears the lesson, topic and
 * sub-topic choices. It then asks the view model for content books and the question bank list. The
 * type picks the methods: "A" calls the Admin variants, "I" the Institute variants, and any other
 * value the Section variants.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import org.json.JSONArray

internal class SyllabusSelectListener(
    private val jsonArray: JSONArray,
    private val context: StudyMaterialContentBookFragmentTeacher
) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // An out-of-range position or a missing key throws JSONException; a key missing later
        // leaves the fields set before it already updated.
        val get = jsonArray.getJSONObject(position)
        context.sylStrucId = get.getString("id")
        context.sylStrucName = get.getString("name")
        context.sylStrucType = get.getString("type")
        context.subjectMasterId = get.getString("subjectMasterId")

        // Lesson, topic and sub-topic are reset, both their fields and their spinners, so no stale
        // choice reaches the requests below.
        context.lessonId = ""
        context.lessonName = ""
        context.binding.lessonSpinner.tv.setAdapter(null)
        context.binding.lessonSpinner.tv.setText("")

        context.topicId = ""
        context.topicName = ""
        context.binding.topicSpinner.tv.setAdapter(null)
        context.binding.topicSpinner.tv.setText("")

        context.subTopicId = ""
        context.subTopicName = ""

        // For example, type "I" calls getAllContentBooksInstitute with the new sylStrucId and
        // subjectMasterId, while "" or "S" falls through to the Section call.
        if (context.sylStrucType == "A")
            context.viewModel.getAllContentBooksAdmin(
                context.requireActivity(),
                "",
                "",
                context.sylStrucId,
                context.subjectMasterId
            )
        else if (context.sylStrucType == "I")
            context.viewModel.getAllContentBooksInstitute(
                context.requireActivity(),
                "",
                "",
                context.sylStrucId,
                context.subjectMasterId
            )
        else
            context.viewModel.getAllContentBooksSection(
                context.requireActivity(),
                "",
                "",
                context.sylStrucId,
                context.subjectMasterId
            )


        // The same three-way branch on the type follows for the question bank; only sylStrucId and
        // subjectMasterId carry values here.
        if (context.sylStrucType == "A")
            context.viewModel.getQuestionBankList(
                context.requireActivity(),
                "",
                "",
                context.sylStrucId,
                "",
                "",
                "",
                context.subjectMasterId
            )
        else if (context.sylStrucType == "I")
            context.viewModel.getQuestionBankListInstitute(
                context.requireActivity(),
                "",
                "",
                context.sylStrucId,
                "",
                "",
                "",
                context.subjectMasterId
            )
        else
            context.viewModel.getQuestionBankListSection(
                context.requireActivity(),
                "",
                "",
                context.sylStrucId,
                "",
                "",
                "",
                context.subjectMasterId
            )
    }
}
