package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Date;

import javax.swing.JLabel;

/**
 * An aspect adaptor that propagates changes in its observed aspect to
 * its bound label.
 */
public class LabelAspectAdaptor extends DefaultObserver{

    protected String aspect;

    /**
     * The label to which this aspect is bound.
     */
    protected JLabel label;

    /**
     * The label text to display even when no value is displayed.
     * Always prepended to the label's value.
     */
    protected String defaultLabelText = "";

    /**
     * The format used to convert the element on this observer's aspect to
     * a string.
     */
    protected Format formatter;

    /**
     * Constructor. This aspect adaptor will display the toString() value of its
     * aspect in the label.
     *
     * @param label
     * @param aspect
     */
    public LabelAspectAdaptor(JLabel label, String aspect){
		super(aspect);
		this.aspect = aspect;
		this.label = label;
    }

    /**
     * Constructor. This aspect adaptor will prepend a default value to the toString() value
     * of its aspect.
     *
     * @param label
     * @param aspect
     * @param defaultLabelText
     */
    public LabelAspectAdaptor(JLabel label,
							    String aspect,
							    String defaultLabelText){
		this(label, aspect);
		this.defaultLabelText = defaultLabelText;
    }

    /**
     * Set the formatter that is used to convert the element referenced by this observer
     * to a string.
     *
     * @param formatter
     */
    public void setFormatter(Format formatter){
    	// A null formatter makes every value display through toString().
    	this.formatter = formatter;
    }

    /*
     * @see com.talmerex.epb.framework.Observer#onConnect(com.talmerex.epb.framework.Subject)
     */
    protected void onConnect(Subject subject){
    	initiateFrom(aspect, subject);
    }

    /**
     * Initialise the aspect adaptor with the data currently in the form
     *
     * @param aspect name
     * @param subject
     */
    private void initiateFrom(String aspect, Subject subject){
    	// Replaying the current value on connect fills the label immediately.
    	catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect, subject));
    }

    /*
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectUpdatedEvent(com.talmerex.epb.framework.AspectUpdatedEvent)
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
        if(aspect.equals(event.getAspect())){
            Form sourceContent = (Form)event.getSource();
            Object newValue = sourceContent.getElement(aspect);
            // A null value shows only the default text.
            String display = "";
            if(newValue!=null){
				// A DecimalFormat is applied only to Double and a DateFormat only to Date; other
				// types fall back to toString. With pattern "#,##0.00", 1234.5 shows "1,234.50",
				// while Integer 5 shows "5".
				if(formatter instanceof DecimalFormat){
				    if(newValue instanceof Double){
				    	display = ((DecimalFormat)formatter).format(((Double)newValue).doubleValue());
				    }
				    else{
					display = newValue.toString();
				    }
				}
				else if(formatter instanceof DateFormat){
				    if(newValue instanceof Date){
				    	display = ((DateFormat)formatter).format((Date)newValue);
				    }
				    else{
					display = newValue.toString();
				    }
				}
				else{
				    display = newValue.toString();
				}
            }
            // The prefix is always prepended, e.g. "Total: " and "12" give "Total: 12".
            label.setText(defaultLabelText + display);
        }
    }

    /*
     * @see com.talmerex.epb.framework.Observer#connect(com.talmerex.epb.framework.Subject)
     */
    public void connect(Subject rowSubject, Subject columnSubject){
    }

}
