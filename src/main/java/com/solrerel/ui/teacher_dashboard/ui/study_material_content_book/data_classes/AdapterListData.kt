/*
 * Pairs a display title with an HTML string for one list entry.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class AdapterListData(
    val title: String,
    val htmlString: String
)
