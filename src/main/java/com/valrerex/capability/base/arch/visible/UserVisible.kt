package com.valrerex.capability.base.arch.visible

import androidx.fragment.app.Fragment

/** Whether the user can see this fragment: shown, not hidden, and so are all its parents. */
fun Fragment.isUserVisible(): Boolean =
    isAdded && !isHidden && isVisible && userVisibleHint && (parentFragment?.isUserVisible() ?: true)
