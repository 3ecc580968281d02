/*
 * Lists PDF books found by search, showing each title, syllabus structure and update date, and
 * marks rows whose PDF is already on the device. Tapping the eye icon hands the file path to
 * ModuleFile, which downloads the PDF or shows the local copy. If no local file is found
 * afterwards, the adapter passes the row's shown texts and file name to the view model and marks
 * the row downloaded. The file name used for the local lookup and for the download is the last
 * segment of filePath. updateData appends batches and clearData empties the list.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.PdfBookMasterResponseCommonSearchContent
import com.solrerel.databinding.ComponentSearchPdfContentListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.search.SearchFragmentViewModel
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class SearchPdfBookAdapter(
    private val context: Context,
    private val viewModel: SearchFragmentViewModel,
) : RecyclerView.Adapter<SearchPdfBookAdapter.StateViewHolder>() {

    private var statesList: List<PdfBookMasterResponseCommonSearchContent> = listOf()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val masterData = statesList[position]
        val binding = holder.binding

        // If setting the title throws, the subject name from subjectMasterDetails is tried
        // instead; if that also throws, the previous text stays in place.
        try {
            binding.subjectName.text = masterData.title
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                binding.subjectName.text = masterData.subjectMasterDetails?.subjectName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            // A missing syllabus structure yields just the label, "Syllabus Structure: ".
            binding.syllabusStructureName.text = "Syllabus Structure: " + (masterData.syllabusStructureMasterDetails?.syllabusStructureName ?: "")
        } catch (e: Exception) {
        }

        try {
            // A date that Utils.convertDate cannot handle leaves the date empty instead of failing
            // the bind.
            binding.dateTv.text = Utils.convertDate(masterData.updatedAt)
        } catch (e: Exception) {
            binding.dateTv.text = ""
        }

        binding.bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)

        // For example, a filePath of "books/science/ch1.pdf" gives "ch1.pdf"; a path with no slash
        // is used whole.
        val fileName = masterData.filePath.split("/").last()
        // Both branches set the background, the label text and its visibility, so every bind fully
        // sets the downloaded state.
        if (ModuleFile.getPdfFileFromName(context, fileName) != null) {
            binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
            binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
            binding.downloadedStatus.visibility = View.VISIBLE
        } else {
            binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.downloadedStatus.text = ""
            binding.downloadedStatus.visibility = View.GONE
        }

        binding.bottomMenuView.iv.setOnClickListener {
            val fileName = masterData.filePath.split("/").last()
            try {
                // The context must be a StudentDashboardActivity. Any other context makes the cast
                // throw, and the catch below turns that into a toast showing the link.
                ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                    context as StudentDashboardActivity,
                    masterData.filePath, fileName
                )

                // Metadata is recorded only when no local file is found right after the call. The
                // values are read from the text views, so the stored syllabus text includes its
                // "Syllabus Structure: " label and the date is the converted one.
                if (ModuleFile.getPdfFileFromName(context, fileName) == null) {
                    viewModel.insertPdfMetaDataIntoRoom(
                        binding.subjectName.text.toString(),
                        binding.syllabusStructureName.text.toString(),
                        binding.dateTv.text.toString(),
                        fileName
                    )
                    binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
                    binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                    binding.downloadedStatus.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showToast(context, "Cannot download file from link:" + masterData.filePath)
            }
        }
    }

    override fun getItemCount(): Int = statesList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<PdfBookMasterResponseCommonSearchContent>) {
        // Appends rather than replaces, so earlier batches keep their positions.
        val tempList = statesList.toMutableList()
        tempList.addAll(newStatesList)
        statesList = tempList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        statesList = listOf()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Per-position view types keep holders from being reused between positions, so each row's
     * downloaded colour stays with that row.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class StateViewHolder(val binding: ComponentSearchPdfContentListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchPdfContentListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }
}
