/*
 * Holds a File and, when invoked on a BodyRequest, adds it under the "file" parameter.
 */
package com.velvifen.viewmodel

import com.drake.net.request.BodyRequest
import java.io.File

/** 以 "file" 参数提交文件 */
internal class S3AddressBlock(file: File) : (BodyRequest) -> Unit {

    private val file = file

    override fun invoke(request: BodyRequest) {
        request.param("file", file)
    }
}
