/*
 * Carries one reference book search result (id, title, description, file name and path, update
 * time) plus nested tag details.
 */
package com.solrerel.api_services.common_data_classes

data class ReferenceBookMasterResponseCommonSearchContent(
    val id:Long,
    val title:String,
    val description:String,
    val fileName:String,
    val updatedAt:String,
    val filePath:String,
    val tagMasterDetails: TagMasterDetailsResponseCommonSearchContent,
)
