/*
 * Builds a table that ties each view class of the application to a help id string and a help
 * number, then writes it out as two text files. writeMappingFiles calls register once per id in a
 * fixed list, and gets each view class lazily through loadClass into a static cache field.
 * register fills three static TreeMaps that the whole class shares. The two output files are
 * opened only after every registration has returned: the properties file is produced from the
 * class-name map and the C header from the id-to-number map. The maps are static and never
 * cleared, so a second call in the same JVM keeps the entries of the first and reuses the cached
 * classes.
 */
package com.talmerex.epb.mapping;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Registers the help ids and numbers of the view classes and writes them
 * to the IDmap.properties file and to the C mapping header.
 */
public class MappingFileWriter {

    /**
     * Maps each view class's fully qualified name, as given by Class.getName, to its help id
     * string. As a TreeMap it returns its keys in ascending String order, so the properties file
     * lists classes alphabetically whatever order register was called in. For example,
     * com.talmerex.epb.views.aor.AORInputView is written before
     * com.talmerex.epb.views.kv.KVVolumeInputView, although the KV view is registered first.
     */
    private static Map idByClassName = new TreeMap();
    /**
     * Holds the same class-name keys as idByClassName, each mapped to its help number boxed as an
     * Integer. register always puts into both maps in the same call, so the two maps share exactly
     * one key set.
     */
    private static Map numberByClassName = new TreeMap();
    /**
     * Maps each help id string to its number. It is keyed by id rather than by class, so two
     * classes registered under one id collapse to a single entry and hence a single #define line.
     * The two volume views that share UKV_BGEG_UKV with number 212 are an example. Its ascending
     * String order also fixes the order of the lines in the header.
     */
    private static Map numberById = new TreeMap();
    
    private static final boolean WEBHELP = false;
    
