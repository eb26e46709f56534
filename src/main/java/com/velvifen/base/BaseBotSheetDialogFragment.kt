package com.velvifen.base

/** The bottom-sheet dialogs' base under its short name. */
typealias BaseBotSheetDialogFragment = BaseImmersiveBottomSheetDialogFragment
