/*
 * A named list type of NewsResponseItem entries that can be used wherever an ArrayList of them is
 * expected.
 */
package com.velvifen.entity.chinext

class GrowthNewsResponse : ArrayList<NewsResponseItem>()
