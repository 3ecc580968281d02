/*
 * Immutable record that pairs a complaint's id, text fields and numeric status with student,
 * teacher and dss detail objects.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is non-null, so all three detail objects must be supplied when constructing.
 */
data class ResultResponseSectionGetDssComplainList(
    val id: Long,
    val complained: String,
    val complainedBy: String,
    val status: Long,

    val studentMasterDetails: StudentMasterDetailsResponseSectionGetDssComplainList,

    val teacherMasterDetails: TeacherMasterDetailsResponseSectionGetDssComplainList,

    val dssMasterDetails: DssMasterDetailsResponseSectionGetDssComplainList,
)
