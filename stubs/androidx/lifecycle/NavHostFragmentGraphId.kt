/*
 * Reads and writes NavHostFragment's private mGraphId by reflection.
 */
package androidx.lifecycle

import androidx.navigation.fragment.NavHostFragment

// The nav host's graph id under the name the app reads; the library keeps it in a private field,
// which this reads and writes.

var NavHostFragment.graphId: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)

private val graphIdField = NavHostFragment::class.java.getDeclaredField("mGraphId").apply { isAccessible = true }
