/*
 * Lists a lesson's topics and subtopics for a teacher and, on a tap, builds HTML pages of the
 * matching PDF content or question bank entries and shows them in a horizontally scrolling dialog.
 * onViewCreated builds the adapter first, then copies the lesson id, lesson name, syllabus
 * structure type, the three content lists and the topic state out of the activity-scoped shared
 * view model. The tap callback reads those copied fields, so the copy must finish before any tap.
 * The view binding is valid only between onCreateView and onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank_book_topic_and_subtopic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankInsItem
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankItem
import com.solrerel.databinding.FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes.TopicAdapterTwo
import com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBankTeacherViewModelShared
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompetitiveExamQuestionBankBookTopicAndSubtopicFragment : Hilt_CompetitiveExamQuestionBankBookTopicAndSubtopicFragment() {

    private var _binding: FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: TopicAdapterTwo
    /**
     * Assigned only when the shared view model's state is non-null, and read only inside that same
     * branch.
     */
    private lateinit var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
    val sharedViewModel: CompetitiveExamQuestionBankTeacherViewModelShared by activityViewModels()

    private var lessonId = ""
    private var lessonName = ""
    private var syllStrucType = ""
    /**
     * These three lateinit lists are set in onViewCreated and read later by the adapter's tap
     * callback, which feeds them to the HTML builders.
     */
    private lateinit var allContentQAdmin: List<ResponseCompetitiveQuestionBankItem>
    private lateinit var allContentQIns: List<ResponseCompetitiveQuestionBankInsItem>
    private lateinit var allContentAdminOrIns: List<Lessons>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()

        // The fields keep the references read here, so a value the view model replaces later is
        // not seen until the view is created again.
        val allContentQ= sharedViewModel.allContentQ
        val allContentQIns= sharedViewModel.allContentQIns
        val allContent= sharedViewModel.allContent
        lessonId= sharedViewModel.lessonId
        lessonName= sharedViewModel.lessonName
        syllStrucType= sharedViewModel.syllStrucType
        val stateNew= sharedViewModel.state
        allContentAdminOrIns=allContent
        allContentQAdmin=allContentQ
        this.allContentQIns=allContentQIns

        // When the shared state is null, neither the adapter data nor the no-data panel is
        // changed.
        stateNew?.let {
            state = it

            val topics = state.topics
            Utils.log("asdf", ":2")
            // Both a null and an empty topic list show the no-data panel. A non-empty list goes to
            // the adapter as a mutable copy, together with the lesson name.
            topics?.let {
                if (it.size == 0) {
                    binding.noDataCL.cL.visibility = View.VISIBLE
                } else {
                    binding.noDataCL.cL.visibility = View.GONE
                    Utils.log("asdf", ":3")
                    adapter.updateData(lessonName, it.toMutableList())
                }
            } ?: run {
                binding.noDataCL.cL.visibility = View.VISIBLE
            }
        }
        Utils.log("44:", ":" + lessonName)
        // The returned value is not used here.
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {

        // Opens the PDF content or question bank of the tapped topic or subtopic
        adapter = TopicAdapterTwo(requireActivity() ) {
            // The callback receives a type string, an id, a content type and a display name. Only
            // the type values "topicId" and "subtopicId" and the content types "pdf" and "QB" lead
            // to any action; any other combination does nothing.
            topicIdOrSubtopicIdType ,id,contentType,name->
            Utils.log("wrwt", ":1:" +topicIdOrSubtopicIdType+","+id+","+contentType+",")


            if (topicIdOrSubtopicIdType == "topicId"){
                Utils.log("wrwt", ":2")

                if (contentType=="pdf"){
                    Utils.log("wrwt", ":3")
                    // The grade name comes from the teacher profile currently selected in the
                    // session and is used to build the topic's PDF pages.
                    val gradeName=SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName
                    val allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic =
                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByTopic(id,lessonId,gradeName,allContentAdminOrIns)
                    Utils.log("wrwt", ":4"+ allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic)

                    // An empty page list means nothing matched the id, so the tap quietly shows no
                    // dialog.
                    if (allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic.size != 0) {
                        // Topic PDFs use the tapped name as the dialog title, while subtopic PDFs
                        // use the lesson name.
                        ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                            requireActivity(),
                            allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic
                                , name
                        )
                    }
                }else if (contentType=="QB"){
                    val gradeName=SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName
                    val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicV2 =

                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicV2(gradeName,syllStrucType, allContentQAdmin, allContentQIns,id,name)

                    // The question bank dialog is opened with an empty title, and only when at
                    // least one page was built.
                    if (allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicV2.size != 0) {
                        ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                            requireActivity(),
                            allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicV2
                                , ""
                        )
                    }
                }
            }else if (topicIdOrSubtopicIdType == "subtopicId"){
                if (contentType=="pdf"){
                    val allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic =
                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic(id,allContentAdminOrIns,lessonId,SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName)
                    Utils.log("wrwt", ":4"+ allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic)

                    if (allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic.size != 0) {
                        ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                            requireActivity(),
                            allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic
                            ,lessonName
                        )
                    }
                }else if (contentType=="QB"){
                    val gradeName=SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName
                    val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicV2 =

                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicV2(gradeName,syllStrucType, allContentQAdmin, allContentQIns,id,name)

                    if (allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicV2.size != 0) {
                        ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                            requireActivity(),
                            allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicV2
                            ,""
                        )
                    }
                }
            }
        }
        // The adapter is attached here, before onViewCreated passes it any topics, so the list
        // starts empty.
        binding.rv.adapter = adapter
    }

    private fun settingListeners() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding is still reachable. Clearing the binding first
        // would make this access throw.
        binding.rv.adapter = null
        _binding = null
    }

}
