/*
 * There are two record tabs, and ON_CHAIN is the default for queries and shared state.
 */
package com.velvifen.ui.asset.record

enum class RecordTab { ON_CHAIN, IN_SITE }
