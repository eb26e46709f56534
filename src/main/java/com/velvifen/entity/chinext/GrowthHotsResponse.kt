/*
 * A named list type of HotsResponseItem entries that can be used wherever an ArrayList of them is
 * expected.
 */
package com.velvifen.entity.chinext

class GrowthHotsResponse : ArrayList<HotsResponseItem>()
