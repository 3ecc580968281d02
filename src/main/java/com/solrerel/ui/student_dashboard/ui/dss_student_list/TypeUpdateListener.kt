package com.solrerel.ui.student_dashboard.ui.dss_student_list

import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssConnType
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssMeetUrl
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssStatus
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssTextChatStatus
import com.solrerel.api_services.common_data_classes.RequestCommonUpdateDssVideoChatStatus

/**
 * Handles DSS class updates (status, meet url, text/video chat status, connection type).
 *
 * @param fragment The DssStudentListFragment
 */
internal class TypeUpdateListener(private val fragment: DssStudentListFragment) :
    Function2<String, String, Unit> {
    /**
     * Invoked when a UI action triggers a type update.
     *
     * @param typeValueConnection The update type
     * @param dssMasterID The DSS master ID; for "update_meet_url" it is "id||url"
     */
    override fun invoke(typeValueConnection: String, dssMasterID: String) {
        // Set listener context for observer to use
        fragment.typeUpdate = typeValueConnection
        // Holds the raw second argument; only the meet-url branch replaces it with the parsed id.
        fragment.idUpdate = dssMasterID

        // "-1" sends status "E" for this id rather than a connection-type update.
        if (fragment.typeUpdate == "-1") {
            // Set DSS status to "E"
            val requestCommonUpdateDssStatus = RequestCommonUpdateDssStatus(
                dssMasterID,
                "E"
            )
            fragment.viewModel.commonUpdateDssStatus(requestCommonUpdateDssStatus)
        } else if (fragment.typeUpdate == "update_meet_url") {
            // Update meet URL
            fragment.idUpdate = dssMasterID.split("||")[0]
            // Input must contain "||" or index 1 throws. For "42||room7", the id is "42" and the
            // url is "room7". A url that itself contains "||" is cut at that point.
            fragment.meetUrlUpdate = dssMasterID.split("||")[1]
            val requestCommonUpdateDssMeetUrl = RequestCommonUpdateDssMeetUrl(
                fragment.idUpdate,
                fragment.meetUrlUpdate
            )
            fragment.viewModel.commonUpdateDssMeetUrl(requestCommonUpdateDssMeetUrl)
        } else if (fragment.typeUpdate == "RTC") {
            // Set text chat status to "P"
            val requestCommonUpdateDssTextChatStatus = RequestCommonUpdateDssTextChatStatus(
                fragment.idUpdate,
                "P",
                ""
            )
            // Here idUpdate still equals dssMasterID, since only the meet-url branch rewrites it.
            fragment.viewModel.commonUpdateDssTextChatStatus(requestCommonUpdateDssTextChatStatus)
        } else if (fragment.typeUpdate == "RVC") {
            // Set video chat status to "P"
            val requestCommonUpdateDssVideoChatStatus = RequestCommonUpdateDssVideoChatStatus(
                fragment.idUpdate,
                "P",
                ""
            )
            fragment.viewModel.commonUpdateDssVideoChatStatus(requestCommonUpdateDssVideoChatStatus)
        } else {
            // Update connection type
            val requestCommonUpdateDssConnType = RequestCommonUpdateDssConnType(
                dssMasterID,
                typeValueConnection
            )
            // Any other value, unknown strings included, is sent unchanged as the connection type.
            fragment.viewModel.commonUpdateDssConnType(requestCommonUpdateDssConnType)
        }
    }
}
