/*
 * Checks equals and hashCode of ApplicationOption through a private subclass with two constants, A
 * and B, which differ in both id and element name.
 */
package com.talmerex.epb.options;

import junit.framework.TestCase;

/**
 * Test for hashcode and equal of ApplicationOption
 * 
 *
 */
public class ApplicationOptionTest extends TestCase {

	/** 
	 * Test equals and hashcode
	 */
	public void testEqualsAndHashCode() {
		
		// Each constant must equal itself and give the same hash code on two calls.
		assertTrue(MockOption.A.equals(MockOption.A));
		assertEquals(MockOption.A.hashCode(), MockOption.A.hashCode());

		assertTrue(MockOption.B.equals(MockOption.B));
		assertEquals(MockOption.B.hashCode(), MockOption.B.hashCode());

		assertFalse(MockOption.A.equals(MockOption.B));
		assertFalse(MockOption.A.equals(MockOption.B));
		
		// Comparing with null must return false rather than throw.
		assertFalse(MockOption.A.equals(null));
		assertFalse(MockOption.B.equals(null));		
		
	}
	
	/**
	 * Sets only the two inherited fields and overrides nothing, so the equals and hashCode under
	 * test are inherited rather than defined here.
	 */
	private static class MockOption extends ApplicationOption {

	    public static final MockOption A = new MockOption(0, "A");
	    public static final MockOption B = new MockOption(1, "B");

	    /**
	     * Private constructor, only the constants above exist
	     */
	    private MockOption(final int id, final String elementName) {
	        this.serializationID = id;
	        this.elementName = elementName;
	    }

		
		
	}
}
