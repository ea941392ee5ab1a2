/*
 * List renderer that keeps the default list look, such as colors and selection, but replaces each
 * item's text with the localized display string the given mapping returns for it.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.framework.DisplayOptionMapping;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class MyListCellRenderer extends DefaultListCellRenderer
{
	private DisplayOptionMapping mapping;

	public DisplayOptionMapping getMapping()
	{
		return mapping;
	}

	public MyListCellRenderer(DisplayOptionMapping com)
	{
		mapping = com;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object	value, int index, boolean isSelected, boolean cellHasFocus)
	{
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Overwrites the toString text set by the parent call; the mapping must be non-null, since
		// it is used for every item.
		setText(mapping.getLocalizedDisplay(value));

		return this;
	}
}
