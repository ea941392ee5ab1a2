package com.talmerex.epb.declaration.generator.context;

import com.talmerex.epb.declaration.document.Context;

/**
 * Interface of the context generator.
 * 
 * 
 */
public interface IContextGenerator {

	/**
	 * Builds a context whose sender referte is the given string.
	 */
	public Context generate(String referte);
}
