package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.tapwater.TapNodeView;

/**Represents a tap node installation management setting view
 */
public class TapNode_INode extends ApplicationTreeNode{
    
    /**
     * Constructor for class, accepts api as a parameter to connect the node to
     * the data model
     * @param api 
     */
    public TapNode_INode(ApplicationAPI api)
    {
        // There is no label string here; the node's data comes only from the API, which
        // TapNodes_INodes binds to the inserted form.
        super();
        this.setAPI(api);
    }
    //do nothing functions

    /**
     * {@inheritDoc}
     */
    @Override
    public void doubleClickEvent() {
        //does nothing
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void rightClickEvent() {
        //does nothing
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        // parent is not set in this class; TapNodes_INodes assigns the application window before
        // insertion.
        this.setViewToDisplay(TapNodeView.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());

    }
}
