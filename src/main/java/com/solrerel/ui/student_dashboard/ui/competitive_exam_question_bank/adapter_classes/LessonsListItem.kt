/*
 * Holds a lesson's id and name together with its list of questions.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes

class LessonsListItem(val id:String,val name:String, val questionList:List<QuestionsListItem>)
