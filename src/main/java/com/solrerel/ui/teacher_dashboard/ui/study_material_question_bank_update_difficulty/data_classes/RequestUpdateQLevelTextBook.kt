/*
 * Bundles the is_competitive and type strings with a list of id and q_level pairs.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes

data class RequestUpdateQLevelTextBook(
    val is_competitive : String,
    val type : String,
    val questionLevels: List<QuestionLevelRequestUpdateQLevelTextBook>

)
