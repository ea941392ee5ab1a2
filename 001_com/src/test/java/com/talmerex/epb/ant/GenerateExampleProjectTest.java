/*
 * Runs GenerateExampleProject.main with a temporary folder and checks that each listed example is
 * written as a current-version .epb that opens again with at least one subproject. Because main
 * ends the program, a SecurityManager records the exit status and throws instead of exiting. The
 * previous manager is restored in finally.
 */
package com.talmerex.epb.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.EPBFileFactory;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.Test;

/**
 * GenerateExampleProject's main writes the five GTC example projects into the given folder as current-version
 * .epb files that open again, and then ends the program with status 0 (the exit is caught here).
 */
public class GenerateExampleProjectTest {

	@Test
	public void writesTheExampleProjects() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		File dir = Files.createTempDirectory("examples").toFile();
		// A one-element array so the anonymous class can write to it; if the exit is never
		// reached, -1 remains and the status check fails.
		final int[] exitStatus = {-1};
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Allows every permission, so only the exit is intercepted.
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus[0] = status;
				// Throwing keeps the JVM alive; the exception leaves main and is caught below.
				throw new SecurityException("exit");
			}
		});
		try {
			GenerateExampleProject.main(new String[] {dir.getPath()});
		} catch (SecurityException exit) {
			// the program's end, caught
		} finally {
			System.setSecurityManager(before);
		}

		assertEquals(0, exitStatus[0]);
		MainAPI api = new MainAPI();
		for (String name : new String[] {"GTC1", "GTC3_D1", "GTC3_D2", "GTC3_D3", "GTC3_D4"}) {
			File file = new File(dir, name + ".epb");
			// The written files are removed when the JVM ends.
			file.deleteOnExit();
			EPBFile epbFile = EPBFileFactory.createEPBFile(file);
			assertTrue(name, epbFile.isFromCurrentVersion());
			// Opening each file again is what proves it is readable, not just present.
			api.openProject(epbFile);
			assertTrue(name, api.getProjectData().getIterator("subprojects").hasNext());
		}
	}
}
