/*
 * Sets up the agreement screen: it shows a bundled icon, opens the terms page on tap, and passes
 * the privacy-policy and done buttons to router objects built with this activity and 1. The
 * companion's static handlers take the activity as a parameter. onAgreeClick stores the
 * isAgreement flag, starts DashBoardActivity and finishes this screen.
 */
package com.telvinia.wallpapers.hd.views

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.adapters.ScreenClickRouter
import com.telvinia.wallpapers.hd.databinding.ActivityAgreementBinding
import com.telvinia.wallpapers.hd.fragments.WideNavClickRouter
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgreementActivity  :  BaseActivity<ActivityAgreementBinding>(ActivityAgreementBinding::inflate) {

    private fun setUI() {
        Glide.with(this).load(Uri.parse("file:///android_asset/new_icon.webp")).into(binding.icon);
        binding.privacyPolicy.setOnClickListener(WideNavClickRouter(this, 1))
        binding.termsAmpConditions.setOnClickListener {
            openLink(this,"http://studio.example/terms-and-conditions")
        }
        binding.done.setOnClickListener(ScreenClickRouter(this, 1))
    }

    companion object {
        @JvmStatic
        fun onPrivacyPolicyClick(activity: AgreementActivity, view: View) {
            openLink(activity,"http://studio.example/privacy-policy")
        }

        @JvmStatic
        fun onAgreeClick(activity: AgreementActivity, view: View) {
            // The preference write and the navigation run in one coroutine on the IO dispatcher,
            // so the flag is written before DashBoardActivity starts.
            CoroutineScope(Dispatchers.IO).launch {
                AppSharedPreferences.setBool(activity, "isAgreement", true)
                // Open the DashBoardActivity
                val intent = Intent(activity, DashBoardActivity::class.java)
                activity.startActivity(intent)
                // Finish the current activity to prevent it from staying in the stack
                activity.finish()
            }
        }
    }

    /**
     * Inflates a new binding from layoutInflater, apart from the inflate reference given to the
     * BaseActivity constructor.
     */
    override fun getViewBinding(): ActivityAgreementBinding {
        return ActivityAgreementBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every onCreate, recreations included, and before setUI reads binding.
        Utility.sendEvent("Agreement_Screen")
        setUI()
    }
}
