/*
 * Swing paints the component a renderer returns as a stamp. One JButton is therefore reused for
 * every leaf, and only its text and pressed state are reset on each call.
 */
package be.brinonia.epb.library.global.ui.impl;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows the leaves of the library tree as buttons; a selected leaf is shown pressed. The group
 * nodes keep the default rendering.
 */
public class ButtonTreeCellRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 4735210873514328806L;

	private final JButton button = new JButton();

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		if (!leaf) {
			return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		}
		button.setText(String.valueOf(value));
		// Setting both armed and pressed makes the button model draw the pushed look.
		button.getModel().setArmed(selected);
		button.getModel().setPressed(selected);
		return button;
	}
}
