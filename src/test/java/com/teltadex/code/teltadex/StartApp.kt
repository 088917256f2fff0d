package com.teltadex.code.teltadex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import places.PlacesServer

/**
 * The README's start command: starts the Places stand-in server, points the app at it, launches
 * SplashScreen as Android would and prints the screen it lands on with the texts it shows.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        // Started directly rather than through startServer, so stopServer does not know it; the
        // finally stops it.
        val server = PlacesServer.start(0)
        System.setProperty("places.url", server.baseUrl)
        try {
            var screen: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            println("Places server: ${server.baseUrl}")
            // Follows each started activity until a screen starts none. Screens that start each
            // other in a cycle never end the loop.
            while (true) {
                idle()
                val next = nextStarted(screen) ?: break
                // Unchecked cast: the intent must name an Activity class.
                screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            println("Landed on ${screen.javaClass.simpleName}:")
            texts(screen.window.decorView).forEach { println("  $it") }
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped together with all of its children.
        view.visibility != View.VISIBLE -> emptyList()
        // Empty text falls back to the hint; an empty hint yields nothing.
        view is TextView -> listOfNotNull((view.text.ifEmpty { view.hint })?.toString()?.ifEmpty { null })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
