/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes

class LessonsAdapterCompetitive
