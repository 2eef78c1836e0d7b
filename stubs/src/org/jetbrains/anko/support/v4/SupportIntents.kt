// Stands in for Anko's support-v4 Fragment.startActivity extension.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import java.io.Serializable

/** Starts activity T with the pairs as extras (values that a Bundle keeps as Serializable). */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(requireActivity(), T::class.java)
    // Casts every value to Serializable; Anko puts each one by its type.
    params.forEach { intent.putExtra(it.first, it.second as Serializable?) }
    startActivity(intent)
}
