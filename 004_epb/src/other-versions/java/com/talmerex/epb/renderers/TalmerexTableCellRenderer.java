package com.talmerex.epb.renderers;

import com.talmerex.epb.views.PrecisionConstants;

import java.text.DecimalFormat;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * alle renderers die direkt met calc alingeren of waarden omrekenen implement dit interface!
 */
public abstract class TalmerexTableCellRenderer extends DefaultTableCellRenderer implements PrecisionConstants{
	
	/**
	 * Package-private so subclasses assign it directly; may be null, and each subclass handles
	 * that itself.
	 */
	DecimalFormat format;
	
	public abstract DecimalFormat getFormat();
	
	public void setFormat(DecimalFormat format){
		this.format = format;
	}
}
