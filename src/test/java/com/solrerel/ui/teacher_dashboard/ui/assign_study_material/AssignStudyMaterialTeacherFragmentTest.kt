package com.solrerel.ui.teacher_dashboard.ui.assign_study_material

import android.view.View
import android.view.ViewGroup
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.ui.teacher_dashboard.ui.pick
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * T59 (unreachable: nothing calls navigateToAssignStudyMaterialTeacherFragment): started through the dashboard's own
 * navigation function, the screen turns picked branches and batches into chips, each once.
 */
@RunWith(RobolectricTestRunner::class)
class AssignStudyMaterialTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun pickedBranchesAndBatchesBecomeChipsOnce() {
        val dashboard = loginToTeacherDashboard()
        dashboard.navigateToAssignStudyMaterialTeacherFragment()
        assertTrue(shownFragment(dashboard) is AssignStudyMaterialTeacherFragment)
        dashboard.pick(R.id.branchChipView, "Branch 2")
        dashboard.pick(R.id.batchChipView, "Batch 4")
        dashboard.pick(R.id.batchChipView, "Batch 1")
        dashboard.pick(R.id.branchChipView, "Branch 2")
        assertEquals(dashboard.getString(R.string.already_added), ShadowToast.getTextOfLatestToast())
        val chips = { id: Int -> visibleTexts(dashboard.screen().findViewById<View>(id).findViewById<ViewGroup>(R.id.chipGroup)) }
        assertEquals(listOf("Branch 2"), chips(R.id.branchChipView))
        assertEquals(listOf("Batch 4", "Batch 1"), chips(R.id.batchChipView))
    }
}
