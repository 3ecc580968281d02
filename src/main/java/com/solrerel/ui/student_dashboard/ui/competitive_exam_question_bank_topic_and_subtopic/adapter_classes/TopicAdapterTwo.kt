package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

/**
 * Adapter for topic rows, each holding a nested subtopic list. Taps on a topic row and taps
 * forwarded from its subtopics both reach onClick as (id type, id, content type, name).
 */
class TopicAdapterTwo(
    private val context: Context,
    val onClick: (topicIdOrSubtopicIdType:String,id: String,contentType:String,name:String) -> Unit
) : RecyclerView.Adapter<TopicAdapterTwo.StateViewHolder>() {

    private var statesList: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = mutableListOf()
    private var lessonName = ""

    inner class StateViewHolder(val binding: ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding) : RecyclerView.ViewHolder(binding.root)


    // This method is called when RecyclerView needs a new ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        // Inflate the XML layout for each list item
        val binding = ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        // Return the ViewHolder that holds the View for each list item
        return StateViewHolder(binding)
    }

    // This method is called when the RecyclerView requests to display data at a particular position
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // Get the topic for the current position
        val stateName = statesList[position]

        with(holder.binding){
            try{

                // Numbering is 1-based, so position 0 shows "1. Topic: <name>".
                topicTv.text = "${position+1}. Topic: ${stateName.topicName}"

                // A fresh subtopic adapter is built on every bind. Its callback passes all four
                // values to onClick unchanged.
                val subTopicsAdapter=SubtopicAdapterTwo(context){ topicIdOrSubtopicIdType,id,contentType,name->
                    onClick.invoke(topicIdOrSubtopicIdType,id,contentType,name)
                }
                subTopicsRv.adapter=subTopicsAdapter
                // subTopics may be null. The nested list is then left with no data.
                stateName.subTopics?.let {
                    subTopicsAdapter.updateData(lessonName,stateName.topicName, it.toMutableList())

                }



                llView.setOnClickListener(View.OnClickListener {
                    // Menu choice 1 asks for "pdf" and 2 for "QB". Any other value does nothing.
                    ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context){ pos ->

                        when(pos){

                            1->{
                                onClick.invoke("topicId",stateName.id.toString(),"pdf",stateName.topicName)
                            }
                            2->{
                                onClick.invoke("topicId",stateName.id.toString(),"QB",stateName.topicName)
                            }
                        }
                    }
                })

                // Same menu and mapping as the row container, so both views behave alike.
                seeTv.setOnClickListener(View.OnClickListener {
                    ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context){ pos ->

                        when(pos){

                            1->{
                                onClick.invoke("topicId",stateName.id.toString(),"pdf",stateName.topicName)
                            }
                            2->{
                                onClick.invoke("topicId",stateName.id.toString(),"QB",stateName.topicName)
                            }
                        }
                    }
                })
            }catch (e:Exception){
                // A failure while binding is only printed, and the row keeps whatever was set
                // before the exception.
                e.printStackTrace()
            }
        }

    }

    // This method returns the total number of items in the list
    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(lessonNameStr:String,newStatesList: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>) {
        // The list reference is stored as given. The full refresh rebinds every row, so each
        // nested adapter gets the new lessonName.
        statesList=newStatesList
        lessonName=lessonNameStr
        notifyDataSetChanged()
    }



    fun deleteItem(id: Int) {
    }

    // To return a unique ID for each item (not strictly necessary unless you use stable IDs)
    override fun getItemId(position: Int): Long {
        // The id equals the position, so an item's id changes when rows shift.
        return position.toLong()
    }

    // To return a view type for each item (could be useful if you have different types of items)
    override fun getItemViewType(position: Int): Int {
        // Every position has its own view type, so a holder is reused only for that same position.
        return position
    }

    fun updateItem(updatedState: SubTopic) {

    }
}
