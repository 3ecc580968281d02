/*
 * Shows stored offline exam records as list rows. Each record keeps its exam details as JSON
 * strings, which Gson decodes into objects every time a row is bound. Each row shows the exam
 * name, who it is by, and the start and end date-times. New data arrives only through updateData,
 * which adds records to the list the adapter holds and redraws every row.
 */
package com.solrerel.ui.student_dashboard.ui.sync_results.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.api_services.common_data_classes.ResponseStudentExamQuestions
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.databinding.ComponentStudentSyncResultsListItemViewOfflineBinding
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

class SyncAdapter(
    private val context : Context,
    private val onClick : (examId : String,teacherName : String,examStatus : String) -> Unit
) : RecyclerView.Adapter<SyncAdapter.StateViewHolder>() {
	
    /**
     * This starts empty and is swapped for a new list on each update, never changed in place.
     */
    private var statesList :List<OfflineExamsEntity> = emptyList()
	
    inner class StateViewHolder(val binding : ComponentStudentSyncResultsListItemViewOfflineBinding) :
        RecyclerView.ViewHolder(binding.root)
	
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : StateViewHolder {
        val binding = ComponentStudentSyncResultsListItemViewOfflineBinding.inflate(LayoutInflater.from(
            parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder : StateViewHolder, position : Int) {
	    val entity = statesList[position]
	    
	    // Decoding runs on every bind, so scrolling re-parses the JSON each time a row comes back
	    // into view.
	    val responseStudentExamListItem = Gson().fromJson(entity.responseStudentExamListItem, ResponseStudentExamListItem::class.java)
	    val responseStudentExamQuestions = Gson().fromJson(entity.responseStudentExamQuestions, ResponseStudentExamQuestions::class.java)
	  
		holder.binding.apply {
			
			examNameTv.text = responseStudentExamListItem.examMaster.exam_name
			// When the exam has no teacherMaster, the section name from the saved student profile
			// is shown instead.
			byTv.text = "By: " +(responseStudentExamListItem.teacherMaster?.teacherName ?: SessionManager.getStudentProfile(context).sectionMasterDetails.sectionName)
			// Only the date goes through Utils formatting; the time string is appended as stored.
			sDateTimeTv.text = "Start time: " + Utils.convertDateOnlyDateNotTime(responseStudentExamListItem.start_date) +" "+ responseStudentExamListItem.start_time
			eDateTimeTv.text = "End time: " + Utils.convertDateOnlyDateNotTime(responseStudentExamListItem.end_date) +" "+ responseStudentExamListItem.end_time
		}
	    
    }
	
    override fun getItemCount() : Int {
        return statesList.size
    }
	/**
	 * This appends rather than replaces, so passing the same records twice lists them twice.
	 * notifyDataSetChanged then rebinds all rows.
	 */
	fun updateData(newStatesList: List<OfflineExamsEntity>) {
		val updatedList: MutableList<OfflineExamsEntity> = statesList.toMutableList()
		updatedList.addAll(newStatesList)
		statesList = updatedList
		notifyDataSetChanged()
	}
	/**
	 * The row's id is simply its current position.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}
	
	/**
	 * Every position is its own view type, so RecyclerView never reuses one position's holder for
	 * another. onCreateViewHolder ignores viewType, so every row still inflates the same layout.
	 */
	override fun getItemViewType(position: Int): Int {
		return position
	}
}
