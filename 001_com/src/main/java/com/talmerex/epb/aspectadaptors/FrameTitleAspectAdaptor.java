package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.utilities.osspecific.IOSSpecificUtility;
import com.talmerex.epb.utilities.osspecific.OSSpecificUtility;

import javax.swing.JFrame;

/**
 * An aspect adaptor that propagates changes in its observed aspect to its bound
 * frame title.
 */
public class FrameTitleAspectAdaptor extends DefaultObserver{

    private String aspect;

    private JFrame frame;

    private String applicationName;

    private String version;

    /**
     * Each adaptor creates its own utility; building the title from its parts is left to it.
     */
    private IOSSpecificUtility osSpecificUtil = new OSSpecificUtility();

    /**
     * Constructor. This aspect adaptor will display the string value of its
     * aspect in the frame title.
     *
     * @param frame
     * @param aspect
     */
    public FrameTitleAspectAdaptor(JFrame frame, String aspect){
        super(aspect);
	this.aspect = aspect;
	this.frame = frame;
    }

    /**
     * Constructor. This aspect adaptor will combine the application name and version number
     * with this aspect's string value in the frame title.
     *
     * @param frame
     * @param aspect
     * @param applicationName
     * @param version
     */
    public FrameTitleAspectAdaptor(JFrame frame,
    							    String aspect,
    							    String applicationName,
    							    String version){
	this(frame, aspect);
	this.applicationName = applicationName;
	this.version = version;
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
	// Replaying the current value on connect sets the title at once rather than on the next
	// change.
	catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect, subject));
    }

    /*
     * @see com.talmerex.epb.framework.Observer#connect(com.talmerex.epb.framework.Subject)
     */
    public void connect(Subject rowSubject, Subject columnSubject){
    }

    /*
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectUpdatedEvent(com.talmerex.epb.framework.AspectUpdatedEvent)
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
        if(aspect.equals(event.getAspect())){
            Form sourceContent = (Form)event.getSource();
            // The aspect must hold a String or null; any other type fails the cast.
            String fileName = (String)sourceContent.getElement(aspect);
            
            // Application name and version are null when the two-argument constructor was used,
            // and are passed on as is.
            osSpecificUtil.setApplicationTitle(frame, applicationName, version, fileName);
        }
    }

}
