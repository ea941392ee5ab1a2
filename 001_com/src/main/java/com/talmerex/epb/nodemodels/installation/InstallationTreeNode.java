package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.nodemodels.ApplicationTreeNode;

/**Base class for any node that appears on the installation tab
 */
public abstract class InstallationTreeNode extends ApplicationTreeNode
{
    /**
     * Constructor for installation nodes
     * @param concreteObject 
     */
    public InstallationTreeNode( String concreteObject )
    {
        // The label string is kept as the user object. Double and right clicks do nothing on every
        // installation node unless a subclass overrides them.
        this.setUserObject(concreteObject);
    }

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
}
