/*
 * Stands in for ViewPager2.PageAwareAccessibilityProvider (a private inner class of
 * androidx.viewpager2), whose page-backward accessibility command app/core/Dispatcher copies; it
 * holds the pager it serves.
 */
package standin.viewpager2

import androidx.viewpager2.widget.ViewPager2

class PageAwareAccessibilityProvider(@JvmField val viewPager: ViewPager2?)
