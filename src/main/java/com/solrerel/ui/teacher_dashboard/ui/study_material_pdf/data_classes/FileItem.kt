/*
 * Holds one study material file record as an immutable value. It carries the record's ids, title,
 * stored file name and path, and active and deleted flags. The timestamps stay as raw strings. It
 * also holds the nested syllabus, section, subject-mapping, subject and institute detail objects
 * the record refers to.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

import com.solrerel.api_services.common_data_classes.InstituteSyllabusStructureMasterDetails
import com.solrerel.api_services.common_data_classes.SectionSyllabusStructureMasterDetails

/**
 * Generated equality, hashing, copy and toString use every constructor property, nested details
 * included. Only instituteMasterId and instituteMasterDetails are nullable, so every other field
 * must be supplied when an instance is built.
 */
data class FileItem(
    val id: Int,
    val title: String,
    val fileName: String,
    val filePath: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Int,
    val subjectMasterId: Int,
    val instituteMasterId: Int?,
    val syllabusStructureMasterDetails: SyllabusStructureDetails,
    val instituteSyllabusStructureMasterDetails:
    InstituteSyllabusStructureMasterDetails,
    val sectionSyllabusStructureMasterDetails:
    SectionSyllabusStructureMasterDetails,
    val instituteSyllabusStructureMasterSubjectMappingDetails:
    InstituteSyllabusStructureMasterSubjectMappingDetails,
    val sectionSyllabusStructureMasterSubjectMappingDetails:
    SectionSyllabusStructureMasterSubjectMappingDetails,
    val subjectMasterDetails: SubjectDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails,
    val instituteMasterDetails: InstituteDetails?
)
