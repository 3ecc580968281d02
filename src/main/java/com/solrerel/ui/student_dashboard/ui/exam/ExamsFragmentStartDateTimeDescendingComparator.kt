/*
 * Orders exam list items by start date and time, newest first, using the fragment's parseDateTime;
 * putting b before a in compareValues reverses the usual ascending order.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem

class ExamsFragmentStartDateTimeDescendingComparator(
    private val fragment: ExamsFragment
) : Comparator<ResponseStudentExamListItem> {
    override fun compare(a: ResponseStudentExamListItem, b: ResponseStudentExamListItem) =
        compareValues(
            fragment.parseDateTime(
                b.start_date,
                b.start_time
            ),
            fragment.parseDateTime(a.start_date, a.start_time)
        )
}
