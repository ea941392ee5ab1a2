/*
 * Checks that each sub file function, and a renovation sub project, yields the matching volume
 * manager type in the form's volume element, then drives that volume through its API and tree
 * nodes. volumeOf adds and configures a sub file and returns its volume. check binds the volume to
 * its API, opens the volume node, edits the volume size, adds one facade and opens the facade node
 * on it. open attaches a node to the main frame and fires its selection as the data tree would.
 */
package com.talmerex.epb.apis.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.cp.UKCommonPartADTManager;
import com.talmerex.epb.adtmanagers.cp.UKVCommonPartADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.kv.FacadeAPI_KV;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.apis.ukcp.FacadeAPI_CP;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.apis.ukv.FacadeAPI_UKV;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.apis.umax.FacadeAPI_U;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.nodemodels.cp.FacadeCP_DNode;
import com.talmerex.epb.nodemodels.cp.UKCPVolume_DNode;
import com.talmerex.epb.nodemodels.kv.FacadeKV_DNode;
import com.talmerex.epb.nodemodels.kv.KVVolume_DNode;
import com.talmerex.epb.nodemodels.ukv.FacadeUKV_DNode;
import com.talmerex.epb.nodemodels.ukv.UKVVolume_DNode;
import com.talmerex.epb.nodemodels.ukvcp.FacadeUKVCP_DNode;
import com.talmerex.epb.nodemodels.ukvcp.UKVCPVolume_DNode;
import com.talmerex.epb.nodemodels.umax.FacadeU_DNode;
import com.talmerex.epb.nodemodels.umax.UVolume_DNode;
import com.talmerex.epb.nodemodels.uv.FacadeUV_DNode;
import com.talmerex.epb.nodemodels.uv.UVVolume_DNode;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.application.MainView;


import org.junit.Test;

/**
 * The sub files (each with its own covering K volume, but the U-max one) and the renovation sub project of a new
 * project get their KV, UV, UKV, UK and UKV common part and U volumes from their function; each volume's editor opens as the data tree opens it, takes its volume and a
 * facade, and the facade's editor opens on that facade.
 */
public class VolumeKindsTest {

	/**
	 * Set at the start of the test and read by every volumeOf call, so all sub files go into this
	 * one sub project.
	 */
	private SubProjectAPI subProject;

