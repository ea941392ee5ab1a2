/*
 * Window input table whose model rows use the WindowAPI_EPW type, with no parent frame.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WindowAPI_EPW;

public class WindowAOREPWInputView extends WindowAOREPInputView {
	public WindowAOREPWInputView()
	{
		super(null);
	}
	
	@Override
	protected void setTableElementAPIs()
	{
		windowsTableModel.setAPIType(WindowAPI_EPW.class);
	}
}
