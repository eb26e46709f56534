/*
 * A fragment whose view setup, initViews, has an empty body.
 */
package com.velvifen.ui.home.fragment

import android.os.Bundle
import com.velvifen.base.BaseFragment

class DynamicsListFragment : BaseFragment() {

    override fun initViews(savedInstanceState: Bundle?) {
    }


}
