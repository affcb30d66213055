/*
 * Holds an Android Context and defines no behaviour of its own.
 */
package app.ixlanex.main

import android.content.Context

class FaceRefRepository(
    val context: Context
) {

}
