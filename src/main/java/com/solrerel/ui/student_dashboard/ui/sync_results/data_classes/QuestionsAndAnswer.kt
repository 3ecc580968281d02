package com.solrerel.ui.student_dashboard.ui.sync_results.data_classes

/**
 * The offline answers are stored by StudentGiveExamActivity as its own QuestionsAndAnswer list,
 * so the sync reads them back as that same type.
 */
typealias QuestionsAndAnswer = com.solrerel.ui.student_give_exam.data_classes.QuestionsAndAnswer
