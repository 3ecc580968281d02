package com.solrerel.ui.student_dashboard.ui.dpp_manual

import android.view.View
import androidx.fragment.app.Fragment
import com.solrerel.databinding.FragmentCreateDppManualStudentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPPManualCreateFragment : Fragment() {

    /**
     * Every access below uses !!, so calling settingRVVisibilityByType while this is null throws
     * NullPointerException.
     */
    private var _binding: FragmentCreateDppManualStudentBinding? = null
    /**
     * The default "" matches no type, so no list shows until this is set.
     */
    var typeSelected: String = ""
    var typeSelectedComp: String = ""

    // Shows only the lesson, topic or subtopic list that matches the selected type ("L", "T" or "S"),
    // once for typeSelected and once for typeSelectedComp.
    private fun settingRVVisibilityByType() {

        // All three lists are hidden first, so any value other than "L", "T" or "S" leaves every
        // list hidden instead of keeping an earlier one visible.
        _binding!!.qBankRvLessonsWise.visibility = View.GONE
        _binding!!.qBankRvTopicsWise.visibility = View.GONE
        _binding!!.qBankRvSubtopicsWise.visibility = View.GONE

        if (typeSelected == "L") {
            _binding!!.qBankRvLessonsWise.visibility = View.VISIBLE
            _binding!!.qBankRvTopicsWise.visibility = View.GONE
            _binding!!.qBankRvSubtopicsWise.visibility = View.GONE
        } else if (typeSelected == "T") {
            _binding!!.qBankRvLessonsWise.visibility = View.GONE
            _binding!!.qBankRvTopicsWise.visibility = View.VISIBLE
            _binding!!.qBankRvSubtopicsWise.visibility = View.GONE
        } else if (typeSelected == "S") {
            _binding!!.qBankRvLessonsWise.visibility = View.GONE
            _binding!!.qBankRvTopicsWise.visibility = View.GONE
            _binding!!.qBankRvSubtopicsWise.visibility = View.VISIBLE
        }


        // The Comp lists depend only on typeSelectedComp. Either group can show a list while the
        // other shows none.
        _binding!!.qBankRvLessonsWiseComp.visibility = View.GONE
        _binding!!.qBankRvTopicsWiseComp.visibility = View.GONE
        _binding!!.qBankRvSubtopicsWiseComp.visibility = View.GONE

        if (typeSelectedComp == "L") {
            _binding!!.qBankRvLessonsWiseComp.visibility = View.VISIBLE
            _binding!!.qBankRvTopicsWiseComp.visibility = View.GONE
            _binding!!.qBankRvSubtopicsWiseComp.visibility = View.GONE
        } else if (typeSelectedComp == "T") {
            _binding!!.qBankRvLessonsWiseComp.visibility = View.GONE
            _binding!!.qBankRvTopicsWiseComp.visibility = View.VISIBLE
            _binding!!.qBankRvSubtopicsWiseComp.visibility = View.GONE
        } else if (typeSelectedComp == "S") {
            _binding!!.qBankRvLessonsWiseComp.visibility = View.GONE
            _binding!!.qBankRvTopicsWiseComp.visibility = View.GONE
            _binding!!.qBankRvSubtopicsWiseComp.visibility = View.VISIBLE
        }
    }

}
