/*
 * Adds only a constructor that passes the parent frame and bundle to AddFloorDialog.
 */
package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddFloorGroundDialog extends AddFloorDialog{
	
	public AddFloorGroundDialog(JFrame parent, ResourceBundle res){
		super(parent,res);
	} 
}
