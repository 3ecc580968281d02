/*
 * Declares a class with no body, supertype or members.
 */
package com.solrerel.ui.student_dashboard.ui.exam_show_for_parent

class ExamShowForParentFragment
