/*
 * Lists PDFs already saved locally, built from stored PdfEntity rows, and replaces the whole list
 * on each update. Rows show the stored subject, syllabus and date strings as they are, with no
 * date conversion. Tapping the eye icon looks the file up by its stored name and opens it in a
 * dialog only when it exists.
 */
package com.solrerel.ui.student_dashboard.ui.books.adapter_classes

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
import com.solrerel.database.entities.PdfEntity
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class BooksFragmentAdapterOffline(
    private val context: Context
) : RecyclerView.Adapter<BooksFragmentAdapterOffline.StateViewHolder>() {

    private var statesList: List<PdfEntity> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<PdfEntity>) {
        // Replaces the list outright, unlike the online adapter, which appends.
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are not shared across positions.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BooksFragmentAdapterOffline.StateViewHolder {
        return StateViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.component_student_study_material_pdf_list_item_view_offline, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BooksFragmentAdapterOffline.StateViewHolder,
        position: Int
    ) {
        val currentSlab = statesList.get(position)

        try {
            holder.itemView.findViewById<TextView>(R.id.subjectName).text = currentSlab.subjectName
            holder.itemView.findViewById<TextView>(R.id.syllabusStructureName).text = currentSlab.syllabusStructureName
            holder.itemView.findViewById<TextView>(R.id.dateTv).text = currentSlab.updatedAt
            holder.itemView.findViewById<ImageView>(R.id.iv).background = ContextCompat.getDrawable(context, R.drawable.eye)
            // The click looks the file up again when tapped, so a file removed after binding is
            // silently ignored.
            holder.itemView.findViewById<ImageView>(R.id.iv).setOnClickListener {
                val pdfFile = ModuleFile.getPdfFileFromName(context, currentSlab.fileNameWithExtension)
                if (pdfFile != null)
                    ModuleAlertDialog.showPdfInPdfBartecks(context, pdfFile)
            }
        } catch (e: Exception) { Utils.log("asfd", ":" + e) }

    }

    override fun getItemCount() = statesList.size

    inner class StateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
