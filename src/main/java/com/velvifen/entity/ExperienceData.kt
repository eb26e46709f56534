/*
 * Page of ExperienceListData items with page, size and total counts, every field required and
 * non-null.
 */
package com.velvifen.entity

data class ExperienceData(
    val list: List<ExperienceListData>,
    val page: Int,
    val size: Int,
    val total: Int
)
