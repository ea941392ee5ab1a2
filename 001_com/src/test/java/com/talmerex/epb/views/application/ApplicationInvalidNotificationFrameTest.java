/*
 * Builds the invalid-version notice frame with the rule ID that RuntimeAPI reports and checks its
 * title, label text and button text against the localized strings. The frame is disposed even when
 * an assertion fails.
 */
package com.talmerex.epb.views.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.views.ViewFactory;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

/**
 * The notice frame Application shows for an invalid version, built as Application builds it with the ID of
 * the validity rule in force (which lets every start pass), shows that rule's message and an OK button.
 */
public class ApplicationInvalidNotificationFrameTest {

	@Test
	public void noticeFrameShowsTheMessageOfTheValidityRule() {
		// Asserting validity first ties the expected message to the rule that lets every start
		// pass.
		assertTrue(RuntimeAPI.INSTANCE.isApplicationValid());
		JFrame frame = ViewFactory.createApplicationInvalidNotificationFrame(RuntimeAPI.INSTANCE.getInvalidSpecID());
		try {
			assertEquals(LocaleManager.INSTANCE.getString("error.title"), frame.getTitle());
			Component[] components = frame.getContentPane().getComponents();
			// Components are read by position, the label first and the OK button second; any other
			// layout fails with a ClassCastException or an index error.
			assertEquals(LocaleManager.INSTANCE.getString("application.always.valid"), ((JLabel) components[0]).getText());
			assertEquals(LocaleManager.INSTANCE.getString("warning.ok"), ((JButton) components[1]).getText());
		} finally {
			frame.dispose();
		}
	}
}
