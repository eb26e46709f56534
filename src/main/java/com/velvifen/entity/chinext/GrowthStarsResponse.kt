/*
 * A named list type of StarsResponseItem entries that can be used wherever an ArrayList of them is
 * expected.
 */
package com.velvifen.entity.chinext

class GrowthStarsResponse : ArrayList<StarsResponseItem>()
