/*
 * Extends the label adaptor so the label's background shows whether a numeric form element is
 * within a threshold read from a second element. After the parent sets the text, any update for
 * either aspect rereads both elements from the source form. The label is coloured green at or
 * below the threshold, red above it, and orange when the value is missing or not a Double.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;

import java.awt.Color;

import javax.swing.JLabel;

public class ColorLabelAspectAdaptor extends LabelAspectAdaptor {

    private Color goodColor = Color.GREEN;
    private Color badColor = Color.RED;

    private Color unknownColor = Color.ORANGE;

    /**
     * Kept between events, so when the threshold element is absent or not a Double the last
     * threshold read (initially 0) still applies.
     */
    private double threshold = 0;

    private String thresholdAspect;
    private String prefix2 = "";

    public ColorLabelAspectAdaptor(JLabel label, String aspect, String thresholdAspect, String prefix2) {
        super(label, aspect);
        // Made opaque so the background colours set later are actually painted.
        label.setOpaque(true);
        this.thresholdAspect = thresholdAspect;
        this.prefix2 = prefix2;
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        super.catchAspectUpdatedEvent(event);

        if (aspect.equals(event.getAspect()) | thresholdAspect.equals(event.getAspect())) {
            Form form = (Form) event.getSource();
            Object tresholdObj = form.getElement(thresholdAspect);
            if (tresholdObj instanceof Double)
                threshold = ((Double) tresholdObj).doubleValue();
            Object value = form.getElement(aspect);
            String textVal = "";

            if (value != null) {
                if (value instanceof Double) {
                    // only rewrite the label text when it already shows something
                    if (label.getText() != null && !label.getText().trim().equals("")) label.setText(prefix2 + Math.round(((Double) value).doubleValue()));
                    if (((Double) value).doubleValue() <= threshold) {
                        label.setBackground(goodColor);
                    } else {
                        label.setBackground(badColor);
                    }
                } else {
                    label.setBackground(unknownColor);
                }
            } else {
                label.setBackground(unknownColor);
            }

        }

    }

}
