package com.solrerel.ui.student_subscription

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

fun ViewPager2.setPreviewBothSide(
    @DimenRes nextItemVisibleSize: Int,
    @DimenRes currentItemHorizontalMargin: Int
) {

    // keep the neighbouring pages loaded so they can be previewed at the sides
    offscreenPageLimit = 1

    // Shift per page of offset is the preview size plus the margin.
    val nextItemVisibilitySize =
        (resources.getDimension(nextItemVisibleSize)) + (resources.getDimension(
            currentItemHorizontalMargin
        ))

    setPageTransformer { page, position ->
        page.translationX = -nextItemVisibilitySize * position
        // The centred page keeps full height. A page one position away shrinks to 0.75 of it.
        page.scaleY = 1 - (0.25f * abs(position))
    }

    addItemDecoration(HorizontalMarginItemDecoration(context, currentItemHorizontalMargin))
}

/**
 * Gives every page the same horizontal margin on both sides, so the previewed neighbours keep a gap
 * from the current page.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMargin: Int) :
    RecyclerView.ItemDecoration() {

    private val horizontalMarginInPx: Int = context.resources.getDimension(horizontalMargin).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
