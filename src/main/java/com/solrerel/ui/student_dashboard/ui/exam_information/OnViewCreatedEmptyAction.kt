package com.solrerel.ui.student_dashboard.ui.exam_information

/**
 *  OnViewCreated Lambda Implementation
 */
private object OnViewCreatedEmptyAction : () -> Unit {
    /**
     * Does nothing; usable wherever a no-argument callback is required.
     */
    override fun invoke() {
        //  Empty
    }
}
