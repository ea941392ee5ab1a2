/*
 * A logger that discards every change; the shared INSTANCE returns a new empty list on each
 * getChanges call, so callers can modify it without affecting anyone else.
 */
package com.talmerex.epb.persistence.changelog;

import java.util.ArrayList;
import java.util.List;

public class NullChangeLogger implements IChangeLogger {

	public static final NullChangeLogger INSTANCE = new NullChangeLogger();

	private NullChangeLogger() {
		super();
	}

	public void addChange( IChange change ) {
		// DO NOT IMPLEMENT
	}

	public List getChanges() {
		return new ArrayList();
	}
}
