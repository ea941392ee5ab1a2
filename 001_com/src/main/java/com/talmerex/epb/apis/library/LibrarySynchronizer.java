/*
 * Recalculates library items of each known kind when used as a form visitor. Each visit method
 * binds one reusable API instance to the visited form with controlData and then runs that kind's
 * main calculation, so derived values such as U, R or lambda are refreshed. One API object per
 * kind is created with the synchronizer and rebound on every visit, so all visits share those
 * instances. Form types that are not overridden here fall back to DefaultFormVisitor.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;

public class LibrarySynchronizer extends DefaultFormVisitor {
	private MasonryLibItemAPI masonryAPI=new MasonryLibItemAPI();
	private HeterogeneLayerLibItemAPI nonHomogeneLayerAPI=new HeterogeneLayerLibItemAPI();
	private FillPanelLibItemAPI fillpanelAPI=new FillPanelLibItemAPI();
	private WallLibItemAPI wallAPI=new WallLibItemAPI();
	private RoofNCeilingLibItemAPI roofAPI=new RoofNCeilingLibItemAPI();
	private FloorLibItemAPI floorAPI=new FloorLibItemAPI();
	private OpDoorLibItemAPI opDoorAPI=new OpDoorLibItemAPI();
	private WindowLibItemAPI windowAPI=new WindowLibItemAPI();
	private TrDoorLibItemAPI trDoorAPI=new TrDoorLibItemAPI();

	public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm data) {
		fillpanelAPI.controlData(data);
		fillpanelAPI.calculate_U();
	}

	public void visitFloorLibraryItemForm(FloorLibraryItemForm data) {
		floorAPI.controlData(data);
		floorAPI.calculate_U();
	}

	/**
	 * controlData on this API already calls calculate_R, so the explicit call repeats the
	 * calculation on the same data; the order matters because the calculation reads the ADT
	 * manager that controlData sets.
	 */
	public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm data) {
		nonHomogeneLayerAPI.controlData(data);
		nonHomogeneLayerAPI.calculate_R();
	}

	public void visitMasonry(MasonryLibraryItemForm data) {
		masonryAPI.controlData(data);
		masonryAPI.calculate_lambda();
	}

	/**
	 * The calculation must follow controlData, since it reads the ADT manager that controlData
	 * casts from the visited form.
	 */
	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm data) {
		opDoorAPI.controlData(data);
		opDoorAPI.calculate_U_w_ind();
	}

	public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm data) {
		roofAPI.controlData(data);
		roofAPI.calculate_U();
	}

	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm data) {
		trDoorAPI.controlData(data);
		trDoorAPI.calculate_U_w_ind();
	}

	public void visitWallLibraryItemForm(WallLibraryItemForm data) {
		wallAPI.controlData(data);
		wallAPI.calculate_U();
	}

	public void visitWindowLibraryItemForm(WindowLibraryItemForm data) {
		windowAPI.controlData(data);
		windowAPI.calculate_U_w_ind();
	}

}
