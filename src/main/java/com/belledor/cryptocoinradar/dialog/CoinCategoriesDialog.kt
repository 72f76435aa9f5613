/*
 * Shows the coin categories in a title-less dialog and forwards the chosen one to an option
 * listener. The layout is inflated in onCreateView, then onViewCreated gives the list a vertical
 * layout manager and a CoinCategoriesAdapter that reports taps back to this dialog. A tap reaches
 * onRecyclerViewClicked, which passes the tapped item to the listener set through
 * setOnOptionClickListener and then closes the dialog.
 */
package com.belledor.cryptocoinradar.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belledor.cryptocoinradar.R
import com.belledor.cryptocoinradar.adapter.CoinCategoriesAdapter
import com.belledor.cryptocoinradar.interfaces.IOnOptionClickListener
import com.belledor.cryptocoinradar.interfaces.IOnRecyclerViewClickListener

class CoinCategoriesDialog : DialogFragment(), IOnRecyclerViewClickListener {

    private var onOptionClickListener: IOnOptionClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_coin_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI(view)
    }

    private fun initUI(view: View){
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        val adapter = CoinCategoriesAdapter(context, recyclerView)

        // The dialog registers itself as the adapter's click listener, so each row tap arrives in
        // onRecyclerViewClicked.
        adapter.setRecyclerViewClickListener(this)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before the dialog's content is set, so it is done
        // here on the new dialog before it is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * A row tap hands the chosen category to the listener and dismisses the dialog.
     */
    override fun onRecyclerViewClicked(adapterId: Int, any: Any?, position: Int) {
        onOptionClickListener?.onOptionClicked(any)
        dismiss()
    }

    /**
     * The listener lives only in a field and is not saved in any state, so it must be set again if
     * the dialog is recreated. With no listener set, a tap only dismisses the dialog.
     */
    fun setOnOptionClickListener(onOptionClickListener: IOnOptionClickListener){
        this.onOptionClickListener = onOptionClickListener
    }
}
