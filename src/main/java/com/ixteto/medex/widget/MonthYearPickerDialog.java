package com.ixteto.medex.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixteto.medex.R;
import com.ixteto.medex.utils.StringUtils;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Asks for the month and year of an expiry date. Months are named in the given language and years
 * run from the current one; "ar" shows the years in Arabic digits. The listener gets the year and
 * the 1-based month, or onError for a month that has already passed.
 */
public class MonthYearPickerDialog extends DialogFragment {

    private static final int MAX_YEARS = 10;

    private String lang;
    private DatePickerListener listener;

    /** For the system, which restores a showing dialog with its language from the arguments. */
    public MonthYearPickerDialog() {
    }

    public MonthYearPickerDialog(String lang) {
        Bundle arguments = new Bundle();
        arguments.putString("lang", lang);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lang = requireArguments().getString("lang");
        // A restored dialog has lost the listener of the screen that opened it, so it closes and
        // the date is picked again.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_month_year_picker, null);
        NumberPicker monthPicker = view.findViewById(R.id.picker_month);
        NumberPicker yearPicker = view.findViewById(R.id.picker_year);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // getMonths has a thirteenth, empty entry, so only the first twelve are shown.
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols(new Locale(lang)).getMonths(), 12));
        monthPicker.setValue(currentMonth);

        yearPicker.setMinValue(currentYear);
        yearPicker.setMaxValue(currentYear + MAX_YEARS);
        yearPicker.setValue(currentYear);
        if ("ar".equals(lang)) {
            yearPicker.setFormatter(value -> StringUtils.numToArabic(String.valueOf(value), "ar"));
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pick_expiry_date)
                .setView(view)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // The current month is accepted; an earlier month of the current year is not.
                    if (yearPicker.getValue() == currentYear && monthPicker.getValue() < currentMonth) {
                        listener.onError();
                    } else {
                        listener.onDataSet(null, yearPicker.getValue(), monthPicker.getValue(), 1);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    public interface DatePickerListener {
        /**
         * month is 1-based; view is always null and dayOfMonth always 1.
         */
        void onDataSet(DatePicker view, int year, int month, int dayOfMonth);

        void onError();
    }
}
