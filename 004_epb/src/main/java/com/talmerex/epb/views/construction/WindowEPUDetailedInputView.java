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
    protected void configureSubviews()
    {
        // Both fields must be set before super.configureSubviews, which uses them. These are the
        // shared instances of those views.
        shadowingView = ShadowingEPUInputView.getInstance(parent);
        awningShadowView = AwningShadowEPUInputView.getInstance(parent);
        super.configureSubviews();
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
