/*
 * Handles a teacher's action on a DSS request: the incoming code either opens a dialog or triggers
 * a direct status update, and the result goes through the fragment's view model. The id and a
 * normalized status are stored on the fragment first, so later callbacks, such as the Meet event
 * creator, can read them. ATC and AVC become "S", and RTC and RVC become "R"; any other code is
 * stored unchanged and triggers nothing.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import com.solrerel.api_services.common_data_classes.RequestCommonTeacherDssSchedule
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssTextChatStatus
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssVideoChatStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

import java.text.SimpleDateFormat
import java.util.Locale

class TypeUpdateListener(private val fragment: DssTeacherListFragment) :
    (String, String) -> Unit {
    override fun invoke(type: String, id: String) {
        fragment.typeUpdate = type
        fragment.idUpdate = id
        if (fragment.typeUpdate == "ATC") {
            fragment.typeUpdate = "S"
            ModuleAlertDialog.showTeacherDssSchedule(fragment.requireActivity())
            { sDate, sTime ->

                val formattedDateTime = "$sDate $sTime"
                // hh is a 12-hour field that needs the meridiem; for example, 03:30 pm on the
                // chosen day becomes 15:30:00.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // Upper-case the meridiem so the "a" pattern parses it
                val date = inputFormat.parse(formattedDateTime.replace("am", "AM").replace("pm", "PM"))
                // This line is reached only if parsing succeeded; a string that does not match
                // throws ParseException out of the dialog callback.
                val formatted = outputFormat.format(date)
                Utils.log("formatted:", ":$formatted")
                // The formatted value is kept on the fragment as well as being sent to the server.
                fragment.dssScheduleDateTimeUpdate = formatted
                fragment.viewModel.commonTeacherDssSchedule(RequestCommonTeacherDssSchedule(fragment.idUpdate, formatted))
            }
        } else if (fragment.typeUpdate == "RTC") {
            fragment.typeUpdate = "R"
            // A text-chat rejection asks for a reason, then sends it with status "R".
            ModuleAlertDialog.showDssTeacherRejectReasonDialog(
                fragment.requireActivity()
            ) { reason ->
                fragment.viewModel.commonUpdateDssTextChatStatus(
                    RequestCommonUpdateDssTextChatStatus(fragment.idUpdate, "R", reason)
                )
            }
        } else if (fragment.typeUpdate == "AVC") {
            fragment.typeUpdate = "S"
            // A video-chat acceptance is sent immediately, with no dialog, an empty reason and no
            // Meet link.
            fragment.viewModel.commonUpdateDssVideoChatStatus(
                RequestCommonUpdateDssVideoChatStatus(
                    fragment.idUpdate, fragment.typeUpdate, ""
                )
            )
        } else if (fragment.typeUpdate == "RVC") {
            fragment.typeUpdate = "R"
            // A video-chat rejection uses the same reason dialog but goes to the video status
            // call.
            ModuleAlertDialog.showDssTeacherRejectReasonDialog(
                fragment.requireActivity()
            ) { reason ->
                fragment.viewModel.commonUpdateDssVideoChatStatus(
                    RequestCommonUpdateDssVideoChatStatus(fragment.idUpdate, "R", reason)
                )
            }
        }
    }
}
