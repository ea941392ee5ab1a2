package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.installation.SpaceIlluminationView;

import javax.swing.JFrame;

/**Node to represent space illumination installation settings range of child
 * node for room under calculation
 */
public class SpaceIllumination_INode extends ApplicationTreeNode
{
    /**
     * Constructor for class
     * @param api 
     * @param parent 
     */
    public SpaceIllumination_INode(ApplicationAPI api, JFrame parent )
    {
        // This node extends ApplicationTreeNode directly, so it has no label user object. The
        // frame must be passed in because the view lookup on selection uses it.
        this.setAPI(api);
        this.parent = parent;
    }

    /**
     * {@inheritDoc}
     * This method is called when the node has been selected on the tree
     */
    @Override
    public void selectionEvent() {
        //set the view to be displayed every time the node is selected
        this.setViewToDisplay(SpaceIlluminationView.getInstance(parent));
        // This reconnects the library provider to this node's API each time, after the space
        // illumination view is chosen.
        libraryViewProvider.connectToAPI(this.getAPI());

    }
    /**
     * Ignores double click event
     */
    @Override
    public void doubleClickEvent() {
        // does nothing
    }
    /**
     * Ignores right click event
     */
    @Override
    public void rightClickEvent() {
        // does nothing
    }

  
    
}
