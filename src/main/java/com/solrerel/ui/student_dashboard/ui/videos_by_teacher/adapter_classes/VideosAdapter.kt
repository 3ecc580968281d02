/*
 * Shows a list of videos in a RecyclerView, filling each card's title, lesson, topic, subtopic,
 * syllabus structure name and date from a ResponseVideosListByInstituteAndSectionItem. The lesson,
 * topic and subtopic labels come from the first of three detail groups that can be read without
 * throwing: the plain master details, then the institute ones, then the section ones. The list
 * lives in statesList; updateData appends to it and updateItem swaps one entry by id, and each
 * then notifies the RecyclerView. Tapping the eye icon passes the item's filePath to
 * ModuleAlertDialog.showVideo.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_teacher.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherVideosListItemViewForStudentBinding
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSectionItem
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

/**
 * The Context loads the eye drawable and is passed to the video dialog on click.
 */
class VideosAdapter(private val context: Context) :
    RecyclerView.Adapter<VideosAdapter.StateViewHolder>() {

    inner class StateViewHolder(val binding: ComponentTeacherVideosListItemViewForStudentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so getItemCount is 0 until updateData runs; changes assign a new list rather
     * than mutating this one.
     */
    private var statesList: List<ResponseVideosListByInstituteAndSectionItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherVideosListItemViewForStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.binding.titleTv.text = item.fileName

        // Any exception while reading a group drops to the next group. Labels are set one at a
        // time, so if the lesson is set and the topic read then throws, the next group may
        // overwrite the lesson too; a blank name leaves that label's text as it was.
        try {
            if (item.lessonMasterDetails.lessonName.isNotBlank()){
                holder.binding.lessonNameTv.text="Lesson: "+item.lessonMasterDetails.lessonName
            }
            if (item.topicMasterDetails.topicName.isNotBlank()){
                holder.binding.topicNameTv.text="Topic: "+item.topicMasterDetails.topicName
            }
            if (item.subTopicMasterDetails.subTopicName.isNotBlank()){
                holder.binding.subTopicNameTv.text="Subtopic: "+item.subTopicMasterDetails.subTopicName
            }
        }catch (e:Exception){
            try {
                if (item.instituteLessonMasterDetails.instituteLessonName.isNotBlank()){
                    holder.binding.lessonNameTv.text="Lesson: "+item.instituteLessonMasterDetails.instituteLessonName
                }
                if (item.instituteTopicMasterDetails.instituteTopicName.isNotBlank()){
                    holder.binding.topicNameTv.text="Topic: "+item.instituteTopicMasterDetails.instituteTopicName
                }
                if (item.instituteSubTopicMasterDetails.instituteSubTopicName.isNotBlank()){
                    holder.binding.subTopicNameTv.text="Subtopic: "+item.instituteSubTopicMasterDetails.instituteSubTopicName
                }
            }catch (e:Exception){
                // Last fallback for the labels; if it also throws, the exception is swallowed and
                // the labels keep their current text.
                try {
                    if (item.sectionLessonMasterDetails.sectionLessonName.isNotBlank()){
                        holder.binding.lessonNameTv.text="Lesson: "+item.sectionLessonMasterDetails.sectionLessonName
                    }
                    if (item.sectionTopicMasterDetails.sectionTopicName.isNotBlank()){
                        holder.binding.topicNameTv.text="Topic: "+item.sectionTopicMasterDetails.sectionTopicName
                    }
                    if (item.sectionSubTopicMasterDetails.sectionSubTopicName.isNotBlank()){
                        holder.binding.subTopicNameTv.text="Subtopic: "+item.sectionSubTopicMasterDetails.sectionSubTopicName
                    }
                }catch (e:Exception){

                }
            }
        }

        // The structure name uses the same three-level fallback, and every read is caught. If all
        // three details are null, the label stays as it was.
        try {
            holder.binding.syllabusStructureName.text=item.syllabusStructureMasterDetails!!.syllabusStructureName
        }catch (e:Exception){
            try {
                holder.binding.syllabusStructureName.text=item.instituteSyllabusStructureMasterDetails!!.instituteSyllabusStructureName
            }catch (e:Exception){
                try {
                    holder.binding.syllabusStructureName.text=item.sectionSyllabusStructureMasterDetails!!.sectionSyllabusStructureName
                }catch (e:Exception){

                }
            }
        }

        holder.binding.dateTv.text = Utils.convertDateOnlyDateNotTime(item.updatedAt)
        holder.binding.bottomMenuView.iv.background = AppCompatResources.getDrawable(context,R.drawable.eye)

        // The listener captures this item, so a tap plays the filePath of the video bound at this
        // position.
        holder.binding.bottomMenuView.iv.setOnClickListener {
           ModuleAlertDialog.showVideo(context,item.filePath)
        }
    }

    override fun getItemCount(): Int =statesList.size

    fun updateData(newStatesList: List<ResponseVideosListByInstituteAndSectionItem>) {
        // Appends rather than replaces: passing the same 10 items twice leaves 20 rows, duplicates
        // included, and every row is redrawn.
        statesList = statesList.toMutableList().also { it.addAll(newStatesList) }
        notifyDataSetChanged()
    }
    fun updateItem(updatedState: ResponseVideosListByInstituteAndSectionItem) {
        // Ids are compared as strings and only the first match is replaced; with no match nothing
        // changes and nothing is notified.
        val index = statesList.indexOfFirst { it.id.toString()  == updatedState.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().also { it[index] = updatedState }
            notifyItemChanged(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a pooled holder is only reused for the position it
     * was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
