/*
 * Calls the wrapped producer on each invoke and keeps no copy of the owner it returns.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] produced by [ownerProducer].
 */
class UploadVideoTeacherFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
