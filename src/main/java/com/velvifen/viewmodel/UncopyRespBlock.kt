package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest

// Request block for the uncopy call; adds no parameters
internal val uncopyRespBlock: (BodyRequest.() -> Unit) =
    { }
