/*
 * Builds a title bar from XML attributes: a centred title, an optional back button at the start, a
 * menu row at the end and an optional bottom divider. The addView override keeps these four views
 * in the constraint layout itself. It sends every other child, such as views declared inside the
 * tag, into the menu row.
 */
package com.telrator.community.shop.base.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import com.telrator.community.shop.base.R

import io.bridge.roundToPx
import io.bridge.toPx

import kotlin.math.roundToInt

class TitleBarLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val mTitleView: TextView = TextView(context)
    private val mBackView: ImageView = ImageView(context)
    private val mMenuLayout: LinearLayout = LinearLayout(context)
    private val mLine: View = View(context)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout)
        // Without tbl_title, the title falls back to the simple class name of the context, such as
        // the hosting activity's class.
        val title = array.getString(R.styleable.TitleBarLayout_tbl_title) ?: context.javaClass.simpleName
        val titleColor = array.getColor(R.styleable.TitleBarLayout_tbl_title_color, Color.parseColor("#000000"))
        val showLine = array.getBoolean(R.styleable.TitleBarLayout_tbl_show_line, true)
        val showBack = array.getBoolean(R.styleable.TitleBarLayout_tbl_show_back, true)
        array.recycle()

        // The back button goes through the activity's back dispatcher only when the view is built
        // with an Activity context. Otherwise no click listener is set.
        if (context is Activity) mBackView.setOnClickListener { (context as ComponentActivity).onBackPressedDispatcher.onBackPressed() }

        mTitleView.apply {
            // Constraining the title to all four parent edges centres it both horizontally and
            // vertically.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            text = title
            setTextSize(16f)
            setTextColor(titleColor)
            paint.isFakeBoldText = true
        }

        mBackView.apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            setImageResource(R.drawable.base_ic_back_black)
            // The arrow is tinted with the title colour so the two match.
            imageTintList = ColorStateList.valueOf(titleColor)
        }

        mMenuLayout.apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                endToEnd = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
        }

        mLine.apply {
            // Layout params are set only when the line is shown, which matches the guarded addView
            // below.
            if (showLine) {
                // MATCH_CONSTRAINT stretches the line between its start and end constraints. It is
                // 1 unit high, rounded to pixels.
                layoutParams = LayoutParams(MATCH_CONSTRAINT, 1.roundToPx()).apply {
                    startToStart = PARENT_ID
                    endToEnd = PARENT_ID
                    bottomToBottom = PARENT_ID
                }
                background = ColorDrawable(Color.parseColor("#f5f5f5"))
            }
        }

        mMenuLayout.apply {
            orientation = LinearLayout.HORIZONTAL
        }

        // 15 units of padding on the outer side keep the back arrow and the menu row away from the
        // bar's edges.
        mBackView.setPadding(15.toPx().roundToInt(), 0, 0, 0)
        mMenuLayout.setPadding(0, 0, 15.roundToPx(), 0)

        addView(mTitleView)
        // The back button and the line are attached only when their attributes allow, so hidden
        // ones take no space.
        if (showBack) addView(mBackView)
        addView(mMenuLayout)
        if (showLine) addView(mLine)
    }

    /**
     * Passing null leaves the title empty.
     */
    fun updateText(text: String?) {
        this.mTitleView.text = text
    }

    /**
     * Every addView overload of ViewGroup ends here. Children inflated from XML therefore go to
     * the menu row in declaration order, and their index is dropped. Only the four own views join
     * the constraint layout.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child == mLine || child == mBackView || child == mMenuLayout || child == mTitleView) super.addView(child, index, params)
        else mMenuLayout.addView(child, params)
    }
}
