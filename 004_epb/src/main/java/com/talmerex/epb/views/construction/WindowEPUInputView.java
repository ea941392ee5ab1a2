/*
 * Holds one shared window input view whose registerApiClass gives the table model the
 * WindowAPI_EPU class. The class is loaded by name, so a missing class fails as a
 * NoClassDefFoundError with the ClassNotFoundException as its cause.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class WindowEPUInputView extends WindowInputView
{

    private static WindowEPUInputView instance = null;

    private WindowEPUInputView(JFrame parent)
    {
        super(parent);
    }

    @Override
    protected void registerApiClass()
    {
        Class      windowClass = null;
        try
        {
            windowClass = Class.forName("com.talmerex.epb.apis.construction.WindowAPI_EPU");
        }
        catch (ClassNotFoundException ex)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }

        windowTableModel.setAPIType(windowClass);
    }

    /**
     * The parent from the first call is kept, and later calls return that same view whatever
     * parent they pass.
     */
    public static WindowEPUInputView getInstance(JFrame parent)
    {
        if (instance == null)
        {
            instance = new WindowEPUInputView(parent);
        }
        return instance;
    }

}
