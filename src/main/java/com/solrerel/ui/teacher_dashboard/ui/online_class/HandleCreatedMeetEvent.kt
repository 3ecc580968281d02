/*
 * Handles a newly created calendar event. It hides the activity's loading view and takes the URI
 * of the first "video" entry point from the conference data. If a URI is found, it is passed to
 * creatingOnlineClass; otherwise the event is only logged.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.util.Log
import com.google.api.services.calendar.model.Event
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

internal fun OnlineClassTeacherFragment.handleCreatedMeetEvent(createdEvent: Event) {
    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
    Log.d("GoogleMeetEvent", "Event created: " + createdEvent.htmlLink)
    val conferenceData = createdEvent.conferenceData
    var meetUrl: String? = null

    if (conferenceData != null) {
        val entryPoints = conferenceData.entryPoints
        if (entryPoints != null) {
            // find returns the first match, so when there are several video entry points, only the
            // first URI is used.
            val meetEntryPoint = entryPoints.find { it.entryPointType == "video" }
            meetUrl = meetEntryPoint?.uri
        }
    }

    if (meetUrl != null) {
        Log.d("GoogleMeetEvent", "Event created: " + createdEvent.htmlLink)
        Log.d("GoogleMeetEvent", "Meet URL: $meetUrl")
        creatingOnlineClass(meetUrl)
    } else {
        Log.d("GoogleMeetEvent", "Meet URL not available")
    }
}
