package com.talmerex.epb.binding;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.event.FocusEvent;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A CompositeEditor manages a number of editors.
 */
public abstract class CompositeEditor extends BaseEditor
{
    /** Contains editors associated with the composite */
    protected LinkedList children = new LinkedList();
    
    /**
     * There is no resource bundle, so the composite resolves no messages of its own. Its children
     * do the reporting.
     */
    public CompositeEditor()
    {
        super(null);
    }

    /**
     * The reporter is passed only to the children. The composite's own statusReporter stays null,
     * so clearStatus on it does nothing.
     */
    public void setStatusReporter(StatusReporter sr)
    {
        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            ((DefaultViewAction)iter.next()).setStatusReporter(sr);
        }
    }

    /**bind the ApplicationAPI to all child editors*/
    public void bind(ApplicationAPI applicationAPI)
    {
        // The composite's own applicationApi is never set. Every element of children must be a
        // BaseEditor.
        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            ((BaseEditor)iter.next()).bind(applicationAPI);
        }
    }

    /**Notify the the focus has been gained*/
    public void focusGained(FocusEvent focusEvent)
    {
        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            ((DefaultViewAction)iter.next()).focusGained(focusEvent);
        }
    }

    /**Notify the focus has been lost*/
    public void focusLost(FocusEvent focusEvent)
    {
        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            ((DefaultViewAction)iter.next()).focusLost(focusEvent);
        }
    }

    /**Unbind all child editors*/
    public void unbind()
    {
        // Only the children are unbound. The composite's own focus flag is not reset here.
        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            ((BaseEditor)iter.next()).unbind();
        }
    }

}
