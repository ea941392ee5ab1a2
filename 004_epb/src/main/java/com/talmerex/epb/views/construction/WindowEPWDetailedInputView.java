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
    protected void configureSubviews()
    {
        // Both fields must be set before super.configureSubviews, which uses them. These are the
        // shared instances of those views.
        shadowingView = ShadowingEPWInputView.getInstance(parent);
        this.awningShadowView = AwningShadowEPWInputView.getInstance(parent);
        super.configureSubviews();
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
