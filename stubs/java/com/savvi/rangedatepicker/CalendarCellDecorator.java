// Stand-in for savvi rangepicker's CalendarCellDecorator (com.savvi.rangedatepicker): restyles a day
// cell each time the calendar shows or refreshes it.
package com.savvi.rangedatepicker;

import java.util.Date;

public interface CalendarCellDecorator {
    void decorate(CalendarCellView cellView, Date date);
}
