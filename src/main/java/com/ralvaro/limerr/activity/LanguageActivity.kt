/*
 * Lets the user pick the app language from English, Arabic and French. initUI builds the list,
 * flags the entry matching the saved code and hands the same list to AdapterLanguage, so row taps
 * change the isSelected flags the adapter then redraws from. On submit, changeAppLanguage reads
 * the flagged code, saves it in preferences, applies it through LocaleHelper and Utils, then
 * starts MainActivity and finishes the task.
 */
package com.ralvaro.limerr.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ralvaro.limerr.R
import com.ralvaro.limerr.adapter.AdapterLanguage
import com.ralvaro.limerr.common.BaseActivity
import com.ralvaro.limerr.customeviews.MyButton
import com.ralvaro.limerr.customeviews.MyImageView
import com.ralvaro.limerr.customeviews.MyTextView
import com.ralvaro.limerr.interfaces.ItemClickCallback
import com.ralvaro.limerr.model.local.Language
import com.ralvaro.limerr.utils.LocaleHelper
import com.ralvaro.limerr.utils.Utils

class LanguageActivity : BaseActivity(), View.OnClickListener {

    // Initialize ArrayList
    val languageCodeArrayList = ArrayList<Language>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor(R.color.colorMain)
        setContentView(R.layout.activity_language)
        initUI()
    }

    /**
     * Each branch looks its view up again and matches by identity, so only the back arrow and the
     * submit button, the two views given this listener, do anything.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<MyImageView>(R.id.ivLayoutToolbarStart) -> {
                finish()
            }
            findViewById<MyButton>(R.id.btnLanguageSubmit) -> {
                changeAppLanguage()
            }
        }
    }

    override fun initUI() {
        findViewById<MaterialCardView>(R.id.cvLayoutToolbar).cardElevation = 0F
        val ivLayoutToolbarStart = findViewById<MyImageView>(R.id.ivLayoutToolbarStart)
        ivLayoutToolbarStart.setImageResource(R.drawable.ic_arrow_left)
        ivLayoutToolbarStart.setOnClickListener(this)
        findViewById<MyTextView>(R.id.tvLayoutToolbar).text = getString(R.string.language)

        // Click Listener
        findViewById<MyButton>(R.id.btnLanguageSubmit).setOnClickListener(this)

        // Initialize local ArrayList
        languageCodeArrayList.clear()
        // The list is cleared first, so calling initUI again does not duplicate entries; the order
        // added here is the row order shown.
        languageCodeArrayList.add(Language(getString(R.string.en), getString(R.string.english)))
        languageCodeArrayList.add(Language(getString(R.string.ar), getString(R.string.arabic)))
        languageCodeArrayList.add(Language(getString(R.string.fr), getString(R.string.french)))

        // Select saved language; with none saved the app runs in English, as attachBaseContext
        // falls back to it.
        val savedLanguageCode = preferenceManager.getLanguageCode().takeUnless { it.isNullOrEmpty() } ?: getString(R.string.en)
        for (languageModel: Language in languageCodeArrayList) {
            // If the saved code matches none of the three, for example a code stored elsewhere, no
            // row starts flagged.
            if (languageModel.language_code.equals(savedLanguageCode)) {
                languageModel.isSelected = true
            }
        }
        setLanguageCodeRecyclerView()
    }

    private fun changeAppLanguage() {
        // Falls back to English when no row is flagged; the loop keeps the last flagged entry, and
        // the tap handler leaves only one flagged.
        var languageCode = getString(R.string.en)
        // Get selected Language code
        for (languageModel: Language in languageCodeArrayList) {
            if (languageModel.isSelected) {
                languageCode = languageModel.language_code!!
            }
        }

        // Save into preference
        preferenceManager.setLanguageCode(languageCode)

        // Change the language
        LocaleHelper.setLocale(mContext, languageCode)

        // Change the language
        Utils.setLocale(languageCode, resources)

        // Go to homepage
        IntentActivity.startMainActivity(mContext)
        // Finishes this activity and those below it with the same affinity, leaving the new
        // MainActivity on the stack.
        finishAffinity()
    }

    private fun setLanguageCodeRecyclerView() {
        findViewById<RecyclerView>(R.id.rvLanguage).apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = AdapterLanguage(mContext, languageCodeArrayList, object : ItemClickCallback {
                override fun onItemClick(position: Int) {

                    // Get previous selected Language.
                    languageCodeArrayList.firstOrNull { it.isSelected }?.let {
                        it.isSelected = false
                    }
                    // Selected language.
                    languageCodeArrayList[position].isSelected = !languageCodeArrayList[position].isSelected

                    // Refresh recyclerView.
                    adapter?.notifyDataSetChanged()
                }
            })
        }
    }
}
