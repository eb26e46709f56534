/*
 * Supplies an open, empty ViewModel base that other view models can extend.
 */
package com.velvifen.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
