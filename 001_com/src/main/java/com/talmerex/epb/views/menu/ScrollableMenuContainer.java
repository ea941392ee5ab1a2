/*
 * Operations ScrollableMenu implements to place items between header and footer buttons.
 */
package com.talmerex.epb.views.menu;

import javax.swing.JButton;
import javax.swing.JMenuItem;

public interface ScrollableMenuContainer {

	JMenuItem add(JMenuItem menuItem);

	void addHeader(JButton header);

	void addFooter(JButton footer);

	void removeAll();

}
