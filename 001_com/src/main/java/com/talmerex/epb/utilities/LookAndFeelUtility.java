/*
 * Static helpers that install a Swing look and feel by class name and then write selection and
 * grid colours into the UIManager look-and-feel defaults. Each install failure is logged and
 * swallowed, so the colour overrides still go into whatever look and feel is active afterwards.
 * Installing a look and feel replaces that defaults table, so the puts must follow setLookAndFeel
 * or they are lost.
 */
package com.talmerex.epb.utilities;

import java.awt.Color;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.apache.log4j.Logger;

public class LookAndFeelUtility {

	/** Standard logger. */
	private static final Logger logger = Logger.getLogger(LookAndFeelUtility.class);

	/**
	 * These colours are shared by both setup methods; the menu selection colour also serves as the
	 * disabled table selection background.
	 */
	private static final Color COLOR_GRID = new Color(120, 120, 120);
	private static final Color COLOR_FOREGROUND = Color.BLACK;
	private static final Color COLOR_BACKGROUND = new Color(204, 204, 255);
	private static final Color COLOR_MENU_SELECTION_BACKGROUND = new Color(153,
			153, 204);

	/**
	 * Installs Metal and overrides only the disabled table selection background, leaving Metal's
	 * other selection colours as they are.
	 */
	public static void setMetalLookAndFeel() {
		try {
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		} catch (ClassNotFoundException e) {
			logger.error("Could not set the look and feel to Metal.", e);
		} catch (InstantiationException e) {
			logger.error("Could not set the look and feel to Metal.", e);
		} catch (IllegalAccessException e) {
			logger.error("Could not set the look and feel to Metal.", e);
		} catch (UnsupportedLookAndFeelException e) {
			logger.error("Could not set the look and feel to Metal.", e);
		}

		// This runs even if the install above failed, so it then changes the previously active
		// look and feel.
		UIManager.getLookAndFeelDefaults().put("Table.disabledselectionBackground",
				COLOR_MENU_SELECTION_BACKGROUND);
	}

	/**
	 * This installs the Windows-style JGoodies look and feel by class name and applies the full
	 * set of colour overrides below.
	 */
	@Deprecated
	public static void setJGoodiesLookAndFeel() {
		try {
			UIManager
					.setLookAndFeel("com.jgoodies.looks.windows.WindowsLookAndFeel");
		} catch (ClassNotFoundException e) {
			logger.error("Could not set the look and feel to JGoodies.", e);
		} catch (InstantiationException e) {
			logger.error("Could not set the look and feel to JGoodies.", e);
		} catch (IllegalAccessException e) {
			logger.error("Could not set the look and feel to JGoodies.", e);
		} catch (UnsupportedLookAndFeelException e) {
			logger.error("Could not set the look and feel to JGoodies.", e);
		}

		// override grid and selection colours
		UIManager.getLookAndFeelDefaults()
				.put("Table.gridColor", COLOR_GRID);

		// Selected text is drawn in black across tables, trees, combo boxes, text components and
		// menus.
		UIManager.getLookAndFeelDefaults().put("Table.selectionForeground",
				COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put("Table.focusCellForeground",
				COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put("Tree.selectionForeground",
				COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put("ComboBox.selectionForeground",
				COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put("TextField.selectionForeground",
				COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put("TextArea.selectionForeground",
				COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put(
				"FormattedTextField.selectionForeground", COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put("Menu.selectionForeground",
				COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put("MenuItem.selectionForeground",
				COLOR_FOREGROUND);
		UIManager.getLookAndFeelDefaults().put("Mnemonic.selectionForeground",
				COLOR_FOREGROUND);

		// Table, tree, combo box and text selections share the same light background.
		UIManager.getLookAndFeelDefaults().put("Table.selectionBackground",
				COLOR_BACKGROUND);
		UIManager.getLookAndFeelDefaults().put("Tree.selectionBackground",
				COLOR_BACKGROUND);
		UIManager.getLookAndFeelDefaults()
				.put("ComboBox.selectionBackground", COLOR_BACKGROUND);
		UIManager.getLookAndFeelDefaults()
				.put("TextField.selectionBackground", COLOR_BACKGROUND);
		UIManager.getLookAndFeelDefaults()
				.put("TextArea.selectionBackground", COLOR_BACKGROUND);
		UIManager.getLookAndFeelDefaults().put(
				"FormattedTextField.selectionBackground", COLOR_BACKGROUND);
		// Menus and menu items use the darker selection colour instead.
		UIManager.getLookAndFeelDefaults().put("Menu.selectionBackground",
				COLOR_MENU_SELECTION_BACKGROUND);
		UIManager.getLookAndFeelDefaults().put("MenuItem.selectionBackground",
				COLOR_MENU_SELECTION_BACKGROUND);

		// This is the same override that the Metal setup applies.
		UIManager.getLookAndFeelDefaults().put(
				"Table.disabledselectionBackground",
				COLOR_MENU_SELECTION_BACKGROUND);
	}

}
