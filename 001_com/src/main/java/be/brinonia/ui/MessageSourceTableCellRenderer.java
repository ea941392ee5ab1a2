/*
 * Shows table cell values as localized text from a Spring MessageSource in the renderer's locale.
 * The lookup key is the simple class name plus the enum name or toString, and toString is the
 * default message.
 */
package be.brinonia.ui;

import java.awt.Component;

import javax.annotation.Resource;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.springframework.context.MessageSource;

public class MessageSourceTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 10980053837213389L;

	/**
	 * Container-injected; it must be set before a non-null, non-Icon cell is drawn.
	 */
	@Resource
	private MessageSource messageSource;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

		JLabel component = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		// Null cells and Icon cells keep the text the default renderer set.
		if (!(value instanceof Icon) && value != null) {
			String code = getMessageKey(value);

			component.setText(messageSource.getMessage(code, null, value.toString(), getLocale()));
		}

		return component;
	}

	/**
	 * Subclasses may override this to change the key; a non-enum value of class Unit whose
	 * toString is "m" gives "Unit.m".
	 */
	protected String getMessageKey(Object value) {
		if (value instanceof Enum<?>) {
			return getSimpleClassName(value) + "." + ((Enum<?>) value).name();
		}

		// Implementation for Non Enum typeSafe Enums
		return getSimpleClassName(value) + "." + value.toString();
	}

	private String getSimpleClassName(Object value) {
		return value.getClass().getSimpleName();
	}
}
