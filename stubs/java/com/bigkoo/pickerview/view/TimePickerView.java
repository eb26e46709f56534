// Stand-in for Android-PickerView (com.bigkoo.pickerview) TimePickerView: shows the app's picker
// layout at the bottom of its activity over a dimmed backdrop, drives the layout's six WheelViews
// (year, month, day, hour, minute, second, in layout order) within the date range, and reports each
// change of the picked time.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] values = new int[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        View content = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        content.setClickable(true);
        content.setBackgroundColor(options.bgColor);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.customListener != null) options.customListener.customLayout(content);
        List<WheelView> found = new ArrayList<>();
        collectWheels(content, found);
        // Wheels are taken in the order they appear in the layout. Android-PickerView instead
        // finds them by the ids year, month, day, hour, min and second, so a layout whose wheels
        // are in another order is read differently here.
        for (int i = 0; i < wheels.length && i < found.size(); i++) {
            WheelView wheel = found.get(i);
            wheels[i] = wheel;
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setDividerType(options.dividerType);
            wheel.setDividerColor(options.dividerColor);
            wheel.setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            final int level = i;
            wheel.setOnItemSelectedListener(index -> {
                values[level] = mins[level] + index;
                refresh();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getTime().getTime());
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectWheels(group.getChildAt(i), out);
        }
    }

    /** Moves the wheels to date (kept within the range) without reporting a change. */
    public void setDate(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) values[i] = date.get(FIELDS[i]);
        refresh();
    }

    private Calendar getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], 1, values[3], values[4], values[5]);
        c.set(Calendar.DAY_OF_MONTH, values[2]);
        return c;
    }

    /** Clamps each field into what the range allows given the fields above it, and refills the wheels. */
    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int low, high;
            if (i == 0) {
                low = start.get(Calendar.YEAR);
                high = end.get(Calendar.YEAR);
            } else if (i == 2) {
                low = 1;
                Calendar month = getTime();
                month.set(Calendar.DAY_OF_MONTH, 1);
                high = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                low = 0;
                high = i == 1 ? 11 : i == 3 ? 23 : 59;
            }
            if (atStart) low = Math.max(low, start.get(FIELDS[i]));
            if (atEnd) high = Math.min(high, end.get(FIELDS[i]));
            values[i] = Math.max(low, Math.min(values[i], high));
            mins[i] = low;
            atStart &= values[i] == start.get(FIELDS[i]);
            atEnd &= values[i] == end.get(FIELDS[i]);
            if (wheels[i] == null) continue;
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                items.add(i == 0 ? String.valueOf(v) : String.format(Locale.US, "%02d", i == 1 ? v + 1 : v));
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(values[i] - low);
        }
    }

    public void show() {
        if (root.getParent() != null) return;
        Context context = options.context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
        decor.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the picker at once, while Android-PickerView first plays its exit animation and then
     * calls any dismiss listener.
     */
    public void dismiss() {
        if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
    }
}
