/*
 * Mirrors one aspect of a Form subject into a Swing text Document. Connecting pushes the current
 * value, disconnecting empties the document, and each update for the aspect rewrites the text,
 * formatting Double values with the optional DecimalFormat.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import java.text.DecimalFormat;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.apache.log4j.Logger;

public class TextFieldAspectAdaptor extends DefaultObserver {
    public static Logger logger = 
        Logger.getLogger(TextFieldAspectAdaptor.class.getName());

    private String aspect;
    private Document textFieldModel;
    /**
     * Optional; when null every value is shown through toString.
     */
    private DecimalFormat formatter;

    public TextFieldAspectAdaptor(Document textFieldModel, String aspect) {
        super(aspect);
        this.aspect = aspect;
        this.textFieldModel = textFieldModel;
    }

    public TextFieldAspectAdaptor(Document textFieldModel, String aspect, DecimalFormat format) {
        this(textFieldModel, aspect);
        this.formatter = format;
    }
    
    protected void onConnect(Subject subject) {
    	// show the current value of the aspect
    	initiateFrom(aspect, subject);
    }
    
    private void initiateFrom(String aspect, Subject subject) {
    	catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect, subject));
    }
    
    /**
     * Empties the whole text; a BadLocationException is only logged.
     */
    protected void onDisconnect(Subject subject) {
    	if (subject != null) {
    		try {
    			textFieldModel.remove(0, textFieldModel.getLength());
    		} catch (BadLocationException bblexc) {
    			logger.error("", bblexc);
    		}
    	}
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (aspect.equals(event.getAspect())) {
            Form sourceContent = (Form) event.getSource();
            Object newValue = sourceContent.getElement(aspect);

            // A null value shows as empty text.
            String content = "";

            if (newValue != null) {
                if (formatter != null) {
                    // Only Double values go through the formatter; other types, such as Integer,
                    // use toString even when a formatter is set.
                    if (newValue instanceof Double)
                        content = formatter.format(((Double) newValue).doubleValue());
                    else
                        content = newValue.toString();
                } else
                    content = newValue.toString();
            }
            try {
                // Replaces the text only when it differs, so an unchanged value causes no remove
                // and insert edits on the document.
                if (!content
                        .equals(textFieldModel.getText(0, textFieldModel.getLength()))) {
                    textFieldModel.remove(0, textFieldModel.getLength());
                    textFieldModel.insertString(0, content, null);
                }
            } catch (BadLocationException blexc) {
                logger.error("", blexc);
            }
        }
    }

    public void connect(Subject rowSubject, Subject columnSubject) {
    }
}
