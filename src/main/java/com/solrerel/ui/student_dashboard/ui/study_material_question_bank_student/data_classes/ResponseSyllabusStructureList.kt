/*
 * Empty class with no properties, so its instances carry no data.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.data_classes

class ResponseSyllabusStructureList(
)
