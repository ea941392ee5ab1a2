/*
 * Placeholder view with a 640x480 preferred size and no-op API and locale hooks. It is shared as a
 * lazily created singleton.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.events.LocaleChangeEvent;

import java.awt.Dimension;

import javax.swing.JFrame;

public class EmptyView extends JPanelView
{
	private static EmptyView instance;
	
	protected EmptyView(JFrame parent)
	{
		super(parent);
		
		setPreferredSize(new Dimension(640, 480));
	}
	
	public static EmptyView getInstance(JFrame parent)
	{
		// Only the first caller's parent is used; later calls return the same instance and ignore
		// their argument.
		if(instance == null)
		{
			instance = new EmptyView(parent);
		}
		
		return instance;
	}	

	public void connectToAPI(ApplicationAPI connectedAPI)
	{
		// do nothing
	}

	public void disconnectToAPI()
	{
		// do nothing	
	}

	public void localeChanged(LocaleChangeEvent changeEvent)
	{
		// do nothing		
	}

}