	@Test
	public void eachFunctionGetsItsVolumeWhoseEditorsOpen() throws Exception {
		subProject = NewProject.newlyBuiltSubProject("Nieuwbouw");

		// Industry with K level gives a KV volume, and the same function with U max gives a UV
		// volume, so the KLevelOrUMax choice, not the function alone, selects the kind.
		Form kv = volumeOf(SubFileFunction.INDUSTRY, KLevelOrUMax.K_LEVEL);
		assertTrue(kv instanceof KVVolumeADTManager);
		KVVolumeAPI kvApi = new KVVolumeAPI();
		check(kvApi, kv, new KVVolume_DNode(kvApi), new FacadeKV_DNode(new FacadeAPI_KV()));

		Form uv = volumeOf(SubFileFunction.INDUSTRY, KLevelOrUMax.U_MAX);
		assertTrue(uv instanceof UVVolumeADTManager);
		UVVolumeAPI uvApi = new UVVolumeAPI();
		check(uvApi, uv, new UVVolume_DNode(uvApi), new FacadeUV_DNode(new FacadeAPI_U()));

		// A null choice leaves KLevelOrUMax unset, but still adds a covering K volume, because
		// null is not U_MAX.
		Form ukv = volumeOf(SubFileFunction.OTHER, null);
		assertTrue(ukv instanceof UKVVolumeADTManager);
		UKVVolumeAPI ukvApi = new UKVVolumeAPI();
		check(ukvApi, ukv, new UKVVolume_DNode(ukvApi), new FacadeUKV_DNode(new FacadeAPI_UKV()));

		Form ukcp = volumeOf(SubFileFunction.COMMON_VOLUMES_RESIDENTIAL, null);
		assertTrue(ukcp instanceof UKCommonPartADTManager);
		UKCommonPartAPI ukcpApi = new UKCommonPartAPI();
		check(ukcpApi, ukcp, new UKCPVolume_DNode(ukcpApi), new FacadeCP_DNode(new FacadeAPI_CP()));

		Form ukvcp = volumeOf(SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL, null);
		assertTrue(ukvcp instanceof UKVCommonPartADTManager);
		UKVCommonPartAPI ukvcpApi = new UKVCommonPartAPI();
		// The non-residential common part's facade node is built on FacadeAPI_UKV, the same facade
		// API the UKV volume uses.
		check(ukvcpApi, ukvcp, new UKVCPVolume_DNode(ukvcpApi), new FacadeUKVCP_DNode(new FacadeAPI_UKV()));

		// The U volume comes from a renovation sub project, not from a sub file; it is added to
		// the same project beside the newly built one and read after its type, conversion type and
		// windowsreplaced flag are set.
		SubProjectAPI renovation = new SubProjectAPI();
		ProjectAPI project = new ProjectAPI();
		project.controlData(MainView.getInstance().getMainAPI().getProjectData());
		SubProjectForm renovationForm = project.addSubProject("Renovatie");
		renovation.controlData(renovationForm);
		renovation.editSubProjectType(ProjectType.RENOVATION, false);
		renovation.editFunctionConversionType(FunctionConversionType.OTHER);
		renovation.editBooleanValue(Boolean.FALSE, "windowsreplaced");
		Form u = (Form) renovationForm.getElement("volume");
		assertTrue(u instanceof UVolumeADTManager);
		UVolumeAPI uApi = new UVolumeAPI();
		check(uApi, u, new UVolume_DNode(uApi), new FacadeU_DNode(new FacadeAPI_U()));
	}

	private Form volumeOf(SubFileFunction function, KLevelOrUMax kLevelOrUMax) throws Exception {
		SubFileAPI subFile = new SubFileAPI();
		SubFileForm subFileForm = subProject.addSubFile(function.toString());
		subFile.controlData(subFileForm);
		subFile.editFunction(function);
		if (kLevelOrUMax != null) {
			subFile.editKLevelOrUMax(kLevelOrUMax);
		}
		// Only the U-max case goes without a covering K volume. Each covering volume is named "K"
		// and gets the function's name as its second argument.
		if (kLevelOrUMax != KLevelOrUMax.U_MAX) {
			subFile.editCoveringKVolume(subProject.addCoveringKVolume("K", function.toString()));
		}
		// The caller checks the concrete manager class of this element, which the sub file's form
		// holds once the function and choice are set.
		return (Form) subFileForm.getElement("volume");
	}

	private void check(BuildingConstructionAPI volumeApi, Form volume, ApplicationTreeNode volumeNode,
			ApplicationTreeNode facadeNode) throws Exception {
		// The volume node was built around this same API object, so binding first means the API
		// already holds this volume when the node's view is made.
		volumeApi.controlData(volume);
		open(volumeNode);
		volumeApi.editDoubleValue(250.0, "setVolumeInCubicMeters");
		// Reading the value back from the form with zero tolerance proves that the API edit wrote
		// straight into the volume form.
		assertEquals(250.0, (Double) volume.getElement("setVolumeInCubicMeters"), 0);
		Form facade = volumeApi.addFacade("Gevel");
		// A count of exactly one shows that addFacade stored the new facade in this volume's
		// facades list.
		assertEquals(1, volume.getNoOfElements("facades"));
		((FacadeAPI) facadeNode.getAPI()).controlData(facade);
		open(facadeNode);
	}

	/**
	 * Mimics the data tree: the node gets the main frame as its parent before selectionEvent, and
	 * a non-null component proves that the editor view was built.
	 */
	private void open(ApplicationTreeNode node) {
		node.setParent(Application.getInstance().getMainFrame());
		node.selectionEvent();
		assertNotNull(node.getViewToDisplay().getJComponent());
	}
}
