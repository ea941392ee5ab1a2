/*
 * Keeps a label showing defaultLabelText followed by the mapping's localized display of one aspect
 * value of a form, refreshed on connect and on each update of that aspect.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Subject;

import javax.swing.JLabel;

public class OptionMappingAspectAdaptor extends DefaultObserver {

    private DisplayOptionMapping mapping;
    private String aspect;
    private JLabel label;
    /**
     * Prefix placed before the mapped display; it stays empty unless the four-argument constructor
     * sets it.
     */
    private String defaultLabelText="";

    public OptionMappingAspectAdaptor(JLabel label, DisplayOptionMapping mapping, String aspect) {
        super(aspect);
        this.aspect = aspect;
        this.mapping = mapping;
        this.label = label;

    }

     public OptionMappingAspectAdaptor(JLabel label, DisplayOptionMapping mapping, String aspect,String defaultLabelText) {
         this(label,mapping,aspect);
         this.defaultLabelText=defaultLabelText;
     }

    public void connect(Subject rowSubject, Subject columnSubject) {
    }

    @Override
    protected void onConnect(Subject subject) {
        // Connecting replays an update event, so the label is filled from the current value at
        // once.
        initiateFrom(aspect,subject);
    }


    private void initiateFrom(String aspect, Subject subject) {
        catchAspectUpdatedEvent(
                new AspectUpdatedEvent(aspect, subject));
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

        // check if event is aimed at the observed aspect
        if (this.aspect.equals(event.getAspect())) {
            Form sourceContent = (Form) event.getSource();
            Object newValue = sourceContent.getElement(aspect);

            String display= "";
            display=mapping.getLocalizedDisplay(newValue);
            // Example: with prefix "Type: " and a mapped display "Open", the label reads "Type:
            // Open"; the text is replaced each time, not appended.
            label.setText(defaultLabelText+display);

        }
    }
}
