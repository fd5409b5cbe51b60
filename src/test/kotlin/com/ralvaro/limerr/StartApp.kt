package com.ralvaro.limerr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric, its host here; not a test. It does the host's part: creates
 * the app from its manifest, launches the launcher activity and every activity the app starts,
 * lets the app run its course, then saves the screen it reached as target/screen.png and prints
 * that screen's visible texts. The app talks to the rider API stand-in from stubs/.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        TestSupport.restartStub()
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not create the manifest's providers. They must exist before the first
        // activity starts.
        TestSupport.installProviders()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // 50 rounds of 100 ms give 5 s of looper time, more than the splash's 2 s delay. The short
        // real sleep lets network replies arrive. Each round launches whatever activity was just
        // started, so the chain is followed.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            shadowOf(app).nextStartedActivity?.let { activity = launch(it) }
        }

        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so this needs the view laid out by
        // setup().
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.simpleName}, saved as ${png.absolutePath}")
        printTexts(root)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun printTexts(view: View) {
        // A hidden view hides its whole subtree, so its children are skipped too.
        if (!view.isShown) return
        // An empty field prints its hint in brackets, or "[]" when it has none.
        if (view is EditText && view.text.isEmpty()) println("  [${view.hint ?: ""}]")
        else if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
