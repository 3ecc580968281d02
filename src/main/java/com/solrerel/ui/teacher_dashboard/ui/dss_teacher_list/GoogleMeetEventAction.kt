/*
 * Suspending coroutine body that creates a Google Calendar event with a Meet conference and then
 * reports the Meet link back to the teacher list screen. The blocking insert runs on whatever
 * dispatcher launched the coroutine, and only the UI work and the view-model update switch to the
 * main thread. It reads the fragment's idUpdate and typeUpdate, which must already be set, and
 * writes meetUrlUpdate.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import android.util.Log

import com.google.api.client.util.DateTime
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.model.ConferenceData
import com.google.api.services.calendar.model.ConferenceSolutionKey
import com.google.api.services.calendar.model.CreateConferenceRequest
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssVideoChatStatus
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ISO start and end strings feed the calendar event, while the separate date and time pieces
 * are used only for the server request, joined with a space.
 */
class GoogleMeetEventAction(
    private val title: String,
    private val isoDateTimeS: String,
    private val isoDateTimeE: String,
    private val fragment: DssTeacherListFragment,
    private val service: Calendar,
    private val sDate: String,
    private val sTime: String,
    private val eDate: String,
    private val eTime: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        // The request id is built from the DSS record id, so it is the same for every attempt on
        // that record.
        val conferenceRequest = CreateConferenceRequest()
            .setRequestId("dss-request-id:${fragment.idUpdate}")
            .setConferenceSolutionKey(ConferenceSolutionKey().setType("hangoutsMeet"))

        val conferenceData = ConferenceData().setCreateRequest(conferenceRequest)

        val event = Event()
            .setSummary(title)
            .setLocation("Online")
            .setDescription("A DSS meeting")
            .setStart(EventDateTime().setDateTime(DateTime(isoDateTimeS)).setTimeZone("Asia/Kolkata"))
            .setEnd(EventDateTime().setDateTime(DateTime(isoDateTimeE)).setTimeZone("Asia/Kolkata"))
            .setConferenceData(conferenceData)

        // conferenceDataVersion 1 makes the API act on the conference create request; execute()
        // blocks and throws on failure, in which case nothing below runs, including
        // hideLoadingView.
        val createdEvent = service.events().insert("primary", event)
            .setConferenceDataVersion(1)
            .execute()
        // The activity call and the view-model update touch UI state, so they run on the main
        // thread.
        withContext(Dispatchers.Main) {
            (fragment.requireActivity() as TeacherDashboardActivity).hideLoadingView()
            Log.d("GoogleMeetEvent", "Event created: ${createdEvent.htmlLink}")
            // Takes the first video entry point; if the conference has no entry points yet, the
            // chain yields null.
            val meetUrl = createdEvent.conferenceData?.entryPoints?.find {
                it.entryPointType == "video"
            }?.uri

            if(meetUrl != null) {
                Log.d("GoogleMeetEvent", "Event created: ${createdEvent.htmlLink}")
                Log.d("GoogleMeetEvent", "Meet URL: $meetUrl")
                fragment.meetUrlUpdate = meetUrl
                // Sends the current typeUpdate with an empty reason, the Meet link, and the start
                // and end as "date time" strings.
                fragment.viewModel.commonUpdateDssVideoChatStatus(
                    RequestCommonUpdateDssVideoChatStatus(
                        fragment.idUpdate, fragment.typeUpdate, "",
                        meetUrl, "$sDate $sTime", "$eDate $eTime"
                    )
                )
            } else Log.d("GoogleMeetEvent", "Meet URL not available")
        }
    }
}
