/*
 * Lists the topics of one lesson and opens PDF content, question-bank content or a videos screen
 * when a topic or subtopic is tapped. In onViewCreated it copies lesson content, the three
 * question lists, the lesson id and name and the structure type from the activity-scoped shared
 * view model into fields. It then gives the state's topics to the adapter or shows the no-data
 * layout. The adapter callback is built in settingViews before those fields are filled, but it
 * reads them only when a row is tapped. Video taps store ids in a second shared view model before
 * asking the hosting activity to navigate.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book_topic_and_subtopic_page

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
import com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.adapter_classes.TopicAdapterWithVideoNotebook
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.StudyMaterialContentBookTeacherViewModelShared
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.StudyMaterialContentBookTeacherViewModelSharedVideos
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyMaterialContentBookTopicAndSubtopicFragment : Hilt_StudyMaterialContentBookTopicAndSubtopicFragment() {

    //binding and ui
    private var _binding: FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding back to null.
     */
    private val binding get() = _binding!!

    //lesson data
    private var sylStrucId = ""
    private var lessonId = "" // used
    private var lessonName = "" //used
    private var subjectMasterId = ""
    /**
     * Copied from the shared view model and passed unchanged to both question-bank formatters.
     */
    private var syllStrucType = ""

    //shared view model
    private val sharedViewModel: StudyMaterialContentBookTeacherViewModelShared by activityViewModels()
    /**
     * Activity-scoped, so the videos fragment opened through the activity sees the topicId and
     * subtopicId written here.
     */
    private val sharedViewModelVideos: StudyMaterialContentBookTeacherViewModelSharedVideos by activityViewModels()

    //local variable
    private lateinit var allContentAdminOrInsOrSec: List<Lessons>
    /**
     * Set only when the shared state is non-null, and read only inside that same branch, so it is
     * never read uninitialised.
     */
    private lateinit var state: ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem

    //adapter
    private lateinit var adapter: TopicAdapterWithVideoNotebook

    //question
    private lateinit var allContentQAdmin: List<ResponseQuestionBankItem>
    /**
     * The admin, institute and section question lists are always passed together to the
     * question-bank formatters.
     */
    private lateinit var allContentQIns: List<ResponseQuestionBankInstituteItem>
    private lateinit var allContentQSec: List<ResponseQuestionBankSectionItem>


    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding =
            FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the state handling below, because that code calls adapter.updateData on
        // the lateinit adapter this creates.
        settingViews()//setting all views
        settingListeners()

        //getting data from shared view model
        val allContentQ = sharedViewModel.allContentQ
        val allContentQIns = sharedViewModel.allContentQIns
        val allContentQSec = sharedViewModel.allContentQSec

        val allContent = sharedViewModel.allContent
        lessonId = sharedViewModel.lessonId
        lessonName = sharedViewModel.lessonName
        syllStrucType = sharedViewModel.syllStrucType

        // Read into a local so the null check below can smart-cast it, which a property of another
        // class would not allow.
        val state = sharedViewModel.state

        Utils.log("asdf",":1")

        allContentAdminOrInsOrSec = allContent
        allContentQAdmin = allContentQ
        this.allContentQIns = allContentQIns
        this.allContentQSec = allContentQSec


        Utils.log("asdf",":2")
        // When the shared state is null, neither the list nor the no-data layout is touched, so
        // the layout's default visibility stays.
        if (state != null) {
            this.state = state
            val topics = this.state.topics
            if (topics != null) {
                // A null topic list and an empty one both end with the no-data layout visible;
                // only a non-empty list reaches the adapter.
                if (topics.size == 0) {
                    binding.noDataCL.cL.visibility = View.VISIBLE
                } else {
                    binding.noDataCL.cL.visibility = View.GONE
                    Utils.log("asdf",":3")
                    // Gives the adapter a mutable copy of the topics along with the lesson name.
                    adapter.updateData(lessonName, topics.toMutableList())
                }
            } else {
                binding.noDataCL.cL.visibility = View.VISIBLE
            }
        }
        //checking internal storage
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())

    }

    private fun settingListeners() {
    }

    /**
     * The callback receives the tap source, the item id, the content type and the topic name, and
     * branches first on the source and then on the type; any other source or type does nothing.
     */
    private fun settingViews() {
        //adapter
        adapter = TopicAdapterWithVideoNotebook(
            requireActivity()
        ) { triggeredBy, id, contentType, topicName ->
            Utils.log("wrwt", ":1:${triggeredBy},$id,$contentType,")
            if (triggeredBy == "topicId") {
                Utils.log("wrwt", ":2")
                when (contentType) {
                    "pdf" -> {
                        Utils.log("wrwt", ":3")
                        // Built from the tapped topic id, the lesson id, the grade name of the
                        // selected teacher profile and the whole lesson content list.
                        val allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByTopic(
                                id,
                                lessonId,
                                SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName,
                                allContentAdminOrInsOrSec
                            )
                        Utils.log(
                            "wrwt",
                            ":4" + allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic
                        )

                        // An empty result opens no dialog, so the tap has no visible effect.
                        if (allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic.size != 0) {
                            ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                requireActivity(),
                                allHtmlStringListWiseForHorizontalScrollForPdfViewByTopic,
                                topicName
                            )
                        }
                    }

                    "QB" -> {
                        // Passes the grade name, the structure type, all three question lists, the
                        // topic id and the topic name.
                        val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo(
                                SessionManager.getSelectedProfileTeacher(
                                    requireActivity()
                                ).instituteGradeMasterDetails.gradeName,
                                syllStrucType,
                                allContentQAdmin,
                                allContentQIns,
                                allContentQSec,
                                id, topicName
                            )

                        if (allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo.size != 0) {
                            // This dialog gets an empty title, while the topic PDF dialog above
                            // uses topicName.
                            ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                requireActivity(),
                                allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByTopicTwo,
                                ""
                            )
                        }
                    }

                    "video" -> {
                        // Clears any subtopic left by an earlier subtopic tap, so the videos
                        // screen is keyed by the topic alone.
                        sharedViewModelVideos.topicId = id
                        sharedViewModelVideos.subtopicId = ""
                        (requireActivity() as TeacherDashboardActivity).navigateToContentBookVideosFragment()
                    }

                }
            } else if (triggeredBy == "subtopicId") {

                when (contentType) {
                    "pdf" -> {
                        // Arguments come in a different order from the topic version: id, content,
                        // lesson id, then grade name.
                        val allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic(
                                id,
                                allContentAdminOrInsOrSec,
                                lessonId,
                                SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName
                            )
                        Utils.log(
                            "wrwt",
                            ":4" + allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic
                        )

                        if (allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic.size != 0) {
                            // For subtopic PDFs the dialog title is the lesson name, not the
                            // tapped name.
                            ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                requireActivity(),
                                allHtmlStringListWiseForHorizontalScrollForPdfViewBySubTopic,
                                lessonName
                            )
                        }
                    }

                    "QB" -> {
                        // Same inputs as the topic question-bank call, but with the subtopic id.
                        val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo =
                            ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo(
                                SessionManager.getSelectedProfileTeacher(
                                    requireActivity()
                                ).instituteGradeMasterDetails.gradeName,
                                syllStrucType,
                                allContentQAdmin,
                                allContentQIns,
                                allContentQSec,
                                id, topicName
                            )
                        if (allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo.size != 0) {
                            ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                requireActivity(),
                                allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionBySubTopicTwo,
                                ""
                            )
                        }
                    }

                    "video" -> {
                        // Only subtopicId is written; topicId keeps whatever an earlier topic
                        // video tap stored in the shared view model.
                        sharedViewModelVideos.subtopicId = id
                        (requireActivity() as TeacherDashboardActivity).navigateToContentBookVideosFragment()
                    }
                }
            }
        }

        // The adapter stays empty here until onViewCreated calls updateData with the topics.
        binding.rv.setAdapter(adapter)
    }

    /**
     * The order here matters: the adapter is detached while binding is still readable, and only
     * then is _binding set to null, after which the getter would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the RecyclerView does not keep a reference to it after the view
        // is destroyed.
        binding.rv.adapter = null
        _binding = null
    }

}
