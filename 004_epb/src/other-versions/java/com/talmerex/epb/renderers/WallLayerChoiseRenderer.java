/*
 * Combo-box list renderer that labels each layer Form with the prefix, its 1-based position in the
 * given combo box, " - ", and the localized display of its material group or manufacturer. For
 * example, prefix "L" on the second item gives "L2 - " followed by that text; items that are not
 * Forms render empty.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.framework.DisplayOptionMapping;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JList;

public class WallLayerChoiseRenderer extends MyListCellRenderer
{
	private DisplayOptionMapping mapping;

	private JComboBox			 combo;

	private String				 prefix;

	public DisplayOptionMapping getMapping()
	{
		return mapping;
	}

	public WallLayerChoiseRenderer(DisplayOptionMapping map, JComboBox com, String prefix)
	{
		super(map);
		this.mapping = map;
		this.combo = com;
		this.prefix = prefix;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,boolean cellHasFocus)
	{
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		String text = "";
		if (value instanceof Form)
		{
			// If the item is not in the combo box, indexOf returns -1, so the number shown is 0.
			final String prefix = this.prefix + (indexOf(value) + 1) + " - ";

			// Type of material
			final Object testOpti = ((LayerForm) value).getElement("setMatgroupOrManufacturer");
			text = prefix + mapping.getLocalizedDisplay(testOpti);
		}
		setText(text);
		return this;
	}

	/**
	 * Searches the combo box items in order by identity and returns the first match; equals is not
	 * used.
	 */
	private int indexOf(Object obj)
	{
		for (int i = 0; i < combo.getItemCount(); i++)
		{
			if (obj == combo.getItemAt(i)) return i;
		}
		return -1;
	}
}
