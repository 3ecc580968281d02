/*
 * Lets a teacher pick a competitive exam, then a subject, then a book, through cascading
 * drop-downs, loads that book's questions into a QuestionsAdapter list, narrows the list by
 * lesson, topic or subtopic, and sends the shown questions' ids and levels back through the view
 * model. Control moves by chained callbacks: the examNames result installs the exam spinner's
 * click listener, which fills the subject spinner and installs its listener; that listener asks
 * for books, and the books result installs a listener that requests questions. Selection state in
 * sylStrucId, sylStrucType, subjectId and bookId is shared between these listeners and the update
 * button, and a later pick in the chain resets the ids below it. Every question-list result is
 * flattened into questionsList, which is the unfiltered source for the lesson, topic and subtopic
 * filters. Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
 * binding is nulled.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.GeneralViewQuestionsListDataClass
import com.solrerel.databinding.FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.adapter_classes.QuestionsAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes.QuestionLevelRequestUpdateQLevelTextBook
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes.RequestUpdateQLevelTextBook
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects the fragment through the generated Hilt_ base class; the view model comes from the
 * viewModels() delegate and is scoped to this fragment.
 */
@AndroidEntryPoint
class StudyMaterialQuestionBankUpdateDifficultyCompetitiveFragment : Hilt_StudyMaterialQuestionBankUpdateDifficultyCompetitiveFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window it is
     * null.
     */
    private var _binding: FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding? = null
    /**
     * Non-null accessor used everywhere below; reading it before onCreateView or after
     * onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Id of the chosen exam, taken from the exam spinner; it is blank until a pick, and the update
     * button treats blank as "not selected".
     */
    private var sylStrucId: String = ""
    private var sylStrucName: String = ""
    /**
     * Type of the chosen exam; the value "A" selects the non-institute subject list and book
     * request, and the value is also sent as the second field of the update request.
     */
    private var sylStrucType: String = ""
    /**
     * Set from the subject spinner and reset to empty whenever a different exam is picked.
     */
    private var subjectId: String = ""
    /**
     * Set from the book spinner and reset to empty when the exam or the subject changes, so a
     * stale book cannot be sent with a new subject.
     */
    private var bookId: String = ""
    /**
     * Unfiltered questions from the last successful fetch; the lesson, topic and subtopic filters
     * read from it, and the adapter gets filtered or copied lists instead of this one.
     */
    var questionsList = mutableListOf<GeneralViewQuestionsListDataClass>()
    /**
     * Lives as long as the fragment, so its LiveData values can outlive one view and are
     * redelivered to the new observers when the view is recreated.
     */
    private val viewModel: StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hints and listeners, including every LiveData observer, are set up before the first
        // request is issued.
        settingViews()
        settingListeners()

        // Without a network the exam names are not requested, so the exam spinner has no items and
        // nothing further in the chain can start.
        if (Utils.isNetworkAvailable(requireContext()))
            viewModel.getCompetitiveExamNames(requireActivity())

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())

    }

    /**
     * Wires the update button, the four filter radio buttons and all view-model observers; it is
     * called once per view from onViewCreated.
     */
    private fun settingListeners() {

        binding.updateQLevel.setOnClickListener {
            // Resets the three selection fields first so only the field that fails the check below
            // keeps the error background.
            ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(
                binding.sylStrucSpinner.tv,
                binding.subjectSpinner.tv,
                binding.bookSpinner.tv
            ))
            // Checks run in order exam, subject, book, then question list; only the first failing
            // one is flagged and toasted, and the request is sent only when all pass.
            when {
                sylStrucId.isBlank() -> {
                    binding.sylStrucSpinner.tv.background =
                        ModuleForm.getFormFieldErrorBackground(requireActivity())
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.select_competitive_exam_name))
                }
                subjectId.isBlank() -> {
                    binding.subjectSpinner.tv.background =
                        ModuleForm.getFormFieldErrorBackground(requireActivity())
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.select_subject))
                }
                bookId.isBlank() -> {
                    binding.bookSpinner.tv.background =
                        ModuleForm.getFormFieldErrorBackground(requireActivity())
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.select_book))
                }
                (binding.questionsRv.adapter as? QuestionsAdapter)?.getDataList().isNullOrEmpty() ->
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(),
                        R.string.no_questions_available))
                else -> {
                    // getDataList returns what the adapter currently holds, so after a lesson
                    // filter only those questions are sent; for example, with 10 loaded and a
                    // lesson showing 3, the request carries 3 entries.
                    val dataList = (binding.questionsRv.adapter as QuestionsAdapter).getDataList()

                    // Builds the request from the literal "Y", sylStrucType and one id/level entry
                    // per listed question, in adapter order.
                    fun prepareRequestBody(): RequestUpdateQLevelTextBook {
                        return  RequestUpdateQLevelTextBook("Y", sylStrucType, ArrayList<QuestionLevelRequestUpdateQLevelTextBook>().apply {
                            // The index is ignored; questions with ids 12 and 15 produce two
                            // entries in that same order, each holding its current level from the
                            // adapter row.
                            dataList.forEachIndexed { _, questionsDCUpdateQLevelTextBook ->
                                add(
                                    QuestionLevelRequestUpdateQLevelTextBook(questionsDCUpdateQLevelTextBook.id,
                                        questionsDCUpdateQLevelTextBook.level)
                                )
                            }
                        })
                    }

                    fun updateQuestionLevels(){
                        val requestUpdateQLevelTextBook: RequestUpdateQLevelTextBook = prepareRequestBody()
                        Utils.log("afsdsss", ":$dataList")
                        // The outcome arrives later through the updateQLevelResponse observer, not
                        // as a return value.
                        viewModel.teacherUpdateQuestionBank(requireActivity(), requestUpdateQLevelTextBook)
                    }

                    updateQuestionLevels()

                }
            }


        }

        // The four radio buttons are kept exclusive by hand: each checked listener unchecks the
        // other three. Choosing "all" restores a copy of the full list and hides every filter row.
        binding.allRb.setOnCheckedChangeListener { _,b ->
            if(b){
                viewType = "A"
                (binding.questionsRv.adapter as? QuestionsAdapter)?.updateDataNew(questionsList.toMutableList())

                binding.lessonLL.visibility = View.GONE
                binding.topicLL.visibility = View.GONE
                binding.subTopicLL.visibility = View.GONE

                binding.lessonRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }
        // Choosing the lesson filter only shows the lesson row; the list is not changed until a
        // lesson is actually picked in populateLessonTopicSubtopicSpinnersAndTheirFunctionality.
        binding.lessonRb.setOnCheckedChangeListener { _,b ->
            if(b){
                viewType = "L"

                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.GONE
                binding.subTopicLL.visibility = View.GONE

                binding.allRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }
        // Topic filtering also shows the lesson row, because the topic spinner is filled only
        // after a lesson is picked.
        binding.topicRb.setOnCheckedChangeListener { _,b ->
            if(b){
                viewType = "T"

                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.VISIBLE
                binding.subTopicLL.visibility = View.GONE

                binding.allRb.isChecked = false
                binding.lessonRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }
        // Subtopic filtering needs all three rows, since the subtopic spinner is filled only after
        // a topic is picked.
        binding.subTopicRb.setOnCheckedChangeListener { _,b ->
            if(b){
                viewType = "S"

                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.VISIBLE
                binding.subTopicLL.visibility = View.VISIBLE

                // Unchecking the other buttons fires their listeners with false, which do nothing,
                // so there is no feedback loop.
                binding.allRb.isChecked = false
                binding.lessonRb.isChecked = false
                binding.topicRb.isChecked = false
            }
        }

        // Reports the result of a level update; on success only the server message is shown and
        // the list is not reloaded, so the rows keep their locally edited levels.
        viewModel.updateQLevelResponse.observe(viewLifecycleOwner) { response ->

            when (response.status) {


                DataStatus.Status.LOADING -> {

                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {


                    // Assumes a SUCCESS value always carries data; a null body here would throw.
                    Utils.showToast(requireActivity(), response.data!!.message.toString())

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()


                }

                DataStatus.Status.ERROR -> {

                    Utils.showToast(requireActivity(), response.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

            }
        }
        // Handles one question-bank response shape, flattening lessonMasterDetails,
        // topicMasterDetails and subTopicMasterDetails into the shared row type.
        viewModel.qBankList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    // Cleared before refilling so questions from a previous book do not mix with
                    // the new ones.
                    questionsList.clear()
                    val questions = it.data!!.data
                    for (item in questions) {
                        // Constructor order is id, question, type, level, four options, solution,
                        // answer, then lesson, topic and subtopic id/name pairs; null text fields
                        // become empty strings, and the filter spinners key on the three ids.
                        val questionsDC = GeneralViewQuestionsListDataClass(
                            item.id.toString(),
                            item.question ?: "",
                            item.q_type ?: "",
                            item.q_level ?: "",
                            item.option_a ?: "",
                            item.option_b ?: "",
                            item.option_c ?: "",
                            item.option_d ?: "",
                            item.sol ?: "",
                            item.ans ?: "",
                            item.lessonMasterDetails.id.toString(),
                            item.lessonMasterDetails.lessonName,
                            item.topicMasterDetails.id.toString(),
                            item.topicMasterDetails.topicName,
                            item.subTopicMasterDetails.id.toString(),
                            item.subTopicMasterDetails.subTopicName,
                        )
                        questionsList.add(questionsDC)
                    }

                    // On an empty result the previous adapter is detached, so the adapter check in
                    // the update handler finds no questions.
                    if (questionsList.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        binding.questionsRv.visibility = View.GONE
                        binding.questionsRv.adapter = null
                    } else {
                        binding.noDataCL.cL.visibility = View.GONE
                        binding.questionsRv.visibility = View.VISIBLE
                        // A fresh adapter is made for every result, and it is assigned to the view
                        // before the filter spinners are built because that method reads
                        // binding.questionsRv.adapter.
                        val adapter = QuestionsAdapter(requireActivity())
                        binding.questionsRv.adapter = adapter
                        adapter.updateDataNew(questionsList)
                        // Rebuilds the lesson spinner from the new questionsList, replacing any
                        // lessons from the previous book.
                        populateLessonTopicSubtopicSpinnersAndTheirFunctionality()
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                // On failure the list is emptied and the adapter removed, so the update button
                // reports that no questions are available.
                DataStatus.Status.ERROR -> {

                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.questionsRv.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    questionsList.clear()
                    binding.questionsRv.adapter = null
                }
            }
        }

        // Same flow as qBankList but maps the institute lesson, topic and subtopic details and
        // their institute names.
        viewModel.qBankListInstitute.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    Utils.log("responseaaa 3:", ":${it}")
                    questionsList.clear()
                    val questions = it.data!!.data
                    for (item in questions) {
                        val questionsDC = GeneralViewQuestionsListDataClass(
                            item.id.toString(),
                            item.question ?: "",
                            item.q_type?: "",
                            item.q_level ?: "",
                            item.option_a ?: "",
                            item.option_b ?: "",
                            item.option_c ?: "",
                            item.option_d ?: "",
                            item.sol ?: "",
                            item.ans ?: "",
                            item.instituteLessonMasterDetails.id.toString(),
                            item.instituteLessonMasterDetails.instituteLessonName,
                            item.instituteTopicMasterDetails.id.toString(),
                            item.instituteTopicMasterDetails.instituteTopicName,
                            item.instituteSubTopicMasterDetails.id.toString(),
                            item.instituteSubTopicMasterDetails.instituteSubTopicName,
                        )
                        questionsList.add(questionsDC)
                    }

                    // On an empty result the view switches to the no-data state but the previous
                    // adapter stays attached to the hidden list.
                    if (questionsList.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        binding.questionsRv.visibility = View.GONE
                    } else {
                        binding.noDataCL.cL.visibility = View.GONE
                        binding.questionsRv.visibility = View.VISIBLE
                        val adapter = QuestionsAdapter(requireActivity())
                        binding.questionsRv.adapter = adapter
                        adapter.updateDataNew(questionsList)
                        populateLessonTopicSubtopicSpinnersAndTheirFunctionality()
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                // Shows the no-data view and clears questionsList; the adapter's own rows are left
                // as they were.
                DataStatus.Status.ERROR -> {

                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.questionsRv.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    questionsList.clear()
                }
            }
        }

        // Hides the no-data view on every emission, loading included, before the status is
        // examined; the mapping reads the section lesson, topic and subtopic details.
        viewModel.qBankListSection.observe(viewLifecycleOwner) {
            binding.noDataCL.cL.visibility = View.GONE
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    binding.questionsRv.visibility = View.VISIBLE
                    questionsList.clear()
                    Utils.log("data statusadmin", "success")
                    Utils.log("responseaaa 3:", ":${it}")
                    val questions = it.data!!.data
                    for (item in questions) {
                        val questionsDC = GeneralViewQuestionsListDataClass(
                            item.id.toString(),
                            item.question ?: "",
                            item.q_type ?: "",
                            item.q_level ?: "",
                            item.option_a ?: "",
                            item.option_b ?: "",
                            item.option_c ?: "",
                            item.option_d ?: "",
                            item.sol ?: "",
                            item.ans ?: "",
                            item.sectionLessonMasterDetails.id.toString(),
                            item.sectionLessonMasterDetails.sectionLessonName,
                            item.sectionTopicMasterDetails.id.toString(),
                            item.sectionTopicMasterDetails.sectionTopicName,
                            item.sectionSubTopicMasterDetails.id.toString(),
                            item.sectionSubTopicMasterDetails.sectionSubTopicName,
                        )
                        questionsList.add(questionsDC)
                    }

                    if (questionsList.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        binding.questionsRv.visibility = View.GONE
                    } else {
                        binding.noDataCL.cL.visibility = View.GONE
                        binding.questionsRv.visibility = View.VISIBLE
                        val adapter = QuestionsAdapter(requireActivity())
                        binding.questionsRv.adapter = adapter
                        adapter.updateDataNew(questionsList)
                        populateLessonTopicSubtopicSpinnersAndTheirFunctionality()
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {

                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.questionsRv.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    questionsList.clear()
                }
            }
        }

        // Fills the exam spinner; the order of examNames matches examNamesList, so a spinner
        // position indexes straight into the response list.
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
                    val examsResponse = it.data!!
                    val examNamesList = examsResponse.data
                    Utils.log("444333", ":${examNamesList}")
                    val examNames = examNamesList.map { it.examName }
                    binding.sylStrucSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(), examNames
                        )
                    )
                    // Picking exam i stores its id and type, clears the subject and book
                    // selections and their spinners, then fills subjects from one of two lists
                    // chosen by type.
                    binding.sylStrucSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                        binding.questionsRv.visibility = View.GONE
                        sylStrucId = examNamesList[i].id.toString()
                        sylStrucType = examNamesList[i].type.toString()
                        // These resets stop a subject or book id from the previous exam being
                        // checked or sent with the new one.
                        subjectId = ""
                        binding.subjectSpinner.tv.setText("")
                        binding.subjectSpinner.tv.setAdapter(null)
                        bookId = ""
                        binding.bookSpinner.tv.setText("")
                        binding.bookSpinner.tv.setAdapter(null)
                        // For type "A" subjects come from competitiveExamNameMasterSubjectDetails
                        // and books are requested with the exam id only.
                        if (sylStrucType == "A") {
                            val allSubjectsBySyllId = examNamesList[i].competitiveExamNameMasterSubjectDetails
                            val subjectNames = allSubjectsBySyllId.map { it.subjectMasterDetails.subjectName }
                            binding.subjectSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(
                                    requireActivity(), subjectNames
                                )
                            )
                            // This i shadows the exam position and is the subject position in
                            // allSubjectsBySyllId.
                            binding.subjectSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                                subjectId = allSubjectsBySyllId[i].subjectMasterDetails.id
                                bookId = ""
                                Utils.log("aaasfd4r",":3")
                                binding.bookSpinner.tv.setAdapter(null)
                                binding.bookSpinner.tv.setText("")
                                binding.questionsRv.visibility = View.GONE
                                // Only sylStrucId is sent for this book list; the chosen subjectId
                                // is used later, when a book is picked.
                                viewModel.getCompetitiveExamBookMaster(requireActivity(), sylStrucId)

                            }
                        } else {
                            // Any other type reads the institute subject details and asks for
                            // books through the institute request.
                            val allSubjectsBySyllId =
                                examNamesList[i].instituteCompetitiveExamNameMasterSubjectDetails
                            val subjectNames = allSubjectsBySyllId.map { it.instituteSubjectMasterDetails.subjectName }
                            binding.subjectSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(
                                    requireActivity(), subjectNames
                                )
                            )
                            binding.subjectSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                                subjectId =
                                    allSubjectsBySyllId[i].instituteSubjectMasterDetails.id
                                binding.questionsRv.visibility = View.GONE
                                bookId = ""
                                Utils.log("aaasfd4r",":3")
                                binding.bookSpinner.tv.setAdapter(null)
                                binding.bookSpinner.tv.setText("")
                                // The institute book request takes the exam id, an empty third
                                // argument, the institute master id from the teacher's session and
                                // the chosen subject id.
                                viewModel.getCompetitiveExamBookMasterIns(
                                    requireActivity(),
                                    sylStrucId,
                                    "",
                                    SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId.toString(),
                                    subjectId
                                )
                            }
                        }
                    }
                }

                // On failure the no-data view is shown; the exam spinner keeps whatever adapter it
                // had before.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }

        // Fills the book spinner for the type "A" path; bookNames keeps the order of bookListData,
        // so position i indexes it.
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
                    val booksResponse = it.data!!
                    val bookListData = booksResponse.data
                    Utils.log("444333", ":${bookListData}")
                    val bookNames = bookListData.map { it.bookName }
                    binding.bookSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(), bookNames
                        )
                    )
                    // Picking a book fetches its questions for the subjectId picked in the subject
                    // spinner.
                    binding.bookSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                        bookId = bookListData[i].id.toString()
                        // Requests the questions for the chosen exam, book and subject; the list
                        // is rebuilt when a question-bank observer receives the result.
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

        // Same as examBooks, but a book pick here requests the institute question bank.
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
                    val booksResponse = it.data!!
                    val bookListData = booksResponse.data
                    Utils.log("444333", ":${bookListData}")
                    val bookNames = bookListData.map { it.bookName }
                    binding.bookSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(), bookNames
                        )
                    )
                    binding.bookSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                        bookId = bookListData[i].id.toString()
                        viewModel.getCompetitiveQuestionBankIns(
                            requireActivity(),
                            sylStrucId,
                            bookId,
                            subjectId,
                        )

                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }

        // Handles a response whose competitive lesson, topic and subtopic details may be null;
        // each missing id or name falls back to an empty string.
        viewModel.qBank.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when(it.status){
                DataStatus.Status.LOADING ->{
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    questionsList.clear()
                    val questions = it.data!!.data
                    for (item in questions) {
                        val questionsDC = GeneralViewQuestionsListDataClass(
                            item.id.toString(),
                            item.question ?: "",
                            item.q_type?.toString() ?: "",
                            item.q_level?.toString() ?: "",
                            item.option_a ?: "",
                            item.option_b ?: "",
                            item.option_c ?: "",
                            item.option_d ?: "",
                            item.sol ?: "",
                            item.ans ?: "",
                            item.competitiveLessonMasterDetails?.let { details -> details.id.toString() } ?: "",
                            item.competitiveLessonMasterDetails?.competitiveLessonName?.toString() ?: "",
                            item.competitiveTopicMasterDetails?.let { details -> details.id.toString() } ?: "",
                            item.competitiveTopicMasterDetails?.competitiveTopicName?.toString() ?: "",
                            item.competitiveSubTopicMasterDetails?.let { details -> details.id.toString() } ?: "",
                            item.competitiveSubTopicMasterDetails?.competitiveSubTopicName?.toString() ?: "",
                        )
                        questionsList.add(questionsDC)
                    }

                    if (questionsList.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        binding.questionsRv.visibility = View.GONE
                        binding.questionsRv.adapter = null
                    } else {
                        binding.noDataCL.cL.visibility = View.GONE
                        binding.questionsRv.visibility = View.VISIBLE
                        val adapter = QuestionsAdapter(requireActivity())
                        binding.questionsRv.adapter = adapter
                        adapter.updateDataNew(questionsList)
                        populateLessonTopicSubtopicSpinnersAndTheirFunctionality()
                    }
                }
                // On failure only the loading view is hidden; the previous list and adapter stay
                // on screen.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Same as qBank but reads the institute competitive lesson, topic and subtopic details.
        viewModel.qBankIns.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when(it.status){
                DataStatus.Status.LOADING ->{
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    questionsList.clear()
                    val questions = it.data!!.data
                    for (item in questions) {
                        val questionsDC = GeneralViewQuestionsListDataClass(
                            item.id.toString(),
                            item.question ?: "",
                            item.q_type ?: "",
                            item.q_level ?: "",
                            item.option_a ?: "",
                            item.option_b ?: "",
                            item.option_c ?: "",
                            item.option_d ?: "",
                            item.sol ?: "",
                            item.ans ?: "",
                            item.instituteCompetitiveLessonMasterDetails?.let { details -> details.id.toString() } ?: "",
                            item.instituteCompetitiveLessonMasterDetails?.competitiveLessonName?.toString() ?: "",
                            item.instituteCompetitiveTopicMasterDetails?.let { details -> details.id.toString() } ?: "",
                            item.instituteCompetitiveTopicMasterDetails?.competitiveTopicName?.toString() ?: "",
                            item.instituteCompetitiveSubTopicMasterDetails?.let { details -> details.id.toString() } ?: "",
                            item.instituteCompetitiveSubTopicMasterDetails?.competitiveSubTopicName?.toString() ?: "",
                        )
                        questionsList.add(questionsDC)
                    }

                    if (questionsList.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        binding.questionsRv.visibility = View.GONE
                        binding.questionsRv.adapter = null
                    } else {
                        binding.noDataCL.cL.visibility = View.GONE
                        binding.questionsRv.visibility = View.VISIBLE
                        val adapter = QuestionsAdapter(requireActivity())
                        binding.questionsRv.adapter = adapter
                        adapter.updateDataNew(questionsList)
                        populateLessonTopicSubtopicSpinnersAndTheirFunctionality()
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

    }

    private var allContent: MutableList<Lessons> = mutableListOf()


    /**
     * Builds the lesson spinner from questionsList and chains topic and subtopic spinners under
     * it; each pick replaces the adapter's list with the matching questions. For lesson ids 5, 5,
     * 7 the spinner shows two lessons, and picking position 1 shows only the lesson-7 questions.
     */
    private fun populateLessonTopicSubtopicSpinnersAndTheirFunctionality() {

        // The hard cast relies on every caller assigning a QuestionsAdapter just before calling
        // this method.
        val adapter = binding.questionsRv.adapter as QuestionsAdapter

        // mutableMapOf keeps insertion order, so lessonIds and lessonNames line up by position
        // with the spinner items; unlike topics, an empty lesson id is kept as a lesson.
        val lessons = mutableMapOf<String, String>()
        for (item in questionsList) {
            if (!lessons.containsKey(item.lessonId)) {
                // For a repeated id the first name seen is the one shown.
                lessons[item.lessonId] = item.lessonName
            }
        }
        val lessonIds = lessons.map { it.key }
        val lessonNames = lessons.map { it.value }
        binding.lessonSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                requireActivity(), lessonNames
            )
        )
        // Each lesson pick rebuilds the topic spinner and replaces its listener, so topics from a
        // previously chosen lesson no longer apply.
        binding.lessonSpinner.tv.setOnItemClickListener { _, _, i, _ ->
            val selectedLessonId = lessonIds[i]
            val lessonQuestions = questionsList.filter { it.lessonId == selectedLessonId }
            adapter.updateDataNew(lessonQuestions.toMutableList())

            // Topics of the chosen lesson; questions without a topic are skipped
            val topics = mutableMapOf<String, String>()
            for (item in lessonQuestions) {
                if (!topics.containsKey(item.topicId) && item.topicId != "") {
                    topics[item.topicId] = item.topicName
                }
            }
            // Same order rule as lessons: position j in the topic spinner indexes topicIds.
            val topicIds = topics.map { it.key }
            val topicNames = topics.map { it.value }
            binding.topicSpinner.tv.setAdapter(
                Utils.getArrayAdapterForSpinnerStringList(
                    requireActivity(), topicNames
                )
            )
            binding.topicSpinner.tv.setOnItemClickListener { _, _, j, _ ->
                val selectedTopicId = topicIds[j]
                // Topic questions are filtered from the full questionsList by topic id, not from
                // lessonQuestions.
                val topicQuestions = questionsList.filter { it.topicId == selectedTopicId }
                adapter.updateDataNew(topicQuestions.toMutableList())

                // Subtopics are gathered only from the chosen topic's questions, skipping empty
                // ids and keeping the first name per id.
                val subtopics = mutableMapOf<String, String>()
                for (item in topicQuestions) {
                    if (!subtopics.containsKey(item.subtopicId) && item.subtopicId != "") {
                        subtopics[item.subtopicId] = item.subtopicName
                    }
                }
                val subtopicIds = subtopics.map { it.key }
                val subtopicNames = subtopics.map { it.value }
                binding.subTopicSpinner.tv.setAdapter(
                    Utils.getArrayAdapterForSpinnerStringList(
                        requireActivity(), subtopicNames
                    )
                )
                // A subtopic pick filters the full questionsList by subtopic id and shows only
                // those rows.
                binding.subTopicSpinner.tv.setOnItemClickListener { _, _, k, _ ->
                    val selectedSubtopicId = subtopicIds[k]
                    val subtopicQuestions = questionsList.filter { it.subtopicId == selectedSubtopicId }
                    adapter.updateDataNew(subtopicQuestions.toMutableList())
                }
            }
        }
    }

    private var lessonId: String = ""
    private var lessonName: String = ""
    private var topicId: String = ""
    private var topicName: String = ""
    private var subTopicId: String = ""
    private var subTopicName = ""
    /**
     * The four radio listeners set this to "A", "L", "T" or "S"; it starts at "A", matching the
     * unfiltered list shown after a fetch.
     */
    private var viewType = "A"

    /**
     * Only sets placeholder hints; the spinners get their items later from the observers and
     * filter code.
     */
    private fun settingViews() {

        binding.sylStrucSpinner.tv.hint = getString(R.string.select_competitive_exam_name)
        binding.bookSpinner.tv.hint = getString(R.string.select_book)
        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = getString(R.string.select_topic)
        binding.subTopicSpinner.tv.hint = getString(R.string.select_subtopic)
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)

    }

    /**
     * Dropping the binding after super lets the view hierarchy be collected; any later binding
     * access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
