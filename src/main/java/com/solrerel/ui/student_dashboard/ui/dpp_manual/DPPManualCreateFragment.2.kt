package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.fragment.app.Fragment
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentCreateDppManualStudentBinding
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPPManualCreateFragment : Fragment() {
    private var _binding: FragmentCreateDppManualStudentBinding? = null
    /**
     * This throws if _binding is null, so validateSecondForm must only run while the view binding
     * is set.
     */
    private val binding get() = _binding!!
    /**
     * The sizes of these lists are used only to choose between the "no questions" message and the
     * "select a question" message.
     */
    private var qListInsComp: MutableList<InstituteGetCompetitiveQuestionBankResponseItem> = mutableListOf()
    private var qListAdminComp: MutableList<AdminGetCompetitiveQuestionBankResponseItem> = mutableListOf()
    private var qlistSec: MutableList<ResponseQuestionBankSectionItem> = mutableListOf()
    private var qlistIns: MutableList<ResponseQuestionBankInstituteItem> = mutableListOf()
    private var qlistAdmin: MutableList<ResponseQuestionBankItem> = mutableListOf()
    /**
     * The text book checks run by default until a mode is chosen.
     */
    private var textBookOrCompetitiveExamType: String? = "text_book"
    private var subjectId: String? = null
    private var subjectIdComp: String? = null
    private var sylStrucId: String? = null
    private var compExamNameId: String? = null
    private var compExamType: String? = null
    private var bookId: String? = null
    private var sylStrucType: String? = null
    private var typeSelected: String? = null
    private var typeSelectedComp: String? = null
    /**
     * There is one selection set per level: lesson, topic and subtopic. Only the set matching
     * typeSelected is consulted, so picks made at another level do not satisfy the check.
     */
    private val lessonQuestionStatusSetLessons: MutableSet<LessonsIdAndQuestionIdForCreateExam> = mutableSetOf()
    private val lessonQuestionStatusSetLessonsTopics: MutableSet<LessonsIdAndQuestionIdForCreateExam> = mutableSetOf()
    private val lessonQuestionStatusSetLessonsTopicsSubtopics: MutableSet<LessonsIdAndQuestionIdForCreateExam> = mutableSetOf()
    /**
     * These are the competitive counterparts of the three sets above. They are keyed by
     * typeSelectedComp.
     */
    private val lessonQuestionStatusSetLessonsComp: MutableSet<LessonsIdAndQuestionIdForCreateExam> = mutableSetOf()
    private val lessonQuestionStatusSetLessonsTopicsComp: MutableSet<LessonsIdAndQuestionIdForCreateExam> = mutableSetOf()
    private val lessonQuestionStatusSetLessonsTopicsSubtopicsComp: MutableSet<LessonsIdAndQuestionIdForCreateExam> = mutableSetOf()

    /**
     * Checks the text book or competitive exam selections of the second step and shows a
     * message for the first missing or empty choice.
     */
    fun validateSecondForm(): Boolean {
        // Any mode other than "text_book" or "competitive", including null, skips every check and
        // passes.
        if (textBookOrCompetitiveExamType == "text_book") {
            // Resetting both spinners first clears any error background left from an earlier
            // failed attempt, before the new check marks a field.
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(), listOf(
                    binding.subjectSpinner.tv,
                    binding.syllStrucSpinner.tv,
                )
            )
            // Only an empty string counts as an unselected subject here. Subject is checked before
            // syllabus structure, so at most one field is marked per call.
            if (subjectId == "") {
                Utils.showToast(requireActivity(), "Please select subject")
                binding.subjectSpinner.tv.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (sylStrucId == "") {
                Utils.showToast(requireActivity(), "Please select syllabus structure")
                binding.syllStrucSpinner.tv.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (typeSelected == "L" && lessonQuestionStatusSetLessons.size == 0) {
                // sylStrucType picks which loaded list explains an empty selection. "A" uses
                // qlistAdmin, "I" uses qlistIns and "B" uses qlistSec.
                if (sylStrucType == "A") {
                    // An empty list means the lesson had no questions to pick from. A non-empty
                    // list means questions were shown but none was chosen.
                    if (qlistAdmin.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else if (typeSelected == "T" && lessonQuestionStatusSetLessonsTopics.size == 0) {
                if (sylStrucType == "A") {
                    if (qlistAdmin.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else if (typeSelected == "S" && lessonQuestionStatusSetLessonsTopicsSubtopics.size == 0) {
                if (sylStrucType == "A") {
                    if (qlistAdmin.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else {
                // Reached when the chosen level has at least one selected question, or when
                // typeSelected is not "L", "T" or "S". In either case no question check applies.
                return true
            }
        } else if (textBookOrCompetitiveExamType == "competitive") {
            // Clears all three competitive spinners, so a field fixed since the last attempt no
            // longer shows as an error.
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(), listOf(
                    binding.subjectSpinnerComp.tv,
                    binding.compNameSpinner.tv,
                    binding.bookSpinner.tv,
                )
            )
            // The competitive checks run in this order: exam name, then subject, then book. Only
            // the first empty one gets the error background.
            if (compExamNameId == "") {
                Utils.showToast(requireActivity(), "Please select competitive exam name")
                binding.compNameSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (subjectIdComp == "") {
                Utils.showToast(requireActivity(), "Please select subject")
                binding.subjectSpinnerComp.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (bookId == "") {
                Utils.showToast(requireActivity(), "Please select book")
                binding.bookSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (typeSelectedComp == "L" && lessonQuestionStatusSetLessonsComp.size == 0) {
                // Competitive mode has only the "A" and "I" sources. There is no section list
                // here, unlike the text book branch.
                if (compExamType == "A") {
                    if (qListAdminComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (compExamType == "I") {
                    if (qListInsComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else if (typeSelectedComp == "T" && lessonQuestionStatusSetLessonsTopicsComp.size == 0) {
                if (compExamType == "A") {
                    if (qListAdminComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (compExamType == "I") {
                    if (qListInsComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else if (typeSelectedComp == "S" && lessonQuestionStatusSetLessonsTopicsSubtopicsComp.size == 0) {
                if (compExamType == "A") {
                    if (qListAdminComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (compExamType == "I") {
                    if (qListInsComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else {
                // Reached when the chosen competitive level has at least one selected question, or
                // when typeSelectedComp is not "L", "T" or "S".
                return true
            }
        } else
            return true
        // Every branch that showed a toast, or matched a level with nothing selected, ends here.
        // An unrecognised sylStrucType or compExamType also lands here, so the step fails without
        // any message.
        return false
    }

}
