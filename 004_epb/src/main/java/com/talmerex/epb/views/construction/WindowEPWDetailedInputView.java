package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

/**
 * Single instance combining the EPW shadowing and awning shadow views.
 */
public class WindowEPWDetailedInputView extends WindowDetailedInputView
{

    private static WindowEPWDetailedInputView instance = null;

    private WindowEPWDetailedInputView(JFrame parent)
    {
        super(parent);
    }

    @Override
    protected void makeChildComponents()
    {
        // super makes the border and plain views first; the shared EPW instances then take their
        // place before the layout adds them, and start disabled like the plain ones.
        super.makeChildComponents();
        shadowingView = ShadowingEPWInputView.getInstance(parent);
        this.awningShadowingView = AwningShadowEPWInputView.getInstance(parent);
        this.awningShadowingView.enableViewComponents(false);
        shadowingView.enableViewComponents(false);
    }

    public static WindowEPWDetailedInputView getInstance(JFrame parent)
    {
        if (instance == null)
        {
            instance = new WindowEPWDetailedInputView(parent);
        }
        return instance;
    }
   
}
