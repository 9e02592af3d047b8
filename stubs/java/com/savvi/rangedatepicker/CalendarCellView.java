// Stand-in for savvi rangepicker's CalendarCellView (com.savvi.rangedatepicker): one day cell of a month
// grid, with its day-of-month text.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CalendarCellView extends FrameLayout {
    private final TextView dayOfMonthTextView;
    private final boolean currentMonth;
    private final boolean selectable;

    CalendarCellView(Context context, int dayOfMonth, boolean currentMonth, boolean selectable) {
        super(context);
        this.currentMonth = currentMonth;
        this.selectable = selectable;
        dayOfMonthTextView = new TextView(context);
        dayOfMonthTextView.setGravity(Gravity.CENTER);
        dayOfMonthTextView.setText(String.valueOf(dayOfMonth));
        addView(dayOfMonthTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Days outside the month are left blank; days outside the range are dimmed.
        dayOfMonthTextView.setVisibility(currentMonth ? VISIBLE : INVISIBLE);
        setEnabled(selectable);
        dayOfMonthTextView.setEnabled(selectable);
        dayOfMonthTextView.setAlpha(selectable ? 1f : 0.4f);
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    /** True when the day belongs to the month the cell is shown in. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** True when the day lies within the calendar's date range. */
    public boolean isSelectable() {
        return selectable;
    }
}
