package com.miritro.fpo.utils;

import java.util.Calendar;

/**
 * Whole years, months and days between two dates. Callers pass the later date (today) first
 * and the earlier one (the date of birth) second, and read the years as the age.
 */
public class DateCalculator {

    private int year;
    private int month;
    private int day;

    private DateCalculator(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Counts from {@code fromDate} back to {@code toDate}: for 16/12/2026 and 20/12/2000 this
     * gives 25 years, 11 months and some days.
     */
    public static DateCalculator calculateAge(Calendar fromDate, Calendar toDate) {
        int years = fromDate.get(Calendar.YEAR) - toDate.get(Calendar.YEAR);
        int months = fromDate.get(Calendar.MONTH) - toDate.get(Calendar.MONTH);
        int days = fromDate.get(Calendar.DAY_OF_MONTH) - toDate.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            // Borrow the length of the month before fromDate's month.
            Calendar previousMonth = (Calendar) fromDate.clone();
            previousMonth.add(Calendar.MONTH, -1);
            days += previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
            months--;
        }
        if (months < 0) {
            months += 12;
            years--;
        }
        return new DateCalculator(years, months, days);
    }

    public int getYear() {
        return year;
    }
}
