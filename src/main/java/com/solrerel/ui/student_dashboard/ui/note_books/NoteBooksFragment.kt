/*
 * Lets a student pick a subject and then a syllabus structure of type admin "A", institute "I" or
 * section "B", shows that structure's lessons in a list, and fetches the matching question bank
 * and content book data behind it so the list's buttons can show them. Data moves through
 * viewModel's LiveData in a chain: subjects, then syllabus structures, then lessons, then the
 * question bank of the matching type, then the content books of the same type, each SUCCESS
 * handler starting the next request. The current selection lives in this fragment's fields, and
 * choosing an upstream item clears every downstream field and spinner. The lesson adapter's
 * callback reads those fields and the loaded lists to open HTML dialogs, fill the activity-scoped
 * shared view models before opening the topic or video pages, or request teachers for a DSS.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentNoteBookStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass
import com.solrerel.ui.student_dashboard.ui.note_books.adapter_classes.StudentNoteBookLessonsAdapterTwo
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus.Status
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the student's selection in plain fields, so it lasts as long as the fragment instance and
 * outlives the view; onResume writes the structure and subject names back into the first pair of
 * spinners.
 */
@AndroidEntryPoint
class NoteBooksFragment : Hilt_NoteBooksFragment() {
    /**
     * Scoped to this fragment; the two shared view models below are scoped to the activity, so the
     * topic/subtopic and video pages opened from the lesson list read what this fragment writes
     * into them.
     */
    val viewModel: NoteBooksFragmentViewModel by viewModels()
    val sharedViewModel: NoteBooksFragmentSharedViewModelForTopicAndSubtopicData by activityViewModels()
    val sharedViewModelVideos: NoteBooksFragmentSharedViewModelForTopicAndSubtopicDataVideos by activityViewModels()
    /**
     * Read from the session in onViewCreated; the teacher-list handler asks the session again
     * instead of reading this field.
     */
    private var subscriptionType: Int = -1
    /**
     * Backing field for binding; non-null only between onCreateView and onDestroyView, and binding
     * throws outside that window.
     */
    private var _binding: FragmentNoteBookStudentBinding? = null
    private val binding get() = _binding!!
    private lateinit var lessonsAdapter: StudentNoteBookLessonsAdapterTwo
    /**
     * Read from the "createDss" argument; when true the lesson adapter is told to show its
     * create-DSS control and the flag is passed on when the topic/subtopic page is opened.
     */
    private var createDss: Boolean = false
    /**
     * An empty string means no structure is chosen; the view-content-book button checks for
     * exactly "".
     */
    var sylStrucId = ""
    private var sylStrucName = ""
    /**
     * Holds "A", "I" or "B" from the chosen structure's JSON entry; it decides which question bank
     * and content book requests run and which label onResume appends.
     */
    var sylStrucType = ""
    /**
     * In the subject-first path this comes from the chosen structure's "subjectMasterId" JSON
     * value; in the structure-first path it is the chosen admin subject id. It goes with
     * sylStrucId on every lesson, question bank and content book request.
     */
    private var subjectMasterId = ""
    /**
     * Sent with sylStrucType when a teacher list is requested for a DSS; set from the same value
     * as subjectMasterId whenever a selection is made.
     */
    var subjectIdForDss = ""
    private var lessonId = ""
    private var lessonName = ""
    private var topicId = ""
    private var topicName = ""
    private var subTopicId = ""
    private var subTopicName = ""
    /**
     * "A", "L", "T" or "S", set by the four radio buttons; only the view-content-book button
     * passes it on, to the HTML formatter.
     */
    private var viewType: String = "A"
    /**
     * Replaced as a whole by the content book handlers and cleared on empty or failed responses;
     * the view button, the "check_pdf" action and the topic page read it.
     */
    private var allContent: MutableList<Lessons> = mutableListOf()
    private var subjectId: String = ""
    private var subjectName: String = ""
    /**
     * Assigned only when a structure response has at least one entry, and rebuilt on each such
     * response.
     */
    private lateinit var arrayAdapterForSyllStructure: ArrayAdapter<String>
    private var syllStrucPosSelected = -1
    /**
     * allNames and types are parallel: index n of each describes the same structure, and both are
     * recreated on each structure response before being handed to the colour-coded adapter.
     */
    var allNames: MutableList<String> = mutableListOf()
    var types: MutableList<String> = mutableListOf()

