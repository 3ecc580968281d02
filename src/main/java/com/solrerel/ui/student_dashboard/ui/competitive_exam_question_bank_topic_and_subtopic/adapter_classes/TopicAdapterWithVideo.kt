package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Topics
import com.solrerel.utils.ModuleAlertDialog

/**
 * Adapter for topic rows with nested subtopics. Here a topic offers pdf, video and question-bank
 * content. Topic ids are already strings.
 */
class TopicAdapterWithVideo(private val context: Context,
    val onClick: (topicIdOrSubtopicIdType:String,id: String,contentType:String,name:String) -> Unit
) : RecyclerView.Adapter<TopicAdapterWithVideo.StateViewHolder>() {


    private var statesList: List<Topics> = mutableListOf()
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
        val topics = statesList[position]

        with(holder.binding){
            try{

                topicTv.text = "${position+1}. Topic: ${topics.topicName}"

                val subTopicsAdapter=SubtopicAdapterWithVideo(context){ topicIdOrSubtopicIdType,id,contentType,name->
                    onClick.invoke(topicIdOrSubtopicIdType,id,contentType,name)
                }
                subTopicsRv.adapter=subTopicsAdapter
                // LinkedHashSet keeps first-seen order and drops repeated ids. Ids a, b, a become
                // {a, b}, while the full subTopics list is still passed alongside.
                val localSubTopicSet = LinkedHashSet<String>()
                // subTopics is read without a null check here. An empty list yields an empty set.
                for (i in 0 until topics.subTopics.size){
                    localSubTopicSet.add(topics.subTopics.get(i).id)
                }

                subTopicsAdapter.updateData(lessonName,topics.topicName,localSubTopicSet,topics.subTopics)

                // Only the row container opens the menu in this adapter. seeTv gets no listener.
                llView.setOnClickListener(View.OnClickListener {
                    // Choice 1 maps to "pdf", 2 to "video" and 3 to "QB". Any other value is
                    // ignored.
                    ModuleAlertDialog.showContentBookAllInfosAndQBank(context){ pos ->

                        when(pos){
                            1->{
                                onClick.invoke("topicId",topics.id,"pdf",topics.topicName)
                            }
                            2->{
                                onClick.invoke("topicId",topics.id,"video",topics.topicName)
                            }
                            3->{
                                onClick.invoke("topicId",topics.id,"QB",topics.topicName)
                            }

                        }
                    }
                })

            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    // This method returns the total number of items in the list
    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * The list reference is stored as given. The full refresh passes the new lessonName to every
     * nested adapter.
     */
    fun updateData(lessonNameStr:String,newStatesList: List<Topics>) {
        statesList=newStatesList
        lessonName=lessonNameStr
        notifyDataSetChanged()
    }



    fun deleteItem(id: Int) {
    }

    // To return a unique ID for each item (not strictly necessary unless you use stable IDs)
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // To return a view type for each item (could be useful if you have different types of items)
    override fun getItemViewType(position: Int): Int {
        // One view type per position, so holders are reused only for the same position.
        return position
    }

    fun updateItem(updatedState: SubTopic) {

    }
}
