/*
 * Shows the topics of one lesson as a list and turns each tap on a topic or subtopic row into an
 * action: opening videos, showing content or question-bank pages in dialogs, or starting DSS
 * creation. Lesson, syllabus and content data come from an activity-scoped shared view model that
 * another screen filled; onViewCreated copies those values into fields that the adapter callback
 * reads later. DSS creation is a chain of steps: the callback stores the lesson, topic and
 * subtopic ids and requests the subject's teachers. The teacher observer then shows a picker and
 * sends the add-DSS request using those stored ids. A second observer reports the result and
 * navigates to the DSS page.
 */
package com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.solrerel.api_services.common_data_classes.RequestCommonAddDss
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentSharedViewModelForTopicAndSubtopicData
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentSharedViewModelForTopicAndSubtopicDataVideos
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentViewModel
import com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.adapter_classes.TopicAdapterWithVideoNotebook
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the factories behind the viewModels() and activityViewModels() delegates declared
 * below.
 */
@AndroidEntryPoint
class NoteBookTopicAndSubtopicFragment : Hilt_NoteBookTopicAndSubtopicFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding? = null

    /**
     * Throws if used outside the view's lifetime, for example from a LiveData update that arrives
     * after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: TopicAdapterWithVideoNotebook
    /**
     * These four lists are assigned in onViewCreated, after the adapter is built, and are read
     * only inside the adapter callback, which runs only on a user tap.
     */
    private lateinit var allContentAdminOrInsOrSec: List<Lessons>
    private lateinit var allContentQAdmin: List<ResponseQuestionBankItem>
    private lateinit var allContentQIns: List<ResponseQuestionBankInstituteItem>
    private lateinit var allContentQSec: List<ResponseQuestionBankSectionItem>
    private lateinit var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
    /**
     * subTopicIdDss, topicIdDss, topicAndSubtopicNameDss and lessonIdDss are set by the createDss
     * branches of the adapter callback and read when the teacher list arrives; subTopicIdDss stays
     * empty for a topic-level DSS.
     */
    var subTopicIdDss = ""
    var topicIdDss = ""
    private var topicAndSubtopicNameDss = ""
    var lessonIdDss = ""
    /**
     * Activity-scoped, so values written by another fragment of the same activity are visible
     * here.
     */
    private val sharedViewModel: NoteBooksFragmentSharedViewModelForTopicAndSubtopicData by activityViewModels()
    private val sharedViewModelVideos: NoteBooksFragmentSharedViewModelForTopicAndSubtopicDataVideos by activityViewModels()
    var sylStrucId = ""
    private var lessonId = ""
    private var lessonName = ""
    private var subjectMasterId = ""
    var subjectIdForDss = ""
    private var subjectMasterName = ""
    var syllStrucType = ""
    private var syllStrucName = ""
    /**
     * Fragment-scoped; its LiveData is observed with viewLifecycleOwner, so updates stop once the
     * view is destroyed.
     */
    private val viewModel: NoteBooksFragmentViewModel by viewModels()
    /**
     * Read from the "createDss" argument; when the argument is missing or there are no arguments,
     * the row buttons for creating a DSS are not shown.
     */
    private var createDss = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =
            FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here and does
        // not stay tied to the destroyed RecyclerView.
        binding.rv.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createDss = arguments?.getBoolean("createDss", false) ?: false
        // settingViews must run first: it creates the adapter that updateData uses further down,
        // and the observers are attached before any request can start.
        settingViews()
        settingListeners()
        // Copies a snapshot of the shared values; later changes to the shared view model are not
        // seen until the view is created again.
        val allContentQ = sharedViewModel.allContentQ
        val allContentQIns = sharedViewModel.allContentQIns
        val allContentQSec = sharedViewModel.allContentQSec
        val allContent = sharedViewModel.allContent
        lessonId = sharedViewModel.lessonId
        lessonName = sharedViewModel.lessonName
        syllStrucType= sharedViewModel.syllStrucType
        syllStrucName = sharedViewModel.syllStrucName
        subjectMasterId = sharedViewModel.instituteSubjectMasterId
        subjectIdForDss = sharedViewModel.subjectIdForDss
        subjectMasterName = sharedViewModel.instituteSubjectMasterName
        sylStrucId = sharedViewModel.syllStrucId
        val state = sharedViewModel.state
        Utils.log("asdf", ":1")
        allContentAdminOrInsOrSec = allContent
        allContentQAdmin = allContentQ
        this.allContentQIns = allContentQIns
        this.allContentQSec = allContentQSec
        // When the shared state is null, neither the list nor the empty view is touched.
        state?.let {
            this.state = it
            val topics = it.topics
            Utils.log("asdf", ":2")
            // A null topic list and an empty one both show the no-data view; only a non-empty list
            // reaches the adapter.
            topics?.let { topicList ->
                if (topicList.isEmpty()) {
                    binding.noDataCL.cL.visibility = View.VISIBLE
                } else {
                    binding.noDataCL.cL.visibility = View.GONE
                    Utils.log("asdf", ":3")
                    // The adapter receives the lesson name and a mutable copy, so the shared list
                    // itself is not handed over for editing.
                    adapter.updateData(lessonName, topicList.toMutableList())
                    if (createDss) {
                        adapter.showCreateDss()
                    }
                }
            } ?: run {
                binding.noDataCL.cL.visibility = View.VISIBLE
            }
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingListeners() {
        // The teacher list loads after a createDss tap; every branch casts the host to
        // StudentDashboardActivity, so this fragment assumes that activity hosts it.
        viewModel.teacherGetStudentSubjectWiseTeacher.observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statussection", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // A SUCCESS status is assumed to carry data; the !! throws otherwise.
                    val result = it.data!!.result
                    // By default each label is just the teacher name; when the subscription type
                    // is not INSTITUTE_REGISTERED, the grade and price are added, e.g. "A (Grade:
                    // G, Price per DSS: ₹P)".
                    var topicNames = result.map {
                        it.teacherMasterDetails.teacherName
                    }
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity())!=Constants.SubscriptionType.INSTITUTE_REGISTERED.value){
                        topicNames = result.map {
                            it.teacherMasterDetails.teacherName+" (Grade: "+it.instituteGradeMasterDetails.gradeName+", Price per DSS: ₹"+it.teacherMasterDetails.dssPrice+")"
                        }
                    }
                    // The picker shows the syllabus, subject, lesson and topic/subtopic names as
                    // context, and calls back with the chosen index and teacher name.
                    ModuleAlertDialog.showDssStudentDialog(
                        requireActivity(),
                        syllStrucName,
                        subjectMasterName,
                        lessonName,
                        topicAndSubtopicNameDss,
                        topicNames
                    ) { position, teacherName ->
                        if (position == -1) return@showDssStudentDialog
                        // Both the labels and result are built by mapping over result, so a picked
                        // index points at the same teacher; -1 has already returned above.
                        val teacherId = result[position].teacherMasterDetails.id.toString()
                        // Uses the ids stored when the createDss tap happened, the teacher name
                        // picked in the dialog as the title, and the logged-in user as the
                        // student.
                        val requestCommonAddDss = RequestCommonAddDss(
                            title = teacherName,
                            conn_type = "",
                            syllabus_structure_id = sylStrucId,
                            lesson_id = lessonIdDss,
                            topic_id = topicIdDss,
                            subtopic_id = subTopicIdDss,
                            syllabus_structure_type = syllStrucType,
                            studentMasterId = SessionManager.getUserId(requireActivity()).toString(),
                            teacherMasterId = teacherId,
                            instituteSubjectMasterId = subjectIdForDss
                        )

                        // The outcome is delivered through the commonAddDss observer below.
                        viewModel.commonAddDss(
                            requireActivity(),
                            requestCommonAddDss
                        )
                    }

                }

                // On failure the loading view is hidden and no message is shown, unlike the
                // add-DSS error path.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
        // On success the server message is shown as a toast and the activity navigates to the DSS
        // page.
        viewModel.commonAddDss.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statussection", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.showToast(
                        requireActivity(),
                        it.data!!.message.toString()
                    )
                    (requireActivity() as StudentDashboardActivity).navigateToTopFragmentAndGoToDssPage()
                }

                DataStatus.Status.ERROR -> {
                    // The error text is shown before the loading view is hidden.
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
    }

    /**
     * The callback receives (value, id, contentType, titleName); value picks the action, and for
     * "createDssSubtopic" the contentType slot carries the subtopic id instead of a content type.
     */
    private fun settingViews() {
        // Item callback: opens videos, PDFs or question banks for a topic/subtopic, or starts DSS creation
        adapter = TopicAdapterWithVideoNotebook(requireActivity()) { value, id, contentType, titleName ->
            Utils.log("wrwt", ":1:$value,$id,$contentType,")
            when (value) {
                "topicId" -> {
                    Utils.log("wrwt", ":2")
                    when (contentType) {
                        "video" -> {
                            // Clearing subtopicId keeps a subtopic left over from an earlier tap
                            // from also being applied on the video screen.
                            sharedViewModelVideos.topicId = id
                            sharedViewModelVideos.subtopicId = ""
                            (requireActivity() as StudentDashboardActivity).navigateToContentBookVideosFragment()
                        }

                        "pdf" -> {
                            Utils.log("wrwt", ":3")
                            // Builds the HTML pages for this topic from the lesson content and the
                            // student's grade; an empty result opens no dialog.
                            val htmlStringList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByTopic(
                                id,
                                lessonId,
                                SessionManager.getStudentGradeName(requireActivity()),allContentAdminOrInsOrSec
                            )
                            Utils.log("wrwt", ":4$htmlStringList")
                            if (htmlStringList.isNotEmpty()){
                                ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                    requireActivity(),
                                    htmlStringList,titleName
                                )
                            }
                        }

                        "QB" -> {
                            // Passes all three question-bank sources and syllStrucType to the
                            // helper; the dialog opens only when it returns at least one page.
                            val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo =
                                ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo(
                                    gradeName = SessionManager.getStudentGradeName(
                                        requireActivity()
                                    ),
                                    syllStrucType = syllStrucType,
                                    allContentQAdmin,
                                    allContentQIns,
                                    allContentQSec,
                                    id,
                                    titleName
                                )
                            if (allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo.isNotEmpty()) {
                                ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                    requireActivity(),
                                    allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo,
                                    ""
                                )
                            }
                        }
                    }
                }

                "subtopicId" -> {
                    when (contentType) {
                        "video" -> {
                            // Only subtopicId is set, so the topicId already in the shared video
                            // view model is left unchanged.
                            sharedViewModelVideos.subtopicId = id
                            (requireActivity() as StudentDashboardActivity).navigateToContentBookVideosFragment()
                        }

                        "pdf" -> {
                            // The argument order differs from the topic variant: the content list
                            // comes before lessonId here.
                            val htmlStringList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic(
                                id,allContentAdminOrInsOrSec,lessonId,SessionManager.getStudentGradeName(requireActivity())
                            )
                            Utils.log("wrwt", ":4$htmlStringList")
                            if (htmlStringList.isNotEmpty()){
                                // This dialog is titled with the lesson name, while the topic
                                // variant uses the tapped row's title.
                                ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                    requireActivity(),
                                    htmlStringList,lessonName
                                )
                            }
                        }

                        "QB" -> {
                            // Same as the topic question-bank branch, but looked up by the
                            // subtopic id.
                            val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo =
                                ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo(
                                    gradeName = SessionManager.getStudentGradeName(
                                        requireActivity()
                                    ),
                                    syllStrucType = syllStrucType,
                                    allContentQAdmin,
                                    allContentQIns,
                                    allContentQSec,
                                    id,
                                    titleName
                                )
                            if (allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo.isNotEmpty()) {
                                ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                    requireActivity(),
                                    allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo,
                                    ""
                                )
                            }
                        }
                    }
                }
                "createDssSubtopic"->{
                    // Stores the target of the DSS and then requests the subject's teachers; the
                    // teacher observer above carries the flow on, so nothing is sent until a
                    // teacher is picked.
                    lessonIdDss=lessonId
                    topicIdDss=id
                    subTopicIdDss = contentType
                    topicAndSubtopicNameDss = titleName
                    viewModel.teacherGetStudentSubjectWiseTeacher(
                        requireActivity(),
                        subjectIdForDss,
                        syllStrucType
                    )
                }
                "createDssTopic"->{
                    lessonIdDss=lessonId
                    topicIdDss=id
                    // A topic-level DSS sends an empty subtopic id, which replaces any value
                    // stored by an earlier subtopic tap.
                    subTopicIdDss = ""
                    topicAndSubtopicNameDss = titleName
                    viewModel.teacherGetStudentSubjectWiseTeacher(
                        requireActivity(),
                        subjectIdForDss,
                        syllStrucType
                    )
                }
            }
        }

        // Attached only after the callback is set, so taps always reach the handlers above.
        binding.rv.adapter = adapter
    }
}