    /**
     * One question bank list per structure type; all three are cleared together when a lesson
     * response is empty, and each is cleared on its own request's failure.
     */
    private var allContentQ: MutableList<ResponseQuestionBankItem> = mutableListOf()
    private var allContentQIns: MutableList<ResponseQuestionBankInstituteItem> = mutableListOf()
    private var allContentQSec: MutableList<ResponseQuestionBankSectionItem> = mutableListOf()
    /**
     * The lesson item whose create-DSS control was tapped; its lesson name goes into the teacher
     * dialog.
     */
    var dssState: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? = null
    /**
     * Set when a teacher list is requested, so a list delivered again on return does not reopen
     * the dialog.
     */
    private var teacherDialogPending = false


    /**
     * Inflates without attaching to the container, as a fragment's view must be returned
     * unattached.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoteBookStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held while the fragment stays in
     * the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Chooses the order of selection: true uses the structure-first layout syllSubLL and the
     * appStudentSyllabusStructure request, false the subject-first layout subSyllLL and
     * getStudentSpecificSubjects. It is set to false in onViewCreated before either use.
     */
    private var shuffle: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to false both when the key is absent and when the fragment has no arguments
        // at all.
        createDss = arguments?.getBoolean("createDss", false) ?: false
        subscriptionType = SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity())
        shuffle = false
        // settingViews must come first: it creates lessonsAdapter, a lateinit that the lesson-list
        // observer registered in settingListeners calls into.
        settingViews()
        settingListeners()
        // Without a network nothing is requested, so the spinners stay empty until the view is
        // created again.
        if (Utils.isNetworkAvailable(requireContext())) {
            val studentLoginData = SessionManager.getStudentAllLoginInfo(requireActivity())

            Utils.log("rtrtrtr", ":" + studentLoginData)

            if (shuffle) {
                //call the sylla struc list
                viewModel.appStudentSyllabusStructure(requireActivity())
            } else {
                //call subject list here
                viewModel.getStudentSpecificSubjects(requireActivity())
            }
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    /**
     * Registers every observer with viewLifecycleOwner, so they are removed in onDestroyView and
     * added again on the next view; LiveData then hands each one its latest value again, which is
     * why the teacher handler needs its pending flag.
     */
    private fun settingListeners() {
        // Subject-first path, step one: builds the subject spinner from the institute, section and
        // admin structures in the response.
        viewModel.subjects.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("apicalled", ":subjects")
                    Utils.log("data status", "success")
                    (activity as StudentDashboardActivity).hideLoadingView()
                    // A set keeps insertion order, so position p2 in the spinner lines up with the
                    // list made from it; duplicates are removed by the filter checks below, and
                    // the first source wins, so an institute entry beats a section entry, which
                    // beats an admin entry.
                    val listOfSubjects = mutableSetOf<SubjectNameIdDataClass>()
                    for (h in 0 until it.data!!.instituteSullabusStructure.size) {
                        for (a in 0 until it.data.instituteSullabusStructure[h].instituteSyllabusStructureMasterSubjectMappingDetails.size) {
                            val data =
                                it.data!!.instituteSullabusStructure[h].instituteSyllabusStructureMasterSubjectMappingDetails[a]
                            // Institute subjects keep both their own id and their subjectMasterId,
                            // and are tagged "I".
                            val snidc = SubjectNameIdDataClass(
                                data.instituteSubjectMasterDetails.id.toString(),
                                data.instituteSubjectMasterDetails.subjectMasterId.toString(),
                                data.instituteSubjectMasterDetails.subjectName,
                                "I"
                            )
                            // Compares ids only, so a second mapping of the same institute subject
                            // from another structure is dropped even if its name differs.
                            val f = listOfSubjects.filter { l ->
                                l.id == data.instituteSubjectMasterDetails.id.toString()
                            }
                            if (f.isEmpty()) {
                                listOfSubjects.add(snidc)
                            }
                        }
                    }

                    for (h in 0 until it.data.sectionSyllabusStructure.size) {
                        for (a in 0 until it.data.sectionSyllabusStructure[h].sectionSyllabusStructureMasterSubjectMappingDetails.size) {
                            val data =
                                it.data!!.sectionSyllabusStructure[h].sectionSyllabusStructureMasterSubjectMappingDetails[a]
                            // Same as the institute loop, but tagged "B"; a section subject whose
                            // id is already present from an institute structure is skipped.
                            val snidc = SubjectNameIdDataClass(
                                data.instituteSubjectMasterDetails.id.toString(),
                                data.instituteSubjectMasterDetails.subjectMasterId.toString(),
                                data.instituteSubjectMasterDetails.subjectName,
                                "B"
                            )
                            val f = listOfSubjects.filter { l ->
                                l.id == data.instituteSubjectMasterDetails.id.toString()
                            }
                            if (f.isEmpty()) {
                                listOfSubjects.add(snidc)
                            }
                        }
                    }


                    for (h in 0 until it.data.adminSyllabusStructure.size) {
                        for (i in 0 until it.data.adminSyllabusStructure[h].syllabusStructureDetails.size) {
                            val data =
                                it.data!!.adminSyllabusStructure[h].syllabusStructureDetails[i]
                            // Admin subjects are matched on subjectMasterId rather than id.
                            // Example: an institute entry with id 12 and subjectMasterId 5 blocks
                            // an admin subject with id 5, while an admin subject with id 12 is
                            // still added.
                            val f = listOfSubjects.filter { l ->
                                l.subjectMasterId == data.subjectMasterDetails.id.toString()
                            }
                            if (f.isEmpty()) {
                                // Admin subjects have no separate master id, so the admin id fills
                                // both the id and subjectMasterId slots.
                                val snidc = SubjectNameIdDataClass(
                                    data.subjectMasterDetails.id.toString(),
                                    data.subjectMasterDetails.id.toString(),
                                    data.subjectMasterDetails.subjectName, "A"
                                )
                                listOfSubjects.add(snidc)
                            }
                        }
                    }

                    val listOfSubjectsMutable = listOfSubjects.toMutableList()
                    // With no subjects, the spinner keeps whatever adapter and listener it had.
                    if (listOfSubjectsMutable.size != 0) {
                        val subjectNames = listOfSubjectsMutable.map { l ->
                            l.name
                        }
                        binding.subjectSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                subjectNames
                            )
                        )
                        // Choosing a subject invalidates everything below it: structure, lesson
                        // and topic values and spinner texts are cleared and subtopic values reset
                        // before the structures for this subject are requested.
                        binding.subjectSpinner.tv.setOnItemClickListener { _, _, p2, _ ->
                            val id = listOfSubjectsMutable[p2]
                            subjectId = id.id
                            subjectName = id.name
                            sylStrucId = ""
                            sylStrucName = ""
                            sylStrucType = ""
                            Utils.log("aaasfd4r", ":3")
                            binding.sylStrucSpinner.tv.setAdapter(null)
                            binding.sylStrucSpinner.tv.setText("")
                            lessonId = ""
                            lessonName = ""
                            binding.lessonSpinner.tv.setAdapter(null)
                            binding.lessonSpinner.tv.setText("")
                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            // subjectId is the institute subject id for "I" and "B" entries and
                            // the admin id for "A" entries.
                            viewModel.getSyllabusStructureList(requireActivity(), subjectId)
                        }
                    }
                }

                Status.ERROR -> {
                    // The error text comes from the resource's message, converted with toString.
                    Utils.showToast(requireActivity(), it.message.toString())
                    (activity as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // The four radio buttons are kept exclusive by hand: checking one unchecks the other
        // three, and those callbacks do nothing because isChecked is false. "L" shows the lesson
        // row, "T" lesson and topic, "S" all three, "A" none.
        binding.allRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewType = "A"
                binding.lessonLL.visibility = View.GONE
                binding.topicLL.visibility = View.GONE
                binding.subTopicLL.visibility = View.GONE
                binding.lessonRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }
        binding.lessonRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewType = "L"
                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.GONE
                binding.subTopicLL.visibility = View.GONE
                binding.allRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }
        binding.topicRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewType = "T"
                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.VISIBLE
                binding.subTopicLL.visibility = View.GONE
                binding.lessonRb.isChecked = false
                binding.allRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }
        binding.subTopicRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewType = "S"
                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.VISIBLE
                binding.subTopicLL.visibility = View.VISIBLE
                binding.lessonRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.allRb.isChecked = false
            }
        }
        // Both branches do the same work; they differ only in which missing choice is reported
        // first, matching the order the selection is made in each layout.
        binding.viewContentBook.setOnClickListener {
            if (shuffle) {
                if (sylStrucId == "") {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.select_syllabus_structure)
                    )
                } else if (subjectId == "") {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.select_subject)
                    )
                } else {
                    // Builds one HTML page per entry from viewType, the student's grade name and
                    // allContent; allContent only holds data once the content book request at the
                    // end of the chain has answered, and an empty result gives the no-content
                    // toast.
                    val s =
                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewAll(
                            viewType,
                            SessionManager.getStudentGradeName(requireActivity()),
                            allContent
                        )
                    if (s.size != 0) {
                        ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                            requireActivity(), s, subjectName
                        )
                    } else {
                        Utils.showToast(
                            requireActivity(),
                            ContextCompat.getString(
                                requireContext(),
                                R.string.no_pdf_content_available
                            )
                        )
                    }
                }
            } else {
                if (subjectId == "") {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.select_subject)
                    )
                } else if (sylStrucId == "") {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.select_syllabus_structure)
                    )
                } else {
                    val s =
                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewAll(
                            viewType,
                            SessionManager.getStudentGradeName(requireActivity()),
                            allContent
                        )
                    if (s.size != 0) {
                        ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                            requireActivity(), s, subjectName
                        )
                    } else {
                        Utils.showToast(
                            requireActivity(),
                            ContextCompat.getString(
                                requireContext(),
                                R.string.no_pdf_content_available
                            )
                        )
                    }
                }
            }
        }


        // Admin question bank: stores the result, then asks for the admin content books, the last
        // step of the chain. sylStrucId and subjectMasterId are read when the response arrives, so
        // a selection changed in between is the one used.
        viewModel.qBankList.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val list = it.data!!.data
                    if (list.size == 0) {
                        allContentQ.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        Utils.log("pdflistadmin", "false")
                        allContentQ = list.toMutableList()
                    }
                    viewModel.getAllContentBooksAdmin(
                        requireActivity(), "", "",
                        sylStrucId, subjectMasterId
                    )
                    (activity as StudentDashboardActivity).hideLoadingView()
                }

                // On failure the content book request is not made, so allContent keeps what the
                // last content response left.
                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    allContentQ.clear()
                }
            }
        }

        // Institute counterpart of the admin handler: fills allContentQIns, then requests
        // institute content books.
        viewModel.qBankListInstitute.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val list = it.data!!.data
                    if (list.size == 0) {
                        allContentQIns.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        Utils.log("institutequestionbank", "true")
                        allContentQIns = list.toMutableList()
                    }
                    viewModel.getAllContentBooksInstitute(
                        requireActivity(), "", "",
                        sylStrucId, subjectMasterId
                    )
                    (activity as StudentDashboardActivity).hideLoadingView()
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    allContentQIns.clear()
                }
            }
        }

        // Section counterpart: fills allContentQSec, then requests section content books.
        viewModel.qBankListSection.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val list = it.data!!.data
                    if (list.size == 0) {
                        allContentQSec.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        allContentQSec = list.toMutableList()
                    }
                    viewModel.getAllContentBooksSection(
                        requireActivity(), "", "",
                        sylStrucId, subjectMasterId
                    )
                    (activity as StudentDashboardActivity).hideLoadingView()
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    allContentQSec.clear()
                }
            }
        }


        // Lesson list for the chosen structure and subject. The no-data panel is hidden on every
        // emission and shown again only for an empty or failed result.
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner) {
            binding.noDataCL.cL.visibility = View.GONE
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }



                Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    Utils.log("data statusadmin", "successfdsf")
                    (activity as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.result
                    // An empty result clears all content and question lists so no earlier lesson's
                    // material stays reachable; the list stays hidden because LOADING hid it and
                    // nothing shows it again.
                    if (list.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        allContent.clear()
                        allContentQ.clear()
                        allContentQIns.clear()
                        allContentQSec.clear()
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = View.VISIBLE
                        // The adapter gets a fresh mutable copy of the result, and the create-DSS
                        // control is enabled after the data is in place.
                        lessonsAdapter.updateData(list.toMutableList())
                        if (createDss) {
                            lessonsAdapter.showCreateDss()
                        }
                        // Picks the question bank request by type: "A" admin, "I" institute, and
                        // any other value, in practice "B", section. Each passes sylStrucId and
                        // subjectMasterId with the other arguments empty.
                        if (sylStrucType == "A") {
                            viewModel.getQuestionBankList(
                                requireActivity(), "", "",
                                sylStrucId, "", "",
                                "", subjectMasterId
                            )
                        } else if (sylStrucType == "I") {
                            viewModel.getQuestionBankListInstitute(
                                requireActivity(), "", "",
                                sylStrucId, "", "",
                                "", subjectMasterId
                            )
                        } else {
                            viewModel.getQuestionBankListSection(
                                requireActivity(), "", "",
                                sylStrucId, "", "",
                                "", subjectMasterId
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }
            }
        }


        // Subject-first path, step two: lists the structures for the chosen subject.
        viewModel.sylStrucList.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }

                Status.SUCCESS -> {
                    Utils.log("apicalled", ":sylstruclist")
                    Utils.log("data status", "success")
                    (activity as StudentDashboardActivity).hideLoadingView()
                    val listOfSectionSyll = it.data!!.sectionSyllabusStructure
                    val listOfInstituteSyll = it.data.instituteSyllabusStructure
                    val listOfAdminSyll = it.data.adminSyllabusStructure
                    allNames = mutableListOf()
                    // stringsSylId, allNames and types are filled in the same order, admin then
                    // institute then section, so a spinner position maps to all three. Example:
                    // two admin and one institute structure give positions 0 and 1 for admin and 2
                    // for the institute one.
                    val stringsSylId = JSONArray()
                    types = mutableListOf()
                    // A null list from the response is skipped rather than treated as an error.
                    if (listOfAdminSyll != null) {
                        for (i in listOfAdminSyll) {
                            val json = JSONObject()
                            json.put("id", i.id)
                            json.put("name", i.syllabusStructureName)
                            json.put("type", "A")
                            // The subject master id comes from the first detail entry only. A
                            // structure with an empty details list gets the text "null".
                            json.put(
                                "subjectMasterId",
                                i.syllabusStructureDetails.firstOrNull()?.subjectMasterId.toString()
                            )
                            stringsSylId.put(json)
                            // The label suffix here is the same one onResume rebuilds from the
                            // type after returning to this page.
                            allNames.add(i.syllabusStructureName + " (Admin)")
                            types.add("A")
                        }
                    }

                    if (listOfInstituteSyll != null) {
                        for (i in listOfInstituteSyll) {
                            val json = JSONObject()
                            json.put("id", i.id)
                            json.put("name", i.instituteSyllabusStructureName)
                            json.put("type", "I")
                            // For institute and section structures the value stored is
                            // instituteSubjectMasterId, and it becomes subjectMasterId for every
                            // later request in this path.
                            json.put(
                                "subjectMasterId",
                                i.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString()
                            )
                            stringsSylId.put(json)
                            allNames.add(i.instituteSyllabusStructureName + " (Institute)")
                            types.add("I")
                        }
                    }

                    if (listOfSectionSyll != null) {
                        for (i in listOfSectionSyll) {
                            val json = JSONObject()
                            json.put("id", i.id)
                            json.put("name", i.sectionSyllabusStructureName)
                            json.put("type", "B")
                            json.put(
                                "subjectMasterId",
                                i.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString()
                            )
                            stringsSylId.put(json)

                            allNames.add(i.sectionSyllabusStructureName + " (Section)")
                            types.add("B")
                        }
                    }
                    // With no structures at all, the spinner keeps its previous adapter and
                    // listener.
                    if (stringsSylId.length() != 0) {
                        Utils.log("aaasfd4r", ":1")
                        Utils.log("aaasfd4r", ":2$allNames")
                        Utils.log("aaasfd4r", ":4.1$sylStrucName")
                        Utils.log("aaasfd4r", ":5.1$sylStrucId")
                        arrayAdapterForSyllStructure =
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                allNames, types
                            )
                        binding.sylStrucSpinner.tv.setAdapter(arrayAdapterForSyllStructure)
                        // The listener captures this response's stringsSylId, so position p2 is
                        // looked up in the same list the adapter shows.
                        binding.sylStrucSpinner.tv.setOnItemClickListener { _, _, p2, _ ->
                            Utils.log("aaasfd4r", ":4$sylStrucName")
                            Utils.log("aaasfd4r", ":5$sylStrucId")
                            syllStrucPosSelected = p2
                            val json =
                                stringsSylId.getJSONObject(p2)
                            Utils.log("aaasfd4r", ":$json")
                            sylStrucId = json.getString("id")
                            sylStrucName = json.getString("name")
                            sylStrucType = json.getString("type")
                            // subjectMasterId and subjectIdForDss both take the structure's
                            // first-detail value; subjectId keeps the value chosen in the subject
                            // spinner.
                            subjectMasterId = json.getString("subjectMasterId")
                            subjectIdForDss = json.getString("subjectMasterId")
                            // Choosing a structure clears the lesson, topic and subtopic selection
                            // before the lessons are requested.
                            lessonId = ""
                            lessonName = ""
                            binding.lessonSpinner.tv.setAdapter(null)
                            binding.lessonSpinner.tv.setText("")
                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""

                            // The three calls differ only in the type code passed; the else branch
                            // covers "B" and any other value.
                            if (sylStrucType == "A") {
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N", "A",
                                    sylStrucId, subjectMasterId, "", "", ""
                                )
                            } else if (sylStrucType == "I") {
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N", "I",
                                    sylStrucId, subjectMasterId, "", "", ""
                                )
                            } else {
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N", "B",
                                    sylStrucId, subjectMasterId, "", "", ""
                                )
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }


        // Structure-first path: lists structures before any subject is chosen. Only the admin
        // structures of the response are read, so every entry is typed "A".
        viewModel.sylStrucList2.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }

                Status.SUCCESS -> {
                    Utils.log("apicalled", ":sylstruclist")
                    Utils.log("data status", "success")
                    (activity as StudentDashboardActivity).hideLoadingView()
                    val listOfSectionSyll = it.data!!.adminSyllabusStructure
                    allNames = mutableListOf()
                    val stringsSylId = JSONArray()
                    types = mutableListOf()
                    if (listOfSectionSyll != null) {
                        for (i in listOfSectionSyll) {
                            val json = JSONObject()
                            json.put("id", i.id)
                            json.put("name", i.syllabusStructureName)
                            json.put("type", "A")
                            // Takes the id of the first detail's subject; a structure with no
                            // details gets the text "null".
                            json.put(
                                "subjectMasterId",
                                i.syllabusStructureDetails.firstOrNull()?.subjectMasterDetails?.id.toString()
                            )
                            stringsSylId.put(json)

                            allNames.add(i.syllabusStructureName + " (Admin)")
                            types.add("A")
                        }
                    }


                    if (stringsSylId.length() != 0) {
                        Utils.log("aaasfd4r", ":1")
                        Utils.log("aaasfd4r", ":2$allNames")
                        Utils.log("aaasfd4r", ":4.1$sylStrucName")
                        Utils.log("aaasfd4r", ":5.1$sylStrucId")
                        arrayAdapterForSyllStructure =
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                allNames, types
                            )
                        binding.sylStrucSpinner2.tv.setAdapter(arrayAdapterForSyllStructure)
                        // Choosing a structure clears the subject values and subjectIdForDss, then
                        // fills the second subject spinner.
                        binding.sylStrucSpinner2.tv.setOnItemClickListener { _, _, p2, _ ->
                            Utils.log("aaasfd4r", ":4$sylStrucName")
                            Utils.log("aaasfd4r", ":5$sylStrucId")
                            subjectName = ""
                            subjectId = ""
                            subjectMasterId = ""
                            val json =
                                stringsSylId.getJSONObject(p2)
                            Utils.log("aaasfd4r", ":$json")
                            syllStrucPosSelected = p2
                            subjectIdForDss = ""

                            sylStrucId = json.getString("id")
                            sylStrucName = json.getString("name")
                            sylStrucType = json.getString("type")
                            lessonId = ""
                            lessonName = ""
                            binding.lessonSpinner.tv.setAdapter(null)
                            binding.lessonSpinner.tv.setText("")
                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            // The subject list is built from the details of every admin structure
                            // in the response, deduplicated by subject id.
                            val listOfSubjects = mutableSetOf<SubjectNameIdDataClass>()
                            for (h in 0 until it.data!!.adminSyllabusStructure.size) {
                                for (i in 0 until it.data.adminSyllabusStructure[h].syllabusStructureDetails.size) {
                                    val data =
                                        it.data.adminSyllabusStructure[h].syllabusStructureDetails[i]
                                    val f = listOfSubjects.filter { l ->
                                        l.subjectMasterId == data.subjectMasterDetails.id.toString()
                                    }
                                    if (f.isEmpty()) {
                                        val snidc = SubjectNameIdDataClass(
                                            data.subjectMasterDetails.id.toString(),
                                            data.subjectMasterDetails.id.toString(),
                                            data.subjectMasterDetails.subjectName, "A"
                                        )
                                        listOfSubjects.add(snidc)
                                    }
                                }
                            }

                            val listOfSubjectsMutable = listOfSubjects.toMutableList()
                            if (listOfSubjectsMutable.size != 0) {
                                val subjectNames = listOfSubjectsMutable.map { l ->
                                    l.name
                                }
                                binding.subjectSpinner2.tv.setAdapter(
                                    Utils.getArrayAdapterForSpinnerStringList(
                                        requireActivity(),
                                        subjectNames
                                    )
                                )
                                // One admin id fills subjectId, subjectMasterId and
                                // subjectIdForDss, then the lessons for the chosen structure and
                                // this subject are requested.
                                binding.subjectSpinner2.tv.setOnItemClickListener { _, _, p2, _ ->
                                    val id = listOfSubjectsMutable[p2]
                                    Utils.log("aaaa", ":$id")
                                    subjectId = id.id
                                    subjectMasterId = id.id
                                    subjectIdForDss = id.id
                                    subjectName = id.name
                                    if (sylStrucType == "A") {
                                        viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                            "N", "A",
                                            sylStrucId, subjectMasterId, "", "", ""
                                        )
                                    } else if (sylStrucType == "I") {
                                        viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                            "N", "I",
                                            sylStrucId, subjectMasterId, "", "", ""
                                        )
                                    } else {
                                        viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                            "N", "B",
                                            sylStrucId, subjectMasterId, "", "", ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }


        // Admin content books, the end of the chain: the formatter turns the response into Lessons
        // that the view button and the "check_pdf" action read.
        viewModel.pdfListAdmin.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val list = it.data!!.result
                    if (list.size == 0) {
                        allContent.clear()
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        // The formatter's result is copied into a new mutable list that replaces
                        // the old one.
                        allContent =
                            ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterAdmin(
                                list
                            ).toMutableList()
                    }
                    (activity as StudentDashboardActivity).hideLoadingView()
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }

        // Institute content books, formatted with the institute variant of the same formatter.
        viewModel.pdfListInstitute.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data statusins", "success")
                    (activity as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.result
                    if (list.size == 0) {
                        allContent.clear()
                        Utils.log("pdflistins", "true")
                    } else {
                        allContent =
                            ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterIns(
                                list
                            ).toMutableList()
                    }
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }


        // Section content books, formatted with the section variant.
        viewModel.pdfListSection.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data statussection", "success")
                    (activity as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.result
                    if (list.size == 0) {
                        Utils.log("pdflistsection", "true")
                        allContent.clear()
                    } else {
                        allContent =
                            ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterSection(
                                list
                            ).toMutableList()
                        Utils.log("pdflistsection", "false")
                    }
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }

        // Teacher list for a DSS on the lesson held in dssState.
        viewModel.teacherGetStudentSubjectWiseTeacher.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data statussection", "success")
                    (activity as StudentDashboardActivity).hideLoadingView()
                    // The flag is cleared before the dialog is built, so one create_dss tap opens
                    // at most one dialog.
                    if (!teacherDialogPending) return@observe
                    teacherDialogPending = false
                    val list = it.data!!.result
                    val x = list
                    // x and list2 stay in the same order, so the index the dialog returns picks
                    // the matching teacher in x.
                    var list2 = list.map { obj ->
                        obj.teacherMasterDetails.teacherName
                    }
                    // Students not registered through an institute also see grade and price.
                    // Example: grade 8 with dssPrice 150 is shown as the teacher's name followed
                    // by " (Grade: 8, Price per DSS: ₹150)".
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                        list2 = list.map { obj ->
                            obj.teacherMasterDetails.teacherName + " (Grade: " + obj.instituteGradeMasterDetails.gradeName + ", Price per DSS: ₹" + obj.teacherMasterDetails.dssPrice + ")"
                        }
                    }

                    // If dssState or its lesson is null, the lesson name shown is the text "null",
                    // because toString is called on a nullable value.
                    ModuleAlertDialog.showDssStudentDialog(
                        requireActivity(), sylStrucName, subjectName,
                        dssState?.lesson?.lessonName.toString(), "",
                        list2
                    ) { i, title ->
                        ModuleAlertDialog.checkPaymentStatusAlert(
                            requireActivity(),
                            x[i].teacherMasterDetails.dssPrice.toDouble(),
                            subjectName,
                            "", sylStrucName
                        ) { NoteBooksTeacherSelectLambda(x, this@NoteBooksFragment)(i, title) }
                    }
                }

                Status.ERROR -> {
                    (activity as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Result of adding a DSS: on success the server message is shown and the activity goes to
        // its DSS page; on failure the error text is shown.
        viewModel.commonAddDss.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (activity as StudentDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data statussection", "success")
                    (activity as StudentDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).navigateToTopFragmentAndGoToDssPage()
                }

                Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (activity as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
    }

    /**
     * Shows one of the two selection layouts, sets hints on all spinners, and creates the lesson
     * adapter, whose callback dispatches on an action string.
     */
    private fun settingViews() {
        if (shuffle){
            binding.syllSubLL.visibility = View.VISIBLE
            binding.subSyllLL.visibility = View.GONE
        }else{
            binding.syllSubLL.visibility = View.GONE
            binding.subSyllLL.visibility = View.VISIBLE
        }
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)

        binding.subjectSpinner2.tv.hint = getString(R.string.select_subject)
        binding.sylStrucSpinner2.tv.hint = getString(R.string.select_syllabus_structure)

        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = getString(R.string.select_topic)
        binding.subTopicSpinner.tv.hint = getString(R.string.select_subtopic)

        lessonsAdapter =
            StudentNoteBookLessonsAdapterTwo(requireActivity()) { type,
                                                                  item: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem ->
                when (type) {
                    "go_to_topic_subtopic_page" -> {
                        // The shared state is cleared before being refilled, so nothing from an
                        // earlier lesson survives. The shared subjectIdForDss gets
                        // subjectMasterId; every selection path sets those two fields to the same
                        // value.
                        sharedViewModel.clearData()
                        sharedViewModel.allContentQ = allContentQ
                        sharedViewModel.allContent = allContent
                        sharedViewModel.allContentQIns = allContentQIns
                        sharedViewModel.allContentQSec = allContentQSec
                        sharedViewModel.state = item
                        sharedViewModel.instituteSubjectMasterId = subjectId
                        sharedViewModel.subjectIdForDss = subjectMasterId
                        sharedViewModel.instituteSubjectMasterName = subjectName
                        sharedViewModel.syllStrucId = sylStrucId
                        sharedViewModel.lessonId = item.lesson.id.toString()
                        sharedViewModel.lessonName = item.lesson.lessonName.toString()
                        sharedViewModel.syllStrucType = sylStrucType
                        sharedViewModel.syllStrucName = sylStrucName
                        // The video view model is filled at lesson level too, with empty topic and
                        // subtopic ids, so videos can be opened from the topic page.
                        sharedViewModelVideos.clearData()
                        sharedViewModelVideos.syllStrucType = sylStrucType
                        sharedViewModelVideos.sylStrucId = sylStrucId
                        sharedViewModelVideos.lessonId = item.lesson.id.toString()
                        sharedViewModelVideos.topicId = ""
                        sharedViewModelVideos.subjectMasterId = subjectMasterId
                        sharedViewModelVideos.subtopicId = ""
                        (activity as StudentDashboardActivity).navigateToStudyMaterialContentBookTopicAndSubtopicPage(
                            createDss
                        )
                    }

                    "check_pdf" -> {
                        // Filters allContent down to the tapped lesson's pages; unlike the view
                        // button, it passes sylStrucType rather than viewType, and an empty result
                        // shows nothing and no toast.
                        val list = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByLesson(
                            sylStrucType,
                            SessionManager.getStudentGradeName(requireActivity()),
                            allContent, item.lesson.id.toString(), item.lesson.lessonName
                        )
                        if (list.size != 0) {
                            ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                requireActivity(), list, item.lesson.lessonName
                            )
                        }
                    }

                    "check_q" -> {
                        // All three question bank lists are passed together with sylStrucType and
                        // the lesson's id and name; an empty result shows nothing.
                        val list =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLessonTextBook(
                                sylStrucType,
                                SessionManager.getStudentGradeName(requireActivity()),
                                allContentQ, allContentQIns, allContentQSec,
                                item.lesson.id.toString(), item.lesson.lessonName
                            )
                        if (list.size != 0) {
                            ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                requireActivity(), list, item.lesson.lessonName
                            )
                        }
                    }

                    "create_dss" -> {
                        // Only records the lesson and asks for teachers; the dialog opens in the
                        // teacher observer once the response arrives, guarded by
                        // teacherDialogPending.
                        dssState = item
                        teacherDialogPending = true
                        viewModel.teacherGetStudentSubjectWiseTeacher(requireActivity(),subjectIdForDss, sylStrucType
                        )
                    }

                    "showVideo" -> {
                        Utils.log("11112211:1",":"+sylStrucType)
                        Utils.log("11112211:2",":"+sylStrucId)
                        Utils.log("11112211:3",":"+item.lesson.id)
                        Utils.log("11112211:4",":"+subjectMasterId)
                        // Same video state as for the topic page, at lesson level, before opening
                        // the videos page.
                        sharedViewModelVideos.clearData()
                        sharedViewModelVideos.syllStrucType = sylStrucType
                        sharedViewModelVideos.sylStrucId = sylStrucId
                        sharedViewModelVideos.lessonId = item.lesson.id.toString()
                        sharedViewModelVideos.topicId = ""
                        sharedViewModelVideos.subjectMasterId = subjectMasterId
                        sharedViewModelVideos.subtopicId = ""
                        (activity as StudentDashboardActivity).navigateToContentBookVideosFragment()
                    }

                }
            }
        // The adapter is set here once per view; later responses only call updateData on it.
        binding.lessonRV.adapter = lessonsAdapter
        binding.lessonRV.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * Restores the text of the first structure and subject spinners, passing false so the
     * drop-down is not filtered or opened. Example: name "Physics" with type "I" shows "Physics
     * (Institute)"; with no type set, only the name is written, which is empty if nothing was
     * chosen.
     */
    override fun onResume() {
        super.onResume()
        var str = sylStrucName
        if (sylStrucType == "A") {
            str += " (Admin)"
        } else if (sylStrucType == "I") {
            str += " (Institute)"
        } else if (sylStrucType == "B") {
            str += " (Section)"
        }
        binding.sylStrucSpinner.tv.setText(str, false)
        binding.subjectSpinner.tv.setText(subjectName, false)
    }
}
