package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPUInputView;

/**Represents a ventilation system view under the installation tab
 */
public class VentilationEPU_INode extends ApplicationTreeNode{
    
    /**
     * Constructor for class
     * @param api 
     */
    public VentilationEPU_INode(ApplicationAPI api)
    {
        super();
        // VentilationSystemEPU_INodeA uses this constructor, binding the zone API made for the
        // inserted form.
        this.setAPI(api);
    }

    /**
     * Constructor for class
     */
    public VentilationEPU_INode()
    {
        // No API is bound here, so getAPI on selection returns whatever the base class holds.
        super();
    }

    
    
    @Override
    public void selectionEvent() {
        // parent is not set in this class, so the view is looked up with the frame the base class
        // holds.
        this.setViewToDisplay(VentilationSystemEPUInputView.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());

    }

    /**
     * Inherited method that is excluded from this class
     */
    @Override
    public void doubleClickEvent() {
        //does nothing
    }

    /**
     * Inherited method that is excluded from this class
     */
    @Override
    public void rightClickEvent() {
        //does nothing
    }
    
}
