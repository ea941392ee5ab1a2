/*
 * Holds one dom4j Namespace per release of the document format, each made by Namespace.get from a
 * URI that differs only in its final version segment. NS_CURRENT and NS_PREVIOUS alias two of
 * those constants, so other code, such as ElementGenerator, can put elements in the current
 * format's namespace without naming a release.
 */
package com.talmerex.epb.persistence;

import org.dom4j.Namespace;

public class EPBNameSpaces {
	
	/**
	 * Newest release listed; NS_CURRENT below refers to this same object, so comparing with either
	 * gives the same result.
	 */
	public static final Namespace NS_1_8_6 = Namespace
			.get("http://www.talmerex.be/epb-software/1.8.6");
	
	public static final Namespace NS_1_8_5 = Namespace
			.get("http://www.talmerex.be/epb-software/1.8.5");
	
	public static final Namespace NS_1_8_4 = Namespace
			.get("http://www.talmerex.be/epb-software/1.8.4");
	
	public static final Namespace NS_1_8_3 = Namespace
			.get("http://www.talmerex.be/epb-software/1.8.3");
	
	public static final Namespace NS_1_8_2 = Namespace
			.get("http://www.talmerex.be/epb-software/1.8.2");
	
	public static final Namespace NS_1_8_1 = Namespace
			.get("http://www.talmerex.be/epb-software/1.8.1");
	
	public static final Namespace NS_1_8_0 = Namespace
			.get("http://www.talmerex.be/epb-software/1.8.0");
	
	public static final Namespace NS_1_7_2 = Namespace
			.get("http://www.talmerex.be/epb-software/1.7.2");

	public static final Namespace NS_1_7_1 = Namespace
			.get("http://www.talmerex.be/epb-software/1.7.1");

	/**
	 * From here down some URIs end in two segments, not three, so namespace matching must use the
	 * exact URI text; NS_1_7's URI, for example, has no trailing zero segment.
	 */
	public static final Namespace NS_1_7 = Namespace
			.get("http://www.talmerex.be/epb-software/1.7");

	public static final Namespace NS_1_6_3 = Namespace
			.get("http://www.talmerex.be/epb-software/1.6.3");

	public static final Namespace NS_1_6_2 = Namespace
			.get("http://www.talmerex.be/epb-software/1.6.2");

	public static final Namespace NS_1_6_1 = Namespace
			.get("http://www.talmerex.be/epb-software/1.6.1");

	public static final Namespace NS_1_6 = Namespace
			.get("http://www.talmerex.be/epb-software/1.6");

	public static final Namespace NS_1_5_2 = Namespace
			.get("http://www.talmerex.be/epb-software/1.5.2");

	public static final Namespace NS_1_5_1 = Namespace
			.get("http://www.talmerex.be/epb-software/1.5.1");

	public static final Namespace NS_1_5 = Namespace
			.get("http://www.talmerex.be/epb-software/1.5");

	public static final Namespace NS_1_4 = Namespace
			.get("http://www.talmerex.be/epb-software/1.4");
	
	public static final Namespace NS_1_3 = Namespace
			.get("http://www.talmerex.be/epb-software/1.3");
	
	public static final Namespace NS_1_2 = Namespace
			.get("http://www.talmerex.be/epb-software/1.2");
	
	public static final Namespace NS_1_1 = Namespace
			.get("http://www.talmerex.be/epb-software/1.1");
	
	public static final Namespace NS_1_0 = Namespace
			.get("http://www.talmerex.be/epb-software/1.0");
	
	/**
	 * Static fields initialize top to bottom, so both aliases sit after the constants they point
	 * to; a new release needs a new constant above them, with both aliases moved along.
	 */
	public static final Namespace NS_CURRENT = NS_1_8_6;

	public static final Namespace NS_PREVIOUS = NS_1_8_5;
}
