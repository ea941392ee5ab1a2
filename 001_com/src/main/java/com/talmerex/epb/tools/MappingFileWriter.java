/*
 * Builds a table of context-help codes for the GUI and writes it out as two text files. Each code
 * has a numeric index and, where one applies, the view or dialog class that shows it. main calls
 * put once per entry, and put fills three static TreeMaps, which are the only state the two
 * methods share. Once every put has run, main walks the class-keyed map to write class-to-code
 * property lines, then the code-keyed map to write one #define per code, tracking the largest
 * index as it goes. Because TreeMaps sort their keys, both files come out sorted by key whatever
 * order the put calls are in.
 */
package com.talmerex.epb.tools;

import com.talmerex.epb.framework.wizard.DWizard;
import com.talmerex.epb.views.aor.AORInputView;
import com.talmerex.epb.views.construction.EnergySectorEPUInputView;
import com.talmerex.epb.views.construction.EnergySectorEPWInputView;
import com.talmerex.epb.views.construction.VentilationZoneEPUInputView;
import com.talmerex.epb.views.construction.VentilationZoneEPWInputView;
import com.talmerex.epb.views.installation.AuxEnergyEPUView;
import com.talmerex.epb.views.installation.AuxEnergyEPWView;
import com.talmerex.epb.views.installation.AuxVentilationEPUInputView;
import com.talmerex.epb.views.installation.AuxVentilationEPWInputView;
import com.talmerex.epb.views.installation.CollectiveCircLinesView;
import com.talmerex.epb.views.installation.CollectiveCirculationLineView;
import com.talmerex.epb.views.installation.EnergySectorIlluminationInstallationView;
import com.talmerex.epb.views.installation.HumidifierCharacteristicsView;
import com.talmerex.epb.views.installation.HumidifierInstallationView;
import com.talmerex.epb.views.installation.PVSystemsViewEPU;
import com.talmerex.epb.views.installation.PVSystemsViewEPW;
import com.talmerex.epb.views.installation.SpaceIlluminationView;
import com.talmerex.epb.views.installation.hnc.epu.HeatingAndCoolingInstallationViewEPU;
import com.talmerex.epb.views.installation.hnc.epw.HeatingAndCoolingInstallationViewEPW;
import com.talmerex.epb.views.installation.tse.ThermalSunEnergyViewEPU;
import com.talmerex.epb.views.installation.tse.ThermalSunEnergyViewEPW;
import com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPUInputView;
import com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPWInputView;
import com.talmerex.epb.views.kv.KVVolumeInputView;
import com.talmerex.epb.views.kv.Results_GEN_KV_View;
import com.talmerex.epb.views.library.AddAwningInPlaneDefaultDialog;
import com.talmerex.epb.views.library.AddAwningInPlaneDetailDialog;
import com.talmerex.epb.views.library.AddAwningNotInPlaneDialog;
import com.talmerex.epb.views.library.AddAwningShutterDefaultDialog;
import com.talmerex.epb.views.library.AddBuriedWallDialog;
import com.talmerex.epb.views.library.AddCeilingDialog;
import com.talmerex.epb.views.library.AddCompressionCoolingDialog;
import com.talmerex.epb.views.library.AddExhaustGrateDialog;
import com.talmerex.epb.views.library.AddExteriorWallDialog;
import com.talmerex.epb.views.library.AddExternalHeatsupplyDialog;
import com.talmerex.epb.views.library.AddFillPanelDialog;
import com.talmerex.epb.views.library.AddFittingDialog;
import com.talmerex.epb.views.library.AddFixedSupplyGrateDialog;
import com.talmerex.epb.views.library.AddFloorAVRDialog;
import com.talmerex.epb.views.library.AddFloorEqDialog;
import com.talmerex.epb.views.library.AddFloorExteriorDialog;
import com.talmerex.epb.views.library.AddFloorGroundDialog;
import com.talmerex.epb.views.library.AddGlazingDialog;
import com.talmerex.epb.views.library.AddHPLibItemDialog;
import com.talmerex.epb.views.library.AddHeatGeneratorDialog;
import com.talmerex.epb.views.library.AddHeatgainSystemDialog;
import com.talmerex.epb.views.library.AddHeterogeneLayerDialog;
import com.talmerex.epb.views.library.AddInteriorWallDialog;
import com.talmerex.epb.views.library.AddMasonryDialog;
import com.talmerex.epb.views.library.AddOpaqueMaterialDialog;
import com.talmerex.epb.views.library.AddPVPanelDialog;
import com.talmerex.epb.views.library.AddPreferentNotPreferentHeatGeneratorDialog;
import com.talmerex.epb.views.library.AddRoofDialog;
import com.talmerex.epb.views.library.AddRoofEqDialog;
import com.talmerex.epb.views.library.AddSlotSupplyGrateDialog;
import com.talmerex.epb.views.library.AddSunCollectorDialog;
import com.talmerex.epb.views.library.AddTransmissionOpeningDialog;
import com.talmerex.epb.views.library.AddWallEqDialog;
import com.talmerex.epb.views.library.AddWindowProfileDialog;
import com.talmerex.epb.views.library.AwningLibraryView;
import com.talmerex.epb.views.library.ChooseAwningTypeDialog;
import com.talmerex.epb.views.library.ChooseFloorTypeDialog;
import com.talmerex.epb.views.library.ChooseRoofNCeilingTypeDialog;
import com.talmerex.epb.views.library.ChooseSupplyGrateDialog;
import com.talmerex.epb.views.library.ChooseWallTypeDialog;
import com.talmerex.epb.views.library.CompressionCoolingLibraryView;
import com.talmerex.epb.views.library.ExhaustGrateLibraryView;
import com.talmerex.epb.views.library.ExternalHeatsupplyLibraryView;
import com.talmerex.epb.views.library.FillPanelsLibraryView;
import com.talmerex.epb.views.library.FittingLibraryView;
import com.talmerex.epb.views.library.FloorsLibraryView;
import com.talmerex.epb.views.library.GlazingLibraryView;
import com.talmerex.epb.views.library.HPLibraryView;
import com.talmerex.epb.views.library.HeatGeneratorLibraryView;
import com.talmerex.epb.views.library.HeatgainSystemLibraryView;
import com.talmerex.epb.views.library.HeterogeneLayerLibraryView;
import com.talmerex.epb.views.library.MasonryLibraryView;
import com.talmerex.epb.views.library.OpaqueMaterialsLibraryView;
import com.talmerex.epb.views.library.PVPanelLibraryView;
import com.talmerex.epb.views.library.PreferentNotPreferentLibraryView;
import com.talmerex.epb.views.library.RoofsNCeilingsLibraryView;
import com.talmerex.epb.views.library.SunCollectorLibraryView;
import com.talmerex.epb.views.library.SupplyGrateLibraryView;
import com.talmerex.epb.views.library.TransmissionOpeningLibraryView;
import com.talmerex.epb.views.library.WallLibraryView;
import com.talmerex.epb.views.library.WindowProfilesLibraryView;
import com.talmerex.epb.views.library.facadeopenings.AddCurtainWalDialog;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultOpDoorDialog;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultTrDoorDialog;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddGlassblockDialog;
import com.talmerex.epb.views.library.facadeopenings.AddOpDoorEqDialog;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedNoVentWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedVentWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddTrDoorEqDialog;
import com.talmerex.epb.views.library.facadeopenings.AddWindowEqDialog;
import com.talmerex.epb.views.library.facadeopenings.ChooseOpDoorCalcMethodDialog;
import com.talmerex.epb.views.library.facadeopenings.ChooseTrDoorCalcMethodDialog;
import com.talmerex.epb.views.library.facadeopenings.ChooseWindowCalcMethodDialog;
import com.talmerex.epb.views.library.facadeopenings.CurtainWallLibraryView;
import com.talmerex.epb.views.library.facadeopenings.GlassblockLibraryView;
import com.talmerex.epb.views.library.facadeopenings.OpaqueDoorLibraryView;
import com.talmerex.epb.views.library.facadeopenings.TransparantDoorLibraryView;
import com.talmerex.epb.views.library.facadeopenings.WindowsLibraryView;
import com.talmerex.epb.views.project.ClaimInfoInputViewAOR;
import com.talmerex.epb.views.project.ClaimInfoInputViewSubAOR;
import com.talmerex.epb.views.project.ClaimOverviewFeedbackView;
import com.talmerex.epb.views.project.CostInputDialogEPU;
import com.talmerex.epb.views.project.CostInputDialogEPW;
import com.talmerex.epb.views.project.ExtHeatsupplyCO2DialogEPU;
import com.talmerex.epb.views.project.ExtHeatsupplyCO2DialogEPW;
import com.talmerex.epb.views.project.ProjectView;
import com.talmerex.epb.views.project.SubFilesInputview;
import com.talmerex.epb.views.project.epu.ClaimInfoInputViewSubEPU;
import com.talmerex.epb.views.project.epw.ClaimInfoInputViewSubEPW;
import com.talmerex.epb.views.project.subkv.ClaimInfoInputViewSubKV;
import com.talmerex.epb.views.project.subuk.ClaimInfoInputViewSubUK;
import com.talmerex.epb.views.project.subukv.ClaimInfoInputViewSubUKV;
import com.talmerex.epb.views.project.subuv.ClaimInfoInputViewSubUV;
import com.talmerex.epb.views.project.u.ClaimInfoInputViewU;
import com.talmerex.epb.views.project.ukv.ClaimInfoInputViewUKV;
import com.talmerex.epb.views.project.uv.ClaimInfoInputViewUV;
import com.talmerex.epb.views.result.Results_AE_EPU_View;
import com.talmerex.epb.views.result.Results_AE_EPW_View;
import com.talmerex.epb.views.result.Results_CO2_EPU_View;
import com.talmerex.epb.views.result.Results_CO2_EPW_View;
import com.talmerex.epb.views.result.Results_GEN_EPU_View;
import com.talmerex.epb.views.result.Results_GEN_EPW_View;
import com.talmerex.epb.views.result.Results_HU_EPU_View;
import com.talmerex.epb.views.result.Results_IL_EPU_View;
import com.talmerex.epb.views.result.Results_PV_EPU_View;
import com.talmerex.epb.views.result.Results_PV_EPW_View;
import com.talmerex.epb.views.result.Results_RC_EPU_View;
import com.talmerex.epb.views.result.Results_RC_EPW_View;
import com.talmerex.epb.views.result.Results_RH_EPU_View;
import com.talmerex.epb.views.result.Results_RH_EPW_View;
import com.talmerex.epb.views.result.tapwater.TapwaterScreen;
import com.talmerex.epb.views.tapwater.CirculationLineView;
import com.talmerex.epb.views.tapwater.TapNodeView;
import com.talmerex.epb.views.tapwater.TapWaterSystemView;
import com.talmerex.epb.views.ukcp.CPVolumeInputView;
import com.talmerex.epb.views.ukcp.Results_GEN_CP_View;
import com.talmerex.epb.views.ukv.Results_GEN_UKV_View;
import com.talmerex.epb.views.ukv.UKVVolumeInputView;
import com.talmerex.epb.views.ukvcp.Results_GEN_UKVCP_View;
import com.talmerex.epb.views.ukvcp.UKVCPVolumeInputView;
import com.talmerex.epb.views.umax.Results_GEN_U_View;
import com.talmerex.epb.views.uv.Results_GEN_UV_View;
import com.talmerex.epb.views.uv.UVVolumeInputView;
import com.talmerex.epb.views.ventilation.epu.VentilationNonResidentialInputViewEPU;
import com.talmerex.epb.views.ventilation.epw.NoVentilationDemandsViewEPW;
import com.talmerex.epb.views.ventilation.epw.Spaces3InputViewEPW;
import com.talmerex.epb.views.ventilation.epw.Spaces5InputViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationInsufficientInputViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationNonResidentialInputViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationResidentialInputViewEPW;
import com.talmerex.epb.views.ventilation.kv.Spaces2InputViewKV;
import com.talmerex.epb.views.ventilation.kv.VentilationNonResidentialInputViewKV;
import com.talmerex.epb.views.ventilation.ukv.NoVentilationDemandsViewUKV;
import com.talmerex.epb.views.ventilation.ukv.Spaces3InputViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationInsufficientInputViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationNonResidentialInputViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationResidentialInputViewUKV;
import com.talmerex.epb.views.ventilation.ukvcp.Spaces2InputViewUKVCP;
import com.talmerex.epb.views.ventilation.ukvcp.VentilationNonResidentialInputViewUKVCP;
import com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewNoWindowsUV;
import com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewUV;
import com.talmerex.epb.views.ventilation.uv.Spaces2InputViewUV;
import com.talmerex.epb.views.ventilation.uv.Spaces3InputViewUV;
import com.talmerex.epb.views.ventilation.uv.Spaces4InputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationInsufficientInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationNonResidentialInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationNonResidentialOnlyInflowInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationResidentialInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationResidentialOnlyInflowInputViewUV;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Maps the context-sensitive help ids of the GUI.
 * The MappingFileWriter has 2 tasks:
 * - writing the mapping file (IDmap.h on the root of the C drive)
 * - writing the properties file (IDmap.properties)
 */
