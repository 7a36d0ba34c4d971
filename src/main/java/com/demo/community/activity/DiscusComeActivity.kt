/*
 * Shows a full-screen series of guide images. Each tap on the single image view moves to the next
 * drawable, and a tap on the last one records a flag through Utils.setDiscusComOne(true) and
 * closes the activity. The index `position` is the only state, and it only moves forward.
 */
package com.demo.community.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.demo.community.R
import com.telvoto.baselibrary.utils.Utils

/**
 * 研讨引导图页面，点击切换图片，最后一张点击后关闭
 *
 */
class DiscusComeActivity :  FragmentActivity() {

  private val imageList = arrayOf(R.drawable.discusimg_1, R.drawable.discusimg_2)
  private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val decorView: View = window.decorView

        // Hides the status bar and navigation bar. The system clears the hide-navigation flag on
        // the first touch, so a tap can bring the navigation bar back while the image keeps the
        // whole window.
        val option: Int =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION).toInt()

        decorView.systemUiVisibility = option
        setContentView(R.layout.activity_discus_come)

        var discusImg: ImageView = findViewById(R.id.discus_img)
        discusImg.setImageResource(imageList[position])
        discusImg.setOnClickListener {
            // With two images, the first tap moves position from 0 to 1. The second tap, now at
            // size - 1 = 1, sets the flag and finishes.
            if (position == imageList.size - 1){
                Utils.setDiscusComOne(true)
                finish()
            }else{
                ++position
                discusImg.setImageResource(imageList[position])
            }
        }

    }

}
