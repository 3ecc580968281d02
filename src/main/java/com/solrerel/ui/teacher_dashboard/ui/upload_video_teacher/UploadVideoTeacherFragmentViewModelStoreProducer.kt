/*
 * Returns the ViewModelStore of the lazily resolved owner and creates that owner on first use.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UploadVideoTeacherFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