public class MappingFileWriter {
	

    /** log4j */
    static public Logger logger = Logger.getLogger(MappingFileWriter.class.getName());
	/**
	 * Keyed by the fully qualified name from Class.getName() and valued by the help code; only put
	 * calls with a non-null class add to it. It feeds the properties file, one line per key.
	 * Several classes may share one code, as Spaces3InputViewEPW and Spaces5InputViewEPW do, but
	 * if one class were passed twice the later code would replace the earlier one.
	 */
	private static Map classCodeMap = new TreeMap();
	/**
	 * Holds the same class-name keys as classCodeMap because both are filled in the same branch of
	 * put, so a key taken from one map always finds an entry in the other. Each value is the boxed
	 * index of the code that class was last registered with.
	 */
	private static Map classIndexMap = new TreeMap();
	/**
	 * Keyed by help code and valued by its boxed index, and written by every put call including
	 * those with a null class, so it is the full list behind the header file and the highest-index
	 * count. A repeated code keeps the index of the last call; the repeated calls in main pass the
	 * same index again, so their entries do not change.
	 */
	private static Map codeIndexMap = new TreeMap();

    /**
     * Fixed at false, so the test near the end of the registrations is true and the BWC and
     * VALIDATIE_AANGIFTE entries are registered; set to true, those two codes would drop out of
     * both files.
     */
    private final static boolean WEBHELP = false;
    
