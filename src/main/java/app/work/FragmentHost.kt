package app.work

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity a fragment is attached to (DispatchRunnable's interstitial kinds cast it to MainActivity). */
fun Fragment.hostActivity(): FragmentActivity = requireActivity()
