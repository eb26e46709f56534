/*
 * Shows a picker for choosing a start and an end time, which are returned to a TimeResultListener
 * as epoch-millisecond strings. show seeds the two times from its arguments and builds the picker
 * with a custom layout whose two labels choose which time the wheels edit. Each wheel change is
 * then written into that time. The selectStart flag is shared by the label clicks, the wheel
 * listener and changeViewState. Reset reports two empty strings, while confirm reports both times
 * only once each is non-zero.
 */
package com.velvifen.tool;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.velvifen.R;
import com.velvifen.utils.AndroidUtils;
import com.velvifen.utils.DpPxUtils;
import com.velvifen.utils.WonderfulStringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectTimeTool {

    private TimePickerView pvTime;
    private TextView startText, endText;
    /**
     * True while the wheels edit the start time, false while they edit the end time.
     */
    private boolean selectStart;
    /**
     * Epoch milliseconds, with 0 meaning not chosen; selectStartTime keeps its earlier value when
     * show gets an empty startTime.
     */
    private long selectStartTime, selectEndTime;
    private final Context context;
    private TimeResultListener listener;

    public SelectTimeTool(Context context, TimeResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show(String startTime, String endTime) {
        selectStart = true;
        Calendar startDate = Calendar.getInstance();
        // Fixed lower bound of the selectable range; the upper bound is the current hour with
        // minutes, seconds and milliseconds cleared.
        startDate.set(2018, 4, 1, 0, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.MINUTE, 0);
        endDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.MILLISECOND, 0);
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(startTime)) {
            selectStartTime = Long.parseLong(startTime);
        }
        // Without a start time, the start defaults to one day (86,400,000 ms) before the upper
        // bound: called at 14:37, the start becomes 14:00 on the previous day.
        if (selectStartTime == 0) {
            selectStartTime = endDate.getTimeInMillis() - 24 * 60 * 60 * 1000;
        }
        selectedDate.setTimeInMillis(selectStartTime);
        if (!TextUtils.isEmpty(endTime)) {
            selectEndTime = Long.parseLong(endTime);
        } else {
            // An empty end time leaves the end label blank, because showCurrentTime skips 0.
            selectEndTime = 0;
        }
        pvTime = new TimePickerBuilder(context, null)
                .setLayoutRes(R.layout.pickerview_custom_time,
                v -> {
                    // With a navigation bar, the bottom area gets 20 dp of padding plus the bar
                    // height, so its buttons sit above the bar.
                    if (AndroidUtils.checkDeviceHasNavigationBar(context)) {
                        v.findViewById(R.id.bottom).setPadding(0, 0, 0, DpPxUtils.dip2px(20.0F) + AndroidUtils.getNavigationBarHeight(context));
                    }
                    startText = v.findViewById(R.id.start);
                    endText = v.findViewById(R.id.end);
                    showCurrentTime(startText, selectStartTime);
                    showCurrentTime(endText, selectEndTime);
                    changeViewState();
                    startText.setOnClickListener(clicked -> {
                        selectStart = true;
                        setShowTime(selectStartTime);
                        changeViewState();
                    });
                    endText.setOnClickListener(clicked -> {
                        selectStart = false;
                        setShowTime(selectEndTime);
                        changeViewState();
                    });
                    v.findViewById(R.id.reset).setOnClickListener(clicked -> {
                        pvTime.dismiss();
                        listener.onResult("", "");
                    });
                    v.findViewById(R.id.sure).setOnClickListener(clicked -> {
                        // Instead of confirming, a missing start or end time switches the wheels
                        // to that field so the user can pick it.
                        if (selectStartTime == 0) {
                            startText.performClick();
                            return;
                        }
                        if (selectEndTime == 0) {
                            endText.performClick();
                            return;
                        }
                        pvTime.dismiss();
                        listener.onResult(String.valueOf(selectStartTime), String.valueOf(selectEndTime));
                    });
                    v.findViewById(R.id.icon_close).setOnClickListener(clicked -> pvTime.dismiss());
                })
                .setBgColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(16)
                .setTextColorCenter(context.getResources().getColor(R.color.c_90primary_text))
                .setTextColorOut(context.getResources().getColor(R.color.color_848484))
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(context.getResources().getColor(R.color.color_78343434))
                .setType(new boolean[]{true, true, true, true, false, false})
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener(date -> {
                    // Writes the wheel's date into whichever time the labels last selected and
                    // refreshes that label.
                    if (selectStart) {
                        selectStartTime = WonderfulStringUtils.dateToLong(date);
                        showCurrentTime(startText, selectStartTime);
                    } else {
                        selectEndTime = WonderfulStringUtils.dateToLong(date);
                        showCurrentTime(endText, selectEndTime);
                    }
                })
                .build();
        pvTime.show();
    }

    private void setShowTime(long time) {
        // A time of 0 leaves the wheels where they are, so switching to an unset end time keeps
        // the start time showing.
        if (time != 0) {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(time);
            pvTime.setDate(selectedDate);
        }
    }

    private void showCurrentTime(TextView textView, long time) {
        if (time != 0) {
            Date date = new Date(time);
            // Formats to the minute in the device's default time zone and locale.
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            textView.setText(sdr.format(date));
        }
    }

    private void changeViewState() {
        startText.setSelected(selectStart);
        endText.setSelected(!selectStart);
    }

    public interface TimeResultListener {
        void onResult(String startTime, String endTime);
    }
}
