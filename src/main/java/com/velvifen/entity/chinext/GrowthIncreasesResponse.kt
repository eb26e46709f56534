/*
 * A named list type of IncreasesResponseItem entries that can be used wherever an ArrayList of
 * them is expected.
 */
package com.velvifen.entity.chinext

class GrowthIncreasesResponse : ArrayList<IncreasesResponseItem>()
