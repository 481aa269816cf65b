/*
 * Keeps one shared root fragment reference that is null until assigned, so readers must check.
 */
package app.ui.theme

import com.hz.sdk.cpl.fragmentation.SupportFragment

object RootFragmentHolder {
    var rootFragment: SupportFragment? = null
}
