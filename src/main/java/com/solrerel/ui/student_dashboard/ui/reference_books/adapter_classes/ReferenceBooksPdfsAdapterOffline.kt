/*
 * Shows reference books saved for offline use, taking its rows from stored entities rather than
 * from the network. Each bind looks up its views by id, writes the saved subject, description and
 * date text, and sets the eye icon to open the PDF stored under the entity's file name. The whole
 * list is swapped through updateData, which redraws every row.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.database.entities.ReferenceBooksEntity
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class ReferenceBooksPdfsAdapterOffline(
    private val context: Context,
) : RecyclerView.Adapter<ReferenceBooksPdfsAdapterOffline.StateViewHolder>() {

    private var statesList: List<ReferenceBooksEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.component_student_study_material_pdf_list_item_view_offline, parent, false
        )
        return StateViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        // Any exception while binding is only logged, and the row keeps whatever was set before
        // the failure.
        try {

            holder.itemView.findViewById<TextView>(R.id.subjectName).text = currentItem.subjectName
            holder.itemView.findViewById<TextView>(R.id.syllabusStructureName).text =
                currentItem.syllabusStructureName
            // updatedAt is shown exactly as stored, with no date conversion at bind time.
            holder.itemView.findViewById<TextView>(R.id.dateTv).text = currentItem.updatedAt
            holder.itemView.findViewById<ImageView>(R.id.iv).background =
                ContextCompat.getDrawable(context, R.drawable.eye)

            holder.itemView.findViewById<ImageView>(R.id.iv).setOnClickListener {
                // The file is looked up at tap time. When no file by that name is found, the tap
                // does nothing and shows no message.
                val file = ModuleFile.getPdfFileFromName(context, currentItem.fileNameWithExtension)
                if (file != null) {
                    ModuleAlertDialog.showPdfInPdfBartecks(context, file)
                }
            }
        } catch (e: Exception) {
            Utils.log("asfd", ":$e")
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ReferenceBooksEntity>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position
    }

    inner class StateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
