package com.ralvaro.limerr

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.ralvaro.limerr.api.ApiClient
import com.ralvaro.limerr.api.ApiParameters
import com.ralvaro.limerr.stubs.RiderApiStub
import com.ralvaro.limerr.utils.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.nio.file.Paths

/** Test helpers: the rider API stand-in, waiting on Rx's io threads, a rider logged in. */
object TestSupport {
    private var stub: RiderApiStub? = null
    /**
     * 0 lets the OS pick a free port on the first start. Later starts reuse it, so the base URL
     * stays the same across tests.
     */
    private var port = 0

    /** A fresh stand-in on the same port for each test, so every test starts from the data file. */
    fun restartStub() {
        // The old server must release the port before the new one binds it, or the bind fails.
        stub?.stop()
        val fresh = RiderApiStub(port, Paths.get("stubs/riders.json"))
        port = URI(fresh.baseUrl()).port
        stub = fresh
        System.setProperty("limerr.api.url", fresh.baseUrl())
    }

    /** The host's part that Robolectric leaves out: the manifest's content providers (Firebase's init). */
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Runs the main looper until the condition holds; the network answers on real threads. */
    fun waitUntil(condition: () -> Boolean) {
        // Gives up after 10 s. check then throws IllegalStateException with "timed out waiting".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Callbacks from the network threads are posted to the main looper and run only when
            // it is idled. The sleep gives those threads time.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** Logs a rider in through the app's API client and stores what LoginActivity stores. */
    fun login(username: String, password: String) {
        val context = RuntimeEnvironment.getApplication()
        val user = ApiClient.getClient()
            .riderlogin(ApiParameters(context).riderlogin(username, password, ""))
            .blockingFirst().body()!!.data!!
        PreferenceManager(context).setUserLoginData(user)
        PreferenceManager(context).setUserToken(user.user_token!!)
    }
}
