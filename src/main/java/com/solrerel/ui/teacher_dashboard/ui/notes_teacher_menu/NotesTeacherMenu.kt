/*
 * Shows a two-card menu for teacher notes: each card gets its label and image, and a tap asks the
 * hosting TeacherDashboardActivity to open either the add-notes screen or the notes list. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.notes_teacher_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentNotesMenuTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class NotesTeacherMenu : Fragment() {
   private var _binding:FragmentNotesMenuTeacherBinding? = null
   /**
    * Non-null accessor that throws if read before onCreateView or after onDestroyView clears
    * _binding.
    */
   private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotesMenuTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.addNotesCv.tv.text = getString(R.string.add_notes)
        binding.addNotesCv.iv.setBackgroundResource(R.drawable.upload_new)

        binding.notesCv.tv.text = getString(R.string.view_notes)
        binding.notesCv.iv.setBackgroundResource(R.drawable.teacher_notes)

        // Taps require the host to be TeacherDashboardActivity, because context is cast to it
        // before navigating.
        binding.addNotesCv.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToTeacherNotesAddFragment()
        }
        binding.notesCv.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToTeacherNotesFragment(false, "")
        }
        return root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }
}
