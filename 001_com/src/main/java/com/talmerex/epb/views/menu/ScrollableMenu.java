/*
 * Swing menu that keeps its items between an up button and separator at the top and a separator
 * and down button at the bottom, and shows only as many items as fit within a fixed height.
 * Hovering over a button starts a timer that slides the window of shown items by one per tick,
 * hiding the item at one end and showing the next item at the other. removeAll clears the item
 * list and counters and puts the buttons back.
 */
package com.talmerex.epb.views.menu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.Timer;

public class ScrollableMenu extends JMenu implements ScrollableMenuContainer
{
	/**
	 * Timer delay in milliseconds between scroll steps while the pointer stays on a button.
	 */
	private int scrollSpeed = 80;
	private Timer timerUp;
	private Timer timerDown;
	/**
	 * Size of the window of shown items; indexVisible is the position of the window's first item
	 * in subMenus.
	 */
	private int visibleItems;
	private int indexVisible = 0;
	private JButton upButton;
	private JButton downButton;
	private JSeparator upSeparator;
	private JSeparator downSeparator;
	/**
	 * Only items added through add(JMenuItem), in order; the buttons and separators are not in it.
	 */
	private Vector<JMenuItem> subMenus = new Vector<JMenuItem>();
	private double screenHeight;
	private double menuHeight;
	/**
	 * Header and footer counts, used to work out where items and footers are inserted.
	 */
	private int headerCount;
	private int footerCount;

