/*
 * Concrete application entry point adding only a public no-argument constructor.
 */
package com.talmerex.epb.app;

import com.talmerex.epb.apis.application.ApplicationAPI;

/**
 * ApplicationHandle
 *
 */
public class ApplicationHandle extends ApplicationAPI 
{
	public ApplicationHandle()
	{
		super();
	}
}
