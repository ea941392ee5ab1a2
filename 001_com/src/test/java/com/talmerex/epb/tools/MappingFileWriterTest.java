/*
 * Runs MappingFileWriter.main, compares the properties file it writes with the copy on the
 * classpath, then checks one #define line in the header. Both output files must be absent
 * beforehand, so files left by an earlier run cannot make the test pass. The finally block removes
 * both files, and removes the header's folder only when this test created it.
 */
package com.talmerex.epb.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

/**
 * MappingFileWriter's main writes the help-ID map IDmap.properties (the one the program ships) into the
 * working directory and the C header C:/IDmap.h; the header's folder "C:" is made here for the run and removed.
 */
public class MappingFileWriterTest {

	@Test
	public void writesTheHelpIdMap() throws Exception {
		File properties = new File("IDmap.properties");
		File header = new File("C:", "IDmap.h");
		assertFalse(properties.exists() || header.exists());
		// mkdir returns false when the folder already exists, so an existing folder is left in
		// place afterwards.
		boolean madeFolder = header.getParentFile().mkdir();
		try {
			MappingFileWriter.main(new String[0]);

			Properties written = new Properties();
			written.load(new FileReader(properties));
			Properties shipped = new Properties();
			shipped.load(new InputStreamReader(MappingFileWriter.class.getResourceAsStream("/IDmap.properties")));
			assertEquals(shipped, written);
			String defines = new String(Files.readAllBytes(header.toPath()));
			// The line must match exactly, with a tab separator and CRLF ending.
			assertTrue(defines.contains("#define KV_BGEG_KV\t247\r\n"));
		} finally {
			properties.delete();
			header.delete();
			if (madeFolder) {
				header.getParentFile().delete();
			}
		}
	}
}
