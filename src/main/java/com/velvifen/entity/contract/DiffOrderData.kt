/*
 * Sealed variants tag a string-keyed mutable map as open, cross-close or close order data.
 */
package com.velvifen.entity.contract

sealed class DiffOrderData {
    class Open() : DiffOrderData() {
        /**
         * Assign before any read, or lateinit throws UninitializedPropertyAccessException.
         */
        lateinit  var map : MutableMap<String, Any>
    }
    class CrossClose() : DiffOrderData() {
        lateinit  var map : MutableMap<String, Any>
    }

    class Close() : DiffOrderData() {
        lateinit  var map : MutableMap<String, Any>
    }
}
