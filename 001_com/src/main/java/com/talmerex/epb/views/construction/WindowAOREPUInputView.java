/*
 * Window input table whose model rows use the WindowAPI_EPU type, with no parent frame.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WindowAPI_EPU;

public class WindowAOREPUInputView extends WindowAOREPInputView {
	public WindowAOREPUInputView()
	{
		super(null);
	}
	
	@Override
	protected void setTableElementAPIs()
	{
		windowsTableModel.setAPIType(WindowAPI_EPU.class);
	}
}
