/*
 * Groups the seven per-page resource lists and writes them as one resource block. draw emits an
 * opening string, lets each list write its own section in a fixed order (fonts, XObjects, graphics
 * states, shadings, color spaces, patterns, properties) and then closes the block. Lists that were
 * never added to write nothing. The getters return the live list objects, so resources added
 * through them while a page is written are exactly what draw emits later.
 */
package com.dravomex.dynamicpdf.io;

/**
 * Manages the resources used by a page.
 *
 */

public class PageResources 
{
	private PageXObjectList xObjects = new PageXObjectList();
	private PageFontList fonts = new PageFontList();
	private PageShadingList shadings = new PageShadingList();
	private PageColorSpaceList colorSpaces = new PageColorSpaceList();
	private PagePatternList patterns = new PagePatternList();
	private PagePropertiesList properties = new PagePropertiesList();
	private PageExtGStateList extGStates = new PageExtGStateList();
	private static String[] strings = new String[] {fromXorChars(toXorChars("")),fromXorChars(toXorChars(""))
	};
	private static char[] toXorChars(String str) {
		char[] chars = str.toCharArray();
		if(chars.length<2) chars[0] = (char)((int)chars[0] ^ 92);
		return chars;
	}
	// Decodes an obfuscated string literal with a repeating five-value XOR key.
	private static String fromXorChars(char[] xorChars) {
		int radix = 5;
		for(int replace=0;xorChars.length>replace;replace++) {
			int xorKey = 0;
			if(replace%radix==0) xorKey = (int)106;
			if(replace%radix==1) xorKey = (int)64;
			if(replace%radix==2) xorKey = (int)15;
			if(replace%radix==3) xorKey = (int)21;
			if(replace%radix==4) xorKey = (int)92;
			xorChars[replace] = (char)( (int)(xorChars[replace]) ^ xorKey);
		}
		return new String(xorChars).intern();
	}
	
	/**
     @exclude
     */
	public void draw(DocumentWriter w)
	{
		w.write(strings[1]);

		fonts.drawSection(w);
		xObjects.drawSection(w);
		extGStates.drawSection(w);
		shadings.drawSection(w);
		colorSpaces.drawSection(w);
		patterns.drawSection(w);
		properties.drawSection(w);

		// Written after every section, so the closing text ends the block even when all seven
		// lists are empty.
		w.write(strings[0]);
	}
	
	/**
	 * Gives all seven lists the same base, so each kind of resource numbers its names from that
	 * value; call it before any resources are added.
	 */
	public void setStartingNameNumber(int startNameNumber){
		fonts.setStartingNameNumber(startNameNumber);
		xObjects.setStartingNameNumber(startNameNumber);
		extGStates.setStartingNameNumber(startNameNumber);
		shadings.setStartingNameNumber(startNameNumber);
		colorSpaces.setStartingNameNumber(startNameNumber);
		patterns.setStartingNameNumber(startNameNumber);
		properties.setStartingNameNumber(startNameNumber);
	}
	
	public PageFontList getFonts() {
		return fonts;
	}
	
	public PageXObjectList getXObjects() {
		return xObjects;
	}
	
	public PageShadingList getShadings() {
		return shadings;
	}
	
	public PageColorSpaceList getColorSpaces() {
		return colorSpaces;
	}
	
	public PagePatternList getPatterns() {
		return patterns;
	}
	
	public PagePropertiesList getProperties() {
		return properties;
	}
	
	public PageExtGStateList getExtGStates() {
		return extGStates;
	}
}
