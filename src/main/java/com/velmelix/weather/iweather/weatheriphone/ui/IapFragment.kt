package com.velmelix.weather.iweather.weatheriphone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import standin.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.TextBindingBase
import app.ui.actions.DispatchAction
import app.ui.callbacks.IapCallback
import app.ui.callbacks.IapResetContinuation
import billing.PurchaseManager
import com.example.iaplibrary.model.IapModel
import kotlinx.coroutines.launch
import subscriber.SubscribeListener

/**
 * The remove-ads screen (fragment_remove_ad): the prices of "removead" and "removeadnosale" from
 * PurchaseManager's products (IapCallback kind 1, AdTextUpdater), Buy (DispatchAction kind 5:
 * PurchaseManager's purchase flow) and back (IapCallback kind 0). While it shows, it hears the
 * purchase outcome: a failure is told in a toast; a completed purchase runs IapResetContinuation.
 */
class IapFragment : Fragment() {

    lateinit var binding: TextBindingBase

    private val purchaseListener = object : SubscribeListener {
        override fun subscribeSuccess(model: IapModel) {
            lifecycleScope.launch { IapResetContinuation(this@IapFragment, null).invoke(this, null) }
        }

        override fun subscribeError(error: String) {
            activity?.runOnUiThread { Toast.makeText(context, error, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TextBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        IapCallback(this, 1).invoke(PurchaseManager.productDetailsList)
        binding.btnBuy.setOnClickListener { DispatchAction(this, 5).invoke() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            IapCallback(this@IapFragment, 0).invoke(this)
        }
        PurchaseManager.subscribeInterface.add(purchaseListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PurchaseManager.subscribeInterface.remove(purchaseListener)
    }
}
