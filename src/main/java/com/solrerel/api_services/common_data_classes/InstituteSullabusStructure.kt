/*
 * Describes one syllabus structure record, combining its own flags, string timestamps and id links
 * with nested board and stream-or-medium detail objects and a list of subject mapping entries.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSullabusStructure(
    val id: Long,
    val instituteSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteBoardMappingId: Long,
    val instituteStreamormediumMappingId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val instituteBoardMappingDetails: InstituteBoardMappingDetails,
    val instituteStreamormediumMappingDetails: InstituteStreamormediumMappingDetails,
    val instituteSyllabusStructureMasterSubjectMappingDetails: List<InstituteSyllabusStructureMasterSubjectMappingDetail>
)
