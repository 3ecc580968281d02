/*
 * Carries only an institute's name as an immutable value with structural equality.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class InstituteMasterDetails(
    val instituteName: String
) {
}
