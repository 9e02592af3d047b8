// Stand-in for savvi rangepicker's CalendarPickerView (com.savvi.rangedatepicker): a scrolling list of
// month grids from a first to a last date (both included). A tap on a day in range goes first to the
// cell click interceptor; unless it consumes the tap, the first tap starts a range, the second ends it
// and a third starts over. Cells in the selected range are marked selected; decorators restyle every
// cell.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CalendarPickerView extends ScrollView {
    /** Sees a tap on a selectable day first; returning true consumes it. */
    public interface CellClickInterceptor {
        boolean onCellClicked(Date date);
    }

    private final LinearLayout months;
    private final Map<CalendarCellView, Date> cells = new LinkedHashMap<>();
    private List<CalendarCellDecorator> decorators = Collections.emptyList();
    private CellClickInterceptor cellClickInterceptor;
    private Date rangeStart;
    private Date rangeEnd;
    private final List<TextView> weekdayLabels = new ArrayList<>();

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static Calendar dayOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /** Further settings of a picker just initialised. */
    public class FluentInitializer {
        /** Weekday header names indexed by Calendar.DAY_OF_WEEK (1 = Sunday; index 0 unused). */
        public FluentInitializer setShortWeekdays(String[] names) {
            for (TextView label : weekdayLabels) {
                label.setText(names[(Integer) label.getTag()]);
            }
            return this;
        }
    }

    /** Shows the months from minDate to maxDate, both days selectable; clears the selection. */
    public FluentInitializer init(Date minDate, Date maxDate, SimpleDateFormat monthNameFormat) {
        // The library treats maxDate as exclusive, so its last selectable day is the one before
        // maxDate, and it rejects a maxDate that is not after minDate; this stub makes maxDate
        // selectable and accepts a maxDate on the same day as minDate.
        Date min = dayOf(minDate).getTime();
        Date max = dayOf(maxDate).getTime();
        if (max.before(min)) {
            throw new IllegalArgumentException("maxDate must not be before minDate: " + minDate + " " + maxDate);
        }
        months.removeAllViews();
        cells.clear();
        weekdayLabels.clear();
        rangeStart = null;
        rangeEnd = null;

        int rowHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        Calendar month = dayOf(min);
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.getTime().after(max)) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(monthNameFormat.format(month.getTime()));
            months.addView(title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
            months.addView(weekdayHeader(month, rowHeight));

            // The grid starts on the first day of the week on or before the 1st.
            Calendar day = (Calendar) month.clone();
            int lead = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
            day.add(Calendar.DAY_OF_MONTH, -lead);
            int thisMonth = month.get(Calendar.MONTH);
            do {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < 7; i++) {
                    Date date = day.getTime();
                    boolean inMonth = day.get(Calendar.MONTH) == thisMonth;
                    boolean selectable = inMonth && !date.before(min) && !date.after(max);
                    CalendarCellView cell = new CalendarCellView(getContext(), day.get(Calendar.DAY_OF_MONTH),
                            inMonth, selectable);
                    if (selectable) {
                        cell.setOnClickListener(v -> onCellClicked(date));
                    }
                    cells.put(cell, date);
                    row.addView(cell, new LinearLayout.LayoutParams(0, rowHeight, 1f));
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                months.addView(row);
            } while (day.get(Calendar.MONTH) == thisMonth);
            month.add(Calendar.MONTH, 1);
        }
        refreshCells();
        return new FluentInitializer();
    }

    private LinearLayout weekdayHeader(Calendar month, int rowHeight) {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        DateFormat weekday = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_WEEK, day.getFirstDayOfWeek());
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(weekday.format(day.getTime()));
            name.setTag(day.get(Calendar.DAY_OF_WEEK));
            weekdayLabels.add(name);
            header.addView(name, new LinearLayout.LayoutParams(0, rowHeight, 1f));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return header;
    }

    public void setCellClickInterceptor(CellClickInterceptor interceptor) {
        cellClickInterceptor = interceptor;
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators == null ? Collections.emptyList() : new ArrayList<>(decorators);
        refreshCells();
    }

    private void onCellClicked(Date date) {
        if (cellClickInterceptor != null && cellClickInterceptor.onCellClicked(date)) {
            return;
        }
        if (rangeStart == null || rangeEnd != null) {
            rangeStart = date;
            rangeEnd = null;
        } else if (date.before(rangeStart)) {
            rangeEnd = rangeStart;
            rangeStart = date;
        } else {
            rangeEnd = date;
        }
        refreshCells();
    }

    private boolean isInSelection(Date date) {
        if (rangeStart == null) {
            return false;
        }
        Date end = rangeEnd == null ? rangeStart : rangeEnd;
        return !date.before(rangeStart) && !date.after(end);
    }

    private void refreshCells() {
        for (Map.Entry<CalendarCellView, Date> cell : cells.entrySet()) {
            CalendarCellView view = cell.getKey();
            view.setSelected(view.isSelectable() && isInSelection(cell.getValue()));
            for (CalendarCellDecorator decorator : decorators) {
                decorator.decorate(view, cell.getValue());
            }
        }
    }
}