	public ScrollableMenu(String name)
	{
		super(name);

		timerUp = new Timer(scrollSpeed, new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				scrollUp();
			}
		});

		timerDown = new Timer(scrollSpeed, new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				scrollDown();
			}
		});

		// Once the summed preferred heights of added items exceed this value, each later item is
		// added hidden, so the items shown after a build form a prefix of subMenus.
		screenHeight = 420;

		createButtons();
	}

	public JMenuItem add(JMenuItem menuItem)
	{
		//insert the new item after the header and its separator, before the footer
		add(menuItem, subMenus.size() +
						(headerCount + (headerCount == 0 ? 0 : 1)));
		// With one header, item n lands at index n + 2, after the up button and its separator.
		subMenus.add(menuItem);
		menuHeight += menuItem.getPreferredSize().getHeight();
		// menuHeight only grows, so once it passes the limit every later item stays hidden.
		if(menuHeight > screenHeight)
		{
			menuItem.setVisible(false);
		} else {
			visibleItems++;
		}
		setButtonVisibility();
		return menuItem;
	}

	private void setButtonVisibility()
	{
		// The buttons show whenever at least one item is hidden.
		if(visibleItems < subMenus.size()) {
			upSeparator.setVisible(true);
			upButton.setVisible(true);
			downButton.setVisible(true);
			downSeparator.setVisible(true);
		} else {
			upSeparator.setVisible(false);
			upButton.setVisible(false);
			downButton.setVisible(false);
			downSeparator.setVisible(false);
		}		
	}

	@Override
	public Component add(Component comp)
	{
		// Sends menu items through the height-tracking add, so callers of add(Component) are
		// counted too.
		if( comp instanceof JMenuItem)
		{
			return add((JMenuItem)comp);
		}
		
		return super.add(comp);
	}

	public void removeAll()
	{
		super.removeAll();
		headerCount = 0;
		footerCount = 0;
		menuHeight = 0;
		indexVisible = 0;
		visibleItems = 0;
		subMenus.clear();
		// Reinserting the buttons also creates fresh separators, because addHeader and addFooter
		// replace the separator fields.
		addHeader(upButton);
		addFooter(downButton);
	}

	private void scrollUp()
	{
		if(indexVisible == 0) return;

			// Sliding up hides the item just past the window's end and shows the item before its
			// start.
			indexVisible--;
			((JComponent)subMenus.get(indexVisible + visibleItems)).setVisible(false);
			((JComponent)subMenus.get(indexVisible)).setVisible(true);
	}

	private void scrollDown()
	{
		// Stops once the window reaches the end of subMenus; with 30 items and 20 shown,
		// indexVisible runs from 0 to 10.
		if( indexVisible + visibleItems == subMenus.size() )	return;
		if( indexVisible + visibleItems > subMenus.size() )	return;

		try
		{
			((JComponent)subMenus.get(indexVisible)).setVisible(false);
			((JComponent)subMenus.get(indexVisible + visibleItems)).setVisible(true);
			indexVisible++;
		}
		catch( Exception eks )
		{
			eks.printStackTrace();
		}
	}

	private void createButtons()
	{
		upButton = new JButton();	
		upButton.setIcon(MenuIcon.UP);
		Dimension d = new Dimension (100, 20);
		upButton.setPreferredSize(d);
		upButton.setBorderPainted(false);
		upButton.setFocusPainted(false);
		upButton.setRolloverEnabled(true);
		upButton.setEnabled(false);
		class Up extends MouseAdapter
		{
			public void mouseEntered(MouseEvent e)
			{
				try
				{
					// While the pointer stays on the button, the timer calls scrollUp every
					// scrollSpeed milliseconds; leaving the button stops it.
					timerUp.start();
				}
				catch( Exception ekas )
				{
				}
			}
			public void mouseExited(MouseEvent e)
			{
				try
				{
					timerUp.stop();
				}
				catch( Exception ekas )
				{
				}
			}
		}
		MouseListener scrollUpListener = new Up();
		upButton.addMouseListener(scrollUpListener);
		addHeader(upButton);

		downButton = new JButton();	
		downButton.setIcon(MenuIcon.DOWN);
		downButton.setPreferredSize(d);
		downButton.setBorderPainted(false);
		downButton.setFocusPainted(false);
		downButton.setEnabled(false);
		class Down extends MouseAdapter
		{
			public void mouseEntered(MouseEvent e)
			{
				try
				{
					timerDown.start();
				}
				catch( Exception ekas )
				{
				}
			}
			public void mouseExited(MouseEvent e)
			{
				try
				{
					timerDown.stop();
				}
				catch( Exception ekas )
				{
				}
			}
		}
		MouseListener scrollDownListener = new Down();
		downButton.addMouseListener(scrollDownListener);
		addFooter(downButton);
	}

	/* (non-Javadoc)
	 * @see ScrollableMenuContainer#addHeader(javax.swing.JButton)
	 */
	public void addHeader(JButton header)
	{
		upSeparator = new JSeparator();
		add(header, headerCount);
		// The separator is inserted only with the first header, at index 1 right after it.
		if(++headerCount == 1)
			add(upSeparator, 1);
	}

	/* (non-Javadoc)
	 * @see ScrollableMenuContainer#addFooter(javax.swing.JButton)
	 */
	public void addFooter(JButton footer)
	{
		downSeparator = new JSeparator();
		if(footerCount == 0) {
			add(downSeparator, subMenus.size() + (headerCount +
					(headerCount == 0 ? 0 : 1)));
		}
		// The index counts the items, the headers, the header separator, the footer separator and
		// earlier footers; at construction the down button lands at 0 + 1 + 0 + 1 + 1 = 3.
		add(footer, subMenus.size() + headerCount + footerCount + 1 +
				(headerCount == 0 ? 0 : 1));
		footerCount++;
	}

	private enum MenuIcon implements Icon
	{
		/**
		 * y coordinates over x values 1, 5 and 9: UP puts the triangle's apex at the top, DOWN
		 * puts it at the bottom.
		 */
		UP(9, 1, 9),
		DOWN(1, 9, 1);

		final int[] xPoints = { 1, 5, 9 };
		final int[] yPoints;

		private MenuIcon(int ... yPoints)
		{
			this.yPoints = yPoints;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			final Dimension size = c.getSize();
			// Draws in a 10 by 10 area centred on the component, ignoring the x and y passed in.
			final Graphics g2 = g.create(size.width / 2 - 5, size.height / 2 - 5, 10, 10);
			g2.setColor(Color.BLACK);
			g2.fillPolygon(xPoints, yPoints, 3);
			g2.dispose();
		}

		@Override
		public int getIconWidth()
		{
			return 0;
		}

		@Override
		public int getIconHeight()
		{
			return 10;
		}
	}
}
