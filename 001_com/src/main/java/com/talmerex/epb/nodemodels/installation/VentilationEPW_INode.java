package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPWInputView;

import javax.swing.JFrame;

/**Installation view for ventilation systems.  Acts as child node of
 * VentilationSystemEPW_INode class
 */
public class VentilationEPW_INode extends ApplicationTreeNode{
    /**
     * Constructor for class
     * @param api 
     * @param parent 
     */
    public VentilationEPW_INode(ApplicationAPI api, JFrame parent)
    {
        super();
        // The frame comes from VentilationSystemEPW_INode and is needed by the view lookup on
        // selection.
        this.parent = parent;
        this.setAPI(api);

    }

    /**
     * {@inheritDoc}
     * This method is inherently part of base class
     */
    @Override
    public void selectionEvent() {
        // Every selection reuses the shared EPW input view for this frame, then connects the
        // library provider to this node's API.
        this.setViewToDisplay(VentilationSystemEPWInputView.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());

    }

    /**
     * No action for double click event
     */
    @Override
    public void doubleClickEvent() {
        //does nothing
    }

    /**
     * No action for right click event
     */
    @Override
    public void rightClickEvent() {
        //does nothing
    }
    
}
