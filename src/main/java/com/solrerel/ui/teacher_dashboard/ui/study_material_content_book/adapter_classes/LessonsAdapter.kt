/*
 * Lists the lessons of a content book and routes taps back to the caller through
 * showVideoOrQBankOrNextPage. Its first argument names the action ("nextPage", "video" or "qBank")
 * and its second is the lesson id. Tapping the card goes straight to the next page. Tapping the
 * see label opens a ModuleAlertDialog chooser: choice 1 builds HTML pages for the lesson, while
 * choices 2 and 3 hand off to the callback. The list is replaced wholesale by updateData.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager

class LessonsAdapter(private val context: Context, private var sylStrucId: String, private var topicId: String, private var subjectMasterId: String, private var subtopicId: String, private val showVideoOrQBankOrNextPage:(String, String )->Unit) : RecyclerView.Adapter<LessonsAdapter.StateViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateData is called.
     */
    private var statesList : List<Lessons> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        with(holder.binding) {
            try {
                lessonTv.text = "Lesson: ${state.lessonName}"
                cv.setOnClickListener {
                    // set lesson
                    showVideoOrQBankOrNextPage("nextPage", state.id)
                }
                seeTv.setOnClickListener {
                    // The chooser reports the picked option as an Int; values other than 1, 2 and
                    // 3 do nothing.
                    ModuleAlertDialog.showContentBookAllInfosAndQBank(context) { it->
                        when(it){
                            1-> {
                                // open details in html dialog
                                val htmlLst = mutableListOf<String>()
                                // Uses the first lesson in the current list with this id, read
                                // when the user taps rather than when the row was bound, or the
                                // row's own lesson when none matches.
                                val filteredArray =
                                    statesList.filter { it.id == state.id.toString() }
                                // Builds one page per topic: a header row holding the class
                                // (grade) name from the selected teacher profile and the topic
                                // name, followed by the data of all its sub-topics joined with no
                                // separator. For example, a lesson with two topics of three
                                // sub-topics each yields two pages, each with three data strings
                                // run together.
                                for (i in (filteredArray.firstOrNull() ?: state).topics) {
                                    var htmlString = ""
                                    htmlString =
                                        "<div style=\"display: flex; justify-content: space-between;\">\n" +
                                                "      <span><span style=\"color: red;\" >Class: </span> " + SessionManager.getSelectedProfileTeacher(
                                            context
                                        ).instituteGradeMasterDetails.gradeName + "</span>\n" +
                                                "      <span>\n" +
                                                "        <span style=\"color: red;\" >Topic: </span> \n" +
                                                "${i.topicName}" +
                                                "      </span>\n" +
                                                "    </div><hr/>"
                                    var data = ""
                                    for (j in i.subTopics) {
                                        data += j.data
                                    }
                                    htmlLst.add("${htmlString}${data}")
                                }

                                // A lesson without topics produces no pages, so no dialog is
                                // shown.
                                if (htmlLst.size != 0) {
                                    ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                        context,
                                        htmlLst,
                                        state.lessonName
                                    )
                                }
                            }
                            // Both this branch and the next pass the lesson id as a string; the
                            // template gives the same text as state.id.
                            2-> showVideoOrQBankOrNextPage("video","${state.id}")
                            3-> showVideoOrQBankOrNextPage("qBank", state.id)
                        }
                    }

                }
            } catch (e: Exception) {
                // Only failures while setting text and listeners land here; the click bodies run
                // later, outside this try.
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    fun updateItem(updatedState: SubTopic) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class StateViewHolder(
        val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
