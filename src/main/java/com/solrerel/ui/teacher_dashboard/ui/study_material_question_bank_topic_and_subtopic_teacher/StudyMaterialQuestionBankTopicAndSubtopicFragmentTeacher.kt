/*
 * Shows one lesson's topics and subtopics in a list and opens an HTML viewer for either study
 * content or question-bank questions when an item is tapped. onCreateView inflates the layout.
 * onViewCreated first runs settingViews to create the adapter. It then copies the lesson id, name,
 * structure type, the content list and three question-bank lists from an activity-scoped shared
 * view model into fields. Finally it either hands the topics to the adapter or shows the
 * empty-state layout. The adapter's click callback reads those fields, so they must be set before
 * any tap can be handled.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_topic_and_subtopic_teacher

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes.TopicAdapter
import com.solrerel.ui.student_dashboard.ui.study_material_question_bank_topic_and_subtopic.StudyMaterialQBankTopicAndSubtopicFragmentTopicAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.StudyMaterialQuestionBankViewModelShared
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyMaterialQuestionBankTopicAndSubtopicFragmentTeacher : Hilt_StudyMaterialQuestionBankTopicAndSubtopicFragmentTeacher() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view objects
     * while it has no view.
     */
    private var _binding: FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding? = null

    // Only valid after onCreateView.
    private val binding get() = _binding!!

    private var adapter: TopicAdapter? = null
    /**
     * Created in settingViews, which onViewCreated calls before updateData, so that order must
     * stay or updateData throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterTwo: StudyMaterialQBankTopicAndSubtopicFragmentTopicAdapter

    /**
     * Scoped to the host activity, so this is the same instance an earlier screen filled with
     * lesson and question-bank data.
     */
    private val sharedViewModel by activityViewModels<StudyMaterialQuestionBankViewModelShared>()
    private var sylStrucId = ""
    private var lessonId = ""
    private var lessonName = ""
    private var subjectMasterId = ""
    /**
     * Passed unchanged to both question-bank formatters alongside the three lists below.
     */
    private var syllStrucType = ""
    /**
     * Assigned in onViewCreated but only read inside the click callback, which cannot fire before
     * the list is shown.
     */
    private lateinit var allContentAdminOrInsOrSec: List<Lessons>
    private lateinit var allContentQAdmin: List<ResponseQuestionBankItem>
    private lateinit var allContentQIns: List<ResponseQuestionBankInstituteItem>
    private lateinit var allContentQSec: List<ResponseQuestionBankSectionItem>

    /**
     * Assigned only when the shared view model's state is non-null.
     */
    private lateinit var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()

        // Values are read once, not observed, so changes made to the shared view model after this
        // point are not shown until the view is recreated.
        val allContentQSharedViewModel = sharedViewModel.allContentQ
        val stateSharedViewModel = sharedViewModel.state
        val allContentQInsSharedViewModel = sharedViewModel.allContentQIns
        val allContentQSecSharedViewModel = sharedViewModel.allContentQSec
        val allContentSharedViewModel = sharedViewModel.allContent
        lessonId = sharedViewModel.lessonId
        lessonName = sharedViewModel.lessonName
        syllStrucType = sharedViewModel.syllStrucType


        Utils.log("asdf", ":1")
        allContentAdminOrInsOrSec = allContentSharedViewModel
        allContentQAdmin = allContentQSharedViewModel
        allContentQIns = allContentQInsSharedViewModel
        allContentQSec = allContentQSecSharedViewModel

        // When the shared state is null neither branch runs, so the list stays empty and the
        // empty-state view keeps whatever visibility the layout gives it.
        if (stateSharedViewModel != null) {
            state = stateSharedViewModel
            // A null topic list and an empty one are treated alike: for example, topics of size 0
            // makes the empty-state view visible and the adapter is never given data.
            if (stateSharedViewModel.topics == null) {
                binding.noDataCL.cL.isVisible = true
            } else {
                if (stateSharedViewModel.topics.size == 0) {
                    binding.noDataCL.cL.isVisible = true
                } else {
                    binding.noDataCL.cL.isVisible = false




                    Utils.log("asdf", ":3")
                    // toMutableList always builds a new list, so the adapter does not share the
                    // view model's list.
                    adapterTwo.updateData(lessonName, stateSharedViewModel.topics.toMutableList())

                }

            }

        }

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }


    private fun settingViews() {
        val context: Context = requireActivity()
        // The callback gets a type ("topicId" or "subtopicId"), an id, a content type ("pdf" or
        // "QB") and a display name; any other type or content-type string makes a tap do nothing.
        adapterTwo =
            StudyMaterialQBankTopicAndSubtopicFragmentTopicAdapter(
                context
            ) { topicIdOrSubtopicIdType, id, contentType, name ->
                Utils.log("wrwt", ":1:" + topicIdOrSubtopicIdType + "," + id + "," + contentType + ",")
                if (topicIdOrSubtopicIdType == "topicId") {
                    Utils.log("wrwt", ":2")

                    if (contentType == "pdf") {
                        Utils.log("wrwt", ":3")
                        // Builds the pages from the general content list using the topic id, the
                        // lesson id and the grade name of the selected teacher profile.
                        var allHtmlStringList =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByTopic(
                                id,
                                lessonId,
                                SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName,
                                allContentAdminOrInsOrSec
                            )
                        Utils.log("wrwt", ":4$allHtmlStringList")
                        // When no pages are produced, no dialog opens and the tap has no visible
                        // effect.
                        if (allHtmlStringList.size != 0)
                            ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                requireActivity(),
                                allHtmlStringList,
                                name
                            )
                    }else if (contentType == "QB"){
                        // Unlike the pdf branch, this passes all three question-bank lists and the
                        // structure type together with the topic id and name.
                        var allHtmlStringList =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo(
                                SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName,
                                syllStrucType,
                                allContentQAdmin, allContentQIns, allContentQSec,
                                id,
                                name)
                        if (allHtmlStringList.size != 0)
                            // The dialog title is an empty string here, while the topic pdf viewer
                            // uses the item name.
                            ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                requireActivity(),
                                allHtmlStringList,
                                ""
                            )
                    }
                } else if (topicIdOrSubtopicIdType == "subtopicId") {
                    if (contentType == "pdf") {
                        // Same inputs as the topic version but in a different argument order, with
                        // the content list before the lesson id.
                        var allHtmlStringList =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic(
                                id,
                                allContentAdminOrInsOrSec,
                                lessonId,
                                SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName
                            )
                        Utils.log("wrwt", ":4$allHtmlStringList")
                        if (allHtmlStringList.size != 0)
                            // The title is the lesson name rather than the tapped subtopic's name.
                            ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                requireActivity(),
                                allHtmlStringList,
                                lessonName
                            )
                    }else if (contentType == "QB"){
                        // Mirrors the topic question-bank branch, with the subtopic id in place of
                        // the topic id.
                        var allHtmlStringList =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo(
                                SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName,
                                syllStrucType,
                                allContentQAdmin, allContentQIns, allContentQSec,
                                id,
                                name)
                        if (allHtmlStringList.size != 0)
                            ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                requireActivity(),
                                allHtmlStringList,
                                ""
                            )
                    }
                }
            }
        // The adapter is attached before it has data; updateData in onViewCreated fills it
        // afterwards.
        binding.rv.adapter = adapterTwo

    }

    private fun settingListeners() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while binding is still non-null; after _binding is cleared, any use of binding
        // throws because of the !! in its getter. Detaching lets the destroyed RecyclerView be
        // released even though adapterTwo stays in the fragment.
        binding.rv.adapter = null
        _binding = null
    }

}
