package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.carousel.CarouselSnapHelper
import com.google.android.material.carousel.HeroCarouselStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.solrerel.R
import com.solrerel.databinding.ComponentLayoutAccessibilityFlowInfoBinding
import com.solrerel.databinding.ComponentLayoutSeeHtmlAndPdfBartecksBinding
import com.solrerel.databinding.ComponentLayoutSeeVideoBinding
import com.solrerel.ui.student_dashboard.ui.exam_information.adapters.AccessibilityFlowListAdapter

import java.io.File
import java.io.IOException

/**
 * Shows the app's dialogs, such as HTML and PDF content, videos, simple alerts
 * and accessibility information.
 */
object ModuleAlertDialog {

    /**
     * Shows HTML text and a PDF in one full-screen dialog, with radio buttons switching between
     * them. If the PDF file is missing or fails to load, the dialog still opens with the HTML.
     */
    fun showHtmlInWebviewAndPdfInBartecks(context: Context, contentHtmlString: String, pdfFile: File) {
        Utils.log("asdf7", ":")

        val dialog = Dialog(context)
        // Caps image width at the container so wide inline images scale down instead of
        // overflowing the web view.
        val style = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        val html =
            "${style}<div class=\"ckContent\">${contentHtmlString}</div>"


        val binding = ComponentLayoutSeeHtmlAndPdfBartecksBinding.inflate(LayoutInflater.from(context))
        // Only the checked button acts, so each pair of listeners leaves exactly one of the web
        // view and the PDF view visible. The page progress bar is shown only with the PDF.
        binding.pdfRb.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.wv.visibility = View.GONE
                binding.pdfView.visibility = View.VISIBLE
                binding.lPI.visibility = View.VISIBLE
            }
        }

        binding.textRb.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.wv.visibility = View.VISIBLE
                binding.pdfView.visibility = View.GONE
                binding.lPI.visibility = View.GONE
            }
        }

        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val settings = binding.wv.getSettings();
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        binding.wv.webViewClient = object : WebViewClient() {
            // Returning true keeps followed links inside this web view instead of handing them to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url1: String): Boolean {
                view.loadUrl(url1)
                return true
            }
        }

        binding.wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

        // PDF
        if (pdfFile.exists()) {
            try {
                binding.pdfView.fromFile(pdfFile)
                    .swipeHorizontal(true)
                    .pageSnap(true) // snap pages to screen boundaries
                    .autoSpacing(true) // add dynamic spacing to fit each page
                    .enableDoubletap(true)
                    .pageFling(true) // make a fling change only a single page like ViewPager
                    .onPageChange { page, pageCount ->
                        val cp = page + 1
                        // The page index is zero-based, so one is added first. For example, page
                        // index 2 of 5 gives 3 / 5 × 100 = 60.
                        val progress = cp / pageCount.toFloat() * 100
                        binding.lPI.progress = progress.toInt()
                    }
                    .load()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(context, "PDF file not found", Toast.LENGTH_SHORT).show()
        }


        // Window attributes are copied and then widened after setContentView, so the dialog fills
        // the screen rather than wrapping its content.
        val lP = WindowManager.LayoutParams()
        val window = dialog.window
        lP.copyFrom(window?.attributes)
        lP.width = ViewGroup.LayoutParams.MATCH_PARENT
        lP.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(lP)

        dialog.show()
    }


    /**
     * Fractional seconds are dropped, not rounded. For example, 125.9 gives "02:05" and 3725 gives
     * "01:02:05". The hour field appears only when there is at least one hour.
     */
    internal fun formatDurationForVideo(seconds: Float): String {
        val seconds = seconds.toInt()
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return if (hours == 0) {
            // Format as "mm:ss"
            String.format("%02d:%02d", minutes, remainingSeconds)
        } else {
            // Format as "hh:mm:ss"
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }
    }


    fun showVideo(context: Context, urlToLoad:String){

        // A blank id shows a toast and opens no dialog.
        if(urlToLoad.isBlank()){
            val msg = ContextCompat.getString(context, R.string.invalid_url)
            Utils.showToast(context, msg)
            return
        }


        var currentVideoDuration = 0f
        var timer: CountDownTimer? = null
        var isPLAYING = false
        var started = false
        val dialog = Dialog(context)
        val binding = ComponentLayoutSeeVideoBinding.inflate(LayoutInflater.from(context))
        val youtubePlayerView = binding.youtubePlayerView

        dialog.setContentView(binding.root)

        // Any running timer is cancelled first, so only one countdown ever drives the seek bar and
        // the label.
        fun initTimer() {
            val timeFuture = (currentVideoDuration*1000).toLong()
            Utils.log2(":::currentVideoDuration::"+currentVideoDuration)
            timer?.cancel()
            started = false
            timer = object : CountDownTimer(timeFuture, 1000){

                override fun onTick(time: Long) {
                    val  progress =((time/1000).toInt()).toDouble()
                    Utils.log2("::progress::::"+currentVideoDuration+" :::"+progress +" :::"+binding.sb.max)
                    binding.sb.progress = ((currentVideoDuration+1000).toInt() - progress).toInt()
                    // The label counts down the remaining whole seconds, not the elapsed time.
                    binding.timerTv.text = formatDurationForVideo((time/1000).toFloat())
                }

                override fun onFinish() {

                }
            }
        }

        val options: IFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(0)
            .rel(0)
            .ivLoadPolicy(3)
            .ccLoadPolicy(1)
            .build()
        youtubePlayerView.initialize(object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {

            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

            }

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: PlayerConstants.PlayerError
            ) {

            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {

            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlayerConstants.PlaybackRate
            ) {

            }

            // This sets started to true, and the PLAYING branch below starts the timer only while
            // started is false.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                started = true
                youTubePlayer.loadVideo(urlToLoad, 0f)
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                // On end, the seek bar is filled to its max whatever the timer last showed.
                if (state == PlayerConstants.PlayerState.ENDED){
                   isPLAYING = false
                    binding.sb.progress = binding.sb.max
                }else if (state == PlayerConstants.PlayerState.UNKNOWN){
                    // An UNKNOWN state reloads the same video from the start.
                    youTubePlayer.loadVideo(urlToLoad, 0f)
                }else if (state == PlayerConstants.PlayerState.PLAYING){
                    Utils.log2(":::currentVideoDuration 11::"+currentVideoDuration)
                    isPLAYING  = true
                  // This requires the duration to have been reported first. Otherwise the
                  // countdown would be zero length.
                  if (!started && currentVideoDuration>0f){
                      initTimer()
                      timer?.start()
                  }
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                currentVideoDuration = duration
                Utils.log2(":::currentVideoDuration 3344 "+currentVideoDuration)
                // The seek bar max is kept in milliseconds. For example, a 90.5 s video gives
                // 90500.
                binding.sb.max = (duration* 1000).toInt()
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                Utils.log2("::::video id:: "+videoId)
            }

            override fun onVideoLoadedFraction(
                youTubePlayer: YouTubePlayer,
                loadedFraction: Float
            ) {
                Utils.log2("::loadedFraction::::: "+loadedFraction)
            }

        }, true, options)

        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        dialog.setTitle("")
        val lP = WindowManager.LayoutParams()
        lP.copyFrom(dialog.window?.attributes)
        lP.width = ViewGroup.LayoutParams.MATCH_PARENT
        lP.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(lP)

        binding.closeIB.setOnClickListener {
            dialog.cancel()

        }

        dialog.show()

    }

    /**
     * Back and outside taps do not dismiss this dialog. The callback runs only from the Ok button.
     */
    fun showJustOkDialogNotCancelable(
        context: Context,
        title: String,
        message: String,
        onOkClicked: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, which ->
                onOkClicked()
            }.show()
    }


    /**
     * The callback gets -1 for cancel and 1 for open settings, and in both cases the dialog is
     * closed afterwards. Dismissing it any other way sends no callback.
     */
    fun showAccessibiityEnableImagesAndOkBtn(context: Context, callback:(Int)->Unit){
        val dialog = Dialog(context)
        val binding = ComponentLayoutAccessibilityFlowInfoBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val lP = WindowManager.LayoutParams()
        lP.copyFrom(dialog.window?.attributes)
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // The dialog takes 90% of each screen dimension. For example, a 1080 px width gives 972
        // px.
        val width = (displayMetrics.widthPixels * .90).toInt()
        val height = (displayMetrics.heightPixels * .90).toInt()

        lP.width = width
        lP.height = height
        dialog.window?.setAttributes(lP)



        val carouselLayoutManager = CarouselLayoutManager(HeroCarouselStrategy())
        binding.carouselRecyclerView.layoutManager = carouselLayoutManager

        val snapHelper = CarouselSnapHelper()
        // Snapping makes each fling settle on one carousel item.
        snapHelper.attachToRecyclerView(binding.carouselRecyclerView)

        val adapter = AccessibilityFlowListAdapter(context)
        binding.carouselRecyclerView.adapter = adapter

        binding.cancelTv.setOnClickListener {
            callback(-1)
            dialog.cancel()
        }

        binding.openSettingsTv.setOnClickListener {
            callback(1)
            dialog.cancel()

        }



        dialog.show()
    }


}
