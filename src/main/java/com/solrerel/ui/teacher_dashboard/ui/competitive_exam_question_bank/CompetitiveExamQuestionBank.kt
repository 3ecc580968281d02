/*
 * Lets a teacher pick a competitive exam, a subject and a book from three dropdowns, then loads
 * that book's question bank, its content and its lessons, and lists the lessons in a RecyclerView.
 * Each step starts the next. Exam names load on start. Picking an exam fills the subject list from
 * the exam's own data. Picking a subject requests books, and picking a book requests the question
 * bank. A non-empty bank triggers the content request, and that request's result triggers the
 * lesson, topic and subtopic request. Admin (type "A") and institute exams follow parallel
 * observer chains. Lesson taps copy the collected lists into the activity-scoped shared view
 * model, or build HTML pages for dialogs.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankInsItem
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankItem
import com.solrerel.databinding.FragmentCompetitiveQuestionBankTeacherBinding
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes.CompetitiveExamQuestionBankLessonsAdapterTwo
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the fragment for Hilt injection; under Hilt's rules the hosting activity must also be an
 * entry point for the fragment to attach.
 */
@AndroidEntryPoint
class CompetitiveExamQuestionBank : Hilt_CompetitiveExamQuestionBank() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentCompetitiveQuestionBankTeacherBinding? = null
    /**
     * Non-null accessor that throws if used while _binding is null, so it must only be touched
     * while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Created in settingViews, which runs before settingListeners, so every observer and spinner
     * callback that calls updateData finds it initialised.
     */
    private lateinit var lessonsAdapter: CompetitiveExamQuestionBankLessonsAdapterTwo
    /**
     * Replaced as a whole each time the lesson, topic and subtopic request succeeds, then pushed
     * into lessonsAdapter.
     */
    private var allLessonsTopicsSubtopics = mutableListOf<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>()
    /**
     * Scoped to the activity, so the topic and subtopic page opened from the lesson callback reads
     * the same instance this fragment fills.
     */
    val sharedViewModel: CompetitiveExamQuestionBankTeacherViewModelShared by activityViewModels()
    /**
     * Selection ids use an empty string for "nothing chosen"; the entire-bank button checks
     * exactly that before opening its dialog.
     */
    private var sylStrucId = ""
    private var bookId = ""
    private var subjectId = ""
    private var sylStrucName = ""
    /**
     * Exam type taken from the chosen exam; "A" selects the admin subject list and book request,
     * and any other value selects the institute ones.
     */
    var sylStrucType = ""
    private var lessonId = ""
    var lessonName = ""
    private var topicId = ""
    private var topicName = ""
    private var subTopicId = ""
    private var subTopicName = ""
    private var viewType = "A"
    /**
     * Formatted book content for the chosen book, set by the two subtopic observers and cleared on
     * empty or error results.
     */
    var allContentJustBookData = mutableListOf<Lessons>()
    /**
     * Admin question bank rows; reassigned to a new list on each non-empty result, so the shared
     * view model gets whichever list is current at tap time.
     */
    var allContentQ = mutableListOf<ResponseCompetitiveQuestionBankItem>()
    /**
     * Institute question bank rows, filled by the qBankIns observer the same way allContentQ is
     * filled for admin exams.
     */
    var allContentQIns = mutableListOf<ResponseCompetitiveQuestionBankInsItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCompetitiveQuestionBankTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Scoped to this fragment, unlike sharedViewModel, so its LiveData streams are not visible to
     * other screens.
     */
    private val viewModel: CompetitiveExamQuestionBankTeacherViewModel by viewModels()

    /**
     * Views and observers are set up before the first request, so the exam-name result always has
     * an observer and an adapter to use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        // With no network no request is made, so the exam dropdown stays empty and no message is
        // shown.
        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.getCompetitiveExamNames(
                requireActivity(),
                ""
            )
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingListeners() {
        // Checks run in order exam, subject, book, and only the first missing one is reported; for
        // example, with an exam chosen but no subject, the "select subject" toast shows and the
        // book is not checked.
        binding.viewEntireQBankBtn.setOnClickListener {
            if (sylStrucId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_competitive_exam_structure))
            }
            else if (subjectId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_subject))
            }
            else if (bookId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_book))
            }
            else{
                // The dialog's choice is passed to a
                // CompetitiveExamQuestionBankPdfViewChoiceListener built around this fragment.
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(requireActivity()) { CompetitiveExamQuestionBankPdfViewChoiceListener(this).invoke(it) }
            }
        }
        // Observer tied to the view lifecycle, so it stops when the view is destroyed and is added
        // again with the next view.
        viewModel.examNames.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The double-bang throws if a SUCCESS status arrives without data.
                    val examNamesList = it.data!!.data
                    Utils.log("444333", ":${examNamesList}")
                    // Names keep the order of examNamesList, so the clicked position i indexes
                    // straight back into that list.
                    val item = examNamesList.map { it.examName }
                    binding.sylStrucSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(requireActivity(), item)
                    )
                    // Choosing an exam clears the subject, book and lesson list, so an id left
                    // from the previous exam is never sent with the new one.
                    binding.sylStrucSpinner.tv.setOnItemClickListener { adapterView, view, i, l ->
                        sylStrucId = examNamesList[i].id.toString()
                        sylStrucType = examNamesList[i].type.toString()
                        lessonsAdapter.updateData(mutableListOf())
                        subjectId = ""
                        binding.subjectSpinner.tv.setText("")
                        binding.subjectSpinner.tv.setAdapter(null)
                        bookId = ""
                        binding.bookSpinner.tv.setText("")
                        binding.bookSpinner.tv.setAdapter(null)
                        // For type "A" the subjects come from the exam entry already loaded, so no
                        // network call is made for them.
                        if(sylStrucType == "A") {
                            val allSubjectsBySyllId = examNamesList[i].competitiveExamNameMasterSubjectDetails
                            val subjectNames = allSubjectsBySyllId.map { it.subjectMasterDetails.subjectName }
                            binding.subjectSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(
                                    requireActivity(), subjectNames
                                )
                            )
                            // The inner i shadows the outer one and is the subject's position in
                            // allSubjectsBySyllId.
                            binding.subjectSpinner.tv.setOnItemClickListener { adapterView, view, i, l ->
                                lessonsAdapter.updateData(mutableListOf())
                                // Changing subject clears the book choice and its dropdown before
                                // new books arrive.
                                subjectId = allSubjectsBySyllId[i].subjectMasterDetails.id
                                bookId = ""
                                Utils.log("aaasfd4r", ":3")
                                binding.bookSpinner.tv.setAdapter(null)
                                binding.bookSpinner.tv.setText("")
                                // Admin books are requested by exam id alone; the chosen subjectId
                                // is not sent.
                                viewModel.getCompetitiveExamBookMaster(
                                    requireActivity(),
                                    sylStrucId
                                )
                            }
                        }
                        else{
                            // Institute exams take their subjects from the institute detail list,
                            // mapped the same way as the admin branch.
                            val allSubjectsBySyllId = examNamesList[i].instituteCompetitiveExamNameMasterSubjectDetails
                            val subjectNames = allSubjectsBySyllId.map { it.instituteSubjectMasterDetails.subjectName }
                            binding.subjectSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(
                                    requireActivity(), subjectNames
                                )
                            )
                            binding.subjectSpinner.tv.setOnItemClickListener { adapterView, view, i, l ->
                                lessonsAdapter.updateData(mutableListOf())
                                subjectId = allSubjectsBySyllId[i].instituteSubjectMasterDetails.id
                                bookId = ""
                                Utils.log("aaasfd4r", ":3")
                                binding.bookSpinner.tv.setAdapter(null)
                                binding.bookSpinner.tv.setText("")
                                // Institute books are requested with the exam id, the institute id
                                // from the teacher's session and the chosen subject.
                                viewModel.getCompetitiveExamBookMasterIns(
                                    requireActivity(),
                                    sylStrucId, SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId.toString(),
                                    subjectId
                                )
                            }
                        }
                    }
                }

                // Shows the no-data panel; this observer never hides it again, so only the
                // subtopic and lesson observers reset it to GONE.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }
        // Admin book results; selecting a book clears the lessons and requests the admin question
        // bank for the exam, book and subject.
        viewModel.examBooks.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val item = it.data!!.data
                    Utils.log("444333", ":${item}")
                    val bookNames = item.map { it.bookName }
                    // Both book observers write to the same bookSpinner, so the adapter and click
                    // listener set by the latest result replace the earlier ones.
                    binding.bookSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(), bookNames
                        )
                    )
                    binding.bookSpinner.tv.setOnItemClickListener { adapterView, view, i, l ->
                        lessonsAdapter.updateData(mutableListOf())
                        bookId = item[i].id.toString()
                        viewModel.getCompetitiveQuestionBank(
                            requireActivity(),
                            sylStrucId,
                            bookId,
                            subjectId
                        )
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }
        // Institute counterpart of examBooks; its book click requests the institute question bank
        // instead.
        viewModel.examBooksIns.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val item = it.data!!.data
                    Utils.log("444333", ":${item}")
                    val bookNames = item.map { it.bookName }
                    binding.bookSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(), bookNames
                        )
                    )
                    binding.bookSpinner.tv.setOnItemClickListener { adapterView, view, i, l ->
                        lessonsAdapter.updateData(mutableListOf())
                        bookId = item[i].id.toString()
                        viewModel.getCompetitiveQuestionBankIns(
                            requireActivity(),
                            sylStrucId,
                            bookId,
                            subjectId
                        )
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }
        // Runs only after a non-empty admin question bank; the no-data panel is hidden first for
        // every status, then shown again as the result requires.
        viewModel.competitiveSubTopicsAdmin.observe(viewLifecycleOwner) {
            binding.noDataCL.cL.visibility = View.GONE
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    // An empty result clears earlier book content, so "check_pdf" taps then build
                    // no pages.
                    if (it.data!!.result.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        allContentJustBookData.clear()
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = View.VISIBLE
                        Utils.log("pdflistadmin", "false")
                        allContentJustBookData =
                            ModuleFormatDataToShow.getAllCompetitiveBookDataFormattedAndSetInLessonsAdapterAdmin(
                                it.data!!.result
                            ).toMutableList()
                        Utils.log("Asdfasfd", ":3")
                    }
                    // The lesson request is sent whether or not content came back, so lessons can
                    // still be listed for a book that has no formatted content.
                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("Y", "A", "", subjectId,
                        sylStrucType, sylStrucId, bookId)
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                // On error the book content is cleared and the list hidden, and no lesson request
                // follows.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContentJustBookData.clear()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }
            }
        }
        // Institute counterpart of the admin subtopic observer; it uses the institute formatter
        // and sends "I" in place of "A" in the lesson request.
        viewModel.competitiveSubTopicsIns.observe(viewLifecycleOwner) {
            binding.noDataCL.cL.visibility = View.GONE
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    if (it.data!!.result.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        allContentJustBookData.clear()
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = View.VISIBLE
                        Utils.log("pdflistadmin", "false")
                        allContentJustBookData =
                            ModuleFormatDataToShow.getAllCompetitiveBookDataFormattedAndSetInLessonsAdapterIns(
                                it.data!!.result
                            ).toMutableList()
                        Utils.log("Asdfasfd", ":3")
                    }
                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("Y", "I", "", subjectId,
                        sylStrucType, sylStrucId, bookId)
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContentJustBookData.clear()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }
            }
        }
        // Only drives the loading overlay and shows the no-data panel on error; it does not change
        // the subject dropdown.
        viewModel.examSubjects.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val item = it.data!!.result
                    Utils.log("444333", ":${item}")
                    val subjectNames = item.map { it.subjectMasterDetails.subjectName }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }

        // An empty bank clears allContentQ and stops the chain there, so no content or lesson
        // request follows and the lesson list stays empty after the book click cleared it.
        viewModel.qBank.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    if (it.data!!.data.size == 0) {
                        allContentQ.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        Utils.log("pdflistadmin", "false")
                        allContentQ = it.data!!.data.toMutableList()
                        // A non-empty bank requests admin content for the same exam, book and
                        // subject, with empty strings for the two middle arguments.
                        viewModel.getAdminCompetitiveSubTopic(
                            requireActivity(),
                            sylStrucId, bookId, "", "", subjectId
                        )
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Institute counterpart of qBank; it fills allContentQIns and continues to the institute
        // content request.
        viewModel.qBankIns.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    if (it.data!!.data.size == 0) {
                        allContentQIns.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        Utils.log("pdflistadmin", "false")
                        allContentQIns = it.data!!.data.toMutableList()
                        viewModel.getInstituteCompetitiveSubTopicMaster(
                            requireActivity(),
                            sylStrucId, bookId, "", "", subjectId
                        )
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Final step of the chain; it fills the lesson list shown to the user.
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner) {
            binding.noDataCL.cL.visibility = View.GONE
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    Utils.log("data statusadmin", "successfdsf")
                    allLessonsTopicsSubtopics = it.data!!.result.toMutableList()
                    // When empty, the list stays GONE from the LOADING branch and only the no-data
                    // panel shows.
                    if (allLessonsTopicsSubtopics.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = View.VISIBLE
                        lessonsAdapter.updateData(allLessonsTopicsSubtopics)
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets dropdown hints and builds the lessons adapter, whose callback gets an action string and
     * the tapped lesson's state; actions other than the three handled here do nothing.
     */
    private fun settingViews() {
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.bookSpinner.tv.hint = getString(R.string.select_book)
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)
        lessonsAdapter = CompetitiveExamQuestionBankLessonsAdapterTwo(requireActivity()) { s, state ->
            when (s) {
                "go_to_topic_subtopic_page" -> {
                    // Shared data is cleared first and then set, so clearing cannot wipe the
                    // values just assigned for the next page.
                    sharedViewModel.clearData()
                    sharedViewModel.allContentQ = allContentQ
                    sharedViewModel.allContent = allContentJustBookData
                    sharedViewModel.allContentQIns = allContentQIns
                    sharedViewModel.state = state
                    sharedViewModel.lessonId = state.lesson.id.toString()
                    sharedViewModel.lessonName = state.lesson.lessonName.toString()
                    sharedViewModel.syllStrucType = sylStrucType
                    (requireActivity() as TeacherDashboardActivity).navigateToCompetitiveBookQuestionBankTopicAndSubtopicPage()
                }

                "check_pdf" -> {
                    // Builds HTML pages for the tapped lesson from the formatted book content,
                    // labelled with the grade of the teacher's selected profile.
                    val htmlData =
                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByLesson(
                            sylStrucType,
                            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName,
                            allContentJustBookData,
                            state.lesson.id.toString(),
                            state.lesson.lessonName
                        )
                    // With no pages the lambda returns early, and no dialog or message is shown.
                    if (htmlData.size == 0)
                        return@CompetitiveExamQuestionBankLessonsAdapterTwo
                    else
                        ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                            requireActivity(),
                            htmlData,
                            state.lesson.lessonName.toString()
                        )
                }

                "check_q" -> {
                    // Builds question pages for the tapped lesson from both the admin and
                    // institute bank lists, using sylStrucType and the profile grade.
                    val htmlData =
                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLessonTwo(
                            sylStrucType,
                            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName,
                            allContentQ,
                            allContentQIns,
                            state.lesson.id.toString(),
                            state.lesson.lessonName
                        )
                    if (htmlData.size == 0)
                        return@CompetitiveExamQuestionBankLessonsAdapterTwo
                    else
                        ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                            requireActivity(),
                            htmlData,
                            state.lesson.lessonName.toString()
                        )
                }
            }
        }
        // Adapter and a vertical linear layout manager are attached once per view; later data
        // arrives through updateData.
        binding.lessonRV.adapter = lessonsAdapter
        binding.lessonRV.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed; any later binding access throws until
        // onCreateView runs again.
        _binding = null
    }
}
