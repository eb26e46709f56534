/*
 * A named list type of GrowthBannerResponseItem entries that can be used wherever an ArrayList of
 * them is expected.
 */
package com.velvifen.entity.chinext

class GrowthBannerResponse : ArrayList<GrowthBannerResponseItem>()
