/*
 * Shows the topics of one lesson, read from a view model shared with the host activity, and opens
 * study content for a tapped topic or subtopic. onCreateView inflates the binding. onViewCreated
 * builds the adapter through settingViews, copies the lesson list, three question-bank lists, the
 * lesson id and name and the structure type into fields, and hands the lesson's topics to the
 * adapter. The adapter's click callback reads those fields and asks ModuleFormatDataToShow for a
 * list of HTML strings, which is shown in a horizontal-scroll dialog. PDF content comes from the
 * lesson list and QB content from the question-bank lists.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_topic_and_subtopic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes.TopicAdapter
import com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.StudyMaterialQuestionBankStudentViewModelShared
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection lets activityViewModels hand this fragment the same
 * StudyMaterialQuestionBankStudentViewModelShared instance that other fragments of the host
 * activity fill.
 */
@AndroidEntryPoint
class StudyMaterialQuestionBankTopicAndSubtopicFragment : Hilt_StudyMaterialQuestionBankTopicAndSubtopicFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The non-null getter
     * below throws outside that window, so binding must not be touched after the view is gone.
     */
    private var _binding: FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding? = null
    private val binding get() = _binding!!
    private val sharedViewModel: StudyMaterialQuestionBankStudentViewModelShared by activityViewModels()

    private var adapter: TopicAdapter? = null
    /**
     * Assigned in settingViews. Using it before that call throws
     * UninitializedPropertyAccessException, which is why settingViews runs first in onViewCreated.
     */
    private lateinit var adapterTwo: StudyMaterialQBankTopicAndSubtopicFragmentTopicAdapter
    /**
     * Assigned only when the shared view model has a non-null state, so this field stays
     * uninitialised otherwise.
     */
    private lateinit var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
    /**
     * These lists are copied from the view model on every onViewCreated, and the click callback
     * reads them when building dialog content.
     */
    private lateinit var allContentAdminOrInsOrSec: List<Lessons>
    private lateinit var allContentQAdmin: List<ResponseQuestionBankItem>
    private lateinit var allContentQIns: List<ResponseQuestionBankInstituteItem>
    private lateinit var allContentQSec: List<ResponseQuestionBankSectionItem>
    private var sylStrucId: String = ""
    /**
     * lessonId, lessonName and syllStrucType start empty and are overwritten from the view model
     * in onViewCreated, before any click can reach the adapter callback.
     */
    private var lessonId: String = ""
    private var lessonName: String = ""
    private var subjectMasterId: String = ""
    private var syllStrucType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding =
            FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter while the binding still exists lets the RecyclerView release its
        // reference to the adapter, which was built with the activity as its context.
        binding.rv.adapter = null
        super.onDestroyView()
        // Cleared after super so that later access through binding fails fast instead of reaching
        // a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the code below, because adapterTwo.updateData needs the adapter that
        // settingViews creates.
        settingViews()
        settingListeners()

        val allContentQ: MutableList<ResponseQuestionBankItem> =
            sharedViewModel.allContentQ
        val state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem? =
            sharedViewModel.state
        val allContentQIns: MutableList<ResponseQuestionBankInstituteItem> =
            sharedViewModel.allContentQIns
        val allContentQSec: MutableList<ResponseQuestionBankSectionItem> =
            sharedViewModel.allContentQSec

        val allContent: List<Lessons> = sharedViewModel.allContent
        lessonId = sharedViewModel.lessonId
        lessonName = sharedViewModel.lessonName
        syllStrucType = sharedViewModel.syllStrucType

        Utils.log("asdf", ":1")
        allContentAdminOrInsOrSec = allContent
        allContentQAdmin = allContentQ
        this.allContentQIns = allContentQIns
        this.allContentQSec = allContentQSec

        // With a null state nothing is loaded, and the no-data panel keeps whatever visibility the
        // layout gives it.
        if (state != null) {
            this.state = state

            // based on lesson id get lesson data
            val list = allContentAdminOrInsOrSec.filter { it.id == this@StudyMaterialQuestionBankTopicAndSubtopicFragment.state.lesson.id.toString() }
            val topics = this@StudyMaterialQuestionBankTopicAndSubtopicFragment.state.topics

            Utils.log("asdf", ":2")
            // Null topics and an empty topic list both show the no-data panel. For example, three
            // topics hide the panel and all three reach the adapter under lessonName.
            if (topics != null) {
                if (topics.isEmpty()) {
                    binding.noDataCL.cL.visibility = View.VISIBLE
                } else {
                    binding.noDataCL.cL.visibility = View.GONE

                    Utils.log("asdf", ":3")
                    // toMutableList gives the adapter its own list rather than the one held in the
                    // shared state.
                    adapterTwo.updateData(
                        lessonName,
                        topics.toMutableList()
                    )
                }
            } else {
                binding.noDataCL.cL.visibility = View.VISIBLE
            }
        }

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {
        val rv = binding.rv

        // The callback receives a type tag, an id, a content type and a name. Only the tags
        // "topicId" or "subtopicId" combined with "pdf" or "QB" lead to a dialog; any other
        // combination does nothing.
        adapterTwo = StudyMaterialQBankTopicAndSubtopicFragmentTopicAdapter(
            context = requireActivity(),
            onClick = {
                    topicIdOrSubtopicIdType: String,
                    id: String,
                    contentType: String,
                    name: String,
                ->
                Utils.log("wrwt", ":1:" + topicIdOrSubtopicIdType + "," + id + "," + contentType + ",")
                if (topicIdOrSubtopicIdType == "topicId") {
                    Utils.log("wrwt", ":2")

                    if (contentType == "pdf") {
                        Utils.log("wrwt", ":3")
                        // PDF content for a topic is built from the lesson list, filtered by the
                        // tapped topic id, the current lessonId and the student's grade name from
                        // SessionManager.
                        val allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByTopic(
                                id,
                                lessonId,
                                SessionManager.getStudentGradeName(requireActivity()),
                                allContentAdminOrInsOrSec,
                            )
                        Utils.log("wrwt", ":4" + allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic)
                        // An empty result opens no dialog, so the tap has no visible effect.
                        if (allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic.isNotEmpty()) {
                            ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                requireActivity(),
                                allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic,
                                name
                            )
                        }
                    } else if (contentType == "QB") {
                        // All three question-bank lists are passed together with syllStrucType,
                        // and the formatter receives the tapped id and name.
                        val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopic =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo(
                                SessionManager.getStudentGradeName(requireActivity()),
                                syllStrucType,
                                allContentQAdmin,
                                allContentQIns,
                                allContentQSec,
                                id,
                                name
                            )
                        if (allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopic.isNotEmpty()) {
                            // Question dialogs get an empty title here; the topic name only goes
                            // to the formatter.
                            ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                requireActivity(),
                                allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopic,
                                ""
                            )
                        }
                    }
                } else if (topicIdOrSubtopicIdType == "subtopicId") {
                    if (contentType == "pdf") {
                        // Arguments come in a different order from the topic call: the subtopic
                        // id, then the lesson list, then lessonId, then the grade name.
                        val allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic(
                                id,
                                allContentAdminOrInsOrSec,
                                lessonId,
                                SessionManager.getStudentGradeName(requireActivity())
                            )
                        Utils.log("wrwt", ":4" + allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic)
                        if (allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic.isNotEmpty()) {
                            // The subtopic PDF dialog is titled with the lesson name, whereas the
                            // topic PDF dialog uses the tapped name.
                            ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                requireActivity(),
                                allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic,
                                lessonName
                            )
                        }
                    } else if (contentType == "QB") {
                        val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopic =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo(
                                SessionManager.getStudentGradeName(requireActivity()),
                                syllStrucType,
                                allContentQAdmin,
                                allContentQIns,
                                allContentQSec,
                                id,
                                name
                            )
                        if (allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopic.isNotEmpty()) {
                            ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                requireActivity(),
                                allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopic,
                                ""
                            )
                        }
                    }
                }
            }
        )
        // Attached before onViewCreated calls updateData, so the first topic list appears once it
        // is set.
        rv.adapter = adapterTwo
    }

    /**
     * Empty, but still called from onViewCreated right after settingViews.
     */
    private fun settingListeners() {}
}
