/*
 * Shows a dash in place of the normal label text when the observed aspect holds a Double zero.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;

import javax.swing.JLabel;

public class StrokeWhenZeroLabelAspectAdaptor  extends LabelAspectAdaptor {

    public StrokeWhenZeroLabelAspectAdaptor(JLabel label, String aspect) {
        super(label, aspect);
    }

    public StrokeWhenZeroLabelAspectAdaptor(JLabel label, String aspect, String defaultLabelText) {
        super(label, aspect,defaultLabelText);
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        // The parent's handling runs first, so the dash is written after it and is the text left
        // on the label.
        super.catchAspectUpdatedEvent(event);
        // check if event is aimed at the observed aspect
        if (observesAspect(event.getAspect())) {
            if (((Form) event.getSource()).getElement(aspect)!=null){
            // Double.equals matches only a Double 0.0, so an Integer 0 or a Double -0.0 keeps the
            // regular text.
            if (Double.valueOf(0.0).equals( ((Form) event.getSource()).getElement(aspect)) )
                label.setText("-");
            }
        }
    }

}