    /**
     * Does the whole job in one pass: register every entry, open both output files, write the
     * property lines, then the header lines. The command-line arguments are not read. IOException
     * and IllegalArgumentException are caught and logged rather than thrown, so the method returns
     * normally either way and the closing log lines still run.
     */
    public static void main(String[] args) {
        // Both writers are declared outside the try so the finally block can reach whichever of
        // them got opened.
        FileWriter f = null;
        FileWriter h = null;
        // Running maximum over the indexes written to the header; it starts at 0 and stays 0 if
        // the header loop never reaches a line.
        int highestValue = 0;
        try {
            // Entries with a null class, like this root one, only reach codeIndexMap, so they
            // appear as a #define in the header and get no property line. Most codes extend a
            // shorter code in the list by one underscore part, as PROJ_NPROJ below extends PROJ.
            put(1, "PROJ", null);
            put(2, "PROJ_NPROJ", ProjectView.class);
            // Tab-level codes such as this one pass no class, so the header defines a number for
            // them while the properties file ties no class to them.
            put(3, "PROJ_TPROJ_TAB_DOS", null);
            put(4, "PROJ_TPROJ_TAB_DEEL", null);
            put(5, "PROJ_TPROJ_GEGAOR", ClaimInfoInputViewAOR.class);
            put(6, "PROJ_TPROJ_GEGUKV", ClaimInfoInputViewUKV.class);
            // Index 7 is never passed, so the numbering has gaps; nothing here checks that indexes
            // are contiguous or distinct, and the header simply lists whatever numbers were given.
            put(8, "PROJ_TPROJ_GEGKV", null);
            put(9, "PROJ_TPROJ_GEGUV", ClaimInfoInputViewUV.class);
            put(10, "PROJ_TPROJ_GEGU", ClaimInfoInputViewU.class);

            // The sub-file codes 11 to 19 all extend PROJ_TPROJ_SUBD; 18 passes no class, so
            // PROJ_TPROJ_SUBD_GEGU gets a header line only.
            put(11, "PROJ_TPROJ_SUBD", SubFilesInputview.class);
            put(12, "PROJ_TPROJ_SUBD_GEGEPW", ClaimInfoInputViewSubEPW.class);
            put(13, "PROJ_TPROJ_SUBD_GEGEPU", ClaimInfoInputViewSubEPU.class);
            put(14, "PROJ_TPROJ_SUBD_GEGUKV",
                    ClaimInfoInputViewSubUKV.class);
            put(15, "PROJ_TPROJ_SUBD_GEGUK",
                    ClaimInfoInputViewSubUK.class);
            put(16, "PROJ_TPROJ_SUBD_GEGKV",
                    ClaimInfoInputViewSubKV.class);
            put(17, "PROJ_TPROJ_SUBD_GEGUV",
                    ClaimInfoInputViewSubUV.class);
            put(18, "PROJ_TPROJ_SUBD_GEGU",
                    null);
            put(19, "PROJ_TPROJ_SUBD_GEGAOR", ClaimInfoInputViewSubAOR.class);

            put(20, "PROJ_EISEN", ClaimOverviewFeedbackView.class);

            put(21, "BIB", null);
            // Index 312 is registered between 21 and 22 because an index belongs to its code, not
            // to its place in this list. Both TreeMaps sort by key, so the order of the put calls
            // changes nothing in the output except where a key is passed twice and the later call
            // wins.
            put(312, "BIB_INST", null);
            // Library views and their popup dialogs pair up by code prefix: the dialog's code
            // extends the view's, as BIB_INST_ZON_POP_KEUZE extends BIB_INST_ZON, so in the sorted
            // header the dialog codes follow the view's own code.
            put(22, "BIB_INST_ZON", AwningLibraryView.class);
            put(23, "BIB_INST_ZON_POP_KEUZE",
                    ChooseAwningTypeDialog.class);
            put(24, "BIB_INST_ZON_POP_KEUZE_POP_LUIK",
                    AddAwningShutterDefaultDialog.class);
            put(25, "BIB_INST_ZON_POP_KEUZE_POP_ZONVLAKWBO",
                    AddAwningInPlaneDefaultDialog.class);
            put(302, "BIB_INST_ZON_POP_KEUZE_POP_ZONVLAKDETAIL",
                    AddAwningInPlaneDetailDialog.class);
            put(303, "BIB_INST_ZON_POP_KEUZE_POP_ZONNIETVLAK",
                    AddAwningNotInPlaneDialog.class);
            put(26, "BIB_INST_OPW", HeatGeneratorLibraryView.class);
            put(27, "BIB_INST_OPW_POP_OPW",
                    AddHeatGeneratorDialog.class);
            put(313, "BIB_INST_WP", HPLibraryView.class);
            put(314, "BIB_INST_WP_POP_WP",
                    AddHPLibItemDialog.class);
            put(28, "BIB_INST_ARM", FittingLibraryView.class);
            put(29, "BIB_INST_ARM_POP_ARM",
                    AddFittingDialog.class);
            put(30, "BIB_INST_KOEL",
                    CompressionCoolingLibraryView.class);
            put(31, "BIB_INST_KOEL_POP_KOEL",
                    AddCompressionCoolingDialog.class);
            put(32, "BIB_INST_WW", HeatgainSystemLibraryView.class);
            put(33, "BIB_INST_WW_POP_WW",
                    AddHeatgainSystemDialog.class);
            put(315, "BIB_INST_COL", SunCollectorLibraryView.class);
            put(316, "BIB_INST_COL_POP_COL",
                    AddSunCollectorDialog.class);
            put(317, "BIB_INST_PV", PVPanelLibraryView.class);
            put(318, "BIB_INST_PV_POP_PV",
                    AddPVPanelDialog.class);
            // Codes 402, 403, 455 and 456 are numbered far above their neighbours; 456, on
            // BIB_INST_PREF_POP_PREF, is the largest index in the whole list and is the value the
            // header loop ends up reporting.
            put(402, "BIB_INST_EXT", ExternalHeatsupplyLibraryView.class);
			put(403, "BIB_INST_EXT_POP_EXT",
                    AddExternalHeatsupplyDialog.class);
			put(455, "BIB_INST_PREF", PreferentNotPreferentLibraryView.class);
			put(456, "BIB_INST_PREF_POP_PREF",
                    AddPreferentNotPreferentHeatGeneratorDialog.class);
            // BIB_VR has no class of its own; it only serves as the parent code of the BIB_VR_
            // entries below, whose views and dialogs carry the classes.
            put(34, "BIB_VR", null);
            put(35, "BIB_VR_TOEV", SupplyGrateLibraryView.class);
            put(36, "BIB_VR_TOEV_POP_KEUZE",
                    ChooseSupplyGrateDialog.class);
            put(37, "BIB_VR_TOEV_POP_KEUZE_POP_VAST",
                    AddFixedSupplyGrateDialog.class);
            put(38, "BIB_VR_TOEV_POP_KEUZE_POP_VAR",
                    AddSlotSupplyGrateDialog.class);
            put(39, "BIB_VR_DOOR",
                    TransmissionOpeningLibraryView.class);
            put(40, "BIB_VR_DOOR_POP_DOOR",
                    AddTransmissionOpeningDialog.class);
            put(41, "BIB_VR_AFV", ExhaustGrateLibraryView.class);
            put(42, "BIB_VR_AFV_POP_AFV",
                    AddExhaustGrateDialog.class);
            put(43, "BIB_MAT", null);
            put(44, "BIB_MAT_OPAKM",
                    OpaqueMaterialsLibraryView.class);
            put(45, "BIB_MAT_OPAKM_POP_OPAKM",
                    AddOpaqueMaterialDialog.class);
            put(46, "BIB_MAT_METS", MasonryLibraryView.class);
            put(47, "BIB_MAT_METS_POP_METS",
                    AddMasonryDialog.class);
            put(48, "BIB_MAT_GLAS", GlazingLibraryView.class);
            put(49, "BIB_MAT_GLAS_POP_GLAS",
                    AddGlazingDialog.class);
            put(50, "BIB_MAT_RAAMP",
                    WindowProfilesLibraryView.class);
            put(51, "BIB_MAT_RAAMP_POP_RAAMP",
                    AddWindowProfileDialog.class);
            put(52, "BIB_OPAK", null);
            put(53, "BIB_OPAK_MUUR", WallLibraryView.class);
            put(54, "BIB_OPAK_MUUR_POP_KEUZE",
                    ChooseWallTypeDialog.class);
            put(55, "BIB_OPAK_MUUR_POP_KEUZE_POP_BUIT",
                    AddExteriorWallDialog.class);
            // The _TAB_LAG and _TAB_CORR codes under each wall dialog pass no class; only the
            // dialog itself, AddExteriorWallDialog here, is tied to a class in the properties
            // file.
            put(56, "BIB_OPAK_MUUR_POP_KEUZE_POP_BUIT_TAB_LAG", null);
            put(57, "BIB_OPAK_MUUR_POP_KEUZE_POP_BUIT_TAB_CORR", null);
            put(58, "BIB_OPAK_MUUR_POP_KEUZE_POP_BINN",
                    AddInteriorWallDialog.class);
            put(59, "BIB_OPAK_MUUR_POP_KEUZE_POP_BINN_TAB_LAG", null);
            put(60, "BIB_OPAK_MUUR_POP_KEUZE_POP_BINN_TAB_CORR", null);
            put(61, "BIB_OPAK_MUUR_POP_KEUZE_POP_GRAV",
                    AddBuriedWallDialog.class);
            put(62, "BIB_OPAK_MUUR_POP_KEUZE_POP_GRAV_TAB_LAG", null);
            put(63, "BIB_OPAK_MUUR_POP_KEUZE_POP_GRAV_TAB_CORR", null);
            // The GELIJKW entries, 304, 305, 306, 308, 310 and 329, each tie a dialog to a code
            // that extends the matching _POP_KEUZE code; like any other entry, each yields one
            // property line and one #define.
            put(304, "BIB_OPAK_MUUR_POP_KEUZE_POP_GELIJKW", AddWallEqDialog.class);
            put(64, "BIB_OPAK_DAKPLAF", RoofsNCeilingsLibraryView.class);
            put(65, "BIB_OPAK_DAKPLAF_POP_KEUZE",
                    ChooseRoofNCeilingTypeDialog.class);
            put(66, "BIB_OPAK_DAKPLAF_POP_KEUZE_POP_DAK",
                    AddRoofDialog.class);
            put(67, "BIB_OPAK_DAKPLAF_POP_KEUZE_POP_DAK_TAB_LAG",
                    null);
            put(68, "BIB_OPAK_DAKPLAF_POP_KEUZE_POP_DAK_TAB_CORR",
                    null);
            put(69, "BIB_OPAK_DAKPLAF_POP_KEUZE_POP_PLAF",
                    AddCeilingDialog.class);
            put(70, "BIB_OPAK_DAKPLAF_POP_KEUZE_POP_PLAF_TAB_LAG",
                    null);
            put(71, "BIB_OPAK_DAKPLAF_POP_KEUZE_POP_PLAF_TAB_CORR",
                    null);
            put(305, "BIB_OPAK_DAKPLAF_POP_KEUZE_POP_GELIJKW", AddRoofEqDialog.class);
            put(72, "BIB_OPAK_VLOER", FloorsLibraryView.class);
            put(73, "BIB_OPAK_VLOER_POP_KEUZE",
                    ChooseFloorTypeDialog.class);
            put(74, "BIB_OPAK_VLOER_POP_KEUZE_POP_GROND",
                    AddFloorGroundDialog.class);
            put(75, "BIB_OPAK_VLOER_POP_KEUZE_POP_GROND_TAB_LAG",
                    null);
            put(76, "BIB_OPAK_VLOER_POP_KEUZE_POP_GROND_TAB_CORR",
                    null);
            put(77, "BIB_OPAK_VLOER_POP_KEUZE_POP_OR",
                    AddFloorAVRDialog.class);
            put(83, "BIB_OPAK_VLOER_POP_KEUZE_POP_BUIT",
                    AddFloorExteriorDialog.class);
            put(84, "BIB_OPAK_VLOER_POP_KEUZE_POP_BUIT_TAB_LAG",
                    null);
            put(85, "BIB_OPAK_VLOER_POP_KEUZE_POP_BUIT_TAB_CORR",
                    null);
            put(306, "BIB_OPAK_VLOER_POP_KEUZE_POP_GELIJKW", AddFloorEqDialog.class);
            put(86, "BIB_OPAK_DEUR", OpaqueDoorLibraryView.class);
            put(307, "BIB_OPAK_DEUR_POP_KEUZE", ChooseOpDoorCalcMethodDialog.class);
            put(87, "BIB_OPAK_DEUR_POP_DEUR",
                    AddDefaultOpDoorDialog.class);
            put(88, "BIB_OPAK_DEUR_POP_DEUR_TAB_PROF",
                    null);
            put(89, "BIB_OPAK_DEUR_POP_DEUR_TAB_VEN",
                    null);
            put(308, "BIB_OPAK_DEUR_POP_KEUZE_POP_GELIJKW", AddOpDoorEqDialog.class);
            // BIB_MAT_NHOM and BIB_MAT_VULP are registered among the BIB_OPAK entries, yet in the
            // header they sort with the other BIB_MAT codes, because only the code text decides
            // the order.
            put(90, "BIB_MAT_NHOM",
                    HeterogeneLayerLibraryView.class);
            put(309, "BIB_MAT_NHOM_POP_NHOM",
                    AddHeterogeneLayerDialog.class);
            put(91, "BIB_MAT_VULP",
                    FillPanelsLibraryView.class);
            put(92, "BIB_MAT_VULP_POP_VULP",
                    AddFillPanelDialog.class);
            put(93, "BIB_MAT_VULP_POP_VULP_TAB_LAG",
                    null);
            put(94, "BIB_MAT_VULP_POP_VULP_TAB_CORR",
                    null);
            put(95, "BIB_TRANS", null);
            put(96, "BIB_TRANS_VNSTR", WindowsLibraryView.class);
            put(97, "BIB_TRANS_VNSTR_POP_KEUZE",
                    ChooseWindowCalcMethodDialog.class);
            put(98, "BIB_TRANS_VNSTR_POP_KEUZE_POP_EENVMET",
                    AddSimplifiedVentWindowDialog.class);
            put(99, "BIB_TRANS_VNSTR_POP_KEUZE_POP_EENVZON",
                    AddSimplifiedNoVentWindowDialog.class);
            put(100, "BIB_TRANS_VNSTR_POP_KEUZE_POP_STAND",
                    AddDefaultWindowDialog.class);
            put(101, "BIB_TRANS_VNSTR_POP_KEUZE_POP_STAND_TAB_RAAMP",
                    null);
            put(102, "BIB_TRANS_VNSTR_POP_KEUZE_POP_STAND_TAB_GLAS",
                    null);
            put(103, "BIB_TRANS_VNSTR_POP_KEUZE_POP_STAND_TAB_VEV",
                    null);
            put(310, "BIB_TRANS_VNSTR_POP_KEUZE_POP_GELIJKW", AddWindowEqDialog.class);
            put(319, "BIB_TRANS_GORD", CurtainWallLibraryView.class);
            put(320, "BIB_TRANS_GORD_POP_GORD",
                    AddCurtainWalDialog.class);
            put(321, "BIB_TRANS_GBS", GlassblockLibraryView.class);
            put(322, "BIB_TRANS_GBS_POP_GBS",
                    AddGlassblockDialog.class);
            put(323, "BIB_TRANS_DEUR", TransparantDoorLibraryView.class);
            put(324, "BIB_TRANS_DEUR_POP_KEUZE", ChooseTrDoorCalcMethodDialog.class);
            put(325, "BIB_TRANS_DEUR_POP_DEUR",
                    AddDefaultTrDoorDialog.class);
            put(326, "BIB_TRANS_DEUR_POP_DEUR_TAB_PROF",
                    null);
            put(327, "BIB_TRANS_DEUR_POP_DEUR_TAB_GLAS",
                    null);
            put(328, "BIB_TRANS_DEUR_POP_DEUR_TAB_VEN",
                    null);
            put(329, "BIB_TRANS_DEUR_POP_KEUZE_POP_GELIJKW", AddTrDoorEqDialog.class);
            // The EPU block uses 104 to 163 plus later numbers such as 333 to 343, 379 and 404.
            // Its parent codes pass null, and classes are given only on the codes that have a view
            // or dialog.
            put(104, "EPU", null);
            put(105, "EPU_BGEG", null);
            put(107, "EPU_BGEG_EPU_VZ",
                    VentilationZoneEPUInputView.class);
            put(108, "EPU_BGEG_EPU_VZ_ES",
                    EnergySectorEPUInputView.class);
            put(110, "EPU_BGEG_EPU_VZ_ES_FAC_TAB_VLAK",
                    null);
            put(111, "EPU_BGEG_EPU_VZ_ES_FAC_TAB_KBRUG",
                    null);
            put(112, "EPU_BGEG_EPU_VZ_ES_FAC_TAB_EIG",
                    null);
            put(113, "EPU_BGEG_EPU_VZ_ES_FAC_TAB_ZONVLAK",
                    null);
            put(114, "EPU_BGEG_EPU_VZ_ES_FAC_TAB_SCHADUW",
                    null);
            // 379 joins the other EPU_BGEG_EPU_VZ_ES_FAC_TAB codes despite its out-of-sequence
            // number; the header places it by its code, next to its siblings.
            put(379, "EPU_BGEG_EPU_VZ_ES_FAC_TAB_AOR", null);
            put(115, "EPU_BGEG_EPU_VZ_ES_TAB_SCHIL",
                    null);
            put(116, "EPU_BGEG_EPU_VZ_ES_TAB_ETC",
                    null);
            put(117, "EPU_BGEG_EPU_VZ_ES_TAB_RMT",
                    null);
            put(118, "EPU_INST", null);
            put(119, "EPU_INST_EPU", null);
            put(120, "EPU_INST_EPU_VEK", null);
            put(121, "EPU_INST_EPU_VEK_ES",
                    HeatingAndCoolingInstallationViewEPU.class);
            put(122,
                    "EPU_INST_EPU_VEK_ES_TAB_AFG", null);
            put(123,
                    "EPU_INST_EPU_VEK_ES_TAB_OPW", null);
            put(333,
                    "EPU_INST_EPU_VEK_ES_TAB_WP", null);
            put(124, "EPU_INST_EPU_BEV",
                    HumidifierInstallationView.class);
            put(125, "EPU_INST_EPU_BEV_BEVT",
                    HumidifierCharacteristicsView.class);
            put(334, "EPU_INST_EPU_BEV_BEVT_TAB_BEVT", null);
            put(335, "EPU_INST_EPU_BEV_BEVT_TAB_LEVER", null);

            put(126, "EPU_INST_EPU_HELPP", AuxEnergyEPUView.class);
            put(127, "EPU_INST_EPU_VERL", null);
            put(128, "EPU_INST_EPU_VERL_ES",
                    EnergySectorIlluminationInstallationView.class);
            put(129, "EPU_INST_EPU_VERL_ES_RMT",
                    SpaceIlluminationView.class);
            put(130, "EPU_INST_EPU_VERL_ES_RMT_TAB_ARM",
                    null);
            put(131, "EPU_INST_EPU_VERL_ES_RMT_TAB_MSYS",
                    null);
            put(132, "EPU_INST_EPU_VERL_ES_RMT_TAB_SSYS",
                    null);
            put(133, "EPU_INST_EPU_HLPV",
                    AuxVentilationEPUInputView.class);
            put(134, "EPU_INST_EPU_HLPV_TAB_METH",
                    null);
            put(135, "EPU_INST_EPU_HLPV_TAB_VENT",
                    null);
            put(136,
                    "EPU_INST_EPU_HLPV_TAB_VENT_TAB_KAR", null);
            put(137,
                    "EPU_INST_EPU_HLPV_TAB_VENT_TAB_DEB", null);
            put(138, "EPU_INST_EPU_VENT", null);
            put(139, "EPU_INST_EPU_VENT_VZ",
                    VentilationSystemEPUInputView.class);
            put(337, "EPU_INST_EPU_THZON", ThermalSunEnergyViewEPU.class);
            put(338, "EPU_INST_EPU_PVZON", PVSystemsViewEPU.class);
            put(339,
                    "EPU_INST_EPU_PVZON_TAB_PAN", null);
            put(340,
                    "EPU_INST_EPU_PVZON_TAB_OPST", null);
            // Four nested codes in a row pass null, so EPU_HVENT through EPU_HVENT_EPU_VZ_ES get
            // header lines only; the first class in this branch is
            // VentilationNonResidentialInputViewEPU at 144.
            put(140, "EPU_HVENT", null);
            put(141, "EPU_HVENT_EPU", null);
            put(142, "EPU_HVENT_EPU_VZ", null);
            put(143, "EPU_HVENT_EPU_VZ_ES", null);
            put(144, "EPU_HVENT_EPU_VZ_ES_RMT",
                    VentilationNonResidentialInputViewEPU.class);
            put(145, "EPU_HVENT_EPU_VZ_ES_RMT_TAB_RMT", null);
            put(146, "EPU_HVENT_EPU_VZ_ES_RMT_TAB_TOEV", null);
            put(147, "EPU_HVENT_EPU_VZ_ES_RMT_TAB_AFV", null);
            put(148, "EPU_RESULT", null);
            put(149, "EPU_RESULT_EPU", null);
            put(150, "EPU_RESULT_EPU_ALG",
                    Results_GEN_EPU_View.class);
            put(151,
                    "EPU_RESULT_EPU_ALG_TAB_E", null);
            put(152,
                    "EPU_RESULT_EPU_ALG_TAB_K", null);
            put(153,
                    "EPU_RESULT_EPU_ALG_TAB_UMAX", null);
            put(154,
                    "EPU_RESULT_EPU_ALG_TAB_VENT", null);
            put(155,
                    "EPU_RESULT_EPU_ALG_TAB_BOETE", null);
            put(156, "EPU_RESULT_EPU_VERW", null);
            put(157, "EPU_RESULT_EPU_VERW_ES",
                    Results_RH_EPU_View.class);
            put(158, "EPU_RESULT_EPU_KOEL", null);
            put(159, "EPU_RESULT_EPU_KOEL_ES",
                    Results_RC_EPU_View.class);
            put(160, "EPU_RESULT_EPU_BEV", null);
            put(161,
                    "EPU_RESULT_EPU_BEV_BEVT",
                    Results_HU_EPU_View.class);
            put(162, "EPU_RESULT_EPU_VERL",
                    Results_IL_EPU_View.class);
            put(163, "EPU_RESULT_EPU_HLP",
                    Results_AE_EPU_View.class);
            put(341, "EPU_RESULT_EPU_PV",
                    Results_PV_EPU_View.class);
            // The cost view and its two dialogs form a three-level chain of codes, each extending
            // the one before, so each of the three classes gets a help code of its own.
            put(342, "EPU_RESULT_EPU_COST", Results_CO2_EPU_View.class);
            put(343, "EPU_RESULT_EPU_COST_POP_INV", CostInputDialogEPU.class);
            put(404, "EPU_RESULT_EPU_COST_POP_INV_EXT", ExtHeatsupplyCO2DialogEPU.class);
            // The EPW block mirrors the EPU block with its own indexes, 164 to 209 plus 345 to
            // 363, 380, 381 and 405, so the same suffix under EPU and EPW always gets two
            // different numbers.
            put(164, "EPW", null);
            put(165, "EPW_BGEG", null);
            put(167, "EPW_BGEG_EPW_VZ",
                    VentilationZoneEPWInputView.class);
            put(168, "EPW_BGEG_EPW_VZ_ES",
                    EnergySectorEPWInputView.class);
            put(170,
                    "EPW_BGEG_EPW_VZ_ES_FAC_TAB_VLAK", null);
            put(171,
                    "EPW_BGEG_EPW_VZ_ES_FAC_TAB_KBRUG", null);
            put(172,
                    "EPW_BGEG_EPW_VZ_ES_FAC_TAB_EIG", null);
            put(173,
                    "EPW_BGEG_EPW_VZ_ES_FAC_TAB_ZONVLAK",
                    null);
            put(174,
                    "EPW_BGEG_EPW_VZ_ES_FAC_TAB_SCHADUW",
                    null);
            put(177, "EPW_INST", null);
            put(178, "EPW_INST_EPW", null);
            put(179, "EPW_INST_EPW_VEK", null);
            put(180, "EPW_INST_EPW_VEK_ES",
                    HeatingAndCoolingInstallationViewEPW.class);
            put(181,
                    "EPW_INST_EPW_VEK_ES_TAB_AFG", null);
            put(182,
                    "EPW_INST_EPW_VEK_ES_TAB_OPW", null);
            put(345,
                    "EPW_INST_EPW_VEK_ES_TAB_WP", null);
            put(183, "EPW_INST_EPW_WTW",
                    TapWaterSystemView.class);
            put(184, "EPW_INST_EPW_TAP", null);
            put(185, "EPW_INST_EPW_TAP_GEGTAP",
                    TapNodeView.class);
            put(186, "EPW_INST_EPW_CIRC", null);
            put(187,
                    "EPW_INST_EPW_CIRC_GEGCIRC",
                    CirculationLineView.class);
            put(188, "EPW_INST_VENT", null);
            put(189, "EPW_INST_VENT_VZ",
                    VentilationSystemEPWInputView.class);
            put(190, "EPW_INST_EPW_HLPEW",
                    AuxEnergyEPWView.class);
            put(191, "EPW_INST_EPW_HLPV", null);
            put(192, "EPW_INST_EPW_HLPV_VZ",
                    AuxVentilationEPWInputView.class);
            put(193,
                    "EPW_INST_EPW_HLPV_VZ_TAB_BEW", null);
            put(194,
                    "EPW_INST_EPW_HLPV_VZ_TAB_LVW", null);
            put(346, "EPW_INST_EPW_THZON", ThermalSunEnergyViewEPW.class);
            put(347,
                    "EPW_INST_EPW_THZON_TAB_COLL", null);
            put(348,
                    "EPW_INST_EPW_THZON_TAB_LEVER", null);
            put(349, "EPW_INST_EPW_PVZON", PVSystemsViewEPW.class);
            put(350,
                    "EPW_INST_EPW_PVZON_TAB_PAN", null);
            put(351,
                    "EPW_INST_EPW_PVZON_TAB_OPST", null);
            put(352, "EPW_HVENT", null);
            put(353, "EPW_HVENT_EPW", null);
            put(354, "EPW_HVENT_EPW_VZ", null);
            // This code is passed twice with index 355 and two classes. classCodeMap gets both
            // Spaces3InputViewEPW and Spaces5InputViewEPW mapped to EPW_HVENT_EPW_VZ_ES, so the
            // properties file has two lines with that value. codeIndexMap just rewrites 355, so
            // the header has one #define for it.
            put(355, "EPW_HVENT_EPW_VZ_ES",
                    Spaces3InputViewEPW.class);
            put(355, "EPW_HVENT_EPW_VZ_ES",
                    Spaces5InputViewEPW.class);
            put(380,
                    "EPW_HVENT_EPW_VZ_ES_RMT",
                    VentilationNonResidentialInputViewEPW.class);
            put(381,
                    "EPW_HVENT_EPW_VZ_ES_RMTONV",
                    VentilationInsufficientInputViewEPW.class);
            put(356,
                    "EPW_HVENT_EPW_VZ_ES_RESRMT",
                    VentilationResidentialInputViewEPW.class);
            put(357,
                    "EPW_HVENT_EPW_VZ_ES_RESRMT_TAB_RMT",
                    null);
            put(358,
                    "EPW_HVENT_EPW_VZ_ES_RESRMT_TAB_TOEV",
                    null);
            put(359,
                    "EPW_HVENT_EPW_VZ_ES_RESRMT_TAB_AFV",
                    null);
            put(360, "EPW_HVENT_EPW_VZ_ES_RMTGEEN",
                    NoVentilationDemandsViewEPW.class);
            put(195, "EPW_RESULT", null);
            put(196, "EPW_RESULT_EPW", null);
            put(197, "EPW_RESULT_EPW_ALG",
                    Results_GEN_EPW_View.class);
            put(198,
                    "EPW_RESULT_EPW_ALG_TAB_E", null);
            put(199,
                    "EPW_RESULT_EPW_ALG_TAB_K", null);
            put(200,
                    "EPW_RESULT_EPW_ALG_TAB_UMAX", null);
            put(201,
                    "EPW_RESULT_EPW_ALG_TAB_ZC", null);
            put(202,
                    "EPW_RESULT_EPW_ALG_TAB_VENT", null);
            put(203,
                    "EPW_RESULT_EPW_ALG_TAB_BOETE", null);
            put(204, "EPW_RESULT_EPW_VERW", null);
            put(205, "EPW_RESULT_EPW_VERW_ES",
                    Results_RH_EPW_View.class);
            put(206, "EPW_RESULT_EPW_KOEL", null);
            put(207, "EPW_RESULT_EPW_KOEL_ES",
                    Results_RC_EPW_View.class);
            put(208, "EPW_RESULT_EPW_HLP",
                    Results_AE_EPW_View.class);
            put(209, "EPW_RESULT_EPW_WTW",
                    TapwaterScreen.class);
            put(361, "EPW_RESULT_EPW_PV",
                    Results_PV_EPW_View.class);
            put(362, "EPW_RESULT_EPW_COST", Results_CO2_EPW_View.class);
            put(363, "EPW_RESULT_EPW_COST_POP_INV", CostInputDialogEPW.class);
            put(405, "EPW_RESULT_EPW_COST_POP_INV_EXT", ExtHeatsupplyCO2DialogEPW.class);
            put(210, "UKV", null);
            put(211, "UKV_BGEG", null);
            // Same pattern as 355: UKVVolumeInputView and UKVCPVolumeInputView share UKV_BGEG_UKV
            // and index 212, which gives two property lines and one header line.
            put(212, "UKV_BGEG_UKV",
                    UKVVolumeInputView.class);
            put(212, "UKV_BGEG_UKV",
                    UKVCPVolumeInputView.class);
            put(214,
                    "UKV_BGEG_UKV_FAC_TAB_VLAK", null);
            put(215,
                    "UKV_BGEG_UKV_FAC_TAB_KBRUG", null);
            put(216,
                    "UKV_BGEG_UKV_FAC_TAB_EIG", null);
            put(217,
                    "UKV_BGEG_UKV_FAC_TAB_LUIK", null);
            put(220, "UKV_HVENT", null);
            put(384,
                    "UKV_HVENT_UKVVERBOUW",
                    Spaces3InputViewUKV.class);
            // UKV_HVENT_UKV is tied to a class from the ukvcp package; the code passed to put
            // alone decides which help id a class gets, whatever package it lives in.
            put(221, "UKV_HVENT_UKV", Spaces2InputViewUKVCP.class);
            put(222, "UKV_HVENT_UKV_RMT",
                    VentilationNonResidentialInputViewUKV.class);
            // Index 222 repeats the shared-code pattern, tying
            // VentilationNonResidentialInputViewUKV and VentilationNonResidentialInputViewUKVCP to
            // one code.
            put(222, "UKV_HVENT_UKV_RMT",
                    VentilationNonResidentialInputViewUKVCP.class);
            put(223,
                    "UKV_HVENT_UKV_RMT_TAB_RMT", null);
            put(224,
                    "UKV_HVENT_UKV_RMT_TAB_TOEV", null);
            put(225,
                    "UKV_HVENT_UKV_RMT_TAB_AFV", null);

            put(364,
                    "UKV_HVENT_UKV_RESRMT",
                    VentilationResidentialInputViewUKV.class);
            put(365,
                    "UKV_HVENT_UKV_RESRMT_TAB_RMT", null);
            put(366,
                    "UKV_HVENT_UKV_RESRMT_TAB_TOEV", null);
            put(367,
                    "UKV_HVENT_UKV_RESRMT_TAB_AFV",
                    null);
            put(368,
                    "UKV_HVENT_UKV_RMTGEEN",
                    NoVentilationDemandsViewUKV.class);
            put(369,
                    "UKV_HVENT_UKV_RMTONV",
                    VentilationInsufficientInputViewUKV.class);
            put(226, "UKV_RESULT", null);
            put(227, "UKV_RESULT_UKV", null);
            put(228, "UKV_RESULT_UKV_ALG",
                    Results_GEN_UKV_View.class);
            // 228 likewise ties both Results_GEN_UKV_View and Results_GEN_UKVCP_View to
            // UKV_RESULT_UKV_ALG, with one #define in the header.
            put(228, "UKV_RESULT_UKV_ALG",
                    Results_GEN_UKVCP_View.class);
            put(229,
                    "UKV_RESULT_UKV_ALG_TAB_K", null);
            put(230,
                    "UKV_RESULT_UKV_ALG_TAB_UMAX", null);
            put(231,
                    "UKV_RESULT_UKV_ALG_TAB_VENT", null);
            put(232,
                    "UKV_RESULT_UKV_ALG_TAB_BOETE", null);
            // The UK, KV, UV and U blocks share a layout: null parent codes, a volume input view,
            // class-less _FAC_TAB codes and a general results view. The U block registers no
            // volume input view.
            put(233, "UK", null);
            put(234, "UK_BGEG", null);
            put(235, "UK_BGEG_UK",
                    CPVolumeInputView.class);
            put(237,
                    "UK_BGEG_UK_FAC_TAB_VLAK", null);
            put(238,
                    "UK_BGEG_UK_FAC_TAB_KBRUG", null);
            put(239,
                    "UK_BGEG_UK_FAC_TAB_EIG", null);
            put(370,
                    "UK_BGEG_UK_FAC_TAB_LUIK", null);
            put(241, "UK_RESULT", null);
            put(242, "UK_RESULT_UK", null);
            put(243, "UK_RESULT_UK_ALG",
                    Results_GEN_CP_View.class);
            put(371,
                    "UK_BGEG_UK_ALG_TAB_K", null);
            put(244,
                    "UK_RESULT_UK_ALG_TAB_UMAX", null);
            put(245, "KV", null);
            put(246, "KV_BGEG", null);
            put(247, "KV_BGEG_KV",
                    KVVolumeInputView.class);
            put(249,
                    "KV_BGEG_KV_FAC_TAB_VLAK", null);
            put(250,
                    "KV_BGEG_KV_FAC_TAB_KBRUG", null);
            put(251,
                    "KV_BGEG_KV_FAC_TAB_EIG", null);
            put(252,
                    "KV_BGEG_KV_FAC_TAB_LUIK", null);
            put(255, "KV_HVENT", null);
            put(256, "KV_HVENT_KV",
                    Spaces2InputViewKV.class);
            put(257, "KV_HVENT_KV_RMT",
                    VentilationNonResidentialInputViewKV.class);
            put(258,
                    "KV_HVENT_KV_RMT_TAB_RMT", null);
            put(259,
                    "KV_HVENT_KV_RMT_TAB_TOEV", null);
            put(260,
                    "KV_HVENT_KV_RMT_TAB_AFV", null);
            put(261, "KV_RESULT", null);
            put(262, "KV_RESULT_KV", null);
            put(263, "KV_RESULT_KV_ALG",
                    Results_GEN_KV_View.class);
            put(264,
                    "KV_RESULT_KV_TAB_K", null);
            put(265,
                    "KV_RESULT_KV_TAB_VENT", null);
            put(266,
                    "KV_RESULT_KV_TAB_BOETE", null);
            put(267, "UV", null);
            put(268, "UV_BGEG", null);
            put(269, "UV_BGEG_UV",
                    UVVolumeInputView.class);
            put(271,
                    "UV_BGEG_UV_FAC_TAB_VLAK", null);
            put(272,
                    "UV_BGEG_UV_FAC_TAB_EIG", null);
            put(273,
                    "UV_BGEG_UV_FAC_TAB_LUIK", null);
            put(276, "UV_HVENT", null);
            put(277, "UV_HVENT_UV",
                    Spaces2InputViewUV.class);
            // 277, and 278 just below, each tie two UV classes to one code, as 355 and 212 do
            // above.
            put(277, "UV_HVENT_UV",
                    Spaces3InputViewUV.class);
            put(382,
                    "UV_HVENT_UVVERBOUW",
                    Spaces4InputViewUV.class);
            put(278, "UV_HVENT_UV_RMT",
                    VentilationNonResidentialInputViewUV.class);
            put(278, "UV_HVENT_UV_RMT",
                    VentilationNonResidentialOnlyInflowInputViewUV.class);
            put(279,
                    "UV_HVENT_UV_RMT_TAB_RMT", null);
            put(280,
                    "UV_HVENT_UV_RMT_TAB_TOEV", null);
            put(281,
                    "UV_HVENT_UV_RMT_TAB_AFV", null);

            put(372,
                    "UV_HVENT_UV_RESRMT",
                    VentilationResidentialInputViewUV.class);
            put(383,
                    "UV_HVENT_UV_RESRMTVERBOUW",
                    VentilationResidentialOnlyInflowInputViewUV.class);
            put(373,
                    "UV_BGEG_UV_RERMT_TAB_RMT", null);
            put(374,
                    "UV_BGEG_UV_RESRMT_TAB_TOEV", null);
            put(375,
                    "UV_BGEG_UV_RESRMT_TAB_AFV",
                    null);
            // 311 is registered here among numbers in the 370 to 391 range; the header sorts by
            // code, so UV_HVENT_UV_RMTGEEN still lands among the other UV_HVENT codes.
            put(311,
                    "UV_HVENT_UV_RMTGEEN",
                    NoVentilationDemandsViewUV.class);
            put(391,
                    "UV_HVENT_UV_RMTGEENVSNTR",
                    NoVentilationDemandsViewNoWindowsUV.class);
            put(376,
                    "UV_HVENT_UV_RMTONV",
                    VentilationInsufficientInputViewUV.class);
            put(282, "UV_RESULT", null);
            put(283, "UV_RESULT_UV", null);
            put(284, "UV_RESULT_UV_ALG",
                    Results_GEN_UV_View.class);
            put(285,
                    "UV_RESULT_UV_ALG_TAB_UMAX", null);
            put(286,
                    "UV_RESULT_UV_ALG_TAB_VENT", null);
            put(287,
                    "UV_RESULT_UV_ALG_TAB_BOETE", null);
            put(288, "U", null);
            put(289, "U_BGEG", null);
            put(292,
                    "U_BGEG_U_FAC_TAB_VLAK", null);
            put(293,
                    "U_BGEG_U_FAC_TAB_EIG", null);
            put(294,
                    "U_BGEG_U_FAC_TAB_LUIK", null);
            put(295, "U_RESULT", null);
            put(296, "U_RESULT_U", null);
            put(297, "U_RESULT_U_ALG",
                    Results_GEN_U_View.class);
            put(298,
                    "U_RESULT_U_ALG_TAB_UMAX", null);
            put(299,
                    "U_RESULT_U_ALG_TAB_BOETE", null);
            // AOR is a top-level code like PROJ and BIB; its define is the header's first line,
            // ahead of BIB at 21, because the header is ordered by code text, not by index.
            put(300, "AOR", null);
            put(301, "AOR_GEGAOR",
                    AORInputView.class);
            put(377,
                    "AOR_GEGAOR_TAB_TRANS", null);
            put(378,
                    "AOR_GEGAOR_TAB_VENT", null);
            // The OVERK branch, 406 to 408, ends the fixed list; its two lower codes each carry a
            // view class.
            put(406,
                    "OVERK", null);
            put(407, "OVERK_GEMCIRCS",
                    CollectiveCircLinesView.class);
            put(408,
                    "OVERK_GEMCIRCS_GEGCIRC",
                    CollectiveCirculationLineView.class);

			// These two entries depend on WEBHELP; with it false they are added like the rest.
			if (!WEBHELP) {
				// DWizard is the only class here from outside the views packages, and since
				// "framework" sorts before "views", its line,
				// com.talmerex.epb.framework.wizard.DWizard=BWC, comes first in the properties
				// file.
				put(400, "BWC", DWizard.class);
				put(401, "VALIDATIE_AANGIFTE", null);
			}

            // Opened only after all puts, so a failing constructor leaves the maps complete but
            // nothing written. The path is relative to the working directory; FileWriter replaces
            // any existing file of that name and encodes with the platform default charset.
            f = new FileWriter("IDmap.properties");
            // If this second constructor throws, f is already open and still empty; the catch logs
            // the error and the finally block closes f, which leaves an empty properties file.
            h = new FileWriter("C://IDmap.h");

            // The maps are raw types, so every value read back needs a cast to String or Integer;
            // these three locals are reused by both loops.
            String key;
            String value;
            Integer index;
            // Walks class names in ascending String order, which becomes the line order of the
            // properties file.
            Iterator it = classCodeMap.keySet().iterator();
            while (it.hasNext()) {
                key = (String) it.next();
                value = (String) classCodeMap.get(key);
                // The lookup always finds an entry because put adds a class to both class-keyed
                // maps together.
                index = (Integer) classIndexMap.get(key);

                // One line per class, ending in CRLF. For example, ProjectView gives
                // "com.talmerex.epb.views.project.ProjectView=PROJ_NPROJ".
                f.write(key + "=" + value + "\r\n");
            }

            // Reuses the iterator variable for the code-keyed map. The header is sorted by code
            // text, so AOR (300) comes before BIB (21), and BIB before BIB_INST (312).
            it = codeIndexMap.keySet().iterator();
            while (it.hasNext()) {
                key = (String) it.next();
                index = (Integer) codeIndexMap.get(key);
                // With the entries above, the maximum ends at 456, from BIB_INST_PREF_POP_PREF. It
                // is raised before the write, so an index counts even if writing its line then
                // fails.
                if (index.intValue() > highestValue) {
                    highestValue = index.intValue();
                }

                // Each line is #define, the code, a tab, the decimal index and an explicit CRLF
                // whatever the platform; for AOR that gives "#define AOR", a tab, "300", then
                // CRLF.
                h.write("#define " + key + "\t" + index + "\r\n");
            }
            
        } catch (IOException ioe) {
            // An IOException from opening or writing either file stops all remaining writes; it is
            // logged, not rethrown, so main still reaches the finally block and the log lines
            // after it.
            logger.error("", ioe);
        } catch (IllegalArgumentException iae) {
            // Handled the same way: logged, then control passes to the finally block.
            logger.error("", iae);
        } finally {
            // Closing flushes whatever FileWriter still buffers, so without these calls the last
            // lines of a file might not reach disk. f is closed before h, both inside one try.
            try {
                // a writer stays null when its file could not be opened
                if (f != null) {
                    f.close();
                }
                if (h != null) {
                    h.close();
                }
            } catch (IOException ioe) {
                // A failed close is logged, not rethrown.
                logger.error("", ioe);
            }
        }

        // These log lines run on every path out of the try, including after a caught exception. In
        // that case highestValue covers only the header lines reached before the failure, and is 0
        // if none were reached.
        logger.info("[MappingFileWriter] The highest index used ="
                + highestValue);
        logger.info("[MappingFileWriter] Properties file succesfully written to IDmap.properties");
        logger.info("[MappingFileWriter] Mapping file succesfully written to C://IDmap.h");
        logger.info("[MappingFileWriter] Please perform a F5 refresh of the View_II project.");
    }
    
    
    /**
     * Registers one help entry. The code always goes into codeIndexMap; a non-null class also goes
     * into both class-keyed maps under its Class.getName() name. For example, put(2, "PROJ_NPROJ",
     * ProjectView.class) adds three map entries, while put(1, "PROJ", null) adds one. Nothing
     * checks whether a code or index was used before; a repeated key simply takes the values of
     * the later call.
     */
    private static void put(int index, String code, java.lang.Class name) {
        // Boxed once, so the same Integer object is stored in classIndexMap and codeIndexMap.
        Integer i = new Integer(index);
        if (name != null) {
            classCodeMap.put(name.getName(), code);
            classIndexMap.put(name.getName(), i);
        }
        // Kept outside the null check so that class-less codes, such as the tab ids, still get a
        // header line.
        codeIndexMap.put(code, i);

    }
}
