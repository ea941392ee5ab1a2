/*
 * Supplies two message arguments for a NiscodeChange to the text change writer base: its NIS code
 * and its Gemeente value.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.NiscodeChange;

import org.apache.log4j.Logger;

public class TextInvalidNiscodeChangeWriter extends TextChangeWriterBase {

	private static final Logger logger = Logger.getLogger(TextInvalidNiscodeChangeWriter.class);
	/**
	 * Refilled by each matching call and returned itself, so a later call overwrites the values of
	 * an earlier one.
	 */
	private Object[] params = new Object[2];
	
	/**
	 * The format of this should be {0} : Niscode and {1} : Gemeente
	 */
	@Override
	protected Object[] getParams(IChange change) {
		// Non-matching changes are logged and get an empty array.
		if (!(change instanceof NiscodeChange)) {
			logger.warn("Used TextInvalidNiscodeChangeWriter for a non NiscodeChange!");
			return new Object[0];
		}
		
		NiscodeChange niscodeChange = (NiscodeChange) change;
		params[0] = niscodeChange.getNisCode();
		params[1] = niscodeChange.getGemeente();
		return params;
	}
	
	@Override
	public Class<NiscodeChange> getChangeClass() {
		return NiscodeChange.class;
	}
}
