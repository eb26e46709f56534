// Stand-in for Net (com.drake.net) request.Method: the HTTP methods the app sets on its requests.
package com.drake.net.request

enum class Method { GET, POST, PUT, DELETE }
