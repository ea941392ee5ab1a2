/*
 * Result tree node for one tap node. On selection it shows the view bean named
 * tapwaterResultScreen from the Spring context and finds the EPVolumeForm that encloses the tap
 * node's form. It runs calculateE on that form through the volume API that matches its kind, and
 * finally connects the view to this node's API.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

/**
 * <p/>
 * Tap node TreeNode.
 *
 * @see ApplicationTreeNode
 */
public class TapNode_RNode extends ApplicationTreeNode {

    /**
     * Class constructor related to API instance
     * @param tapNodeAPI API instance
     */
    public TapNode_RNode(ApplicationAPI tapNodeAPI) {
        this.setAPI(tapNodeAPI);
    }

    @Override
    public void selectionEvent() {
        // The bean is cast to LibraryViewProvider, so a bean of another type throws
        // ClassCastException.
        this.setViewToDisplay((LibraryViewProvider)(SpringApplicationContext.getBean("tapwaterResultScreen")));
        final TapNodeForm data = (TapNodeForm) api.getData();
        EPVolumeForm epVolumeForm = (EPVolumeForm) FormUtility.getParentOfType(EPVolumeForm.class, data);
        EPVolumeAPI epVolumeAPI = null;
        // An EPWVolumeForm gets an EPWVolumeAPI. Anything else gets an EPUVolumeAPI, including a
        // null result from the parent search, since null instanceof is false.
        if (epVolumeForm instanceof EPWVolumeForm) {
            epVolumeAPI = new EPWVolumeAPI();
        } else {
            epVolumeAPI = new EPUVolumeAPI();
        }
        epVolumeAPI.controlData(epVolumeForm);
        epVolumeAPI.calculateE();
        // The view is connected only after the calculation on the enclosing volume.
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
