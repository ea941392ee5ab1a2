/*
 * A transparent, padded panel that holds an optional content panel and a label that starts empty.
 * The no-argument constructor has no content and uses a 20-pixel top inset; the content
 * constructor uses 12. Both set content before initialize, which builds the label and then lays
 * out both parts.
 */
package com.talmerex.epb.framework;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DTabbedLayoutView extends JPanel implements GuiDimensions {
	private JLabel label;
	private JPanel content;
	
	public DTabbedLayoutView() {
		super();
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder(20,6,12,6));
		initialize();
	}
	
	public DTabbedLayoutView(JPanel content) {
		super();
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder(12,6,12,6));
		this.content = content;
		initialize();
	}
		
	private void initialize() {
		createLabel();
		layoutComponents();
	}
	
		private void createLabel() {
			label = new JLabel();
		}
		
		private void layoutComponents() {
			setLayout(new GridBagLayout());
			GridBagConstraints c;
			c = ConstraintsFactory.createNewConstraints(0,0,1);
			// content is null when the no-argument constructor is used, so only the label is
			// added.
			if (content != null) {
				add(content,c);
			}
			
			c = ConstraintsFactory.createNewConstraints(1,1,1);
			// Fill BOTH with weight 1 in both directions makes the label take all spare space,
			// which keeps the content at its preferred size.
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1;
			c.weighty = 1;
			add(label,c);
		}
}
