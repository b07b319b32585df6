package com.norratix.damamaroca.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Shows one label out of a set of values and steps to the next value when tapped. The values come
 * from android:tag (comma separated), the labels from android:entries or else the values.
 */
public class SwitcherView extends TextView implements View.OnClickListener {

    public interface OnValueChangeListener {
        void onValueChange(SwitcherView switcherView);
    }

    private final String[] values;
    private String[] labels;
    private int index;
    private OnValueChangeListener listener;

    public SwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        values = getTag().toString().split(",");
        int entries = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
        labels = entries == 0 ? values : getResources().getStringArray(entries);
        setOnClickListener(this);
        setValue(values[0]);
    }

    @Override
    public void onClick(View view) {
        index = (index + 1) % values.length;
        setText(labels[index]);
        if (listener != null)
            listener.onValueChange(this);
    }

    public void setValue(String value) {
        index = Arrays.asList(values).indexOf(value);
        setText(labels[index]);
    }

    public void setValue(boolean value) {
        setValue(String.valueOf(value));
    }

    public void setValue(int value) {
        setValue(String.valueOf(value));
    }

    public String getStringValue() {
        return values[index];
    }

    public boolean getBooleanValue() {
        return Boolean.parseBoolean(values[index]);
    }

    public int getIntValue() {
        return Integer.parseInt(values[index]);
    }

    /** A disabled switcher is dimmed and does not react to taps. */
    public void setSwitcherEnabled(boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1 : 0.4f);
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
        setText(labels[index]);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
