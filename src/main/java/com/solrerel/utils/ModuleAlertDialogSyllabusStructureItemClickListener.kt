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
    val firstRef: Ref.ObjectRef<String>,
    val secondRef: Ref.ObjectRef<String>,
    val thirdRef: Ref.ObjectRef<String>,
    val fourthRef: Ref.ObjectRef<String>,
    val fifthRef: Ref.ObjectRef<String>,
    val firstMap: HashMap<String, String>,
    val secondMap: HashMap<String, String>,
    val binding: ComponentLayoutDailyTeachingTeacherBinding,
    val viewModel: DailyTeachingTeacherViewModel,
    val context: Context
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ModuleAlertDialog.onSyllabusStructureSelected(jsonArray, firstRef, secondRef, thirdRef, fourthRef, fifthRef, firstMap, secondMap, binding, viewModel, context, parent, view, position, id)
    }
}
