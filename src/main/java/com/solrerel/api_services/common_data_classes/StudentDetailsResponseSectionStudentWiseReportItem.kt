package com.solrerel.api_services.common_data_classes

// Student info

data class StudentDetailsResponseSectionStudentWiseReportItem(
    val studentId: String,
    val studentName: String,
    val gender: String,
    val pincode: String,
    val address: String,
    val dob: String,
    val regis_no: String,
    val primaryContact: String,
    val secondaryContact: String,
    val sectionMasterDetails: SectionMasterDetailsResponseSectionStudentWiseReportItem,
    val instituteMasterDetails: InstituteMasterDetailsResponseSectionStudentWiseReportItem,
    val instituteGradeMasterDetails: InstituteGradeMasterDetailsResponseSectionStudentWiseReportItem,
    val instituteDivisionMasterDetails: InstituteDivisionMasterDetailsResponseSectionStudentWiseReportItem,
    val academicYearMasterDetails: AcademicYearMasterDetailsResponseSectionStudentWiseReportItem
)
