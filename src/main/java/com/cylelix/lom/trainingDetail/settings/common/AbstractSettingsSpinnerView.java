package com.cylelix.lom.trainingDetail.settings.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings row choosing one value in a spinner (R.id.spinner) of the names in valueNames (their
 * codes in valueCodes), with an optional button (R.id.button).
 */
public abstract class AbstractSettingsSpinnerView extends AbstractSettingsView {

    protected final List<String> valueCodes = new ArrayList<>();
    protected final List<String> valueNames = new ArrayList<>();

    protected Spinner spinner;
    protected Button actionButton;

    public AbstractSettingsSpinnerView(Context context) {
        super(context);
    }

    public AbstractSettingsSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractSettingsSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void configureStyle(StyleManager styleManager) {
        spinner = (Spinner) findViewById(R.id.spinner);
        actionButton = (Button) findViewById(R.id.button);
        super.configureStyle(styleManager);
        if (actionButton != null) {
            styleManager.configureButton(actionButton, "settings.button");
        }
    }

    /**
     * Shows valueNames in the spinner with the given one selected; the listener is set after the
     * selection so that setting it reports nothing.
     */
    protected void configureSpinner(boolean enabled, int selectedIndex, AdapterView.OnItemSelectedListener listener) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<>(valueNames));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setOnItemSelectedListener(null);
        spinner.setAdapter(adapter);
        spinner.setEnabled(enabled);
        if (selectedIndex >= 0 && selectedIndex < valueNames.size()) {
            spinner.setSelection(selectedIndex, false);
        }
        spinner.setOnItemSelectedListener(listener);
    }

    public void setButton(String title) {
        if (actionButton != null) {
            actionButton.setText(title);
        }
    }
}
