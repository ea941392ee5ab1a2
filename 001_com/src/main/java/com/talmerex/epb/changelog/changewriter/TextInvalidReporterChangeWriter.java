/*
 * Supplies the value of getVgCode from a ReporterChange as the only message argument for the text
 * change writer base.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.ReporterChange;

import org.apache.log4j.Logger;

public class TextInvalidReporterChangeWriter extends TextChangeWriterBase {

	private static final Logger logger = Logger.getLogger(TextInvalidReporterChangeWriter.class);
	/**
	 * The same array is used on every call, and slot 0 is overwritten each time.
	 */
	private Object[] params = new Object[1];
	
	@Override
	protected Object[] getParams(IChange change) {
		// Other change types only log a warning and return an empty array.
		if (!(change instanceof ReporterChange)) {
			logger.warn("Used TextInvalidReporterChangeWriter for a non ReporterChange!");
			return new Object[0];
		}
		
		ReporterChange reporterChange = (ReporterChange) change;
		params[0] = reporterChange.getVgCode();
		return params;
	}
	
	@Override
	public Class<ReporterChange> getChangeClass() {
		return ReporterChange.class;
	}
}
