/*
 * Lays out and paints a tooltip through a JTextArea stamped onto the tip by a CellRendererPane.
 * getPreferredSize builds a new text area for the current tip text and puts it in the pane. paint
 * then draws that area inset by one pixel, and it draws nothing until a size query has run.
 * installUI adds the pane to the tip and uninstallUI removes it.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * Tooltip UI that wraps the tip text at word boundaries into the number of columns of its
 * DToolTip. With 0 columns, or on another tooltip, each line of the text is shown unwrapped.
 */
public class DToolTipUI extends BasicToolTipUI
{
	protected CellRendererPane rendererPane;

	protected JTextArea textArea;

	public static ComponentUI createUI(JComponent c)
	{
		// Each component gets a new instance because the UI keeps the state of one tip in its
		// fields.
		return new DToolTipUI();
	}

	public void installUI(JComponent c)
	{
		super.installUI(c);
		rendererPane = new CellRendererPane();
		c.add(rendererPane);
	}

	public void uninstallUI(JComponent c)
	{
		super.uninstallUI(c);
		c.remove(rendererPane);
		rendererPane = null;
	}

	public void paint(Graphics g, JComponent c)
	{
		if (textArea == null)
		{
			return;
		}
		Dimension size = c.getSize();
		textArea.setBackground(c.getBackground());
		textArea.setForeground(c.getForeground());
		textArea.setFont(c.getFont());
		rendererPane.paintComponent(g, textArea, c, 1, 1, size.width - 1, size.height - 1, true);
	}

	public Dimension getPreferredSize(JComponent c)
	{
		String tipText = ((JToolTip) c).getTipText();
		if (tipText == null)
		{
			return new Dimension(0, 0);
		}
		textArea = new JTextArea(tipText);
		textArea.setFont(c.getFont());
		textArea.setOpaque(false);
		textArea.setEditable(false);
		int columns = (c instanceof DToolTip) ? ((DToolTip) c).getColumns() : 0;
		if (columns > 0)
		{
			textArea.setColumns(columns);
			textArea.setLineWrap(true);
			textArea.setWrapStyleWord(true);
			// The wrapped height is only known once the area has its width.
			textArea.setSize(textArea.getPreferredSize());
		}
		// Only the latest text area stays in the pane.
		rendererPane.removeAll();
		rendererPane.add(textArea);
		Dimension size = textArea.getPreferredSize();
		// Two extra pixels in each direction match the one-pixel offset used in paint.
		size.width += 2;
		size.height += 2;
		return size;
	}

	public Dimension getMinimumSize(JComponent c)
	{
		// Minimum and maximum equal the preferred size, so layout code gets one size whichever it
		// asks for; each call rebuilds the text area.
		return getPreferredSize(c);
	}

	public Dimension getMaximumSize(JComponent c)
	{
		return getPreferredSize(c);
	}
}
