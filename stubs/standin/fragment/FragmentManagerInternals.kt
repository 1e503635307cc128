/*
 * Stands in for the package-private parts of androidx.fragment.app.FragmentManager that
 * app/core/Dispatcher's copy of its permission-result callback reads: the queue of launched
 * requests (mLaunchedFragments, each with the requesting fragment's mWho and request code) and the fragment store
 * (mFragmentStore.findFragmentByWho).
 */
package standin.fragment

import androidx.fragment.app.Fragment
import java.util.ArrayDeque

class FragmentManager {

    @JvmField
    val mLaunchedFragments: ArrayDeque<LaunchedFragmentInfo> = ArrayDeque()

    @JvmField
    val mFragmentStore: FragmentStore = FragmentStore()
}

class LaunchedFragmentInfo(@JvmField val mWho: String, @JvmField val mRequestCode: Int)

class FragmentStore {

    /** No fragments are kept here, so none is found. */
    fun findFragmentByWho(who: String): Fragment? = null
}
