package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its View Model.
 */
class UploadVideoTeacherFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Using the fragment itself scopes the View Model to this fragment.
     */
    override operator fun invoke(): Fragment = fragment
}
