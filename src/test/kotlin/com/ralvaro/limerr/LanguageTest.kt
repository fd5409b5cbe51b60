/*
 * Walks the language screen from start to finish. A signed-in rider picks Arabic and submits, and
 * the restarted order list must greet in Arabic and lay out right to left.
 */
package com.ralvaro.limerr

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvaro.limerr.activity.LanguageActivity
import com.ralvaro.limerr.activity.MainActivity
import com.ralvaro.limerr.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    /**
     * Each language row's item view is itself the radio button, so the cast reads its text and
     * checked state directly. The row must already be bound, or the double bang throws.
     */
    private fun radio(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView as RadioButton

    @Test
    fun choosingArabicReopensTheOrderListInArabic() {
        TestSupport.restartStub()
        TestSupport.login("ravi", "rider123")
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.rvLanguage)
        assertEquals(listOf("English", "العربية", "Français"), (0..2).map { radio(list, it).text.toString() })
        assertEquals(listOf(true, false, false), (0..2).map { radio(list, it).isChecked })

        radio(list, 1).performClick()
        // Idling the main looper lets the adapter redraw, after which only position 1 is checked.
        shadowOf(language.mainLooper).idle()
        assertEquals(listOf(false, true, false), (0..2).map { radio(list, it).isChecked })
        language.findViewById<View>(R.id.btnLanguageSubmit).performClick()

        assertEquals("ar", PreferenceManager(language).getLanguageCode())
        assertTrue(language.isFinishing)
        val next = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // The main activity is built from the very intent the language screen started, so whatever
        // that intent carries reaches it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("مرحبا، Ravi Kumar", main.findViewById<TextView>(R.id.tvMainUserName).text.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.resources.configuration.layoutDirection)
    }
}
