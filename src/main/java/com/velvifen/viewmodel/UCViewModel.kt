package com.velvifen.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Replays the last value to new collectors and buffers one more before emit suspends.
 */
val regisBio = MutableSharedFlow<String>(1, 1)
