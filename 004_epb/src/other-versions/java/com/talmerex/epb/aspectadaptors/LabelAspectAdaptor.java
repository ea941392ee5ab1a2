/*
 * Shows one form element as text in a label, with an optional prefix and optional decimal
 * formatting. Connecting replays the aspect against the new subject, and each update for that
 * aspect reads the element from the source form and sets the label text. Subclasses reuse the
 * protected fields and extend the update handling.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JLabel;

public class LabelAspectAdaptor extends DefaultObserver {

    protected String aspect;

    protected JLabel label;

    protected String prefix = "";

    /**
     * Starts as the default locale's number format and is applied only once useFormatter is true.
     */
    protected DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance();

    protected boolean useFormatter = false;

    public LabelAspectAdaptor(JLabel label, String aspect) {
        super(aspect);
        this.aspect = aspect;
        this.label = label;
    }

    public LabelAspectAdaptor(JLabel label, String aspect, String prefix) {
        this(label, aspect);
        this.prefix = prefix;
    }

    public NumberFormat getNumberFormatter() {
        return formatter;
    }

    public void setUseFormatter(boolean useFormat) {
        this.useFormatter = useFormat;
    }

    public void setFormatter(DecimalFormat formatter) {
        // Passing null switches formatting off as well as replacing the formatter.
        this.useFormatter = formatter != null;
        this.formatter = formatter;
    }

    /**
     * For example, with mini 1 and maxi 2 an English locale renders 3.14159 as 3.14 and 3 as 3.0.
     */
    public void useNumberFormat(int mini, int maxi) {
        setUseFormatter(true);
        getNumberFormatter().setMinimumFractionDigits(mini);
        getNumberFormatter().setMaximumFractionDigits(maxi);
    }

    public void connect(Subject previous, Subject newSubject) {
    }

    protected void onConnect(Subject newSubject) {
        notifyAspect(aspect, newSubject);
    }

    private void notifyAspect(String aspect2, Subject newSubject) {
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect2, newSubject));
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (aspect.equals(event.getAspect())) {
            Form form = (Form) event.getSource();
            Object value = form.getElement(aspect);
            String textVal = "";
            if (value != null) {
                if (useFormatter) {
                    // Only Double values go through the formatter; other types, Integer included,
                    // fall back to toString.
                    if (value instanceof Double) textVal = formatter.format(((Double) value).doubleValue());
                    else textVal = value.toString();
                } else {
                    textVal = value.toString();
                }
            }
            label.setText(prefix + textVal);
        }
    }

}
