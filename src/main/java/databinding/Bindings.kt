/*
 * Gives the generated binding names the shared holder classes, so the menu and its consent dialog
 * use one holder type.
 */
package databinding

/** The menu's view holder, under the names the menu and its consent dialog use. */
typealias FragmentMenuSugarBinding = ui.holders.ButtonsHolder

typealias MenuSugarBinding = ui.holders.ButtonsHolder

/** The policy page's view holder, under the name the policy fragment uses. */
typealias FragmentPolicySugarWildBinding = ui.holders.WebViewHolder
