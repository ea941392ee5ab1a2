/*
 * Checks standard font widths, the Latin encoder's byte codes, and that the license manager
 * accepts no key.
 */
package com.dravomex.dynamicpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.dravomex.dynamicpdf.licensing.Manager;
import com.dravomex.dynamicpdf.text.Encoder;

public class StandardFontTest {

	@Test
	public void textWidthComesFromTheStandardFontMetrics() {
		// Helvetica widths per 1000 units: H 722, e 556, l 222, o 556.
		assertEquals(22.78f, Font.getHelvetica().getTextWidth("Hello", 10), 0.01f);
		// A width of 10 at size 10 means the W glyph is 1000 units wide.
		assertEquals(10f, Font.getTimesBold().getTextWidth("W", 10), 0.01f);
	}

	@Test
	public void latinEncoderMapsToWindowsAnsi() {
		// The euro sign lies above 255, so this expects a mapped code rather than the character's
		// own value.
		assertEquals((byte) 0x80, Encoder.getLatin1().encode('\u20ac'));
		assertEquals((byte) 'A', Encoder.getLatin1().encode('A'));
	}

	@Test
	public void noLicenseIsAccepted() {
		assertFalse(Manager.addLicense("any key"));
		assertFalse(Manager.isProductLicensed(0));
	}

}
