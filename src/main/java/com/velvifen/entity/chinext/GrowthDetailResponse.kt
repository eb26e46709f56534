/*
 * Describes one coin's profile with names, icon, publish time, text descriptions and links; every
 * field is read-only and non-null, and explorer_urls holds several links.
 */
package com.velvifen.entity.chinext

data class GrowthDetailResponse(
    val description: String,
    val explorer_urls: List<String>,
    val full_name: String,
    val icon: String,
    val name: String,
    val official_website: String,
    val publish_time: String,
    val symbol: String,
    val team_intro: String,
    val whitepaper_url: String
)
