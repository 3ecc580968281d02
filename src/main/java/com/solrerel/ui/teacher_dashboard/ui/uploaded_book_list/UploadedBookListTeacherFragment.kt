/*
 * Shows a teacher either a list of tags or a paged list of uploaded PDF notes, chosen by the
 * "showNotes" fragment argument. In tag mode it requests the tags and lets the user switch the tag
 * list between a two-column grid and a single list. In notes mode, and again whenever a syllabus
 * structure is picked from the spinner, it clears the list, resets the view model's paging flags
 * and requests the first page of 20 notes. LiveData observers on the view model toggle the
 * activity's loading overlay, keep only notes created within the selected academic year, remove a
 * deleted note and remove duplicate tags. Paging state (page number, first-load, all-loaded and
 * in-flight flags) lives in the view model, which is also handed to every notes adapter.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.R
import com.solrerel.databinding.FragmentUploadedBookListTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.adapter_classes.TeacherStudyMaterialPdfListAdapterOffline
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.adapter_classes.UploadedBookTeacherAdapter
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.adapter_classes.UploadedBookTeacherTagsAdapter
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes.ResultUploadedPDF
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class UploadedBookListTeacherFragment : Hilt_UploadedBookListTeacherFragment() {
    /**
     * Nullable backing field so the binding can be released in onDestroyView while the fragment
     * instance lives on.
     */
    private var _binding: FragmentUploadedBookListTeacherBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the paging state and deleted id survive configuration changes
     * together with the fragment.
     */
    private val viewModel: UploadedBookListViewModel by viewModels()

    /**
     * Recreated on every list reset so items from an earlier query are dropped with the old
     * instance.
     */
    private lateinit var teacherStudyMaterialPdfListAdapter: UploadedBookTeacherAdapter
    private lateinit var teacherStudyMaterialPdfListAdapterOffline: TeacherStudyMaterialPdfListAdapterOffline
    private lateinit var tagsAdapter: UploadedBookTeacherTagsAdapter

    private var showNotes: Boolean = false
    /**
     * Stays empty until a spinner item is picked, so the first notes request from onViewCreated
     * sends an empty syllabus structure id.
     */
    private var syllStrucId: String = ""
    /**
     * Filled only from the spinner; the request in onViewCreated takes the subject id from the
     * session profile instead.
     */
    private var subjectMasterId: String = ""
    private var tagId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUploadedBookListTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the branch below: it reads showNotes and tagId from the arguments and
        // creates tagsAdapter, which the toggle listener uses.
        settingViews()
        settingListeners()

        // Without a network, neither tags nor notes are requested.
        if (Utils.isNetworkAvailable(requireContext())) {
            if (!showNotes) {
                (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                    getString(R.string.select_tag)
                )
                viewModel.getTags(requireActivity())

                binding.toggleIv.visibility = View.VISIBLE
                binding.toggleIv.setOnClickListener {
                    // The current layout manager's type is the toggle state; the icon shows the
                    // mode the next tap switches to, and the adapter is told the new mode.
                    if (binding.rvTag.layoutManager is GridLayoutManager) {
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        binding.toggleIv.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.grid_view
                        )
                        tagsAdapter.setGridLayout(false)
                    } else {
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.list_view
                        )
                        tagsAdapter.setGridLayout(true)
                    }
                }
            } else {
                (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                    getString(R.string.notes)
                )
                // Detach the old adapter first so no stale rows remain while the reset request
                // runs.
                binding.rvNotes.adapter = null

                // Reset paging: back to the first page, mark the next response as the first load
                // so an empty result shows the no-data view, and clear the all-loaded flag.
                viewModel.resetPageNo()
                viewModel.setFirstTimeLoadedTrue()
                binding.noDataCL.cL.visibility = View.GONE
                viewModel.setAllLoadedFalse()

                teacherStudyMaterialPdfListAdapter =
                    UploadedBookTeacherAdapter(requireActivity(), viewModel)
                binding.rvNotes.adapter = teacherStudyMaterialPdfListAdapter

                // If a request is already in flight none is sent, though the reset above still
                // applies.
                if (!viewModel.isLoading)
                    viewModel.getAllPdfs(
                        requireActivity(),
                        sylStrucId = syllStrucId,
                        subjectId = SessionManager.getSelectedProfileTeacher(
                            requireActivity()
                        ).instituteSubjectMasterDetails.id,
                        tagId,
                        page = viewModel.pageNo.toString(),
                        limit = "20"
                    )
            }
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)

        // Comparing with true turns a missing arguments bundle into false.
        showNotes = arguments?.getBoolean("showNotes", false) == true
        tagId = arguments?.getString("tagId", "") ?: ""
        if (!showNotes) {
            binding.rvTag.visibility = View.VISIBLE
            binding.rvNotes.visibility = View.GONE

            binding.videosLL.visibility = View.GONE
        } else {
            binding.rvTag.visibility = View.GONE
            binding.rvNotes.visibility = View.VISIBLE

            binding.videosLL.visibility = View.VISIBLE
        }
        tagsAdapter = UploadedBookTeacherTagsAdapter(requireActivity())
        binding.rvTag.adapter = tagsAdapter

        // Created in both modes because the pdfList and noteDeleteResponse observers call this
        // adapter and would otherwise hit an uninitialized lateinit property.
        teacherStudyMaterialPdfListAdapter =
            UploadedBookTeacherAdapter(requireActivity(), viewModel)
        binding.rvNotes.adapter = teacherStudyMaterialPdfListAdapter
        binding.rvNotes.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * Updates paging flags from one fetched page. An empty first page after a reset shows the
     * no-data view and marks everything loaded; an empty later page only marks everything loaded.
     * Any response clears the first-load flag, so the no-data view can only come from the first
     * response. The caller passes the unfiltered page, so a page whose items are all outside the
     * academic year still counts as non-empty.
     */
    fun manipulateTheLoadingValues(list: List<ResultUploadedPDF>) {
        if (list.isEmpty() && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":${viewModel.isLoading}")

            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        if (list.isEmpty() && !viewModel.firstTimeLoaded) {
            viewModel.setAllLoadedTrue()
        }

        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()
        }
    }

    private fun settingListeners() {
        // Builds the syllabus structure spinner from the section-level structures in the response.
        viewModel.sylStrucList.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":${response}")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // The !! calls throw if a SUCCESS response carries no data.
                    val sectionSyllabusStructure =
                        response.data!!.sectionSyllabusStructure

                    val instituteSyllabusStructure =
                        response.data!!.instituteSyllabusStructure

                    val adminSyllabusStructure =
                        response.data!!.adminSyllabusStructure
                    val sylStrucNames = ArrayList<String>()
                    val sylStrucJsonArray = JSONArray()
                    val sylStrucTypes = ArrayList<String>()

                    // Each structure becomes a JSON entry of type "B" with the subject id of its
                    // first subject mapping; with no mapping, the string template writes the text
                    // "null".
                    if (sectionSyllabusStructure != null) {
                        for (i in sectionSyllabusStructure.indices) {
                            val jsonObject = JSONObject()
                            jsonObject.put("id", sectionSyllabusStructure[i].id)
                            jsonObject.put(
                                "name",
                                sectionSyllabusStructure[i].sectionSyllabusStructureName
                            )
                            jsonObject.put("type", "B")
                            jsonObject.put(
                                "subjectMasterId",
                                "${sectionSyllabusStructure[i].sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}"
                            )
                            sylStrucJsonArray.put(jsonObject)
                            // Names, types and JSON entries are appended in the same order, so a
                            // spinner position indexes the JSON array directly.
                            sylStrucNames.add(
                                sectionSyllabusStructure[i].sectionSyllabusStructureName + " (Section)"
                            )
                            sylStrucTypes.add("B")
                        }
                    }
                    // With no section structures, the spinner gets neither an adapter nor a click
                    // listener.
                    if (sylStrucJsonArray.length() != 0) {
                        binding.sylStrucSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                sylStrucNames,
                                sylStrucTypes
                            )
                        )
                        // Picking an item repeats the reset done in notes mode, but sends the
                        // chosen structure's subject id and structure id.
                        binding.sylStrucSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            val item = sylStrucJsonArray.getJSONObject(position)
                            syllStrucId = item.getString("id")
                            subjectMasterId = item.getString("subjectMasterId")

                            binding.rvNotes.adapter = null
                            viewModel.resetPageNo()
                            viewModel.setFirstTimeLoadedTrue()
                            binding.noDataCL.cL.visibility = View.GONE
                            viewModel.setAllLoadedFalse()

                            teacherStudyMaterialPdfListAdapter =
                                UploadedBookTeacherAdapter(requireActivity(), viewModel)
                            binding.rvNotes.adapter = teacherStudyMaterialPdfListAdapter

                            if (!viewModel.isLoading)
                                viewModel.getAllPdfs(
                                    requireActivity(),
                                    sylStrucId = syllStrucId,
                                    subjectId = subjectMasterId,
                                    tagId,
                                    page = viewModel.pageNo.toString(),
                                    limit = "20"
                                )
                        }
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {
                }
            }
        }
        // Handles each page of notes.
        viewModel.pdfList.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":${response}")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    // The no-data view is hidden while loading and shown again only by
                    // manipulateTheLoadingValues.
                    binding.noDataCL.cL.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val result = response.data!!.result

                    // Any failure in here, such as an academic-year date the parser rejects or a
                    // createdAt not in the "dd/M/yyyy, hh:mm:ss a" form, aborts the filter and the
                    // whole page is shown unfiltered in the catch.
                    try {
                        val dateFormatter =
                            SimpleDateFormat("dd/M/yyyy, hh:mm:ss a", Locale.ENGLISH)
                        val dateFormatterAcademicYear =
                            SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
                        val academicYearDetails =
                            SessionManager.getSelectedProfileTeacher(requireActivity())
                                .academicYearMasterDetails
                        val startDate: Date =
                            dateFormatterAcademicYear.parse(academicYearDetails.startDate)!!
                        // The end date parses to midnight at the start of the last day; adding
                        // 86,400,000 ms moves the bound to midnight after it, so notes from the
                        // whole last day pass the strict before() check.
                        val endDate = Date(
                            dateFormatterAcademicYear.parse(academicYearDetails.endDate)!!.time +
                                java.util.concurrent.TimeUnit.DAYS.toMillis(1)
                        )

                        // Keep only items created within the selected academic year
                        val resultList =
                            result.filter {
                                // Both bounds are strict, so an item created exactly at the year's
                                // start or at midnight after its last day is dropped. An item with
                                // a null createdAt is dropped too.
                                it.createdAt?.let { date ->
                                    dateFormatter.parse(date)?.after(startDate) == true && dateFormatter.parse(
                                        date
                                    )?.before(endDate) == true
                                } == true
                            }
                        // Only the filtered list reaches the adapter.
                        teacherStudyMaterialPdfListAdapter.updateData(resultList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        teacherStudyMaterialPdfListAdapter.updateData(result)
                    }
                    // Paging flags use the unfiltered page so an all-filtered page does not end
                    // paging.
                    manipulateTheLoadingValues(result)
                }

                DataStatus.Status.ERROR -> {
                    // On failure the paging flags are left as they were.
                    Utils.showToast(requireActivity(), "${response.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {
                }
            }
        }
        // The item to remove is identified by viewModel.deletedId, recorded before the delete
        // request.
        viewModel.noteDeleteResponse.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":${response}")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), "${response.data?.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // Removes the note locally instead of refetching; the id is cleared afterwards
                    // so a repeated emission cannot remove anything by a stale id.
                    teacherStudyMaterialPdfListAdapter.deleteItem(viewModel.deletedId)
                    viewModel.resetDeletedId()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${response.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // The id is cleared on failure too, leaving the list unchanged.
                    viewModel.resetDeletedId()
                }

                else -> {
                }
            }
        }
        // Fills the tag list.
        viewModel.tags.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":${response}")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val result = response.data!!.result

                    // An empty tag list shows the no-data view and leaves the adapter's current
                    // contents in place.
                    if (result.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    } else {
                        // One entry per tag, keeping the first occurrence
                        tagsAdapter.updateData(result.distinctBy { it.tagMasterDetails.id.toString() })
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${response.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Releases the view binding; the binding getter throws if it is used after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
