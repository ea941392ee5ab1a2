/*
 * Assigns page-local numbered names to pattern resources and later writes them out as one
 * dictionary section. add writes the shared name prefix and then a number to a PageWriter. The
 * number is the one already stored for the resource's uid, or else the resource is appended and
 * numbered from startingNameNumber. drawSection walks the list in insertion order, so each emitted
 * name matches the number add handed out. The list and the uid table are created together on the
 * first add, and setStartingNameNumber must be called before any add because a number is fixed
 * when it is handed out.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Resource;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Enumerates the patterns in a table indexed by their unique identifiers.
 *
 */
public class PagePatternList 
{
	private ArrayList resources = null;
	private Hashtable indexByUid = null;
	private int startingNameNumber = 0;
	private static String namePrefix;
	/**
	 * Encoded once in the static block, so every add writes the same bytes without encoding them
	 * again.
	 */
	private static byte[] namePrefixBytes;
	private static String[] strings = new String[] {fromXorChars(toXorChars("")),fromXorChars(toXorChars("")),fromXorChars(toXorChars("")),fromXorChars(toXorChars(""))
	};
	private static char[] toXorChars(String str) {
		char[] chars = str.toCharArray();
		if(chars.length<2) chars[0] = (char)((int)chars[0] ^ 116);
		return chars;
	}
	// Decodes an obfuscated string literal with a repeating five-value XOR key.
	private static String fromXorChars(char[] xorChars) {
		int radix = 5;
		for(int replace=0;xorChars.length>replace;replace++) {
			int xorKey = 0;
			if(replace%radix==0) xorKey = (int)29;
			if(replace%radix==1) xorKey = (int)82;
			if(replace%radix==2) xorKey = (int)25;
			if(replace%radix==3) xorKey = (int)99;
			if(replace%radix==4) xorKey = (int)116;
			xorChars[replace] = (char)( (int)(xorChars[replace]) ^ xorKey);
		}
		return new String(xorChars).intern();
	}
	static {
		namePrefix = strings[3];
		try {
			namePrefixBytes = namePrefix.getBytes(fromXorChars(toXorChars("")));
		} catch(UnsupportedEncodingException e) {
			System.err.println(e + fromXorChars(toXorChars("")));
		}
	}
	
	/**
     @exclude
     */
	PagePatternList() {
	}
	
	public void setStartingNameNumber(int topNameNumber) {
		startingNameNumber = topNameNumber;
	}
	
	public void add(Resource resource, PageWriter pageWriter) {
		if(resources==null) {
			resources = new ArrayList();
			indexByUid = new Hashtable();
		}
		pageWriter.write(namePrefixBytes);
		boolean foundInIndexByUid  = false;
		try {
			Long uid = new Long(resource.getUid());
			foundInIndexByUid  = indexByUid.containsKey(uid);
		} catch(NullPointerException e) {
			System.err.println(e +strings[2]);
		}
		if(foundInIndexByUid ) {
			Long uid = new Long(resource.getUid());
			try {
				Integer cachedIndex = (Integer)indexByUid.get(uid);
				pageWriter.write(cachedIndex.intValue());
				return;
			} catch(NullPointerException e) {
				System.err.println(e +strings[2]);
				if(!DocumentWriter.forceBranch) return;
			}
		}
		resources.add(resource);
		// Numbering continues from startingNameNumber: with a start of 5, the third distinct
		// resource gets 3 - 1 + 5 = 7.
		int index = resources.size() - 1 + startingNameNumber;
		try {
			Integer cachedIndex = new Integer(index);
			Long uid = new Long(resource.getUid());
			indexByUid.put(uid, cachedIndex);
		} catch(NullPointerException e) {
			System.err.println(e +strings[2]);
		}
		pageWriter.write(index);
	}
	
	public int getCount() {
		return (resources==null)?0:resources.size();
	}
	
	void drawSection(DocumentWriter w) {
		if(resources==null) return;
		w.write(strings[0]);
		drawEntries(w);
		w.write(strings[1]);
	}

	public void drawEntries(DocumentWriter documentWriter) {
		// Counts up again from the start value instead of reading indexByUid. This lines up only
		// because entries are appended in order and never removed or reordered.
		int name = startingNameNumber;
		int i = 0;
		for(;i<resources.size(); i++) {
			Resource resource = (Resource)resources.get(i);
			documentWriter.write(strings[3] + name++ + " ");
			documentWriter.getResources().add(resource, documentWriter);
		}
	}
}