    /**
     * Registers every known view class, then writes two files: one "className=id" line per class
     * to the properties file, and one "#define id<TAB>number" line per distinct id to the header.
     * For example, register(2,"PROJ_NPROJ",ProjectView) yields
     * "com.talmerex.epb.views.project.ProjectView=PROJ_NPROJ" and "#define PROJ_NPROJ\t2". The args
     * parameter is not read.
     */
    public static void writeMappingFiles(String[] args) {
        
        // Both writers start as null so that the finally block can tell which of them were
        // actually opened. If the first FileWriter constructor throws, neither writer needs
        // closing; if only the second throws, only the first is closed.
        FileWriter propWriter = null;
        FileWriter mapWriter = null;
        
        // The outer try covers both the registrations and the writing. NoClassDefFoundError from
        // loadClass is an Error, not an IllegalArgumentException, so a view class that cannot be
        // found makes the method exit here. It does so before either output file is opened, which
        // leaves any earlier versions of both files untouched.
        try {
            // register returns at once for a null class, so ids such as PROJ that get null add
            // nothing to any map. They take part in this list but never appear in either output
            // file.
            register(1,"PROJ",null);
            // Each non-null argument follows the same pattern. If the static cache field is still
            // null, the conditional expression assigns it the result of loadClass and passes that
            // value on; otherwise it passes the Class already cached. Loading therefore succeeds
            // at most once per field across repeated calls. Class.forName(String) also initializes
            // the class, so the view's static initializers run during the first call.
            register(2,"PROJ_NPROJ",projectViewClass == null ? (projectViewClass=loadClass("com.talmerex.epb.views.project.ProjectView")) : projectViewClass);
            // Numbers given to null entries are used up without being written. The header
            // therefore has no #define for 1, 3, 4 or 5, while 2 (ProjectView) and 6
            // (ClaimInfoInputViewUKV) do appear. Anyone reading the header should not expect
            // consecutive numbers.
            register(3,"PROJ_TPROJ_TAB_DOS",null);
            register(4,"PROJ_TPROJ_TAB_DEEL",null);
            register(5,"PROJ_TPROJ_GEGAOR",null);
            register(6,"PROJ_TPROJ_GEGUKV",claimInfoInputViewUKVClass == null ? (claimInfoInputViewUKVClass=loadClass("com.talmerex.epb.views.project.ukv.ClaimInfoInputViewUKV")) : claimInfoInputViewUKVClass);
            register(7,"PROJ_TPROJ_GEGUK",commonPartInputViewClass == null ? (commonPartInputViewClass=loadClass("com.talmerex.epb.views.project.CommonPartInputView")) : commonPartInputViewClass);
            register(8,"PROJ_TPROJ_GEGKV",null);
            register(9,"PROJ_TPROJ_GEGUV",claimInfoInputViewUVClass == null ? (claimInfoInputViewUVClass=loadClass("com.talmerex.epb.views.project.uv.ClaimInfoInputViewUV")) : claimInfoInputViewUVClass);
            register(10,"PROJ_TPROJ_GEGU",claimInfoInputViewUClass == null ? (claimInfoInputViewUClass=loadClass("com.talmerex.epb.views.project.u.ClaimInfoInputViewU")) : claimInfoInputViewUClass);
            register(11,"PROJ_TPROJ_SUBD",subFilesInputviewClass == null ? (subFilesInputviewClass=loadClass("com.talmerex.epb.views.project.SubFilesInputview")) : subFilesInputviewClass);
            register(12,"PROJ_TPROJ_SUBD_GEGEPW",claimInfoInputViewSubEPWClass == null ? (claimInfoInputViewSubEPWClass=loadClass("com.talmerex.epb.views.project.epw.ClaimInfoInputViewSubEPW")) : claimInfoInputViewSubEPWClass);
            register(13,"PROJ_TPROJ_SUBD_GEGEPU",claimInfoInputViewSubEPUClass == null ? (claimInfoInputViewSubEPUClass=loadClass("com.talmerex.epb.views.project.epu.ClaimInfoInputViewSubEPU")) : claimInfoInputViewSubEPUClass);
            register(14,"PROJ_TPROJ_SUBD_GEGUKV",claimInfoInputViewSubUKVClass == null ? (claimInfoInputViewSubUKVClass=loadClass("com.talmerex.epb.views.project.subukv.ClaimInfoInputViewSubUKV")) : claimInfoInputViewSubUKVClass);
            register(15,"PROJ_TPROJ_SUBD_GEGUK",claimInfoInputViewSubUKClass == null ? (claimInfoInputViewSubUKClass=loadClass("com.talmerex.epb.views.project.subuk.ClaimInfoInputViewSubUK")) : claimInfoInputViewSubUKClass);
            register(16,"PROJ_TPROJ_SUBD_GEGKV",claimInfoInputViewSubKVClass == null ? (claimInfoInputViewSubKVClass=loadClass("com.talmerex.epb.views.project.subkv.ClaimInfoInputViewSubKV")) : claimInfoInputViewSubKVClass);
            register(17,"PROJ_TPROJ_SUBD_GEGUV",claimInfoInputViewSubUVClass == null ? (claimInfoInputViewSubUVClass=loadClass("com.talmerex.epb.views.project.subuv.ClaimInfoInputViewSubUV")) : claimInfoInputViewSubUVClass);
            register(18,"PROJ_TPROJ_SUBD_GEGU",null);
            register(19,"PROJ_TPROJ_SUBD_GEGAOR",null);
            register(20,"PROJ_EISEN",claimOverviewFeedbackViewClass == null ? (claimOverviewFeedbackViewClass=loadClass("com.talmerex.epb.views.project.ClaimOverviewFeedbackView")) : claimOverviewFeedbackViewClass);
            register(21,"BIB",null);
            // Number 312 sits among numbers in the twenties, but the order of register calls has
            // no effect on the output, because both files are sorted by their map keys. Having a
            // null class, this entry writes nothing in any case.
            register(312,"BIB_INST",null);
            // Most entries in this library group pair a library view with an add dialog, and each
            // gets its own id and number. Every such pair therefore yields two properties lines
            // and two #define lines, one for the view and one for the dialog.
            register(22,"BIB_INST_ZON",awningLibraryViewClass == null ? (awningLibraryViewClass=loadClass("com.talmerex.epb.views.library.AwningLibraryView")) : awningLibraryViewClass);
            register(23,"BIB_INST_ZON_POP_KEUZE",chooseAwningTypeDialogClass == null ? (chooseAwningTypeDialogClass=loadClass("com.talmerex.epb.views.library.ChooseAwningTypeDialog")) : chooseAwningTypeDialogClass);
            register(24,"BIB_INST_ZON_POP_KEUZE_POP_LUIK",addAwningShutterDialogClass == null ? (addAwningShutterDialogClass=loadClass("com.talmerex.epb.views.library.AddAwningShutterDialog")) : addAwningShutterDialogClass);
            register(25,"BIB_INST_ZON_POP_KEUZE_POP_ZONVLAKWBO",addAwningInPlaneDefaultDialogClass == null ? (addAwningInPlaneDefaultDialogClass=loadClass("com.talmerex.epb.views.library.AddAwningInPlaneDefaultDialog")) : addAwningInPlaneDefaultDialogClass);
            // Numbers need not be contiguous within a group: 302 and 303 follow 25 here. The
            // number is written verbatim after the tab, so this call yields "#define
            // BIB_INST_ZON_POP_KEUZE_POP_ZONVLAKDETAIL\t302" in the header.
            register(302,"BIB_INST_ZON_POP_KEUZE_POP_ZONVLAKDETAIL",addAwningInPlaneDetailDialogClass == null ? (addAwningInPlaneDetailDialogClass=loadClass("com.talmerex.epb.views.library.AddAwningInPlaneDetailDialog")) : addAwningInPlaneDetailDialogClass);
            register(303,"BIB_INST_ZON_POP_KEUZE_POP_ZONNIETVLAK",addAwningNotInPlaneDialogClass == null ? (addAwningNotInPlaneDialogClass=loadClass("com.talmerex.epb.views.library.AddAwningNotInPlaneDialog")) : addAwningNotInPlaneDialogClass);
            register(26,"BIB_INST_OPW",heatGeneratorLibraryViewClass == null ? (heatGeneratorLibraryViewClass=loadClass("com.talmerex.epb.views.library.HeatGeneratorLibraryView")) : heatGeneratorLibraryViewClass);
            register(27,"BIB_INST_OPW_POP_OPW",addHeatGeneratorDialogClass == null ? (addHeatGeneratorDialogClass=loadClass("com.talmerex.epb.views.library.AddHeatGeneratorDialog")) : addHeatGeneratorDialogClass);
            register(313,"BIB_INST_WP",hpLibraryViewClass == null ? (hpLibraryViewClass=loadClass("com.talmerex.epb.views.library.HPLibraryView")) : hpLibraryViewClass);
            register(314,"BIB_INST_WP_POP_WP",addHPLibItemDialogClass == null ? (addHPLibItemDialogClass=loadClass("com.talmerex.epb.views.library.AddHPLibItemDialog")) : addHPLibItemDialogClass);
            register(28,"BIB_INST_ARM",fittingLibraryViewClass == null ? (fittingLibraryViewClass=loadClass("com.talmerex.epb.views.library.FittingLibraryView")) : fittingLibraryViewClass);
            register(29,"BIB_INST_ARM_POP_ARM",addFittingDialogClass == null ? (addFittingDialogClass=loadClass("com.talmerex.epb.views.library.AddFittingDialog")) : addFittingDialogClass);
            register(30,"BIB_INST_KOEL",compressionCoolingLibraryViewClass == null ? (compressionCoolingLibraryViewClass=loadClass("com.talmerex.epb.views.library.CompressionCoolingLibraryView")) : compressionCoolingLibraryViewClass);
            register(31,"BIB_INST_KOEL_POP_KOEL",addCompressionCoolingDialogClass == null ? (addCompressionCoolingDialogClass=loadClass("com.talmerex.epb.views.library.AddCompressionCoolingDialog")) : addCompressionCoolingDialogClass);
            register(32,"BIB_INST_WW",heatgainSystemLibraryViewClass == null ? (heatgainSystemLibraryViewClass=loadClass("com.talmerex.epb.views.library.HeatgainSystemLibraryView")) : heatgainSystemLibraryViewClass);
            register(33,"BIB_INST_WW_POP_WW",addHeatgainSystemDialogClass == null ? (addHeatgainSystemDialogClass=loadClass("com.talmerex.epb.views.library.AddHeatgainSystemDialog")) : addHeatgainSystemDialogClass);
            register(315,"BIB_INST_COL",sunCollectorLibraryViewClass == null ? (sunCollectorLibraryViewClass=loadClass("com.talmerex.epb.views.library.SunCollectorLibraryView")) : sunCollectorLibraryViewClass);
            register(316,"BIB_INST_COL_POP_COL",addSunCollectorDialogClass == null ? (addSunCollectorDialogClass=loadClass("com.talmerex.epb.views.library.AddSunCollectorDialog")) : addSunCollectorDialogClass);
            register(317,"BIB_INST_PV",pVPanelLibraryViewClass == null ? (pVPanelLibraryViewClass=loadClass("com.talmerex.epb.views.library.PVPanelLibraryView")) : pVPanelLibraryViewClass);
            register(318,"BIB_INST_PV_POP_PV",addPVPanelDialogClass == null ? (addPVPanelDialogClass=loadClass("com.talmerex.epb.views.library.AddPVPanelDialog")) : addPVPanelDialogClass);
            // Group ids such as BIB_VR, BIB_MAT, BIB_OPAK and BIB_TRANS take null and are absent
            // from both files. Only the child ids below them that carry a class are written.
            register(34,"BIB_VR",null);
            register(35,"BIB_VR_TOEV",supplyGrateLibraryViewClass == null ? (supplyGrateLibraryViewClass=loadClass("com.talmerex.epb.views.library.SupplyGrateLibraryView")) : supplyGrateLibraryViewClass);
            register(36,"BIB_VR_TOEV_POP_KEUZE",chooseSupplyGrateDialogClass == null ? (chooseSupplyGrateDialogClass=loadClass("com.talmerex.epb.views.library.ChooseSupplyGrateDialog")) : chooseSupplyGrateDialogClass);
            register(37,"BIB_VR_TOEV_POP_KEUZE_POP_VAST",addFixedSupplyGrateDialogClass == null ? (addFixedSupplyGrateDialogClass=loadClass("com.talmerex.epb.views.library.AddFixedSupplyGrateDialog")) : addFixedSupplyGrateDialogClass);
            register(38,"BIB_VR_TOEV_POP_KEUZE_POP_VAR",addSlotSupplyGrateDialogClass == null ? (addSlotSupplyGrateDialogClass=loadClass("com.talmerex.epb.views.library.AddSlotSupplyGrateDialog")) : addSlotSupplyGrateDialogClass);
            register(39,"BIB_VR_DOOR",transmissionOpeningLibraryViewClass == null ? (transmissionOpeningLibraryViewClass=loadClass("com.talmerex.epb.views.library.TransmissionOpeningLibraryView")) : transmissionOpeningLibraryViewClass);
            register(40,"BIB_VR_DOOR_POP_DOOR",addTransmissionOpeningDialogClass == null ? (addTransmissionOpeningDialogClass=loadClass("com.talmerex.epb.views.library.AddTransmissionOpeningDialog")) : addTransmissionOpeningDialogClass);
            register(41,"BIB_VR_AFV",exhaustGrateLibraryViewClass == null ? (exhaustGrateLibraryViewClass=loadClass("com.talmerex.epb.views.library.ExhaustGrateLibraryView")) : exhaustGrateLibraryViewClass);
            register(42,"BIB_VR_AFV_POP_AFV",addExhaustGrateDialogClass == null ? (addExhaustGrateDialogClass=loadClass("com.talmerex.epb.views.library.AddExhaustGrateDialog")) : addExhaustGrateDialogClass);
            register(43,"BIB_MAT",null);
            register(44,"BIB_MAT_OPAKM",opaqueMaterialsLibraryViewClass == null ? (opaqueMaterialsLibraryViewClass=loadClass("com.talmerex.epb.views.library.OpaqueMaterialsLibraryView")) : opaqueMaterialsLibraryViewClass);
            register(45,"BIB_MAT_OPAKM_POP_OPAKM",addOpaqueMaterialDialogClass == null ? (addOpaqueMaterialDialogClass=loadClass("com.talmerex.epb.views.library.AddOpaqueMaterialDialog")) : addOpaqueMaterialDialogClass);
            register(46,"BIB_MAT_METS",masonryLibraryViewClass == null ? (masonryLibraryViewClass=loadClass("com.talmerex.epb.views.library.MasonryLibraryView")) : masonryLibraryViewClass);
            register(47,"BIB_MAT_METS_POP_METS",addMasonryDialogClass == null ? (addMasonryDialogClass=loadClass("com.talmerex.epb.views.library.AddMasonryDialog")) : addMasonryDialogClass);
            register(48,"BIB_MAT_GLAS",glazingLibraryViewClass == null ? (glazingLibraryViewClass=loadClass("com.talmerex.epb.views.library.GlazingLibraryView")) : glazingLibraryViewClass);
            register(49,"BIB_MAT_GLAS_POP_GLAS",addGlazingDialogClass == null ? (addGlazingDialogClass=loadClass("com.talmerex.epb.views.library.AddGlazingDialog")) : addGlazingDialogClass);
            register(50,"BIB_MAT_RAAMP",windowProfilesLibraryViewClass == null ? (windowProfilesLibraryViewClass=loadClass("com.talmerex.epb.views.library.WindowProfilesLibraryView")) : windowProfilesLibraryViewClass);
            register(51,"BIB_MAT_RAAMP_POP_RAAMP",addWindowProfileDialogClass == null ? (addWindowProfileDialogClass=loadClass("com.talmerex.epb.views.library.AddWindowProfileDialog")) : addWindowProfileDialogClass);
            register(52,"BIB_OPAK",null);
            register(53,"BIB_OPAK_MUUR",wallLibraryViewClass == null ? (wallLibraryViewClass=loadClass("com.talmerex.epb.views.library.WallLibraryView")) : wallLibraryViewClass);
            register(54,"BIB_OPAK_MUUR_POP_KEUZE",chooseWallTypeDialogClass == null ? (chooseWallTypeDialogClass=loadClass("com.talmerex.epb.views.library.ChooseWallTypeDialog")) : chooseWallTypeDialogClass);
            register(55,"BIB_OPAK_MUUR_POP_KEUZE_POP_BUIT",addExteriorWallDialogClass == null ? (addExteriorWallDialogClass=loadClass("com.talmerex.epb.views.library.AddExteriorWallDialog")) : addExteriorWallDialogClass);
            // The _TAB_ ids under a dialog have no class of their own in this list and are passed
            // null, so they produce no #define. Of this branch, only
            // BIB_OPAK_MUUR_POP_KEUZE_POP_BUIT, registered with AddExteriorWallDialog, reaches the
            // header.
            register(56,"BIB_OPAK_MUUR_POP_KEUZE_POP_BUIT_TAB_LAG",null);
            register(57,"BIB_OPAK_MUUR_POP_KEUZE_POP_BUIT_TAB_CORR",null);
            register(58,"BIB_OPAK_MUUR_POP_KEUZE_POP_BINN",addInteriorWallDialogClass == null ? (addInteriorWallDialogClass=loadClass("com.talmerex.epb.views.library.AddInteriorWallDialog")) : addInteriorWallDialogClass);
            register(59,"BIB_OPAK_MUUR_POP_KEUZE_POP_BINN_TAB_LAG",null);
            register(60,"BIB_OPAK_MUUR_POP_KEUZE_POP_BINN_TAB_CORR",null);
            register(61,"BIB_OPAK_MUUR_POP_KEUZE_POP_GRAV",addBuriedWallDialogClass == null ? (addBuriedWallDialogClass=loadClass("com.talmerex.epb.views.library.AddBuriedWallDialog")) : addBuriedWallDialogClass);
            register(62,"BIB_OPAK_MUUR_POP_KEUZE_POP_GRAV_TAB_LAG",null);
            register(63,"BIB_OPAK_MUUR_POP_KEUZE_POP_GRAV_TAB_CORR",null);
            register(304,"BIB_OPAK_MUUR_POP_KEUZE_POP_GELIJKW",addWallEqDialogClass == null ? (addWallEqDialogClass=loadClass("com.talmerex.epb.views.library.AddWallEqDialog")) : addWallEqDialogClass);
            register(64,"BIB_OPAK_DAKPLAF",roofsNCeilingsLibraryViewClass == null ? (roofsNCeilingsLibraryViewClass=loadClass("com.talmerex.epb.views.library.RoofsNCeilingsLibraryView")) : roofsNCeilingsLibraryViewClass);
            register(65,"BIB_OPAK_DAKPLAF_POP_KEUZE",chooseRoofNCeilingTypeDialogClass == null ? (chooseRoofNCeilingTypeDialogClass=loadClass("com.talmerex.epb.views.library.ChooseRoofNCeilingTypeDialog")) : chooseRoofNCeilingTypeDialogClass);
            register(66,"BIB_OPAK_DAKPLAF_POP_KEUZE_POP_DAK",addRoofDialogClass == null ? (addRoofDialogClass=loadClass("com.talmerex.epb.views.library.AddRoofDialog")) : addRoofDialogClass);
            register(67,"BIB_OPAK_DAKPLAF_POP_KEUZE_POP_DAK_TAB_LAG",null);
            register(68,"BIB_OPAK_DAKPLAF_POP_KEUZE_POP_DAK_TAB_CORR",null);
            register(69,"BIB_OPAK_DAKPLAF_POP_KEUZE_POP_PLAF",addCeilingDialogClass == null ? (addCeilingDialogClass=loadClass("com.talmerex.epb.views.library.AddCeilingDialog")) : addCeilingDialogClass);
            register(70,"BIB_OPAK_DAKPLAF_POP_KEUZE_POP_PLAF_TAB_LAG",null);
            register(71,"BIB_OPAK_DAKPLAF_POP_KEUZE_POP_PLAF_TAB_CORR",null);
            register(305,"BIB_OPAK_DAKPLAF_POP_KEUZE_POP_GELIJKW",addRoofEqDialogClass == null ? (addRoofEqDialogClass=loadClass("com.talmerex.epb.views.library.AddRoofEqDialog")) : addRoofEqDialogClass);
            register(72,"BIB_OPAK_VLOER",floorsLibraryViewClass == null ? (floorsLibraryViewClass=loadClass("com.talmerex.epb.views.library.FloorsLibraryView")) : floorsLibraryViewClass);
            register(73,"BIB_OPAK_VLOER_POP_KEUZE",chooseFloorTypeDialogClass == null ? (chooseFloorTypeDialogClass=loadClass("com.talmerex.epb.views.library.ChooseFloorTypeDialog")) : chooseFloorTypeDialogClass);
            register(74,"BIB_OPAK_VLOER_POP_KEUZE_POP_GROND",addFloorGroundDialogClass == null ? (addFloorGroundDialogClass=loadClass("com.talmerex.epb.views.library.AddFloorGroundDialog")) : addFloorGroundDialogClass);
            register(75,"BIB_OPAK_VLOER_POP_KEUZE_POP_GROND_TAB_LAG",null);
            register(76,"BIB_OPAK_VLOER_POP_KEUZE_POP_GROND_TAB_CORR",null);
            register(77,"BIB_OPAK_VLOER_POP_KEUZE_POP_OR",addFloorAVRDialogClass == null ? (addFloorAVRDialogClass=loadClass("com.talmerex.epb.views.library.AddFloorAVRDialog")) : addFloorAVRDialogClass);
            register(83,"BIB_OPAK_VLOER_POP_KEUZE_POP_BUIT",addFloorExteriorDialogClass == null ? (addFloorExteriorDialogClass=loadClass("com.talmerex.epb.views.library.AddFloorExteriorDialog")) : addFloorExteriorDialogClass);
            register(84,"BIB_OPAK_VLOER_POP_KEUZE_POP_BUIT_TAB_LAG",null);
            register(85,"BIB_OPAK_VLOER_POP_KEUZE_POP_BUIT_TAB_CORR",null);
            register(306,"BIB_OPAK_VLOER_POP_KEUZE_POP_GELIJKW",addFloorEqDialogClass == null ? (addFloorEqDialogClass=loadClass("com.talmerex.epb.views.library.AddFloorEqDialog")) : addFloorEqDialogClass);
            // Classes come from several packages, here views.library.facadeopenings. The cache
            // field name leaves the package out, so the full string passed to loadClass alone
            // decides which class is registered. That string must match the package and class name
            // exactly, or NoClassDefFoundError ends the run.
            register(86,"BIB_OPAK_DEUR",opaqueDoorLibraryViewClass == null ? (opaqueDoorLibraryViewClass=loadClass("com.talmerex.epb.views.library.facadeopenings.OpaqueDoorLibraryView")) : opaqueDoorLibraryViewClass);
            register(307,"BIB_OPAK_DEUR_POP_KEUZE",chooseOpDoorCalcMethodDialogClass == null ? (chooseOpDoorCalcMethodDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.ChooseOpDoorCalcMethodDialog")) : chooseOpDoorCalcMethodDialogClass);
            register(87,"BIB_OPAK_DEUR_POP_DEUR",addDefaultOpDoorDialogClass == null ? (addDefaultOpDoorDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddDefaultOpDoorDialog")) : addDefaultOpDoorDialogClass);
            register(88,"BIB_OPAK_DEUR_POP_DEUR_TAB_PROF",null);
            register(89,"BIB_OPAK_DEUR_POP_DEUR_TAB_VEN",null);
            register(308,"BIB_OPAK_DEUR_POP_KEUZE_POP_GELIJKW",addOpDoorEqDialogClass == null ? (addOpDoorEqDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddOpDoorEqDialog")) : addOpDoorEqDialogClass);
            // BIB_MAT_NHOM gets 90 and its dialog BIB_MAT_NHOM_POP_NHOM gets 309, so related ids
            // can carry numbers far apart. In the header they still sit next to each other,
            // because the lines are ordered by id string and not by number.
            register(90,"BIB_MAT_NHOM",heterogeneLayerLibraryViewClass == null ? (heterogeneLayerLibraryViewClass=loadClass("com.talmerex.epb.views.library.HeterogeneLayerLibraryView")) : heterogeneLayerLibraryViewClass);
            register(309,"BIB_MAT_NHOM_POP_NHOM",addHeterogeneLayerDialogClass == null ? (addHeterogeneLayerDialogClass=loadClass("com.talmerex.epb.views.library.AddHeterogeneLayerDialog")) : addHeterogeneLayerDialogClass);
            register(91,"BIB_MAT_VULP",fillPanelsLibraryViewClass == null ? (fillPanelsLibraryViewClass=loadClass("com.talmerex.epb.views.library.FillPanelsLibraryView")) : fillPanelsLibraryViewClass);
            register(92,"BIB_MAT_VULP_POP_VULP",addFillPanelDialogClass == null ? (addFillPanelDialogClass=loadClass("com.talmerex.epb.views.library.AddFillPanelDialog")) : addFillPanelDialogClass);
            register(93,"BIB_MAT_VULP_POP_VULP_TAB_LAG",null);
            register(94,"BIB_MAT_VULP_POP_VULP_TAB_CORR",null);
            register(95,"BIB_TRANS",null);
            register(96,"BIB_TRANS_VNSTR",windowsLibraryViewClass == null ? (windowsLibraryViewClass=loadClass("com.talmerex.epb.views.library.facadeopenings.WindowsLibraryView")) : windowsLibraryViewClass);
            register(97,"BIB_TRANS_VNSTR_POP_KEUZE",chooseWindowCalcMethodDialogClass == null ? (chooseWindowCalcMethodDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.ChooseWindowCalcMethodDialog")) : chooseWindowCalcMethodDialogClass);
            register(98,"BIB_TRANS_VNSTR_POP_KEUZE_POP_EENVMET",addSimplifiedVentWindowDialogClass == null ? (addSimplifiedVentWindowDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddSimplifiedVentWindowDialog")) : addSimplifiedVentWindowDialogClass);
            register(99,"BIB_TRANS_VNSTR_POP_KEUZE_POP_EENVZON",addSimplifiedNoVentWindowDialogClass == null ? (addSimplifiedNoVentWindowDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddSimplifiedNoVentWindowDialog")) : addSimplifiedNoVentWindowDialogClass);
            register(100,"BIB_TRANS_VNSTR_POP_KEUZE_POP_STAND",addDefaultWindowDialogClass == null ? (addDefaultWindowDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddDefaultWindowDialog")) : addDefaultWindowDialogClass);
            register(101,"BIB_TRANS_VNSTR_POP_KEUZE_POP_STAND_TAB_RAAMP",null);
            register(102,"BIB_TRANS_VNSTR_POP_KEUZE_POP_STAND_TAB_GLAS",null);
            register(103,"BIB_TRANS_VNSTR_POP_KEUZE_POP_STAND_TAB_VEV",null);
            register(310,"BIB_TRANS_VNSTR_POP_KEUZE_POP_GELIJKW",addWindowEqDialogClass == null ? (addWindowEqDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddWindowEqDialog")) : addWindowEqDialogClass);
            register(319,"BIB_TRANS_GORD",curtainWallLibraryViewClass == null ? (curtainWallLibraryViewClass=loadClass("com.talmerex.epb.views.library.facadeopenings.CurtainWallLibraryView")) : curtainWallLibraryViewClass);
            register(320,"BIB_TRANS_GORD_POP_GORD",addCurtainWalDialogClass == null ? (addCurtainWalDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddCurtainWalDialog")) : addCurtainWalDialogClass);
            register(321,"BIB_TRANS_GBS",glassblockLibraryViewClass == null ? (glassblockLibraryViewClass=loadClass("com.talmerex.epb.views.library.facadeopenings.GlassblockLibraryView")) : glassblockLibraryViewClass);
            register(322,"BIB_TRANS_GBS_POP_GBS",addGlassblockDialogClass == null ? (addGlassblockDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddGlassblockDialog")) : addGlassblockDialogClass);
            register(323,"BIB_TRANS_DEUR",transparantDoorLibraryViewClass == null ? (transparantDoorLibraryViewClass=loadClass("com.talmerex.epb.views.library.facadeopenings.TransparantDoorLibraryView")) : transparantDoorLibraryViewClass);
            register(324,"BIB_TRANS_DEUR_POP_KEUZE",chooseTrDoorCalcMethodDialogClass == null ? (chooseTrDoorCalcMethodDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.ChooseTrDoorCalcMethodDialog")) : chooseTrDoorCalcMethodDialogClass);
            register(325,"BIB_TRANS_DEUR_POP_DEUR",addDefaultTrDoorDialogClass == null ? (addDefaultTrDoorDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddDefaultTrDoorDialog")) : addDefaultTrDoorDialogClass);
            register(326,"BIB_TRANS_DEUR_POP_DEUR_TAB_PROF",null);
            register(327,"BIB_TRANS_DEUR_POP_DEUR_TAB_GLAS",null);
            register(328,"BIB_TRANS_DEUR_POP_DEUR_TAB_VEN",null);
            register(329,"BIB_TRANS_DEUR_POP_KEUZE_POP_GELIJKW",addTrDoorEqDialogClass == null ? (addTrDoorEqDialogClass=loadClass("com.talmerex.epb.views.library.facadeopenings.AddTrDoorEqDialog")) : addTrDoorEqDialogClass);
            // This begins the EPU block: null group ids first, then a view for each level that has
            // one. The same layout repeats below for the EPW, UKV, UK, KV, UV, U and AOR blocks,
            // each with its own id prefix.
            register(104,"EPU",null);
            register(105,"EPU_BGEG",null);
            register(106,"EPU_BGEG_EPU",ePUVolumeInputViewClass == null ? (ePUVolumeInputViewClass=loadClass("com.talmerex.epb.views.construction.EPUVolumeInputView")) : ePUVolumeInputViewClass);
            register(107,"EPU_BGEG_EPU_VZ",ventilationZoneEPUInputViewClass == null ? (ventilationZoneEPUInputViewClass=loadClass("com.talmerex.epb.views.construction.VentilationZoneEPUInputView")) : ventilationZoneEPUInputViewClass);
            register(108,"EPU_BGEG_EPU_VZ_ES",energySectorEPUInputViewClass == null ? (energySectorEPUInputViewClass=loadClass("com.talmerex.epb.views.construction.EnergySectorEPUInputView")) : energySectorEPUInputViewClass);
            register(109,"EPU_BGEG_EPU_VZ_ES_FAC",facadeEPUInputViewClass == null ? (facadeEPUInputViewClass=loadClass("com.talmerex.epb.views.construction.FacadeEPUInputView")) : facadeEPUInputViewClass);
            register(110,"EPU_BGEG_EPU_VZ_ES_FAC_TAB_VLAK",null);
            register(111,"EPU_BGEG_EPU_VZ_ES_FAC_TAB_KBRUG",null);
            register(112,"EPU_BGEG_EPU_VZ_ES_FAC_TAB_EIG",null);
            register(113,"EPU_BGEG_EPU_VZ_ES_FAC_TAB_ZONVLAK",null);
            register(114,"EPU_BGEG_EPU_VZ_ES_FAC_TAB_SCHADUW",null);
            register(379,"EPU_BGEG_EPU_VZ_ES_FAC_TAB_AOR",null);
            register(115,"EPU_BGEG_EPU_VZ_ES_TAB_SCHIL",null);
            register(116,"EPU_BGEG_EPU_VZ_ES_TAB_ETC",null);
            register(117,"EPU_BGEG_EPU_VZ_ES_TAB_RMT",null);
            register(118,"EPU_INST",null);
            register(119,"EPU_INST_EPU",null);
            register(120,"EPU_INST_EPU_VEK",null);
            // Installation views come from sub-packages such as installation.hnc.epu. Because the
            // id string is chosen in this list and never derived from the class, moving a class to
            // another package changes only its properties key, not its id or number.
            register(121,"EPU_INST_EPU_VEK_ES",heatingAndCoolingInstallationViewEPUClass == null ? (heatingAndCoolingInstallationViewEPUClass=loadClass("com.talmerex.epb.views.installation.hnc.epu.HeatingAndCoolingInstallationViewEPU")) : heatingAndCoolingInstallationViewEPUClass);
            register(122,"EPU_INST_EPU_VEK_ES_TAB_AFG",null);
            register(123,"EPU_INST_EPU_VEK_ES_TAB_OPW",null);
            register(333,"EPU_INST_EPU_VEK_ES_TAB_WP",null);
            register(124,"EPU_INST_EPU_BEV",humidifierInstallationViewClass == null ? (humidifierInstallationViewClass=loadClass("com.talmerex.epb.views.installation.HumidifierInstallationView")) : humidifierInstallationViewClass);
            register(125,"EPU_INST_EPU_BEV_BEVT",humidifierCharacteristicsViewClass == null ? (humidifierCharacteristicsViewClass=loadClass("com.talmerex.epb.views.installation.HumidifierCharacteristicsView")) : humidifierCharacteristicsViewClass);
            register(334,"EPU_INST_EPU_BEV_BEVT_TAB_BEVT",null);
            register(335,"EPU_INST_EPU_BEV_BEVT_TAB_LEVER",null);
            register(126,"EPU_INST_EPU_HELPP",auxEnergyEPUViewClass == null ? (auxEnergyEPUViewClass=loadClass("com.talmerex.epb.views.installation.AuxEnergyEPUView")) : auxEnergyEPUViewClass);
            register(127,"EPU_INST_EPU_VERL",null);
            register(128,"EPU_INST_EPU_VERL_ES",energySectorIlluminationInstallationViewClass == null ? (energySectorIlluminationInstallationViewClass=loadClass("com.talmerex.epb.views.installation.EnergySectorIlluminationInstallationView")) : energySectorIlluminationInstallationViewClass);
            register(129,"EPU_INST_EPU_VERL_ES_RMT",spaceIlluminationViewClass == null ? (spaceIlluminationViewClass=loadClass("com.talmerex.epb.views.installation.SpaceIlluminationView")) : spaceIlluminationViewClass);
            register(130,"EPU_INST_EPU_VERL_ES_RMT_TAB_ARM",null);
            register(131,"EPU_INST_EPU_VERL_ES_RMT_TAB_MSYS",null);
            register(132,"EPU_INST_EPU_VERL_ES_RMT_TAB_SSYS",null);
            register(133,"EPU_INST_EPU_HLPV",auxVentilationEPUInputViewClass == null ? (auxVentilationEPUInputViewClass=loadClass("com.talmerex.epb.views.installation.AuxVentilationEPUInputView")) : auxVentilationEPUInputViewClass);
            register(134,"EPU_INST_EPU_HLPV_TAB_METH",null);
            register(135,"EPU_INST_EPU_HLPV_TAB_VENT",null);
            register(136,"EPU_INST_EPU_HLPV_TAB_VENT_TAB_KAR",null);
            register(137,"EPU_INST_EPU_HLPV_TAB_VENT_TAB_DEB",null);
            register(138,"EPU_INST_EPU_VENT",null);
            register(139,"EPU_INST_EPU_VENT_VZ",ventilationSystemEPUInputViewClass == null ? (ventilationSystemEPUInputViewClass=loadClass("com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPUInputView")) : ventilationSystemEPUInputViewClass);
            register(337,"EPU_INST_EPU_THZON",thermalSunEnergyViewEPUClass == null ? (thermalSunEnergyViewEPUClass=loadClass("com.talmerex.epb.views.installation.tse.ThermalSunEnergyViewEPU")) : thermalSunEnergyViewEPUClass);
            register(338,"EPU_INST_EPU_PVZON",pVSystemsViewEPUClass == null ? (pVSystemsViewEPUClass=loadClass("com.talmerex.epb.views.installation.PVSystemsViewEPU")) : pVSystemsViewEPUClass);
            register(339,"EPU_INST_EPU_PVZON_TAB_PAN",null);
            register(340,"EPU_INST_EPU_PVZON_TAB_OPST",null);
            register(140,"EPU_HVENT",null);
            register(141,"EPU_HVENT_EPU",null);
            register(142,"EPU_HVENT_EPU_VZ",null);
            register(143,"EPU_HVENT_EPU_VZ_ES",null);
            register(144,"EPU_HVENT_EPU_VZ_ES_RMT",ventilationNonResidentialInputViewEPUClass == null ? (ventilationNonResidentialInputViewEPUClass=loadClass("com.talmerex.epb.views.ventilation.epu.VentilationNonResidentialInputViewEPU")) : ventilationNonResidentialInputViewEPUClass);
            register(145,"EPU_HVENT_EPU_VZ_ES_RMT_TAB_RMT",null);
            register(146,"EPU_HVENT_EPU_VZ_ES_RMT_TAB_TOEV",null);
            register(147,"EPU_HVENT_EPU_VZ_ES_RMT_TAB_AFV",null);
            register(148,"EPU_RESULT",null);
            register(149,"EPU_RESULT_EPU",null);
            // Result views give one properties line and one #define each. The _TAB_ ids that
            // follow are registered with null and so stay out of both files.
            register(150,"EPU_RESULT_EPU_ALG",results_GEN_EPU_ViewClass == null ? (results_GEN_EPU_ViewClass=loadClass("com.talmerex.epb.views.result.Results_GEN_EPU_View")) : results_GEN_EPU_ViewClass);
            register(151,"EPU_RESULT_EPU_ALG_TAB_E",null);
            register(152,"EPU_RESULT_EPU_ALG_TAB_K",null);
            register(153,"EPU_RESULT_EPU_ALG_TAB_UMAX",null);
            register(154,"EPU_RESULT_EPU_ALG_TAB_VENT",null);
            register(155,"EPU_RESULT_EPU_ALG_TAB_BOETE",null);
            register(156,"EPU_RESULT_EPU_VERW",null);
            register(157,"EPU_RESULT_EPU_VERW_ES",results_RH_EPU_ViewClass == null ? (results_RH_EPU_ViewClass=loadClass("com.talmerex.epb.views.result.Results_RH_EPU_View")) : results_RH_EPU_ViewClass);
            register(158,"EPU_RESULT_EPU_KOEL",null);
            register(159,"EPU_RESULT_EPU_KOEL_ES",results_RC_EPU_ViewClass == null ? (results_RC_EPU_ViewClass=loadClass("com.talmerex.epb.views.result.Results_RC_EPU_View")) : results_RC_EPU_ViewClass);
            register(160,"EPU_RESULT_EPU_BEV",null);
            register(161,"EPU_RESULT_EPU_BEV_BEVT",results_HU_EPU_ViewClass == null ? (results_HU_EPU_ViewClass=loadClass("com.talmerex.epb.views.result.Results_HU_EPU_View")) : results_HU_EPU_ViewClass);
            register(162,"EPU_RESULT_EPU_VERL",results_IL_EPU_ViewClass == null ? (results_IL_EPU_ViewClass=loadClass("com.talmerex.epb.views.result.Results_IL_EPU_View")) : results_IL_EPU_ViewClass);
            register(163,"EPU_RESULT_EPU_HLP",results_AE_EPU_ViewClass == null ? (results_AE_EPU_ViewClass=loadClass("com.talmerex.epb.views.result.Results_AE_EPU_View")) : results_AE_EPU_ViewClass);
            register(341,"EPU_RESULT_EPU_PV",results_PV_EPU_ViewClass == null ? (results_PV_EPU_ViewClass=loadClass("com.talmerex.epb.views.result.Results_PV_EPU_View")) : results_PV_EPU_ViewClass);
            register(342,"EPU_RESULT_EPU_COST",results_CO2_EPU_ViewClass == null ? (results_CO2_EPU_ViewClass=loadClass("com.talmerex.epb.views.result.Results_CO2_EPU_View")) : results_CO2_EPU_ViewClass);
            // The id need not match the class's package. Here a class in views.project gets an
            // EPU_RESULT id, and its properties line still uses the full name, giving
            // "com.talmerex.epb.views.project.CostInputDialogEPU=EPU_RESULT_EPU_COST_POP_INV".
            register(343,"EPU_RESULT_EPU_COST_POP_INV",costInputDialogEPUClass == null ? (costInputDialogEPUClass=loadClass("com.talmerex.epb.views.project.CostInputDialogEPU")) : costInputDialogEPUClass);
            register(164,"EPW",null);
            register(165,"EPW_BGEG",null);
            register(166,"EPW_BGEG_EPW",ePWVolumeInputViewClass == null ? (ePWVolumeInputViewClass=loadClass("com.talmerex.epb.views.construction.EPWVolumeInputView")) : ePWVolumeInputViewClass);
            register(167,"EPW_BGEG_EPW_VZ",ventilationZoneEPWInputViewClass == null ? (ventilationZoneEPWInputViewClass=loadClass("com.talmerex.epb.views.construction.VentilationZoneEPWInputView")) : ventilationZoneEPWInputViewClass);
            register(168,"EPW_BGEG_EPW_VZ_ES",energySectorEPWInputViewClass == null ? (energySectorEPWInputViewClass=loadClass("com.talmerex.epb.views.construction.EnergySectorEPWInputView")) : energySectorEPWInputViewClass);
            register(169,"EPW_BGEG_EPW_VZ_ES_FAC",facadeEPWInputViewClass == null ? (facadeEPWInputViewClass=loadClass("com.talmerex.epb.views.construction.FacadeEPWInputView")) : facadeEPWInputViewClass);
            register(170,"EPW_BGEG_EPW_VZ_ES_FAC_TAB_VLAK",null);
            register(171,"EPW_BGEG_EPW_VZ_ES_FAC_TAB_KBRUG",null);
            register(172,"EPW_BGEG_EPW_VZ_ES_FAC_TAB_EIG",null);
            register(173,"EPW_BGEG_EPW_VZ_ES_FAC_TAB_ZONVLAK",null);
            register(174,"EPW_BGEG_EPW_VZ_ES_FAC_TAB_SCHADUW",null);
            register(177,"EPW_INST",null);
            register(178,"EPW_INST_EPW",null);
            register(179,"EPW_INST_EPW_VEK",null);
            register(180,"EPW_INST_EPW_VEK_ES",heatingAndCoolingInstallationViewEPWClass == null ? (heatingAndCoolingInstallationViewEPWClass=loadClass("com.talmerex.epb.views.installation.hnc.epw.HeatingAndCoolingInstallationViewEPW")) : heatingAndCoolingInstallationViewEPWClass);
            register(181,"EPW_INST_EPW_VEK_ES_TAB_AFG",null);
            register(182,"EPW_INST_EPW_VEK_ES_TAB_OPW",null);
            register(345,"EPW_INST_EPW_VEK_ES_TAB_WP",null);
            register(183,"EPW_INST_EPW_WTW",tapWaterSystemViewClass == null ? (tapWaterSystemViewClass=loadClass("com.talmerex.epb.views.tapwater.TapWaterSystemView")) : tapWaterSystemViewClass);
            register(184,"EPW_INST_EPW_TAP",null);
            register(185,"EPW_INST_EPW_TAP_GEGTAP",tapNodeViewClass == null ? (tapNodeViewClass=loadClass("com.talmerex.epb.views.tapwater.TapNodeView")) : tapNodeViewClass);
            register(186,"EPW_INST_EPW_CIRC",null);
            register(187,"EPW_INST_EPW_CIRC_GEGCIRC",circulationLineViewClass == null ? (circulationLineViewClass=loadClass("com.talmerex.epb.views.tapwater.CirculationLineView")) : circulationLineViewClass);
            register(188,"EPW_INST_VENT",null);
            register(189,"EPW_INST_VENT_VZ",ventilationSystemEPWInputViewClass == null ? (ventilationSystemEPWInputViewClass=loadClass("com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPWInputView")) : ventilationSystemEPWInputViewClass);
            register(190,"EPW_INST_EPW_HLPEW",auxEnergyEPWViewClass == null ? (auxEnergyEPWViewClass=loadClass("com.talmerex.epb.views.installation.AuxEnergyEPWView")) : auxEnergyEPWViewClass);
            register(191,"EPW_INST_EPW_HLPV",null);
            register(192,"EPW_INST_EPW_HLPV_VZ",auxVentilationEPWInputViewClass == null ? (auxVentilationEPWInputViewClass=loadClass("com.talmerex.epb.views.installation.AuxVentilationEPWInputView")) : auxVentilationEPWInputViewClass);
            register(193,"EPW_INST_EPW_HLPV_VZ_TAB_BEW",null);
            register(194,"EPW_INST_EPW_HLPV_VZ_TAB_LVW",null);
            register(346,"EPW_INST_EPW_THZON",thermalSunEnergyViewEPWClass == null ? (thermalSunEnergyViewEPWClass=loadClass("com.talmerex.epb.views.installation.tse.ThermalSunEnergyViewEPW")) : thermalSunEnergyViewEPWClass);
            register(347,"EPW_INST_EPW_THZON_TAB_COLL",null);
            register(348,"EPW_INST_EPW_THZON_TAB_LEVER",null);
            register(349,"EPW_INST_EPW_PVZON",pVSystemsViewEPWClass == null ? (pVSystemsViewEPWClass=loadClass("com.talmerex.epb.views.installation.PVSystemsViewEPW")) : pVSystemsViewEPWClass);
            register(350,"EPW_INST_EPW_PVZON_TAB_PAN",null);
            register(351,"EPW_INST_EPW_PVZON_TAB_OPST",null);
            register(352,"EPW_HVENT",null);
            register(353,"EPW_HVENT_EPW",null);
            register(354,"EPW_HVENT_EPW_VZ",null);
            // Two different classes share id EPW_HVENT_EPW_VZ_ES with number 355. idByClassName
            // gets two keys, so the properties file has one line for Spaces3InputViewEPW and one
            // for Spaces5InputViewEPW, both ending in "=EPW_HVENT_EPW_VZ_ES". numberById receives
            // the same pair twice and keeps one entry, giving a single "#define
            // EPW_HVENT_EPW_VZ_ES\t355".
            register(355,"EPW_HVENT_EPW_VZ_ES",spaces3InputViewEPWClass == null ? (spaces3InputViewEPWClass=loadClass("com.talmerex.epb.views.ventilation.epw.Spaces3InputViewEPW")) : spaces3InputViewEPWClass);
            // Because this call repeats the number of the line above, the header entry is
            // unchanged. Had it passed a different number, numberById would keep only this later
            // one and the header would show that value for both classes.
            register(355,"EPW_HVENT_EPW_VZ_ES",spaces5InputViewEPWClass == null ? (spaces5InputViewEPWClass=loadClass("com.talmerex.epb.views.ventilation.epw.Spaces5InputViewEPW")) : spaces5InputViewEPWClass);
            register(380,"EPW_HVENT_EPW_VZ_ES_RMT",ventilationNonResidentialInputViewEPWClass == null ? (ventilationNonResidentialInputViewEPWClass=loadClass("com.talmerex.epb.views.ventilation.epw.VentilationNonResidentialInputViewEPW")) : ventilationNonResidentialInputViewEPWClass);
            register(381,"EPW_HVENT_EPW_VZ_ES_RMTONV",ventilationInsufficientInputViewEPWClass == null ? (ventilationInsufficientInputViewEPWClass=loadClass("com.talmerex.epb.views.ventilation.epw.VentilationInsufficientInputViewEPW")) : ventilationInsufficientInputViewEPWClass);
            register(356,"EPW_HVENT_EPW_VZ_ES_RESRMT",ventilationResidentialInputViewEPWClass == null ? (ventilationResidentialInputViewEPWClass=loadClass("com.talmerex.epb.views.ventilation.epw.VentilationResidentialInputViewEPW")) : ventilationResidentialInputViewEPWClass);
            register(357,"EPW_HVENT_EPW_VZ_ES_RESRMT_TAB_RMT",null);
            register(358,"EPW_HVENT_EPW_VZ_ES_RESRMT_TAB_TOEV",null);
            register(359,"EPW_HVENT_EPW_VZ_ES_RESRMT_TAB_AFV",null);
            register(360,"EPW_HVENT_EPW_VZ_ES_RMTGEEN",noVentilationDemandsViewEPWClass == null ? (noVentilationDemandsViewEPWClass=loadClass("com.talmerex.epb.views.ventilation.epw.NoVentilationDemandsViewEPW")) : noVentilationDemandsViewEPWClass);
            register(195,"EPW_RESULT",null);
            register(196,"EPW_RESULT_EPW",null);
            register(197,"EPW_RESULT_EPW_ALG",results_GEN_EPW_ViewClass == null ? (results_GEN_EPW_ViewClass=loadClass("com.talmerex.epb.views.result.Results_GEN_EPW_View")) : results_GEN_EPW_ViewClass);
            register(198,"EPW_RESULT_EPW_ALG_TAB_E",null);
            register(199,"EPW_RESULT_EPW_ALG_TAB_K",null);
            register(200,"EPW_RESULT_EPW_ALG_TAB_UMAX",null);
            register(201,"EPW_RESULT_EPW_ALG_TAB_ZC",null);
            register(202,"EPW_RESULT_EPW_ALG_TAB_VENT",null);
            register(203,"EPW_RESULT_EPW_ALG_TAB_BOETE",null);
            register(204,"EPW_RESULT_EPW_VERW",null);
            register(205,"EPW_RESULT_EPW_VERW_ES",results_RH_EPW_ViewClass == null ? (results_RH_EPW_ViewClass=loadClass("com.talmerex.epb.views.result.Results_RH_EPW_View")) : results_RH_EPW_ViewClass);
            register(206,"EPW_RESULT_EPW_KOEL",null);
            register(207,"EPW_RESULT_EPW_KOEL_ES",results_RC_EPW_ViewClass == null ? (results_RC_EPW_ViewClass=loadClass("com.talmerex.epb.views.result.Results_RC_EPW_View")) : results_RC_EPW_ViewClass);
            register(208,"EPW_RESULT_EPW_HLP",results_AE_EPW_ViewClass == null ? (results_AE_EPW_ViewClass=loadClass("com.talmerex.epb.views.result.Results_AE_EPW_View")) : results_AE_EPW_ViewClass);
            register(209,"EPW_RESULT_EPW_WTW",results_TW_EPW_ViewClass == null ? (results_TW_EPW_ViewClass=loadClass("com.talmerex.epb.views.result.Results_TW_EPW_View")) : results_TW_EPW_ViewClass);
            register(361,"EPW_RESULT_EPW_PV",results_PV_EPW_ViewClass == null ? (results_PV_EPW_ViewClass=loadClass("com.talmerex.epb.views.result.Results_PV_EPW_View")) : results_PV_EPW_ViewClass);
            register(362,"EPW_RESULT_EPW_COST",results_CO2_EPW_ViewClass == null ? (results_CO2_EPW_ViewClass=loadClass("com.talmerex.epb.views.result.Results_CO2_EPW_View")) : results_CO2_EPW_ViewClass);
            register(363,"EPW_RESULT_EPW_COST_POP_INV",costInputDialogEPWClass == null ? (costInputDialogEPWClass=loadClass("com.talmerex.epb.views.project.CostInputDialogEPW")) : costInputDialogEPWClass);
            register(210,"UKV",null);
            register(211,"UKV_BGEG",null);
            register(212,"UKV_BGEG_UKV",uKVVolumeInputViewClass == null ? (uKVVolumeInputViewClass=loadClass("com.talmerex.epb.views.ukv.UKVVolumeInputView")) : uKVVolumeInputViewClass);
            // The same id and number as the call above, here with a class from the ukvcp package.
            // Help numbers 212, 213, 222 and 228 in this block all follow this pattern, so each of
            // those ids has one header line but two properties lines.
            register(212,"UKV_BGEG_UKV",uKVCPVolumeInputViewClass == null ? (uKVCPVolumeInputViewClass=loadClass("com.talmerex.epb.views.ukvcp.UKVCPVolumeInputView")) : uKVCPVolumeInputViewClass);
            register(213,"UKV_BGEG_UKV_FAC",facadeUKVInputViewClass == null ? (facadeUKVInputViewClass=loadClass("com.talmerex.epb.views.ukv.FacadeUKVInputView")) : facadeUKVInputViewClass);
            register(213,"UKV_BGEG_UKV_FAC",facadeUKVCPInputViewClass == null ? (facadeUKVCPInputViewClass=loadClass("com.talmerex.epb.views.ukvcp.FacadeUKVCPInputView")) : facadeUKVCPInputViewClass);
            register(214,"UKV_BGEG_UKV_FAC_TAB_VLAK",null);
            register(215,"UKV_BGEG_UKV_FAC_TAB_KBRUG",null);
            register(216,"UKV_BGEG_UKV_FAC_TAB_EIG",null);
            register(217,"UKV_BGEG_UKV_FAC_TAB_LUIK",null);
            register(220,"UKV_HVENT",null);
            register(384,"UKV_HVENT_UKVVERBOUW",spaces3InputViewUKVClass == null ? (spaces3InputViewUKVClass=loadClass("com.talmerex.epb.views.ventilation.ukv.Spaces3InputViewUKV")) : spaces3InputViewUKVClass);
            register(221,"UKV_HVENT_UKV",spaces2InputViewUKVCPClass == null ? (spaces2InputViewUKVCPClass=loadClass("com.talmerex.epb.views.ventilation.ukvcp.Spaces2InputViewUKVCP")) : spaces2InputViewUKVCPClass);
            register(222,"UKV_HVENT_UKV_RMT",ventilationNonResidentialInputViewUKVClass == null ? (ventilationNonResidentialInputViewUKVClass=loadClass("com.talmerex.epb.views.ventilation.ukv.VentilationNonResidentialInputViewUKV")) : ventilationNonResidentialInputViewUKVClass);
            register(222,"UKV_HVENT_UKV_RMT",ventilationNonResidentialInputViewUKVCPClass == null ? (ventilationNonResidentialInputViewUKVCPClass=loadClass("com.talmerex.epb.views.ventilation.ukvcp.VentilationNonResidentialInputViewUKVCP")) : ventilationNonResidentialInputViewUKVCPClass);
            register(223,"UKV_HVENT_UKV_RMT_TAB_RMT",null);
            register(224,"UKV_HVENT_UKV_RMT_TAB_TOEV",null);
            register(225,"UKV_HVENT_UKV_RMT_TAB_AFV",null);
            register(364,"UKV_HVENT_UKV_RESRMT",ventilationResidentialInputViewUKVClass == null ? (ventilationResidentialInputViewUKVClass=loadClass("com.talmerex.epb.views.ventilation.ukv.VentilationResidentialInputViewUKV")) : ventilationResidentialInputViewUKVClass);
            register(365,"UKV_HVENT_UKV_RESRMT_TAB_RMT",null);
            register(366,"UKV_HVENT_UKV_RESRMT_TAB_TOEV",null);
            register(367,"UKV_HVENT_UKV_RESRMT_TAB_AFV",null);
            register(368,"UKV_HVENT_UKV_RMTGEEN",noVentilationDemandsViewUKVClass == null ? (noVentilationDemandsViewUKVClass=loadClass("com.talmerex.epb.views.ventilation.ukv.NoVentilationDemandsViewUKV")) : noVentilationDemandsViewUKVClass);
            register(369,"UKV_HVENT_UKV_RMTONV",ventilationInsufficientInputViewUKVClass == null ? (ventilationInsufficientInputViewUKVClass=loadClass("com.talmerex.epb.views.ventilation.ukv.VentilationInsufficientInputViewUKV")) : ventilationInsufficientInputViewUKVClass);
            register(226,"UKV_RESULT",null);
            register(227,"UKV_RESULT_UKV",null);
            register(228,"UKV_RESULT_UKV_ALG",results_GEN_UKV_ViewClass == null ? (results_GEN_UKV_ViewClass=loadClass("com.talmerex.epb.views.ukv.Results_GEN_UKV_View")) : results_GEN_UKV_ViewClass);
            register(228,"UKV_RESULT_UKV_ALG",results_GEN_UKVCP_ViewClass == null ? (results_GEN_UKVCP_ViewClass=loadClass("com.talmerex.epb.views.ukvcp.Results_GEN_UKVCP_View")) : results_GEN_UKVCP_ViewClass);
            register(229,"UKV_RESULT_UKV_ALG_TAB_K",null);
            register(230,"UKV_RESULT_UKV_ALG_TAB_UMAX",null);
            register(231,"UKV_RESULT_UKV_ALG_TAB_VENT",null);
            register(232,"UKV_RESULT_UKV_ALG_TAB_BOETE",null);
            register(233,"UK",null);
            register(234,"UK_BGEG",null);
            // CPVolumeInputView is loaded from views.ukcp while its id begins with UK_. The id is
            // only a label passed to register and is never checked against the class or its
            // package.
            register(235,"UK_BGEG_UK",cPVolumeInputViewClass == null ? (cPVolumeInputViewClass=loadClass("com.talmerex.epb.views.ukcp.CPVolumeInputView")) : cPVolumeInputViewClass);
            register(236,"UK_BGEG_UK_FAC",facadeCPInputViewClass == null ? (facadeCPInputViewClass=loadClass("com.talmerex.epb.views.ukcp.FacadeCPInputView")) : facadeCPInputViewClass);
            register(237,"UK_BGEG_UK_FAC_TAB_VLAK",null);
            register(238,"UK_BGEG_UK_FAC_TAB_KBRUG",null);
            register(239,"UK_BGEG_UK_FAC_TAB_EIG",null);
            register(370,"UK_BGEG_UK_FAC_TAB_LUIK",null);
            register(241,"UK_RESULT",null);
            register(242,"UK_RESULT_UK",null);
            register(243,"UK_RESULT_UK_ALG",results_GEN_CP_ViewClass == null ? (results_GEN_CP_ViewClass=loadClass("com.talmerex.epb.views.ukcp.Results_GEN_CP_View")) : results_GEN_CP_ViewClass);
            register(371,"UK_BGEG_UK_ALG_TAB_K",null);
            register(244,"UK_RESULT_UK_ALG_TAB_UMAX",null);
            register(245,"KV",null);
            register(246,"KV_BGEG",null);
            register(247,"KV_BGEG_KV",kVVolumeInputViewClass == null ? (kVVolumeInputViewClass=loadClass("com.talmerex.epb.views.kv.KVVolumeInputView")) : kVVolumeInputViewClass);
            register(248,"KV_BGEG_KV_FAC",facadeKVInputViewClass == null ? (facadeKVInputViewClass=loadClass("com.talmerex.epb.views.kv.FacadeKVInputView")) : facadeKVInputViewClass);
            register(249,"KV_BGEG_KV_FAC_TAB_VLAK",null);
            register(250,"KV_BGEG_KV_FAC_TAB_KBRUG",null);
            register(251,"KV_BGEG_KV_FAC_TAB_EIG",null);
            register(252,"KV_BGEG_KV_FAC_TAB_LUIK",null);
            register(255,"KV_HVENT",null);
            register(256,"KV_HVENT_KV",spaces2InputViewKVClass == null ? (spaces2InputViewKVClass=loadClass("com.talmerex.epb.views.ventilation.kv.Spaces2InputViewKV")) : spaces2InputViewKVClass);
            register(257,"KV_HVENT_KV_RMT",ventilationNonResidentialInputViewKVClass == null ? (ventilationNonResidentialInputViewKVClass=loadClass("com.talmerex.epb.views.ventilation.kv.VentilationNonResidentialInputViewKV")) : ventilationNonResidentialInputViewKVClass);
            register(258,"KV_HVENT_KV_RMT_TAB_RMT",null);
            register(259,"KV_HVENT_KV_RMT_TAB_TOEV",null);
            register(260,"KV_HVENT_KV_RMT_TAB_AFV",null);
            register(261,"KV_RESULT",null);
            register(262,"KV_RESULT_KV",null);
            register(263,"KV_RESULT_KV_ALG",results_GEN_KV_ViewClass == null ? (results_GEN_KV_ViewClass=loadClass("com.talmerex.epb.views.kv.Results_GEN_KV_View")) : results_GEN_KV_ViewClass);
            register(264,"KV_RESULT_KV_TAB_K",null);
            register(265,"KV_RESULT_KV_TAB_VENT",null);
            register(266,"KV_RESULT_KV_TAB_BOETE",null);
            register(267,"UV",null);
            register(268,"UV_BGEG",null);
            register(269,"UV_BGEG_UV",uVVolumeInputViewClass == null ? (uVVolumeInputViewClass=loadClass("com.talmerex.epb.views.uv.UVVolumeInputView")) : uVVolumeInputViewClass);
            register(270,"UV_BGEG_UV_FAC",facadeUVInputViewClass == null ? (facadeUVInputViewClass=loadClass("com.talmerex.epb.views.uv.FacadeUVInputView")) : facadeUVInputViewClass);
            register(271,"UV_BGEG_UV_FAC_TAB_VLAK",null);
            register(272,"UV_BGEG_UV_FAC_TAB_EIG",null);
            register(273,"UV_BGEG_UV_FAC_TAB_LUIK",null);
            register(276,"UV_HVENT",null);
            register(277,"UV_HVENT_UV",spaces2InputViewUVClass == null ? (spaces2InputViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.Spaces2InputViewUV")) : spaces2InputViewUVClass);
            // Spaces2InputViewUV and Spaces3InputViewUV share UV_HVENT_UV with 277. The pair just
            // below does the same with 278 and UV_HVENT_UV_RMT, giving two properties lines but
            // one #define for each of these ids.
            register(277,"UV_HVENT_UV",spaces3InputViewUVClass == null ? (spaces3InputViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.Spaces3InputViewUV")) : spaces3InputViewUVClass);
            register(382,"UV_HVENT_UVVERBOUW",spaces4InputViewUVClass == null ? (spaces4InputViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.Spaces4InputViewUV")) : spaces4InputViewUVClass);
            register(278,"UV_HVENT_UV_RMT",ventilationNonResidentialInputViewUVClass == null ? (ventilationNonResidentialInputViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.VentilationNonResidentialInputViewUV")) : ventilationNonResidentialInputViewUVClass);
            register(278,"UV_HVENT_UV_RMT",ventilationNonResidentialOnlyInflowInputViewUVClass == null ? (ventilationNonResidentialOnlyInflowInputViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.VentilationNonResidentialOnlyInflowInputViewUV")) : ventilationNonResidentialOnlyInflowInputViewUVClass);
            register(279,"UV_HVENT_UV_RMT_TAB_RMT",null);
            register(280,"UV_HVENT_UV_RMT_TAB_TOEV",null);
            register(281,"UV_HVENT_UV_RMT_TAB_AFV",null);
            register(372,"UV_HVENT_UV_RESRMT",ventilationResidentialInputViewUVClass == null ? (ventilationResidentialInputViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.VentilationResidentialInputViewUV")) : ventilationResidentialInputViewUVClass);
            register(383,"UV_HVENT_UV_RESRMTVERBOUW",ventilationResidentialOnlyInflowInputViewUVClass == null ? (ventilationResidentialOnlyInflowInputViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.VentilationResidentialOnlyInflowInputViewUV")) : ventilationResidentialOnlyInflowInputViewUVClass);
            register(373,"UV_BGEG_UV_RERMT_TAB_RMT",null);
            register(374,"UV_BGEG_UV_RESRMT_TAB_TOEV",null);
            register(375,"UV_BGEG_UV_RESRMT_TAB_AFV",null);
            register(311,"UV_HVENT_UV_RMTGEEN",noVentilationDemandsViewUVClass == null ? (noVentilationDemandsViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewUV")) : noVentilationDemandsViewUVClass);
            // Nothing here checks that numbers are unique or contiguous. If a number were repeated
            // under a different id, the header would get two #define lines with the same value,
            // because numberById is keyed only by id.
            register(391,"UV_HVENT_UV_RMTGEENVSNTR",noVentilationDemandsViewNoWindowsUVClass == null ? (noVentilationDemandsViewNoWindowsUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewNoWindowsUV")) : noVentilationDemandsViewNoWindowsUVClass);
            register(376,"UV_HVENT_UV_RMTONV",ventilationInsufficientInputViewUVClass == null ? (ventilationInsufficientInputViewUVClass=loadClass("com.talmerex.epb.views.ventilation.uv.VentilationInsufficientInputViewUV")) : ventilationInsufficientInputViewUVClass);
            register(282,"UV_RESULT",null);
            register(283,"UV_RESULT_UV",null);
            register(284,"UV_RESULT_UV_ALG",results_GEN_UV_ViewClass == null ? (results_GEN_UV_ViewClass=loadClass("com.talmerex.epb.views.uv.Results_GEN_UV_View")) : results_GEN_UV_ViewClass);
            register(285,"UV_RESULT_UV_ALG_TAB_UMAX",null);
            register(286,"UV_RESULT_UV_ALG_TAB_VENT",null);
            register(287,"UV_RESULT_UV_ALG_TAB_BOETE",null);
            register(288,"U",null);
            register(289,"U_BGEG",null);
            // FacadesUInputView and FacadeUInputView are distinct classes with distinct ids, 290
            // and 291. Each therefore gets its own line in both files.
            register(290,"U_BGEG_U",facadesUInputViewClass == null ? (facadesUInputViewClass=loadClass("com.talmerex.epb.views.umax.FacadesUInputView")) : facadesUInputViewClass);
            register(291,"U_BGEG_U_FAC",facadeUInputViewClass == null ? (facadeUInputViewClass=loadClass("com.talmerex.epb.views.umax.FacadeUInputView")) : facadeUInputViewClass);
            register(292,"U_BGEG_U_FAC_TAB_VLAK",null);
            register(293,"U_BGEG_U_FAC_TAB_EIG",null);
            register(294,"U_BGEG_U_FAC_TAB_LUIK",null);
            register(295,"U_RESULT",null);
            register(296,"U_RESULT_U",null);
            register(297,"U_RESULT_U_ALG",results_GEN_U_ViewClass == null ? (results_GEN_U_ViewClass=loadClass("com.talmerex.epb.views.umax.Results_GEN_U_View")) : results_GEN_U_ViewClass);
            register(298,"U_RESULT_U_ALG_TAB_UMAX",null);
            register(299,"U_RESULT_U_ALG_TAB_BOETE",null);
            register(300,"AOR",null);
            register(301,"AOR_GEGAOR",aORInputViewClass == null ? (aORInputViewClass=loadClass("com.talmerex.epb.views.aor.AORInputView")) : aORInputViewClass);
            register(377,"AOR_GEGAOR_TAB_TRANS",null);
            register(378,"AOR_GEGAOR_TAB_VENT",null);
            // This is the last registration. After it the three maps hold every entry that has a
            // non-null class, and only then are the output files opened.
            register(393,"AOR_GEGAOR_FAC",facadeAORInputViewClass == null ? (facadeAORInputViewClass=loadClass("com.talmerex.epb.views.aor.FacadeAORInputView")) : facadeAORInputViewClass);
            
            // Write properties file and C mapping file            
            try {
                // FileWriter creates or truncates the file and encodes with the platform default
                // charset. The path is relative, so it resolves against the JVM's working
                // directory and expects a src/com/talmerex/epb directory there. If that directory
                // is missing, the constructor throws FileNotFoundException, an IOException, which
                // the catch below prints.
                propWriter = new FileWriter("src/com/talmerex/epb/IDmap.properties");
                // The header goes to a fixed absolute path. If this constructor throws, the
                // properties file above has already been created or truncated to empty, and the
                // finally block closes it.
                mapWriter = new FileWriter("C://IDmap.h");
                
                // Walks the class names in ascending String order. register fills idByClassName
                // and numberByClassName with the same keys, so neither lookup in this loop returns
                // null.
                Iterator iter = idByClassName.keySet().iterator();
                String id; 
                Integer nr;
                while (iter.hasNext()) {
                    // The raw Map's key set yields Object, so the key is held as Object. String
                    // concatenation in the write call turns it back into the class name through
                    // toString without a cast.
                    Object className = iter.next();
                    id = (String) idByClassName.get(className);
                    nr = (Integer) numberByClassName.get(className);
                    // Each line is "className=id" ended by an explicit CRLF, whatever the platform
                    // line separator. For example, the cached AORInputView class produces
                    // "com.talmerex.epb.views.aor.AORInputView=AOR_GEGAOR". Java class names
                    // cannot contain '=' or ':', so each key reads back in java.util.Properties as
                    // written.
                    propWriter.write(className + "=" + id + "\r\n");   
                }
                
                // Second pass, over numberById sorted by id. "AOR_GEGAOR" comes before
                // "BIB_INST_ZON", which comes before "EPU_BGEG_EPU", so the header lines follow
                // the alphabetical order of the ids, not their numbers.
                iter = numberById.keySet().iterator();
                while (iter.hasNext()) {
                    // The keys of numberById are always the String ids passed to register, so this
                    // cast succeeds.
                    id = (String) iter.next();
                    nr = (Integer) numberById.get(id);  
                    // Writes "#define id<TAB>number" followed by CRLF, and Integer's string form
                    // is plain decimal. For example, register(393,"AOR_GEGAOR_FAC",...) becomes
                    // "#define AOR_GEGAOR_FAC\t393".
                    mapWriter.write("#define " + id + "\t" + nr + "\r\n");
                }                                
            } catch (IOException e) {
                // An IOException from opening or writing is printed and not rethrown. Lines
                // written before the failure stay with whichever writer was open, and the finally
                // block still runs the closes.
                e.printStackTrace();
            } finally {
                // Closing flushes each writer's buffered characters to its file, so the output is
                // complete on disk only after these closes have run.
                try {
                    if (propWriter != null)
                        propWriter.close();
                    if (mapWriter != null)
                        mapWriter.close();
                } catch (IOException e) {
                    // A failure while closing is only printed, and the method then continues to
                    // the messages below.
                    e.printStackTrace();
                }
            }            
        } catch (IllegalArgumentException e) {
            // Prints an IllegalArgumentException raised in the outer block, and execution falls
            // through to the messages below.
            e.printStackTrace();
        }

        // Report result
        System.out.println("[MappingFileWriter] Properties file succesfully written to src/com/talmerex/epb/IDmap.properties");
        System.out.println("[MappingFileWriter] Mapping file succesfully written to C://IDmap.h");
        System.out.println("[MappingFileWriter] Please perform a F5 refresh of the View_II project.");
    }
 
    
    /** Associates a help id and its number with a view class; a null class is skipped.
     * A later registration of the same class or id replaces the earlier one.
     */
    private static void register(int mapId, String groupId, Class c) {
        // Returning before any put means the id of a null class never enters numberById. It is
        // therefore missing from the header even when no other class would have used that id.
        if (c==null)
        	return;
        // Boxes the number for the raw TreeMap values. The same Integer object is stored in both
        // numberByClassName and numberById.
        Integer nr = new Integer(mapId);
        // Class.getName gives the binary name, so a nested class would appear as Outer$Inner in
        // the properties key. Using the name rather than the Class object lets the TreeMap sort
        // the keys as Strings.
        idByClassName.put(c.getName(),groupId);
        numberByClassName.put(c.getName(),nr);
        // Suppose a class registered id X with 10, and another class later registered X with 11.
        // The header would then read "#define X\t11", while the first class's properties line
        // would still name X. The shared ids in the list, such as 355 and 277, always repeat the
        // same number.
        numberById.put(groupId,nr);
    }
    
    
    
    // Cached view classes, loaded on first use by loadClass
    
    static Class projectViewClass;
    /**
     * These fields are package-private statics, so a loaded class stays cached for the life of the
     * JVM and is shared by every call to writeMappingFiles. If loadClass throws for a field, that
     * field stays null, and a later call tries to load it again.
     */
    static Class claimInfoInputViewUKVClass;
    static Class commonPartInputViewClass;
    static Class claimInfoInputViewUVClass;
    static Class claimInfoInputViewUClass;
    static Class subFilesInputviewClass;
    static Class claimInfoInputViewSubEPWClass;
    static Class claimInfoInputViewSubEPUClass;
    static Class claimInfoInputViewSubUKVClass;
    static Class claimInfoInputViewSubUKClass;
    static Class claimInfoInputViewSubKVClass;
    static Class claimInfoInputViewSubUVClass;
    static Class claimOverviewFeedbackViewClass;
    static Class awningLibraryViewClass;
    static Class chooseAwningTypeDialogClass;
    static Class addAwningShutterDialogClass;
    static Class addAwningInPlaneDefaultDialogClass;
    static Class addAwningInPlaneDetailDialogClass;
    static Class addAwningNotInPlaneDialogClass;
    static Class heatGeneratorLibraryViewClass;
    static Class addHeatGeneratorDialogClass;
    static Class hpLibraryViewClass;
    static Class addHPLibItemDialogClass;
    static Class fittingLibraryViewClass;
    static Class addFittingDialogClass;
    static Class compressionCoolingLibraryViewClass;
    static Class addCompressionCoolingDialogClass;
    static Class heatgainSystemLibraryViewClass;
    static Class addHeatgainSystemDialogClass;
    static Class sunCollectorLibraryViewClass;
    static Class addSunCollectorDialogClass;
    static Class pVPanelLibraryViewClass;
    static Class addPVPanelDialogClass;
    static Class supplyGrateLibraryViewClass;
    static Class chooseSupplyGrateDialogClass;
    static Class addFixedSupplyGrateDialogClass;
    static Class addSlotSupplyGrateDialogClass;
    static Class transmissionOpeningLibraryViewClass;
    static Class addTransmissionOpeningDialogClass;
    static Class exhaustGrateLibraryViewClass;
    static Class addExhaustGrateDialogClass;
    static Class opaqueMaterialsLibraryViewClass;
    static Class addOpaqueMaterialDialogClass;
    static Class masonryLibraryViewClass;
    static Class addMasonryDialogClass;
    static Class glazingLibraryViewClass;
    static Class addGlazingDialogClass;
    static Class windowProfilesLibraryViewClass;
    static Class addWindowProfileDialogClass;
    static Class wallLibraryViewClass;
    static Class chooseWallTypeDialogClass;
    static Class addExteriorWallDialogClass;
    static Class addInteriorWallDialogClass;
    static Class addBuriedWallDialogClass;
    static Class addWallEqDialogClass;
    static Class roofsNCeilingsLibraryViewClass;
    static Class chooseRoofNCeilingTypeDialogClass;
    static Class addRoofDialogClass;
    static Class addCeilingDialogClass;
    static Class addRoofEqDialogClass;
    static Class floorsLibraryViewClass;
    static Class chooseFloorTypeDialogClass;
    static Class addFloorGroundDialogClass;
    static Class addFloorAVRDialogClass;
    static Class addFloorExteriorDialogClass;
    static Class addFloorEqDialogClass;
    static Class opaqueDoorLibraryViewClass;
    static Class chooseOpDoorCalcMethodDialogClass;
    static Class addDefaultOpDoorDialogClass;
    static Class addOpDoorEqDialogClass;
    static Class heterogeneLayerLibraryViewClass;
    static Class addHeterogeneLayerDialogClass;
    static Class fillPanelsLibraryViewClass;
    static Class addFillPanelDialogClass;
    static Class windowsLibraryViewClass;
    static Class chooseWindowCalcMethodDialogClass;
    static Class addSimplifiedVentWindowDialogClass;
    static Class addSimplifiedNoVentWindowDialogClass;
    static Class addDefaultWindowDialogClass;
    static Class addWindowEqDialogClass;
    static Class curtainWallLibraryViewClass;
    static Class addCurtainWalDialogClass;
    static Class glassblockLibraryViewClass;
    static Class addGlassblockDialogClass;
    static Class transparantDoorLibraryViewClass;
    static Class chooseTrDoorCalcMethodDialogClass;
    static Class addDefaultTrDoorDialogClass;
    static Class addTrDoorEqDialogClass;
    static Class ePUVolumeInputViewClass;
    static Class ventilationZoneEPUInputViewClass;
    static Class energySectorEPUInputViewClass;
    static Class facadeEPUInputViewClass;
    static Class heatingAndCoolingInstallationViewEPUClass;
    static Class humidifierInstallationViewClass;
    static Class humidifierCharacteristicsViewClass;
    static Class auxEnergyEPUViewClass;
    static Class energySectorIlluminationInstallationViewClass;
    static Class spaceIlluminationViewClass;
    static Class auxVentilationEPUInputViewClass;
    static Class ventilationSystemEPUInputViewClass;
    static Class thermalSunEnergyViewEPUClass;
    static Class pVSystemsViewEPUClass;
    static Class ventilationNonResidentialInputViewEPUClass;
    static Class results_GEN_EPU_ViewClass;
    static Class results_RH_EPU_ViewClass;
    static Class results_RC_EPU_ViewClass;
    static Class results_HU_EPU_ViewClass;
    static Class results_IL_EPU_ViewClass;
    static Class results_AE_EPU_ViewClass;
    static Class results_PV_EPU_ViewClass;
    static Class results_CO2_EPU_ViewClass;
    static Class costInputDialogEPUClass;
    static Class ePWVolumeInputViewClass;
    static Class ventilationZoneEPWInputViewClass;
    static Class energySectorEPWInputViewClass;
    static Class facadeEPWInputViewClass;
    static Class heatingAndCoolingInstallationViewEPWClass;
    static Class tapWaterSystemViewClass;
    static Class tapNodeViewClass;
    static Class circulationLineViewClass;
    static Class ventilationSystemEPWInputViewClass;
    static Class auxEnergyEPWViewClass;
    static Class auxVentilationEPWInputViewClass;
    static Class thermalSunEnergyViewEPWClass;
    static Class pVSystemsViewEPWClass;
    /**
     * spaces3InputViewEPWClass and the next field both feed the one id EPW_HVENT_EPW_VZ_ES with
     * 355. They produce two properties lines but one header line.
     */
    static Class spaces3InputViewEPWClass;
    static Class spaces5InputViewEPWClass;
    static Class ventilationNonResidentialInputViewEPWClass;
    static Class ventilationInsufficientInputViewEPWClass;
    static Class ventilationResidentialInputViewEPWClass;
    static Class noVentilationDemandsViewEPWClass;
    static Class results_GEN_EPW_ViewClass;
    static Class results_RH_EPW_ViewClass;
    static Class results_RC_EPW_ViewClass;
    static Class results_AE_EPW_ViewClass;
    static Class results_TW_EPW_ViewClass;
    static Class results_PV_EPW_ViewClass;
    static Class results_CO2_EPW_ViewClass;
    static Class costInputDialogEPWClass;
    static Class uKVVolumeInputViewClass;
    /**
     * Paired with uKVVolumeInputViewClass under UKV_BGEG_UKV and 212. The same goes for the other
     * ukvcp fields below, each beside its ukv counterpart.
     */
    static Class uKVCPVolumeInputViewClass;
    static Class facadeUKVInputViewClass;
    static Class facadeUKVCPInputViewClass;
    static Class spaces3InputViewUKVClass;
    static Class spaces2InputViewUKVCPClass;
    static Class ventilationNonResidentialInputViewUKVClass;
    static Class ventilationNonResidentialInputViewUKVCPClass;
    static Class ventilationResidentialInputViewUKVClass;
    static Class noVentilationDemandsViewUKVClass;
    static Class ventilationInsufficientInputViewUKVClass;
    static Class results_GEN_UKV_ViewClass;
    static Class results_GEN_UKVCP_ViewClass;
    static Class cPVolumeInputViewClass;
    static Class facadeCPInputViewClass;
    static Class results_GEN_CP_ViewClass;
    static Class kVVolumeInputViewClass;
    static Class facadeKVInputViewClass;
    static Class spaces2InputViewKVClass;
    static Class ventilationNonResidentialInputViewKVClass;
    static Class results_GEN_KV_ViewClass;
    static Class uVVolumeInputViewClass;
    static Class facadeUVInputViewClass;
    static Class spaces2InputViewUVClass;
    static Class spaces3InputViewUVClass;
    static Class spaces4InputViewUVClass;
    static Class ventilationNonResidentialInputViewUVClass;
    static Class ventilationNonResidentialOnlyInflowInputViewUVClass;
    static Class ventilationResidentialInputViewUVClass;
    static Class ventilationResidentialOnlyInflowInputViewUVClass;
    static Class noVentilationDemandsViewUVClass;
    static Class noVentilationDemandsViewNoWindowsUVClass;
    static Class ventilationInsufficientInputViewUVClass;
    static Class results_GEN_UV_ViewClass;
    static Class facadesUInputViewClass;
    static Class facadeUInputViewClass;
    static Class results_GEN_U_ViewClass;
    static Class aORInputViewClass;
    static Class facadeAORInputViewClass;
    
    /**
     * Resolves a view class by its fully qualified binary name and returns it so that the caller
     * can store it in the matching cache field. Nothing is cached here: the call sites in
     * writeMappingFiles do the assignment.
     */
    static Class loadClass(String name) {
        try {
            // Class.forName(String) loads through the class loader of this class and initializes
            // the loaded class. Any static initializer of the view therefore runs here, and an
            // error it throws propagates out through writeMappingFiles.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked and could not be thrown from the conditional
            // expressions in writeMappingFiles without a throws clause. Wrapping it in the
            // unchecked NoClassDefFoundError lets it pass, and initCause keeps the original, with
            // the missing class name, as the cause. The cast is needed because initCause returns
            // Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
