/*
 * Opens the covering-installations editor at its collective circulation lines and adds one line.
 * It then checks that the project form grew by one line and that the new line is flagged as
 * collective.
 */
package com.talmerex.epb.views.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.installation.CollectiveCircLines_INode;
import com.talmerex.epb.views.EditorScreens;

import org.junit.Test;

/** The collective installations editor; an added collective circulation line reaches the project, marked collective. */
public class CollectiveInstallationsScreenTest {

	@Test
	public void addCollectiveCircLineReachesProject() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openCoveringInstallations(),
				CollectiveCircLines_INode.class, null);
		assertTrue(screen.view() instanceof CollectiveCircLinesView);
		Form covering = screen.api().getData();
		int before = covering.getNoOfElements("collectivecirclines");
		screen.press("button.addcollectivecircline");
		assertEquals(before + 1, covering.getNoOfElements("collectivecirclines"));
		// The new line is at the old count, its index, and its iscollective flag must be
		// Boolean.TRUE, not merely a value that counts as true.
		assertEquals(Boolean.TRUE, covering.getElementForIndex("collectivecirclines", before).getElement("iscollective"));
	}
}
