/*
 * Handles a tap on an upcoming exam and branches on an action type string. It first stores the
 * tapped item and its exam id on the fragment, where later code such as the PDF download job reads
 * them. "offline_exam" only logs and asks the view model for the current date and time.
 * "exam_download_and_start" checks whether the exam has ended and, if not, sends a download
 * request built from the student's stored profile. "exam_info" makes the same check and then opens
 * the exam info screen with the item as JSON. Any other type only records the selection.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import com.google.gson.Gson
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.exam.data_classes.RequestStudentExamDownload
import com.solrerel.ui.student_login.data_classes.StudentProfile
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExamsFragmentUpcomingExamAction(
    private val fragment: ExamsFragment
) : Function2<String, ResponseStudentExamListItem, Unit> {
    override fun invoke(
        type: String,
        responseStudentExamListItem: ResponseStudentExamListItem
    ) {
        // This must run before the when, because the branches read the item from this fragment
        // field.
        fragment.responseStudentExamListItemClicked = responseStudentExamListItem
        fragment.selectedExamId = fragment.responseStudentExamListItemClicked.examMaster.id
        when (type) {
            "offline_exam" -> {
                Utils.log(
                    "asdf",
                    ":${fragment.responseStudentExamListItemClicked}"
                )
                // This branch does not check the exam's start or end time itself.
                fragment.viewModel.commonCurrentDateAndTime()

            }
            "exam_download_and_start" -> {
                // The "hh" and "a" fields mean a 12-hour clock, so times must look like "02:15 PM"
                // after a yyyy-MM-dd date. AM/PM markers are read in English whatever the device
                // language, and a mismatch throws ParseException out of invoke.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
                // The converted date must come out as yyyy-MM-dd to match the pattern; with
                // start_time "02:15 PM" the string becomes "<date> 02:15 PM".
                val examStartDateTime =
                    Utils.convertDateOnlyDateNotTimeTwo(fragment.responseStudentExamListItemClicked.start_date) + " " + fragment.responseStudentExamListItemClicked.start_time
                val examEndDateTime =
                    Utils.convertDateOnlyDateNotTimeTwo(fragment.responseStudentExamListItemClicked.end_date) + " " + fragment.responseStudentExamListItemClicked.end_time
                // The parsed start time is thrown away and never compared, but a badly formed
                // start string still throws ParseException here.
                dateFormat.parse(examStartDateTime)
                val endDate: Date = dateFormat.parse(examEndDateTime)
                val currentDate = Date()
                // Date.after is strict, so at the exact end instant the exam still counts as open;
                // the end is parsed to the minute, so it falls on second zero of that minute.
                if (currentDate.after(endDate)) {
                    // The exam's end time has already passed
                    ModuleAlertDialog.showJustOkDialog(
                        fragment.requireActivity(),
                        "The exam has already ended.",
                        "You missed the exam which ended at ${
                            Utils.convertDateOnlyDateNotTime(
                                fragment.responseStudentExamListItemClicked.end_date
                            )
                        } ${fragment.responseStudentExamListItemClicked.end_time}"
                    ) {
                    }
                } else {
                    // The section, institute and grade ids come from the stored profile, not from
                    // the exam item, and are sent as strings.
                    val studentProfileData: StudentProfile =
                        SessionManager.getStudentProfile(fragment.requireActivity())

                    val requestStudentExamData = RequestStudentExamDownload(
                        student_id = SessionManager.getUserId(fragment.requireActivity()).toString(),
                        exam_id = fragment.responseStudentExamListItemClicked.examMaster.id,
                        teacher_id = try {
                            // Any exception while reading the teacher id is caught, its stack
                            // trace is printed and teacher_id falls back to an empty string, so
                            // the request is still built and sent.
                            fragment.responseStudentExamListItemClicked.teacherMaster.id
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        },
                        section_id = studentProfileData.sectionMasterDetails.id.toString(),
                        institue_id = studentProfileData.instituteMasterDetails.id.toString(),
                        grade_id = studentProfileData.instituteGradeMasterDetails.id.toString()
                    )

                    // The result is not handled here; this call only starts the download request
                    // in the view model.
                    fragment.viewModel
                        .studentExamDownload(request = requestStudentExamData)
                }
            }
            "exam_info" -> {

                // This repeats the download branch's parsing and end-time check, with the same
                // 12-hour US-locale pattern and the same ParseException risk.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
                val examStartDateTime =
                    Utils.convertDateOnlyDateNotTimeTwo(fragment.responseStudentExamListItemClicked.start_date) + " " + fragment.responseStudentExamListItemClicked.start_time
                val examEndDateTime =
                    Utils.convertDateOnlyDateNotTimeTwo(fragment.responseStudentExamListItemClicked.end_date) + " " + fragment.responseStudentExamListItemClicked.end_time
                dateFormat.parse(examStartDateTime)
                val endDate: Date = dateFormat.parse(examEndDateTime)
                val currentDate = Date()
                if (currentDate.after(endDate)) {
                    // The exam's end time has already passed
                    ModuleAlertDialog.showJustOkDialog(
                        fragment.requireActivity(),
                        "The exam has already ended.",
                        "You missed the exam which ended at ${
                            Utils.convertDateOnlyDateNotTime(
                                fragment.responseStudentExamListItemClicked.end_date
                            )
                        } ${fragment.responseStudentExamListItemClicked.end_time}"
                    ) {
                    }
                } else {
                    // The exam has not ended yet
                    Utils.log(
                        "44444afsdaa",
                        ":${Gson().toJson(responseStudentExamListItem)}"
                    )

                    (fragment.requireActivity() as StudentDashboardActivity).navigateToExamInfoFragment(
                        Gson().toJson(responseStudentExamListItem)
                            .toString(),
                        false
                    )
                }


            }
        }
    }
}
