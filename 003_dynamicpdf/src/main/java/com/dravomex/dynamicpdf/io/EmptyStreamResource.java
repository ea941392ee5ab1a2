/*
 * Provides a single shared PDF resource with an empty stream; draw writes an object opening,
 * strings from a static table, a length built from the zero-length content, the stream, then the
 * object close.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Resource;

class EmptyStreamResource extends com.dravomex.dynamicpdf.Resource {
	private static byte[] emptyContent = new byte[] { };
	/**
	 * Built once at class load; getInstance returns this same object each time.
	 */
	private static Resource instance = new EmptyStreamResource();

	private static String[] strings = new String[] {
		decode(prepareChars("")),
		decode(prepareChars("")),
		decode(prepareChars("")),
		decode(prepareChars("")),
		decode(prepareChars("")),
		decode(prepareChars("")),
		decode(prepareChars(""))
	};

	private EmptyStreamResource() {
		super(com.dravomex.dynamicpdf.Resource.newUid());
	}

	@Override
	public void draw(DocumentWriter writer) {
		writer.writeBeginObject();

		writer.write(strings[6]);

		writer.write(strings[5]);

		writer.write(strings[4]);

		writer.write(strings[0]);

		writer.write(strings[3]);

		// The length comes from emptyContent, so it matches the bytes writeStream gets on the next
		// line; here it is 0.
		writer.write(new StringBuffer().append(strings[2]).append(emptyContent.length).append(strings[1]).toString());

		writer.writeStream(emptyContent, emptyContent.length, true);

		writer.writeEndObject();
	}

	@Override
	public int getRequiredPdfObjects() {
		// One PDF object, the one that draw opens and closes.
		return 1;
	}

	static com.dravomex.dynamicpdf.Resource getInstance() {
		return instance;
	}

	private static char[] prepareChars(String value) {
		char[] charataces = value.toCharArray();
		if ( charataces.length < 2 ) {
			charataces[0] = (char)((int)charataces[0] ^ 'z');
		}
		return charataces;
	}

	/**
	 * XORs each char with a key that cycles every five indexes, then interns the result.
	 */
	private static String decode(char[] codedChars) {
		for(int i=0, count=codedChars.length; i<count; i++) {
			char key;

			switch(i % 5) {
				case 0:key = '{'; break;
				case 1:key = 'R'; break;
				case 2:key = 'B'; break;
				case 3:key = 11;  break;
				default:key = 'z'; break;
			}

			codedChars[i] = (char)((int)codedChars[i] ^ key);
		}
		return new String(codedChars).intern();
	}
}
