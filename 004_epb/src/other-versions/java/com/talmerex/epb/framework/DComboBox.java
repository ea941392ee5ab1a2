/*
 * Combo box that always installs DComboBoxUI. The no-argument constructor starts empty, and the
 * Vector constructor copies the options into an array.
 */
package com.talmerex.epb.framework;

import java.util.Vector;

import javax.swing.JComboBox;

public class DComboBox extends JComboBox {

	public DComboBox () {
        this (new Object[0]);
    }
    
    public DComboBox (Object[] options) {
        super (options);
        this.setUI (new DComboBoxUI ());
    }
    
    public DComboBox(Vector options) {
    	this(options.toArray());
    }
}
