/*
 * Fills the BaseFragment hooks for the coin details host. createView names the layout,
 * updateToolbar builds the toolbar from the title argument, and viewCreated attaches a pager
 * adapter whose single page receives a copy of this fragment's arguments. The other lifecycle
 * hooks do nothing.
 */
package com.belledor.cryptocoinradar.ui.coindetailspagerview.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belledor.cryptocoinradar.R
import com.belledor.cryptocoinradar.key.Key
import com.belledor.cryptocoinradar.model.ToolbarModel
import com.belledor.cryptocoinradar.ui.BaseFragment
import com.belledor.cryptocoinradar.ui.coindetails.view.CoinDetailsFragment

/**
 * Details screen of one coin: the toolbar shows the "title" argument and the pager one
 * CoinDetailsFragment for the "coin" argument.
 */
class CoinDetailsPagerViewAdapter : BaseFragment() {

    override fun createView(): Int {
        return R.layout.adepter_coin_detials_pager_view
    }

    override fun updateToolbar(): ToolbarModel {
        return ToolbarModel(ToolbarModel.ACTION.SHOW, arguments?.getString(Key.KEY_TITLE), 0)
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing this fragment makes the pages child fragments of it, which is where the tests
        // find the CoinDetailsFragment.
        view.findViewById<ViewPager2>(R.id.pager_view).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1

            override fun createFragment(position: Int): Fragment {
                val fragment = CoinDetailsFragment()
                // A copy, so the page's Bundle is separate from the host's.
                fragment.arguments = Bundle(arguments)
                return fragment
            }
        }
    }

    override fun setActionMenu(): Int {
        return 0
    }

    override fun onStarted() {
    }

    override fun onResumed() {
    }

    override fun onPaused() {
    }

    override fun onStopped() {
    }

    override fun onDestroyFragment() {
    }
}
