/*
 * Lists a teacher's videos, each row showing the file name, lesson/topic/subtopic labels, syllabus
 * name and date, with buttons to play the file or delete it after confirmation. Label text comes
 * from one of three detail families (general, then institute, then section), chosen by nested
 * try/catch. When reading one family throws, the next family is tried. Deletion is passed to the
 * view model, and the adapter's own list changes only through updateData, updateItem or
 * deleteItem.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherVideosListItemViewTwoIconsBinding
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.VideosTeacherFragmentViewModel
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSectionItem
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

/**
 * viewmodel is used only to send delete requests from a row's delete button.
 */
class VideosFragmentVideosAdapter(private val context: Context,val viewmodel:VideosTeacherFragmentViewModel) : RecyclerView.Adapter<VideosFragmentVideosAdapter.StateViewHolder>() {

    /**
     * Grows through updateData. updateItem and deleteItem find entries by the string form of id.
     */
    private var statesList =  emptyList<ResponseVideosListByInstituteAndSectionItem>()
    inner class StateViewHolder(val binding: ComponentTeacherVideosListItemViewTwoIconsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherVideosListItemViewTwoIconsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]

        val binding = holder.binding

        binding.titleTv.text = currentItem.fileName
        // Any exception inside this block abandons the rest of it and moves on to the institute
        // family. The labels can then mix families: if the lesson label is set and reading
        // topicMasterDetails then throws, lessonNameTv keeps the general lesson unless the
        // institute block overwrites it.
        try {
            // A blank name skips the assignment, so the label keeps whatever text it already held.
            if (!currentItem.lessonMasterDetails.lessonName.isBlank()) {
                binding.lessonNameTv.text = "Lesson: ${currentItem.lessonMasterDetails.lessonName}"
            }

            if (!currentItem.topicMasterDetails.topicName.isBlank()) {
                binding.topicNameTv.text = "Topic: ${currentItem.topicMasterDetails.topicName}"
            }

            if (!currentItem.subTopicMasterDetails.subTopicName.isBlank()) {
                binding.subTopicNameTv.text = "Subtopic: ${currentItem.subTopicMasterDetails.subTopicName}"
            }

        }catch (ex:Exception){
            try {
                if (!currentItem.instituteLessonMasterDetails.instituteLessonName.isBlank()) {
                    binding.lessonNameTv.text = "Lesson: ${currentItem.instituteLessonMasterDetails.instituteLessonName}"
                }

                if (!currentItem.instituteTopicMasterDetails.instituteTopicName.isBlank()) {
                    binding.topicNameTv.text = "Topic: ${currentItem.instituteTopicMasterDetails.instituteTopicName}"
                }

                if (!currentItem.instituteSubTopicMasterDetails.instituteSubTopicName.isBlank()) {
                    binding.subTopicNameTv.text = "Subtopic: ${currentItem.instituteSubTopicMasterDetails.instituteSubTopicName}"
                }

            }catch (ex:Exception){
                    // The last fallback swallows its own exception. Labels not set by any block
                    // keep their earlier text.
                    try {
                        if (!currentItem.sectionLessonMasterDetails.sectionLessonName.isBlank()) {
                            binding.lessonNameTv.text = "Lesson: ${currentItem.sectionLessonMasterDetails.sectionLessonName}"
                        }

                        if (!currentItem.sectionTopicMasterDetails.sectionTopicName.isBlank()) {
                            binding.topicNameTv.text = "Topic: ${currentItem.sectionTopicMasterDetails.sectionTopicName}"
                        }

                        if (!currentItem.sectionSubTopicMasterDetails.sectionSubTopicName.isBlank()) {
                            binding.subTopicNameTv.text = "Subtopic: ${currentItem.sectionSubTopicMasterDetails.sectionSubTopicName}"
                        }

                    }catch (ex:Exception){

                    }
            }
        }

        // The syllabus name follows the same order. If all three details are null, the label
        // keeps whatever text it already held.
        try {
            // The !! turns a null detail into a NullPointerException, which is what moves control
            // to the next family.
            binding.syllabusStructureName.text = currentItem.syllabusStructureMasterDetails!!.syllabusStructureName
        }catch (ex:Exception){
            try {
                binding.syllabusStructureName.text = currentItem.instituteSyllabusStructureMasterDetails!!.instituteSyllabusStructureName
            }catch (ex:Exception){
                try {
                    binding.syllabusStructureName.text = currentItem.sectionSyllabusStructureMasterDetails!!.sectionSyllabusStructureName
                }catch (ex:Exception){

                }
            }
        }

        // Unlike the labels, this call sits outside any try block.
        binding.dateTv.text = Utils.convertDateOnlyDateNotTime(currentItem.updatedAt)

        // imageView one showing the video
        binding.bottomMenuView.ivOne.background = AppCompatResources.getDrawable(context, R.drawable.eye)
        // The file path is handed straight to the dialog that plays the video.
        binding.bottomMenuView.ivOne.setOnClickListener {
            ModuleAlertDialog.showVideo(context, currentItem.filePath)
        }

        // delete file
        binding.bottomMenuView.ivTwo.background = AppCompatResources.getDrawable(context, R.drawable.delete)
        binding.bottomMenuView.ivTwo.setOnClickListener {
            // Only the OK button sends the delete request. This row stays in the list until
            // deleteItem is called with the same id.
            ModuleAlertDialog.showOkCancelDialog(
                context = context,
                title = context.getString(R.string.confirm),
                message = context.getString(R.string.are_you_sure_you_want_to_delete),
                onOkClicked = {
                    viewmodel.deleteTeacherVideo(currentItem.id.toString())
                }
            )
        }

    }


    override fun getItemCount() = statesList.size

    /**
     * Appends rather than replaces: 3 existing items plus 2 new ones give 5 rows, and passing the
     * same list twice lists its items twice.
     */
    fun updateData(newStatesList: List<ResponseVideosListByInstituteAndSectionItem>) {
        statesList  = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }
    fun updateItem(updatedState: ResponseVideosListByInstituteAndSectionItem) {
        // Only the first item whose id string matches is replaced. If none matches, nothing is
        // notified.
        val index = statesList.indexOfFirst { it.id.toString() == updatedState.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { this[index] = updatedState }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: String) {
        // An id with no matching item leaves the list unchanged. A match is removed and only that
        // position is notified.
        val index = statesList.indexOfFirst { it.id.toString() == id.toString()}
        if (index != -1) {
            statesList = statesList.toMutableList().apply { removeAt(index) }
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
