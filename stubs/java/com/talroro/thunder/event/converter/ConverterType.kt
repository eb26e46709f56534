// Stand-in for the Thunder websocket library (com.talroro.thunder) event.converter.ConverterType: how sent
// objects are serialized.
package com.talroro.thunder.event.converter

enum class ConverterType { Gson }
