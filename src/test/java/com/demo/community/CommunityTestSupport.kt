package com.demo.community

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper until the screen shows what the server stand-in's reply holds, for up to 10 s. */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(what())
}

/** A photo on the phone, in its media store as its gallery has it (PictureSelector lists no file under 1 KB), and
 *  the app allowed to read it. */
fun photoInGallery(): File {
    val app = RuntimeEnvironment.getApplication()
    val photo = File(app.cacheDir, "ward_round.png")
    val pixels = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
    val noise = java.util.Random(1)
    for (x in 0 until 64) for (y in 0 until 48) pixels.setRGB(x, y, noise.nextInt())
    javax.imageio.ImageIO.write(pixels, "png", photo)
    launcher.PhoneMediaStore.add(listOf(photo.path))
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    return photo
}

/**
 * Taps the view that opens the picture selector (PictureSelector; it takes one open each 600 ms of the phone's clock,
 * counted across tests), taps the one picture in the selector's grid and completes; the choice goes back to the screen.
 */
fun chooseInGallery(screen: Activity, opener: View) {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    opener.performClick()
    val asked = shadowOf(screen).nextStartedActivityForResult
    assertTrue(screen.packageManager.resolveActivity(asked.intent, 0) != null) // a screen the manifest declares, as a phone opens only those
    val selector = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, asked.intent).setup().get()
    val grid = selector.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
    waitFor { grid.childCount == 1 }
    grid.getChildAt(0).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
    selector.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
    waitFor { selector.isFinishing }
    shadowOf(screen).receiveResult(asked.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
}
