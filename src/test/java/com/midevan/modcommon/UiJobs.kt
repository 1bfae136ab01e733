package com.midevan.modcommon

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Taps the shown text [text] under [root] the way a finger would: on the nearest view that takes clicks. */
fun tapText(root: View, text: String): Boolean {
    if (root is TextView && root.text.toString() == text && root.isShown) {
        var v: View? = root
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v?.performClick() ?: false
    }
    return root is ViewGroup && (0 until root.childCount).any { tapText(root.getChildAt(it), text) }
}
