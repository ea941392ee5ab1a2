package com.talmerex.epb.framework;

import javax.swing.JCheckBox;

/**
 * CheckBox used in EPB software.
 */

public class DCheckBox extends JCheckBox       
{

    public DCheckBox ()
    {
    	// Not opaque, so the parent background shows through.
    	this.setOpaque(false);
    }


    /**
     * @param text
     */
    public DCheckBox(String text)
    {
        super(text);
        this.setOpaque(false);
    }
}
