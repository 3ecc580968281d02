/*
 * Shows the topics of one lesson as a list and, when a topic or subtopic is tapped, opens its PDF
 * or question pages in a horizontally scrolling dialog. On view creation it copies the lesson id
 * and name, the structure type, the content and question lists and the selected lesson state from
 * an activity-scoped shared view model. It then hands that state's topics to TopicAdapterTwo, or
 * shows the no-data panel. The adapter calls back with an id type, an id, a content type and a
 * name. The callback builds a list of HTML strings from the copied lists with
 * ModuleFormatDataToShow and opens a dialog only when that list is non-empty.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBankViewModelTopicAndSubtopicData
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes.TopicAdapter
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes.TopicAdapterTwo
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompetitiveExamQuestionBankTopicAndSubtopicFragment: Hilt_CompetitiveExamQuestionBankTopicAndSubtopicFragment(){
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that span.
     */
    private var _binding: FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding? = null

    private val binding get() = _binding!!
    private var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? = null

    private var adapter: TopicAdapter? = null
    private lateinit var adapterTwo: TopicAdapterTwo

    /**
     * Scoped to the host activity, so it returns the values another screen of the same activity
     * stored before this fragment was shown.
     */
    val sharedViewModel: CompetitiveExamQuestionBankViewModelTopicAndSubtopicData by activityViewModels()

    private var sylStrucId = ""
    private var lessonId = ""
    private var lessonName = ""
    private var subjectMasterId = ""
    private var syllStrucType = ""

    /**
     * All three lists are assigned in onViewCreated from the shared view model and are read by the
     * click callback.
     */
    private lateinit var allContentAdminOrIns: List<Lessons>
    private lateinit var allContentQAdmin: List<AdminGetCompetitiveQuestionBankResponseItem>
    private lateinit var allContentQIns: List<InstituteGetCompetitiveQuestionBankResponseItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // settingViews must run before the data below, because it creates adapterTwo, which
        // updateData needs.
        settingViews()
        settingListeners()
        this.arguments

        Utils.log("asdf", ":1")
        allContentQAdmin = sharedViewModel.allContentQ
        allContentQIns = sharedViewModel.allContentQIns
        allContentAdminOrIns = sharedViewModel.allContent
        lessonId = sharedViewModel.lessonId
        lessonName = sharedViewModel.lessonName
        syllStrucType = sharedViewModel.syllStrucType
        state = sharedViewModel.state

        // With no state, nothing is passed to the list and the no-data panel keeps the visibility
        // set in its layout.
        if (state != null) {
            val topicsListTemp = state!!.topics
            Utils.log("asdf", ":2")
            // A null or empty topic list shows the no-data panel instead of filling the list.
            if (topicsListTemp.isNullOrEmpty()) {
                binding.noDataCL.cL.setVisibility(View.VISIBLE)
            } else {
                binding.noDataCL.cL.setVisibility(View.GONE)

                Utils.log("asdf", ":3")
                adapterTwo.updateData(lessonName, topicsListTemp.toMutableList())
            }
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {
        adapterTwo = TopicAdapterTwo(
            requireActivity(),
            ::topicOrSubTopicClickListener
        )
        binding.rv.adapter = adapterTwo
    }

    private fun settingListeners() {}

    /**
     * The adapter calls this with an id type, the tapped item's id, a content type and its display
     * name; the pair of id type and content type picks which helper builds the HTML pages.
     */
    private fun topicOrSubTopicClickListener(topicIdOrSubtopicIdType: String, id: String, contentType: String, contentName : String) {
        Utils.log("wrwt", ":1:"+topicIdOrSubtopicIdType+","+id+","+contentType+",")

        // Only the exact strings topicId and subtopicId, and pdf and QB below, lead to a dialog;
        // any other value does nothing.
        if(topicIdOrSubtopicIdType == "topicId"){
            Utils.log("wrwt", ":2")
            if (contentType == "pdf") {
                Utils.log("wrwt", ":3")
                // Topic PDF pages are selected by topic id, lesson id and the student's grade name
                // from the session.
                val htmlStringList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByTopic(id, lessonId, SessionManager.getStudentGradeName(requireActivity()), allContentAdminOrIns)
                Utils.log("wrwt", ":4"+htmlStringList)
                // An empty result opens no dialog.
                if (htmlStringList.size != 0) {
                    ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(requireActivity(), htmlStringList, contentName)
                }
            } else if (contentType == "QB") {
                // Topic questions are built from both the admin and institute question lists,
                // using the grade name, structure type and topic id.
                val htmlStringList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopic(SessionManager.getStudentGradeName(requireActivity()),syllStrucType, allContentQAdmin, allContentQIns, id, contentName)

                if (htmlStringList.size != 0) {
                    // Question dialogs are always given an empty title.
                    ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(requireActivity(), htmlStringList, "")
                }
            }
        }else if(topicIdOrSubtopicIdType == "subtopicId"){
            if (contentType == "pdf") {
                val htmlStringList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic(id, allContentAdminOrIns, lessonId, SessionManager.getStudentGradeName(requireActivity()))

                Utils.log("wrwt", ":4"+htmlStringList)

                if (htmlStringList.size != 0) {
                    // Subtopic PDFs are titled with the lesson name, while topic PDFs use the
                    // tapped item's name.
                    ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(requireActivity(), htmlStringList, lessonName)
                }
            } else if (contentType == "QB") {
                val htmlStringList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopic(SessionManager.getStudentGradeName(requireActivity()),syllStrucType, allContentQAdmin, allContentQIns, id, contentName)

                if (htmlStringList.size != 0) {
                    ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(requireActivity(), htmlStringList, "")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding is still set, because after _binding is
        // nulled, binding would throw.
        binding.rv.adapter = null
        _binding = null
    }
}
