/*
 * Models a list of UpCommingsResponseItem entries by extending ArrayList directly.
 */
package com.velvifen.entity.chinext

class GrowthUpCommingsResponse : ArrayList<UpCommingsResponseItem>()
