/*
 * Shows list values as localized text from a Spring MessageSource, looked up by the value's simple
 * class name plus its enum name or toString. When a key is missing, toString is used.
 */
package be.brinonia.ui;

import java.awt.Component;

import javax.annotation.Resource;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

import org.springframework.context.MessageSource;

public class MessageSourceListCellRenderer extends DefaultListCellRenderer {

	private static final long	serialVersionUID	= 7999076762782035766L;

	/**
	 * Must be injected before any non-null, non-Icon value is rendered.
	 */
	@Resource
	private MessageSource		messageSource;

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

		JLabel component = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		// Icons and null keep the default rendering.
		if (!(value instanceof Icon) && value != null) {
			String code = getMessageKey(value);

			component.setText(messageSource.getMessage(code, null, value.toString(), getLocale()));
		}

		return component;
	}

	protected String getMessageKey(Object value) {
		if (value instanceof Enum<?>) {
			// For a constant RED of an enum named Shade, the key is "Shade.RED".
			return getSimpleClassName(value) + "." + ((Enum<?>) value).name();
		}

		// Implementation for Non Enum typeSafe Enums
		return getSimpleClassName(value) + "." + value.toString();
	}

	private String getSimpleClassName(Object value) {
		return value.getClass().getSimpleName();
	}

}
