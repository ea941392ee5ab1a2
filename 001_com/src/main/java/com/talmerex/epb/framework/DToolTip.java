package com.talmerex.epb.framework;

import javax.swing.JComponent;
import javax.swing.JToolTip;

public class DToolTip extends JToolTip
{
    protected int columns = 0;
	protected JComponent component; 
    
	public DToolTip( int columns )
	{
		updateUI();
		this.columns = columns;
	}
	
	public void updateUI()
	{
		// Always installs DToolTipUI, so a look-and-feel change keeps this UI.
		setUI( DToolTipUI.createUI(this) );
	}
	
	/**
	 * The number of columns in which a tooltip text shall 
	 * be displayed.
	 */
	public int getColumns()
	{
		return columns;
	}
}
