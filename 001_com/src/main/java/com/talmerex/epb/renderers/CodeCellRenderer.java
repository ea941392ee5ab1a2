/*
 * Shows a running code for each row instead of the cell value: the prefix, then the one-based row
 * number formatted with the DecimalFormat pattern given at construction, centred.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.NumberFormatter;

import org.apache.log4j.Logger;

/**
 * Renderer which shows indices in pattern [prefix, int]
 */
public class CodeCellRenderer extends GrayWhenDisabledTableCellRenderer {
	public static Logger logger = Logger.getLogger(CodeCellRenderer.class.getName());
	private Font fineFont = new JTextField().getFont();
	
	private String prefix;
	private DecimalFormat format;
	private NumberFormatter textFormatter;
	
	public CodeCellRenderer(String prefix, String format) {
		this.prefix = prefix;
		this.format = new DecimalFormat(format);
		this.textFormatter = new NumberFormatter(this.format);
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value, 
			boolean isSelected, boolean hasFocus, int row, int column)  {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		try {
			// For example, prefix "W" and pattern "000" give "W001" for row 0 and "W012" for row
			// 11. If formatting fails, the error is logged and the text set by the superclass
			// stays.
			setText(prefix + textFormatter.valueToString(new Integer(row + 1)));
		} catch (ParseException e) {
			logger.error("",e);
		}

		//render fix
		setHorizontalAlignment(SwingConstants.CENTER);

		return this;
	};
}
