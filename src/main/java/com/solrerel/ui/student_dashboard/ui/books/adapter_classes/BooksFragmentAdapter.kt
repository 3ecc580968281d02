/*
 * Lists study-material PDFs online, grows its list only by appending pages, and marks each row as
 * downloaded when a local PDF matches the last segment of its path. Binding picks the subject name
 * and syllabus name through chains of try/catch fallbacks over the item's master-detail objects.
 * Tapping a row's eye icon hands the path to ModuleFile for download or display. When no local
 * file is found afterwards, it stores the row's shown texts through the view model and marks the
 * row as downloaded in place.
 */
package com.solrerel.ui.student_dashboard.ui.books.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentStudentStudyMaterialPdfListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.BooksFragmentViewModel
import com.solrerel.ui.student_dashboard.ui.books.data_classes.FileItem
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class BooksFragmentAdapter(
    private val context: Context,
    private val viewModel: BooksFragmentViewModel
) : RecyclerView.Adapter<BooksFragmentAdapter.StateViewHolder>() {

    private var statesList: List<FileItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<FileItem>) {
        // Appends rather than replaces, so each call adds a page. For example, 3 held items plus 2
        // new ones gives 5. Rebinding everything is why the lint warning is suppressed.
        val actualList = this.statesList.toMutableList()
        actualList.addAll(newStatesList)
        statesList = actualList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: FileItem) {
        // Matches on id and replaces only the first match. An unknown id changes nothing and
        // notifies nothing.
        val index = statesList.indexOfFirst { it.id == updatedState.id }
        if (index != -1) {
            val actualList = this.statesList.toMutableList()
            actualList[index] = updatedState
            statesList = actualList
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // Removes only the first item with this id, and only that position is notified, so later
        // rows shift up by one.
        val index = statesList.indexOfFirst { it.id == id }
        if (index != -1) {
            val actualList = this.statesList.toMutableList()
            actualList.removeAt(index)
            statesList = actualList
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BooksFragmentAdapter.StateViewHolder {
        val binding = ComponentStudentStudyMaterialPdfListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BooksFragmentAdapter.StateViewHolder,
        position: Int
    ) {
        val currentSlab = statesList[position]

        val binding = holder.binding

        // Fall back through the available master details until one provides a name
        try { binding.subjectName.text = currentSlab.title } catch (e: Exception) { e.printStackTrace()
            try { binding.subjectName.text = currentSlab.subjectMasterDetails.subjectName } catch (e: Exception) { e.printStackTrace()
                binding.subjectName.text = currentSlab.instituteSubjectMasterDetails.subjectName
            } }
        // The second fallback chain tries three syllabus-structure sources in turn. If all three
        // throw, the text is left as it was, not cleared.
        try { binding.syllabusStructureName.text = currentSlab.syllabusStructureMasterDetails.syllabusStructureName } catch (e: Exception) {
            try { binding.syllabusStructureName.text = currentSlab.instituteSyllabusStructureMasterDetails.instituteSyllabusStructureName } catch (e: Exception) {
                try { binding.syllabusStructureName.text = currentSlab.sectionSyllabusStructureMasterDetails.sectionSyllabusStructureName } catch (e: Exception) { }
            }
        }

        // If conversion throws, dateTv is cleared.
        try {
            val date = Utils.convertDate(currentSlab.updatedAt)
            binding.dateTv.text = date
        } catch (e: Exception) {
            binding.dateTv.text = ""
        }

        binding.bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)

        // Keeps only the part after the last "/", so "a/b/c.pdf" gives "c.pdf". A path with no "/"
        // is used whole.
        val fileName = currentSlab.filePath.split("/").last()
        val dbPdf = ModuleFile.getPdfFileFromName(context, fileName)
        // The row's pink background and "downloaded" label depend only on whether a local PDF with
        // that name is found at bind time.
        if (dbPdf != null) {
            binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
            binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
            binding.downloadedStatus.visibility = View.VISIBLE
        } else {
            binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.downloadedStatus.text = ""
            binding.downloadedStatus.visibility = View.GONE
        }

        binding.bottomMenuView.iv.setOnClickListener {
            // The file name is derived again here, inside the listener, from the same filePath
            // used above.
            val fileNameWithExtension = currentSlab.filePath.split("/").last()
            try {
                ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as StudentDashboardActivity, currentSlab.filePath, fileNameWithExtension)
                val pdf = ModuleFile.getPdfFileFromName(context, fileNameWithExtension)
                // Metadata is stored only when the lookup right after the call still finds no
                // file. It takes the texts already bound to the row, so whichever fallback filled
                // them is what gets saved.
                if (pdf == null) {
                    viewModel.insertPdfMetaDataIntoRoom(
                        binding.subjectName.text.toString(),
                        binding.syllabusStructureName.text.toString(),
                        binding.dateTv.text.toString(),
                        fileNameWithExtension)
                    binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
                    binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                    binding.downloadedStatus.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // Any exception from the cast, the download call or the insert ends here, and the
                // user sees a toast with the failing path.
                e.printStackTrace()
                Utils.showToast(context, "Cannot download file from link:" + currentSlab.filePath)
            }

        }

    }

    override fun getItemCount() = statesList.size

    inner class StateViewHolder(val binding: ComponentStudentStudyMaterialPdfListItemViewBinding) : RecyclerView.ViewHolder(binding.root)

}
