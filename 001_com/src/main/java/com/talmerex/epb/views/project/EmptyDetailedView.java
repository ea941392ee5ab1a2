/*
 * Lazily created singleton blank view sized with the inherited SubProjDetailView dimension; the
 * parent frame of the first call is kept, and later calls ignore their argument.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.views.application.EmptyView;

import javax.swing.JFrame;

/**
 * Ansichtenklasse, die sich um blank ausgefuellte Flaechen kuemmert. Singelton.
 * 
 *
 */
public class EmptyDetailedView extends EmptyView
{
	private static EmptyDetailedView instance; 

	private EmptyDetailedView(JFrame parent)
	{
		super(parent);
		setPreferredSize(SubProjDetailView); 
	}
	
	
	public static EmptyView getInstance(JFrame parent) 
	{
		if(instance == null)
			instance = new EmptyDetailedView(parent);
		return instance;
	}
}
