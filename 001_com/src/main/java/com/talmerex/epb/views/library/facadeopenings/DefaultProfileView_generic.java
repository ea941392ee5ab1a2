/*
 * Abstract base for the profile table views: it adds the title and button-text setters that each
 * view implements to JPanelView, plus a no-op updateProfileProducts that the _lib view overrides.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JFrame;

public abstract class DefaultProfileView_generic extends JPanelView {	

    public DefaultProfileView_generic(JFrame parent) {	
        super(parent);
    }

    public void updateProfileProducts(Object selectedItem, WindowProfiles type) {
        //nothing, only used when needed.
    }    

    public abstract void setTableTitle(String title);

    public abstract void setAddButtonText(String txt);

    public abstract void setRemoveButtonText(String txt);
}
