package com.telvinia.wallpapers.hd.views

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.Glide
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.databinding.ActivityAgreementBinding
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgreementActivity  :  BaseActivity<ActivityAgreementBinding>(ActivityAgreementBinding::inflate) {

    private fun setUI() {
        Glide.with(this).load(Uri.parse("file:///android_asset/new_icon.webp")).into(binding.icon);
        binding.privacyPolicy.setOnClickListener {
            openLink(this,"http://studio.example/privacy-policy")
        }
        binding.termsAmpConditions.setOnClickListener {
            openLink(this,"http://studio.example/terms-and-conditions")
        }
        binding.done.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                // The preference write runs on the IO dispatcher, and the flag is set before the
                // dashboard starts.
                AppSharedPreferences.setBool(this@AgreementActivity, "isAgreement", true)
                // Open the DashBoardActivity
                val intent = Intent(this@AgreementActivity, DashBoardActivity::class.java)
                startActivity(intent)
                // Finish the current activity to prevent it from staying in the stack
                finish()
            }
        }
    }

    override fun getViewBinding(): ActivityAgreementBinding {
        return ActivityAgreementBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity, such as after rotation, logs the
        // event again.
        Utility.sendEvent("Agreement_Screen")
        setUI()
    }
}
