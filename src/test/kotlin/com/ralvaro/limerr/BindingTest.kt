/*
 * Checks that each generated view binding class can inflate its layout. Inflation goes through a
 * context themed with AppTheme, because widgets that read theme attributes fail to inflate without
 * one. A binding whose required views are missing from its layout throws inside inflate. The final
 * check on each root mostly confirms that every call returned.
 */
package com.ralvaro.limerr

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.ralvaro.limerr.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    @Test
    fun everyBindingClassBindsItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bindings: List<ViewBinding> = listOf(
            ActivityLanguageBinding.inflate(inflater), ActivityLoginBinding.inflate(inflater),
            ActivityMainBinding.inflate(inflater), ActivityOrderDetailBinding.inflate(inflater),
            ActivityProfileBinding.inflate(inflater), ActivitySplashBinding.inflate(inflater),
            ItemLanguageBinding.inflate(inflater), ItemMainBinding.inflate(inflater),
            ItemOrderDetailBinding.inflate(inflater), LayoutNoDataBinding.inflate(inflater),
            LayoutProgressBarBinding.inflate(inflater), LayoutToolbarBinding.inflate(inflater)
        )
        bindings.forEach { assertNotNull(it.root) }
    }
}
