/*
 * Callbacks telling a view whether fans are currently allowed.
 */
package com.talmerex.epb.listeners;

public interface FansAllowedStateListener
{
	public void adaptToFansAllowedState();
	public void adaptToNoFansAllowedState();
}
