package com.solrerel.utils

import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * Forwards an item click on the adapter view to ModuleAlertDialog.onSyllabusStructureSelected. It passes the
 * array, holders, maps, binding and view model captured here, and the holders carry their current
 * element, not a copy made at construction.
 */
class ModuleAlertDialogSyllabusStructureItemClickListener(
    val jsonArray: JSONArray,
    val sylStrucIdRef: Ref.ObjectRef<String>,
    val sylStrucTypeRef: Ref.ObjectRef<String>,
    val sylStrucSubjectMasterIdRef: Ref.ObjectRef<String>,
    val lessonIdRef: Ref.ObjectRef<String>,
    val topicIdRef: Ref.ObjectRef<String>,
    val addedChipTextsTopics: HashMap<String, String>,
    val addedChipTextsSubTopics: HashMap<String, String>,
    val binding: ComponentLayoutDailyTeachingTeacherBinding,
    val viewModel: DailyTeachingTeacherViewModel,
    val context: Context
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ModuleAlertDialog.onSyllabusStructureSelected(jsonArray, sylStrucIdRef, sylStrucTypeRef, sylStrucSubjectMasterIdRef, lessonIdRef, topicIdRef, addedChipTextsTopics, addedChipTextsSubTopics, binding, viewModel, context, parent, view, position, id)
    }
}
