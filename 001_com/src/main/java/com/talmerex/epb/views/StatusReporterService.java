package com.talmerex.epb.views;

import com.talmerex.epb.framework.StatusReporter;

/**
 * Lets a container pass one shared StatusReporter down to a view.
 */
public interface StatusReporterService {
	
	/**
	 * Set the status reporter that is to be used by the view.
	 * 
	 * @param statusReporter
	 */
	void setStatusReporter(StatusReporter statusReporter);
	
	StatusReporter getStatusReporter();
	
}
