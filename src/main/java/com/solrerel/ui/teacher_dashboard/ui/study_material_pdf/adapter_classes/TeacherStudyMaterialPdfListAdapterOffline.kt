/*
 * Lists PDF entries saved in the local database as PdfEntity rows, using the same row layout as
 * the online list. Views are looked up by id on every bind and filled straight from the entity.
 * Tapping the eye icon opens the stored PDF only when a local file with the saved name is found.
 * updateData replaces the whole list and redraws every row.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.database.entities.PdfEntity
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class TeacherStudyMaterialPdfListAdapterOffline(
    private val context: Context) : RecyclerView.Adapter<TeacherStudyMaterialPdfListAdapterOffline.StateViewHolder>() {

    private var statesList: List<PdfEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {

        val calendar: View = LayoutInflater.from(parent.context).inflate(R.layout.component_teacher_study_material_pdf_list_item_view, parent, false)
        return StateViewHolder(calendar)
    }


    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val item = statesList[position]
        // Any exception while filling the row is logged, and the views not yet set keep their
        // previous content.
        try {
            holder.itemView.findViewById<TextView>(R.id.subjectName).text = item.subjectName
            holder.itemView.findViewById<TextView>(R.id.syllabusStructureName).text = item.syllabusStructureName
            holder.itemView.findViewById<TextView>(R.id.dateTv).text = item.updatedAt
            holder.itemView.findViewById<ImageView>(R.id.iv).background = ContextCompat.getDrawable(context, R.drawable.eye)

            holder.itemView.findViewById<ImageView>(R.id.iv).setOnClickListener {

                // When no local file has this name, the tap does nothing.
                val pdfFile = ModuleFile.getPdfFileFromName(context,item.fileNameWithExtension)
                if (pdfFile != null) {
                    ModuleAlertDialog.showPdfInPdfBartecks(context,pdfFile)
                }

            }
        } catch (e: Exception) {
            Utils.log("asfd", ":$e")
        }

    }

    override fun getItemCount() = statesList.size

    /**
     * Notify the recyclerview to update
     */
    fun updateData(newStatesList: List<PdfEntity>) {
        this.statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the position, so every row gets its own view type and holders are not shared between
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
