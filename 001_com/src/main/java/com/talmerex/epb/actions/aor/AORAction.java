package com.talmerex.epb.actions.aor;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.AORAPI;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Superclass for actions that act on a target API of type AORAPI.
 */
public abstract class AORAction
    extends DefaultViewAction implements ActionListener {

    /**
     * The logger for this class
     */
    public Logger logger = Logger.getLogger(AORAction.class.getName());
    
    /**
     * Constructor which takes a resource that this action will need.
     */
    public AORAction(ResourceBundle res) {
        super(res);
    }

    /**
     * Sets the target, which has to be of type AORAPI.
     * 
     * @see DefaultViewAction#setTargetAPI(ApplicationAPI)
     */
    public void setTargetAPI(ApplicationAPI t) {
        try {
        // A non-AORAPI target throws ClassCastException. It is logged and the previous target is
        // kept. Null passes the cast and clears the target.
        target = (AORAPI) t;
        } catch (ClassCastException e) {
            logger.error(
                "Incorrect target API for this action, requires API of type AORAPI", 
                e);
        }
    }
    
}
