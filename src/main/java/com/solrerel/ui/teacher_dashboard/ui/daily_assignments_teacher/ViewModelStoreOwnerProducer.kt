/*
 * Function object that hands invoke to the given owner producer and adds no behavior.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner by ownerProducer
