package be.brinonia.epb.library.global.window.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import be.brinonia.epb.library.global.entity.DirectInputWindow;
import be.brinonia.epb.library.global.entity.WoodenProfile.AverageThickness;
import be.brinonia.epb.library.global.types.ProfileType;
import be.brinonia.epb.library.global.window.HardcodedProfileFactory;

import com.talmerex.epb.Application;
import com.talmerex.utilities.spring.SpringApplicationContext;

import org.junit.Test;

/**
 * The global library's direct-input window dialog is complete once the name, the glazing values, the U value
 * and the proof (reference and pages) are filled in; with the reference empty it is not.
 */
public class DirectInputWindowDetailsPresenterTest {

	@Test
	public void proofReferenceCompletesTheWindow() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		DirectInputWindowDetailsDialogPresenterImpl presenter = (DirectInputWindowDetailsDialogPresenterImpl) SpringApplicationContext
				.getBean("directInputWindowDetailsPresenter");
		DirectInputWindowDetailsDialogViewImpl view = (DirectInputWindowDetailsDialogViewImpl) SpringApplicationContext
				.getBean("directInputWindowDetailsView");
		presenter.setModel(new DirectInputWindow());

		view.setLibraryItemName("Venster DI");
		view.setGlazingGValue(0.6);
		view.setGlazingUValue(1.1);
		view.setGlazingSurface(1.5);
		view.setUValue(1.4);
		view.setNumberOfPages(3);
		assertFalse(presenter.isDataComplete());

		view.setReference("REF-01");
		assertTrue(presenter.isDataComplete());
	}

	/**
	 * The simplified window's wooden frame takes the project library's U_f table: "≥ 50" shares the default
	 * 2.36 (hard wood) and "≥ 150" is the table's last value.
	 */
	@Test
	public void woodenFrameThicknessesFollowTheUfTable() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		HardcodedProfileFactory factory = (HardcodedProfileFactory) SpringApplicationContext.getBean("hardcodedProfileFactory");
		assertEquals(2.36, factory.createProfile(ProfileType.HARD_WOOD, AverageThickness.MORE_THAN_50, null, null).getUValue(), 0);
		assertEquals(2.20, factory.createProfile(ProfileType.HARD_WOOD, AverageThickness.MORE_THAN_60, null, null).getUValue(), 0);
		assertEquals(1.12, factory.createProfile(ProfileType.SOFT_WOOD, AverageThickness.MORE_THAN_150, null, null).getUValue(), 0);
	}
}
