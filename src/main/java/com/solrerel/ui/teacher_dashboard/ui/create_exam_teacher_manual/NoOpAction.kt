/*
 * Shared do-nothing callback for places requiring a () -> Unit.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

internal val NoOpAction: () -> Unit = {}
