/*
 * Holds one shared AOREP window view that sets the table model's API class to WindowAPI_EPU when
 * it connects. The class is loaded by name, so a missing class shows up on connect as a
 * NoClassDefFoundError with the ClassNotFoundException as its cause.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class WindowAOREPUInputView extends WindowAOREPInputView
{

    private static WindowAOREPUInputView instance = null;

    private WindowAOREPUInputView(JFrame parent)
    {
        super(parent);
    }

    @Override
    protected void registerAspects()
    {
        Class          clazz= null;
        try
        {
            clazz = Class.forName("com.talmerex.epb.apis.construction.WindowAPI_EPU");
        }
        catch (ClassNotFoundException ex)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }

        tableModel.setApiClass(clazz);
    }

    /**
     * The first call's parent is kept, and later calls return the same view.
     */
    public static WindowAOREPUInputView getInstance(JFrame parent)
    {
        if (instance == null)
        {
            instance = new WindowAOREPUInputView(parent);
        }
        return instance;
    }


}
