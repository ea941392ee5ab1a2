package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

/**
 * Single instance combining the EPU shadowing and awning shadow views.
 */
public class WindowEPUDetailedInputView extends WindowDetailedInputView
{

    private static WindowEPUDetailedInputView instance = null;

    private WindowEPUDetailedInputView(JFrame parent)
    {
        super(parent);
    }

    @Override
    protected void makeChildComponents()
    {
        // super makes the border and plain views first; the shared EPU instances then take their
        // place before the layout adds them, and start disabled like the plain ones.
        super.makeChildComponents();
        shadowingView = ShadowingEPUInputView.getInstance(parent);
        awningShadowingView = AwningShadowEPUInputView.getInstance(parent);
        awningShadowingView.enableViewComponents(false);
        shadowingView.enableViewComponents(false);
    }

    public static WindowEPUDetailedInputView getInstance(JFrame parent)
    {
        if (instance == null)
        {
            instance = new WindowEPUDetailedInputView(parent);
        }
        return instance;
    }
   
}
