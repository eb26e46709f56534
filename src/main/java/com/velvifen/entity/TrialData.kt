/*
 * Declares an empty class with no properties and no behaviour.
 */
package com.velvifen.entity

class TrialData
