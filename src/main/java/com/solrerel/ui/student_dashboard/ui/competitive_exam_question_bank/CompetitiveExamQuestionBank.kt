/*
 * Drives a student screen for browsing a competitive-exam question bank through a chain of
 * dropdown picks: exam, then subject, then book. Each pick clears the picks below it and asks the
 * fragment-scoped view model for the next level. The view model's LiveData streams come back into
 * observers here, which fill the next dropdown or start the next request. After a book is picked,
 * the calls run in a fixed order: questions, then subtopic content, then the lesson/topic/subtopic
 * tree that feeds the lesson list. Lesson rows open HTML viewers built from the stored content
 * lists. They can also hand those lists to an activity-scoped view model before navigating to the
 * topic page.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.FragmentCompetitiveQuestionBankStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes.CompetitiveExamQuestionBankLessonsAdapterTwo
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompetitiveExamQuestionBank : Hilt_CompetitiveExamQuestionBank() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var _binding: FragmentCompetitiveQuestionBankStudentBinding? = null
    private lateinit var lessonsAdapterTwo: CompetitiveExamQuestionBankLessonsAdapterTwo
    /**
     * Holds the latest lesson/topic/subtopic tree returned by the view model. Each successful
     * response replaces it with a new list, and that list is what the lesson adapter displays.
     */
    private var allLessonsTopicsSubtopics = mutableListOf<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>()
    /**
     * Scoped to the hosting activity, not to this fragment, so values written here before
     * navigation can still be read by the topic/subtopic fragment opened in the same activity.
     */
    val sharedViewModel: CompetitiveExamQuestionBankViewModelTopicAndSubtopicData by activityViewModels()
    /**
     * Empty until an exam is picked. The view-entire button checks this field first, and every
     * later request in the chain passes it along.
     */
    private var sylStrucId = ""
    private var bookId = ""
    private var bookName = ""
    private var subjectId = ""
    private var subjectName = ""
    private var sylStrucName = ""
    /**
     * Taken from the chosen exam's type. It selects the "A" or "I" branch for the subject dropdown
     * and is also passed to the lesson-tree request and the HTML builders.
     */
    internal var sylStrucType = ""
    private var subjectMasterId = ""
    private var lessonId = ""
    internal var lessonName = ""
    private var topicId = ""
    private var topicName = ""
    private var subTopicId = ""
    private var subTopicName = ""
    private var viewType = "A"
    /**
     * Formatted book content per lesson. It is rebuilt from the subtopic response and cleared
     * whenever an exam, subject or book pick invalidates it, and the "check_pdf" row action reads
     * it.
     */
    internal var allContent = mutableListOf<Lessons>()
    /**
     * Questions from the qBank stream. The "check_q" row action reads this list together with
     * allContentQIns.
     */
    internal var allContentQ = mutableListOf<AdminGetCompetitiveQuestionBankResponseItem>()
    /**
     * Questions from the qBankIns stream. Only one of the two question lists is refreshed for a
     * given book pick, because the book observer that fires depends on the exam type.
     */
    internal var allContentQIns = mutableListOf<InstituteGetCompetitiveQuestionBankResponseItem>()
    /**
     * Throws if read after onDestroyView, so it must only be used from view callbacks and
     * observers tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so it keeps its LiveData values while the fragment instance lives,
     * including across view re-creation.
     */
    private val viewModel: CompetitiveExamQuestionBankViewModel by viewModels()

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned root
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCompetitiveQuestionBankStudentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * settingViews runs before settingListeners so that lessonsAdapterTwo is initialised before
     * any observer can call updateData on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        // Without a network connection no request is made, so the exam dropdown stays empty and no
        // message is shown.
        if (Utils.isNetworkAvailable(requireContext())) {
            // The first argument is an empty subject id, so the first request is for exam names
            // without a subject filter. The grade and institute ids come from the stored student
            // profile.
            viewModel.getCompetitiveExamNames(requireActivity(), "", SessionManager.getStudentProfile(requireActivity()).instituteGradeMasterDetails.id.toString(), SessionManager.getStudentProfile(requireActivity()).instituteMasterDetails.id.toString())
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they are removed when the view is
     * destroyed. Each observer shows the activity's loading view on LOADING and hides it on
     * SUCCESS or ERROR.
     */
    private fun settingListeners() {
        // Builds the subject dropdown from three syllabus-structure groups and tags each entry
        // with "I", "B" or "A" depending on which group it came from.
        viewModel.subjects.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val response = it.data!!
                    // Subjects from institute, section and admin structures, without duplicates
                    val listOfSubjectsMutableOne = mutableSetOf<SubjectNameIdDataClass>()
                    // Institute entries are added first and deduplicated by their id. For example,
                    // two structures that both map subject id 12 produce a single entry.
                    for (i in 0 until response.instituteSullabusStructure.size) {
                        val s = response.instituteSullabusStructure[i]
                        for (j in 0 until s.instituteSyllabusStructureMasterSubjectMappingDetails.size) {
                            val s1 = s.instituteSyllabusStructureMasterSubjectMappingDetails[j]
                            val subjectNameIdDataClass = SubjectNameIdDataClass(s1.instituteSubjectMasterDetails.id.toString(), s1.instituteSubjectMasterDetails.subjectMasterId.toString(), s1.instituteSubjectMasterDetails.subjectName, "I")
                            if (listOfSubjectsMutableOne.find { it.id == s1.instituteSubjectMasterDetails.id.toString() } == null) {
                                listOfSubjectsMutableOne.add(subjectNameIdDataClass)
                            }
                        }
                    }
                    // Section entries use the same id check, so a subject already added from the
                    // institute group is skipped, and the first tag ("I") is kept.
                    for (i in 0 until response.sectionSyllabusStructure.size) {
                        val s = response.sectionSyllabusStructure[i]
                        for (j in 0 until s.sectionSyllabusStructureMasterSubjectMappingDetails.size) {
                            val s1 = s.sectionSyllabusStructureMasterSubjectMappingDetails[j]
                            val subjectNameIdDataClass = SubjectNameIdDataClass(s1.instituteSubjectMasterDetails.id.toString(), s1.instituteSubjectMasterDetails.subjectMasterId.toString(), s1.instituteSubjectMasterDetails.subjectName, "B")
                            if (listOfSubjectsMutableOne.find { it.id == s1.instituteSubjectMasterDetails.id.toString() } == null) {
                                listOfSubjectsMutableOne.add(subjectNameIdDataClass)
                            }
                        }
                    }
                    // Admin entries are deduplicated by subjectMasterId instead of id. For
                    // example, an institute subject with subjectMasterId 7 blocks an admin subject
                    // whose id is 7, even if their ids differ.
                    for (i in 0 until response.adminSyllabusStructure.size) {
                        val s = response.adminSyllabusStructure[i]
                        for (j in 0 until s.syllabusStructureDetails.size) {
                            val s1 = s.syllabusStructureDetails[j]
                            if (listOfSubjectsMutableOne.find { it.subjectMasterId == s1.subjectMasterDetails.id.toString() } == null) {
                                listOfSubjectsMutableOne.add(SubjectNameIdDataClass(s1.subjectMasterDetails.id.toString(), s1.subjectMasterDetails.id.toString(), s1.subjectMasterDetails.subjectName, "A"))
                            }
                        }
                    }
                    // Copied to a list so that dropdown positions map back to entries. Element i
                    // of this list matches element i of listOfSubjectsStr.
                    val listOfSubjectsMutableTwo = listOfSubjectsMutableOne.toMutableList()
                    // With no subjects, the adapter and click listener are left as they were.
                    if (listOfSubjectsMutableTwo.size != 0) {
                        val listOfSubjectsStr = mutableListOf<String>()
                        for (i in listOfSubjectsMutableTwo) {
                            listOfSubjectsStr.add(i.name)
                        }
                        binding.subjectSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), listOfSubjectsStr))
                        // Picking a subject clears the book and asks for exam names again, this
                        // time with the subject id as the filter.
                        binding.subjectSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            val s = listOfSubjectsMutableTwo[position]
                            subjectId = s.id
                            subjectMasterId = s.subjectMasterId
                            subjectName = s.name
                            bookId = ""
                            bookName = ""
                            Utils.log("aaasfd4r", ":3")
                            binding.bookSpinner.tv.setAdapter(null)
                            binding.bookSpinner.tv.setText("")
                            viewModel.getCompetitiveExamNames(requireActivity(), subjectId, SessionManager.getStudentProfile(requireActivity()).instituteGradeMasterDetails.id.toString(), SessionManager.getStudentProfile(requireActivity()).instituteMasterDetails.id.toString())
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Checks the picks in order (exam, then subject, then book) and shows a toast only for the
        // first one missing. The field backgrounds are reset before the check.
        binding.viewEntireQBankBtn.setOnClickListener {
            ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(binding.sylStrucSpinner.tv, binding.bookSpinner.tv, binding.subjectSpinner.tv))
            if (sylStrucId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_competitive_exam_name))
            } else if (subjectId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_subject))
            } else if (bookId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_book))
            } else {
                // Opens the dialog only when all three ids are set. The chosen option is passed to
                // PdfViewChoiceListener built with this fragment.
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(requireActivity()) { PdfViewChoiceListener(this).invoke(it) }
            }
        }
        // Fills the exam dropdown. Each new success replaces both the adapter and the click
        // listener, so positions always refer to the latest response.
        viewModel.examNames.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val response = it.data!!
                    val allCompetitiveExamArr = response.data
                    val allSyllabusStructureNameIds = allCompetitiveExamArr.toMutableList()
                    Utils.log("444333", ":${allCompetitiveExamArr}")
                    val allSyllabusStructureNames = mutableListOf<String>()
                    // The names are added in response order, so tapping position 2 reads
                    // allCompetitiveExamArr[2].
                    for (i in 0..allSyllabusStructureNameIds.size - 1) {
                        allSyllabusStructureNames.add(allSyllabusStructureNameIds[i].examName)
                    }
                    binding.sylStrucSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), allSyllabusStructureNames))
                    // Choosing an exam clears the book, the subject and the stored content, and
                    // hides the lesson list. This keeps a subject or book from an earlier exam
                    // from being sent with the new exam id.
                    binding.sylStrucSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                        sylStrucId = allCompetitiveExamArr[position].id.toString()
                        sylStrucType = allCompetitiveExamArr[position].type.toString()
                        sylStrucName = allCompetitiveExamArr[position].examName.toString()
                        bookId = ""
                        bookName = ""
                        subjectMasterId = ""
                        subjectName = ""
                        subjectId = ""
                        allContent.clear()
                        binding.lessonRV.visibility = View.GONE
                        binding.subjectSpinner.tv.setText("")
                        binding.subjectSpinner.tv.setAdapter(null)
                        binding.bookSpinner.tv.setText("")
                        binding.bookSpinner.tv.setAdapter(null)
                        // The type decides which nested subject list fills the dropdown and which
                        // book request runs. Any type other than "A" or "I" leaves the subject
                        // dropdown empty.
                        if (sylStrucType == "A") {
                            val allSubjectsBySyllId = allCompetitiveExamArr[position].competitiveExamNameMasterSubjectDetails
                            val allSubjectsBySyllName = mutableListOf<String>()
                            for (i in 0..allSubjectsBySyllId.size - 1) {
                                allSubjectsBySyllName.add(allSubjectsBySyllId[i].subjectMasterDetails.subjectName)
                            }
                            binding.subjectSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), allSubjectsBySyllName))
                            // In the "A" branch, subjectId and subjectMasterId both come from the
                            // same subject master id. The book request sends only the exam id.
                            binding.subjectSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                                subjectId = allSubjectsBySyllId[position].subjectMasterDetails.id
                                subjectMasterId = allSubjectsBySyllId[position].subjectMasterDetails.id.toString()
                                subjectName = allSubjectsBySyllId[position].subjectMasterDetails.subjectName
                                allContent.clear()
                                binding.lessonRV.visibility = View.GONE
                                bookId = ""
                                bookName = ""
                                Utils.log("aaasfd4r", ":3")
                                binding.bookSpinner.tv.setAdapter(null)
                                binding.bookSpinner.tv.setText("")
                                viewModel.getCompetitiveExamBookMaster(requireActivity(), sylStrucId)
                            }
                        } else if (sylStrucType == "I") {
                            val allSubjectsBySyllId = allCompetitiveExamArr[position].instituteCompetitiveExamNameMasterSubjectDetails
                            val allSubjectsBySyllName = mutableListOf<String>()
                            for (i in 0..allSubjectsBySyllId.size - 1) {
                                allSubjectsBySyllName.add(allSubjectsBySyllId[i].instituteSubjectMasterDetails.subjectName)
                            }
                            binding.subjectSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), allSubjectsBySyllName))
                            // In the "I" branch, both ids come from the institute subject, and the
                            // book request sends the exam id together with the subject id, which
                            // triggers the examBooksIns stream.
                            binding.subjectSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                                subjectId = allSubjectsBySyllId[position].instituteSubjectMasterDetails.id
                                subjectMasterId = allSubjectsBySyllId[position].instituteSubjectMasterDetails.id
                                subjectName = allSubjectsBySyllId[position].instituteSubjectMasterDetails.subjectName
                                bookId = ""
                                bookName = ""
                                allContent.clear()
                                binding.lessonRV.visibility = View.GONE
                                Utils.log("aaasfd4r", ":3")
                                binding.bookSpinner.tv.setAdapter(null)
                                binding.bookSpinner.tv.setText("")
                                viewModel.getCompetitiveExamBookMasterIns(requireActivity(), sylStrucId, subjectId)
                            }
                        }
                    }
                }
                // On error the empty-state view is shown. The dropdowns and the lesson list are
                // left unchanged.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }
        // Books for the "A" path. Picking a book requests questions through
        // getCompetitiveQuestionBankAdmin with subjectMasterId, and the qBank observer below
        // receives the result.
        viewModel.examBooks.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.log("data status", "successadmin")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val response = it.data!!
                    val allBooksFroCompetitiveExamArr = response.data
                    val allBooksFroCompetitiveExamNames = mutableListOf<String>()
                    for (i in 0..allBooksFroCompetitiveExamArr.size - 1) {
                        allBooksFroCompetitiveExamNames.add(allBooksFroCompetitiveExamArr[i].bookName)
                    }
                    binding.bookSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), allBooksFroCompetitiveExamNames))
                    // The positions match allBooksFroCompetitiveExamArr because the names list is
                    // built in the same order.
                    binding.bookSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                        bookId = allBooksFroCompetitiveExamArr[position].id.toString()
                        bookName = allBooksFroCompetitiveExamArr[position].bookName.toString()
                        allContent.clear()
                        binding.lessonRV.visibility = View.GONE
                        viewModel.getCompetitiveQuestionBankAdmin(requireActivity(), sylStrucId, bookId, subjectMasterId)
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }
        // Books for the "I" path. It mirrors the examBooks observer but requests questions through
        // getCompetitiveQuestionBankIns with subjectId, which feeds qBankIns.
        viewModel.examBooksIns.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.log("data status", "successins")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val response = it.data!!
                    val allBooksFroCompetitiveExamArr = response.data
                    val allBooksFroCompetitiveExamNames = mutableListOf<String>()
                    for (i in 0..allBooksFroCompetitiveExamArr.size - 1) {
                        allBooksFroCompetitiveExamNames.add(allBooksFroCompetitiveExamArr[i].bookName)
                    }
                    binding.bookSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), allBooksFroCompetitiveExamNames))
                    binding.bookSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                        bookId = allBooksFroCompetitiveExamArr[position].id.toString()
                        bookName = allBooksFroCompetitiveExamArr[position].bookName.toString()
                        allContent.clear()
                        binding.lessonRV.visibility = View.GONE
                        viewModel.getCompetitiveQuestionBankIns(requireActivity(), sylStrucId, bookId, subjectId)
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }
        // Third step of the "A" chain. It is requested only after the qBank observer receives a
        // non-empty question list.
        viewModel.competitiveSubTopicsAdmin.observe(viewLifecycleOwner) {
            // Runs for every emission before the status check, so each new state starts with the
            // empty-state view hidden.
            binding.noDataCL.cL.visibility = View.GONE
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    Utils.log("data statusadmin", "successfdsf")
                    val mList = it.data!!

                    val pdfsListMutable = mList.result

                    // An empty result clears allContent but still requests the lesson tree, so
                    // lessons can be listed even when no book content exists for them.
                    if (pdfsListMutable.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        allContent.clear()
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = View.VISIBLE
                        Utils.log("pdflistadmin", "false")
                        // allContent is replaced by a new formatted list rather than filled in
                        // place.
                        allContent = ModuleFormatDataToShow.getAllCompetitiveBookDataFormattedAndSetInLessonsAdapterAdmin(pdfsListMutable).toMutableList()
                        Utils.log("Asdfasfd", ":3")
                    }
                    // Requests the lesson/topic/subtopic tree for this exam, book and subject
                    // master id. The response arrives in allLessonTopicSubtopic.
                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("Y", "A", "", subjectMasterId, sylStrucType, sylStrucId, bookId)
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }
            }
        }
        // Third step of the "I" chain. It matches the admin observer but formats with the Ins
        // helper and passes subjectId instead of subjectMasterId.
        viewModel.competitiveSubTopicsIns.observe(viewLifecycleOwner) {
            binding.noDataCL.cL.visibility = View.GONE
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val mList = it.data!!
                    val pdfsListMutable = mList.result

                    if (pdfsListMutable.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        allContent.clear()
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = View.VISIBLE
                        Utils.log("pdflistadmin", "false")
                        allContent = ModuleFormatDataToShow.getAllCompetitiveBookDataFormattedAndSetInLessonsAdapterIns(pdfsListMutable).toMutableList()
                    }
                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("Y", "I", "", subjectId, sylStrucType, sylStrucId, bookId)
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }
            }
        }
        // Second step of the "A" chain, reached after a book pick.
        viewModel.qBank.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val bookmarkedChaptersTwo = it.data!!.data
                    // When no questions come back, the chain stops here, so no subtopic or
                    // lesson-tree request follows. The lesson list stays hidden from the book
                    // pick.
                    if (bookmarkedChaptersTwo.size == 0) {
                        allContentQ.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        allContentQ = bookmarkedChaptersTwo.toMutableList()
                        // Runs only when questions exist, and requests subtopic content with empty
                        // strings for the fourth and fifth arguments.
                        viewModel.getAdminCompetitiveSubTopic(requireActivity(), sylStrucId, bookId, "", "", subjectMasterId)
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Second step of the "I" chain. Like qBank, it requests subtopic content only when the
        // question list is not empty.
        viewModel.qBankIns.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val bookmarkedChaptersTwo = it.data!!.data
                    if (bookmarkedChaptersTwo.size == 0) {
                        allContentQIns.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        allContentQIns = bookmarkedChaptersTwo.toMutableList()
                        viewModel.getInstituteCompetitiveSubTopicMaster(requireActivity(), sylStrucId, bookId, "", "", subjectId)
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Last step of both chains. It fills the lesson list from the returned tree.
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner) {
            binding.noDataCL.cL.visibility = View.GONE
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    Utils.log("data statusadmin", "successfdsf")
                    val mList = it.data!!
                    allLessonsTopicsSubtopics = mList.result.toMutableList()

                    // An empty tree shows the empty-state view and leaves the adapter's earlier
                    // rows in place. The list stays hidden because LOADING already hid it.
                    if (allLessonsTopicsSubtopics.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = View.VISIBLE
                        // Passes the same list instance that is stored in
                        // allLessonsTopicsSubtopics to the adapter.
                        lessonsAdapterTwo.updateData(allLessonsTopicsSubtopics)
                    }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Clears the formatted book content, so "check_pdf" finds nothing until a
                    // later subtopic response rebuilds allContent.
                    allContent.clear()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets the hints on the dropdowns and creates the lesson adapter. The adapter's callback
     * receives an action string and the tapped row's lesson data.
     */
    private fun settingViews() {
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_competitive_exam_name)
        binding.bookSpinner.tv.hint = getString(R.string.select_book)
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)

        // The callback acts on three action strings; any other string does nothing.
        lessonsAdapterTwo = CompetitiveExamQuestionBankLessonsAdapterTwo(requireActivity()) { type, lesson ->
            when (type) {
                "go_to_topic_subtopic_page" -> {
                    // Clears the shared model before copying the current lists, exam type and
                    // lesson into it, and then navigates to the topic/subtopic fragment.
                    sharedViewModel.clearData()
                    sharedViewModel.allContentQ = allContentQ
                    sharedViewModel.allContent = allContent
                    sharedViewModel.allContentQIns = allContentQIns
                    sharedViewModel.state = lesson
                    // The lesson id and name come from the tapped row, not from this fragment's
                    // lessonId and lessonName fields.
                    sharedViewModel.lessonId = lesson.lesson.id.toString()
                    sharedViewModel.lessonName = lesson.lesson.lessonName.toString()
                    sharedViewModel.syllStrucType = sylStrucType
                    (requireActivity() as StudentDashboardActivity).navigateToQuestionBankTopicAndSubtopicFragmentCompetitive()
                }
                "check_pdf" -> {
                    // Builds HTML pages from allContent for the tapped lesson only, using the exam
                    // type and the student's grade name.
                    val allHtmlStringListWiseForHorizontalScrollForPdfViewByLesson = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByLesson(sylStrucType,
                        SessionManager.getStudentGradeName(requireActivity()), allContent, lesson.lesson.id.toString(), lesson.lesson.lessonName)
                    // When no page matches the lesson, nothing is shown and there is no message.
                    if (allHtmlStringListWiseForHorizontalScrollForPdfViewByLesson.size != 0) {
                        ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(requireActivity(), allHtmlStringListWiseForHorizontalScrollForPdfViewByLesson, lesson.lesson.lessonName)
                    }
                }
                "check_q" -> {
                    // Builds question pages from both question lists, filtered to the tapped
                    // lesson. The dialog opens only if at least one page results.
                    val allHtmlStringListForHorizontalScrollForQuestionViewByLesson = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLesson(sylStrucType,
                        SessionManager.getStudentGradeName(requireActivity()), allContentQ, allContentQIns, lesson.lesson.id.toString(), lesson.lesson.lessonName)
                    if (allHtmlStringListForHorizontalScrollForQuestionViewByLesson.size != 0) {
                        ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                            requireActivity(),
                            allHtmlStringListForHorizontalScrollForQuestionViewByLesson,
                            lesson.lesson.lessonName
                        )
                    }
                }
            }
        }
        binding.lessonRV.adapter = lessonsAdapterTwo
        // A vertical linear layout, so lessons are shown one per row.
        binding.lessonRV.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * Drops the binding reference so that the view hierarchy is not kept alive by this fragment
     * after its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only calls super; nothing is refreshed when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
    }
}
