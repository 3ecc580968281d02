/*
 * Marks every Sunday in a MaterialCalendarView. shouldDecorate checks each day's weekday through
 * java.util.Calendar, and decorate then colors matching days red and makes them bold.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.solrerel.R
import java.util.Calendar

class DateBackgroundSundayDecorator(var context: Context) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar = Calendar.getInstance()
        // The day's month is shifted down by one to fit Calendar's zero-based months before the
        // date is set.
        calendar[day.year, day.month - 1] = day.day //Months start from 0.
        val weekDay = calendar[Calendar.DAY_OF_WEEK]
        return weekDay==Calendar.SUNDAY
    }

    override fun decorate(view: DayViewFacade?) {
        if (view != null){
            val onDate = ContextCompat.getColor(context , R.color.independent_red)
            view.addSpan(object : ForegroundColorSpan(onDate) {})
        }

        // Bold is added whether or not the color span was added, and the safe call skips it when
        // view is null.
        view?.addSpan(StyleSpan(Typeface.BOLD))
    }
}
