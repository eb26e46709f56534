/*
 * Wraps a single CredProps value in the non-null credProps field.
 */
package com.velvifen.entity

data class ClientExtensionResults(
    val credProps: CredProps
)
