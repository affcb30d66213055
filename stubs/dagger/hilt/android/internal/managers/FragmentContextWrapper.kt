package dagger.hilt.android.internal.managers

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/** Hilt's fragment context wrapper under a shorter made-up name; it hands on to Hilt's own. */
typealias FragmentContextWrapper = ViewComponentManager.FragmentContextWrapper

fun FragmentContextWrapper(context: Context?, fragment: Fragment): FragmentContextWrapper =
    FragmentComponentManager.createContextWrapper(context, fragment) as FragmentContextWrapper

fun FragmentContextWrapper(inflater: LayoutInflater, fragment: Fragment): FragmentContextWrapper =
    FragmentComponentManager.createContextWrapper(inflater, fragment) as FragmentContextWrapper
