/*
 * A named list type of GrowthSymbolsItem entries that can be used wherever an ArrayList of them is
 * expected.
 */
package com.velvifen.entity.chinext

class GrowthSymbols : ArrayList<GrowthSymbolsItem>()
