/*
 * Checks, for each registered form class, that traversing an instance with its XML writers reports
 * exactly as many distinct aspect names as the form declares persistent. setUp fills a map from
 * form Class to an array of writer visitors, all built on one XmlContext. testAllForms walks that
 * map one class at a time. For each class, checkForm writes Java source for a subclass whose
 * persistence hooks call recordAspect on this test, compiles it with javac into the working
 * directory, loads and instantiates it, and runs each writer over it. recordAspect collects the
 * names in persistedAspects, which testAllForms clears before each form, so the final size
 * comparison covers one form at a time.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.sun.tools.javac.Main;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import junit.framework.TestCase;

/**
 * A JUnit 3 style TestCase: the runner finds testAllForms by its test prefix, calls setUp before
 * it and calls tearDown after it.
 */
public class FormPersistenceTest extends TestCase {

  /**
   * Maps each form Class to the XmlWriterBase array that checkForm runs over it, with raw types,
   * so entries are cast back on lookup. Keys are Class objects, so registering the same class
   * twice keeps only the array from the last put.
   */
  private Map formVisitors = new HashMap();
  /**
   * Distinct aspect names reported by the generated subclass through recordAspect. It is a
   * TreeSet, so repeated reports of one name count once, and adding a null name would throw
   * NullPointerException.
   */
  private Set persistedAspects = new TreeSet();
  /**
   * One context is passed to every writer constructed below, so they all receive the same
   * XmlContext instance.
   */
  private XmlContext context = new XmlContext();
  /**
   * Used two ways: as a writer listed in some arrays, and as the map into which checkForm merges
   * each writer's aspects. checkForm roots it before the writer loop.
   */
  private AspectCollector aspectCollector = new AspectCollector();
  /**
   * The writers below are built once per test instance and reused for every form that lists them.
   * checkForm calls createRoot on each non-collector writer right before that writer visits a
   * form.
   */
  private FormXmlWriter constructionVisitor = new FormXmlWriter( context );
  private EpbXmlVisitor installationVisitor = new EpbXmlVisitor( context );
  private EpuXmlWriter epuVisitor = new EpuXmlWriter( context );
  private LibraryXmlWriter libraryVisitor = new LibraryXmlWriter( context );
  private KVVolumeXmlWriter kvVisitor = new KVVolumeXmlWriter( context );
  private ConstructionXmlExporter umaxVisitor = new ConstructionXmlExporter( context );
  private CommonPartXmlWriter tapWaterVisitor = new CommonPartXmlWriter( context );
  private UKVCommonPartExporter defaultVisitor = new UKVCommonPartExporter( context );
  private UKVVolumeXmlExporter ukvVisitor = new UKVVolumeXmlExporter( context );
  private UvVolumeXmlExporter uvVisitor = new UvVolumeXmlExporter( context );

  /**
   * Registers each form class with the writers that should visit it, loading classes by name
   * through loadClass and caching them in the static fields at the bottom. Each put uses field !=
   * null ? field : (field = loadClass(...)), so a class is loaded by name only the first time.
   * Later puts, in this call or a later setUp, reuse the cached Class. A class that cannot be
   * found aborts setUp with NoClassDefFoundError.
   */
  public void setUp() throws ConstraintException {
    // Construction group: these seven classes get constructionVisitor. Six of them are put again
    // further down, so only AORForm keeps this array once setUp finishes.
    formVisitors.put( aORFormClass  != null ? aORFormClass : ( aORFormClass =
        loadClass( "com.talmerex.epb.forms.construction.AORForm" ) ),
        new XmlWriterBase[] { constructionVisitor } );
    formVisitors.put( facadeFormEPUClass  != null ? facadeFormEPUClass : ( facadeFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.FacadeFormEPU" ) ),
        new XmlWriterBase[] { constructionVisitor } );
    formVisitors.put( wallFormEPUClass  != null ? wallFormEPUClass : ( wallFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.WallFormEPU" ) ),
        new XmlWriterBase[] { constructionVisitor } );
    formVisitors.put( windowFormEPUClass  != null ? windowFormEPUClass : ( windowFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.WindowFormEPU" ) ),
        new XmlWriterBase[] { constructionVisitor } );
    formVisitors.put( pointWarmEdgeFormEPUClass  != null ? pointWarmEdgeFormEPUClass : ( pointWarmEdgeFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU" ) ),
        new XmlWriterBase[] { constructionVisitor } );
    formVisitors.put( lineWarmEdgeFormEPUClass  != null ? lineWarmEdgeFormEPUClass : ( lineWarmEdgeFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU" ) ),
        new XmlWriterBase[] { constructionVisitor } );
    formVisitors.put( supplyGrateFormClass  != null ? supplyGrateFormClass : ( supplyGrateFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.SupplyGrateForm" ) ),
        new XmlWriterBase[] { constructionVisitor } );

    // Installation group: each class here gets installationVisitor. The entries for PVPanelForm,
    // SupplyGrateForm, SupplyTOForm, ExhaustGrateForm, ExhaustTOForm and PilotFlameForm are
    // replaced by the EPU group, which puts those classes again.
    formVisitors.put( ePWVolumeFormClass  != null ? ePWVolumeFormClass : ( ePWVolumeFormClass =
        loadClass( "com.talmerex.epb.forms.construction.EPWVolumeForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( pVPanelFormClass  != null ? pVPanelFormClass : ( pVPanelFormClass =
        loadClass( "com.talmerex.epb.forms.installation.PVPanelForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( sunCollectorFormClass  != null ? sunCollectorFormClass : ( sunCollectorFormClass =
        loadClass( "com.talmerex.epb.forms.installation.SunCollectorForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( auxApparatusFormClass  != null ? auxApparatusFormClass : ( auxApparatusFormClass =
        loadClass( "com.talmerex.epb.forms.installation.AuxApparatusForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( apparatusESConnectionFormClass  != null ? apparatusESConnectionFormClass : ( apparatusESConnectionFormClass =
        loadClass( "com.talmerex.epb.forms.installation.ApparatusESConnectionForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( ventilationZoneFormEPWClass  != null ? ventilationZoneFormEPWClass : ( ventilationZoneFormEPWClass =
        loadClass( "com.talmerex.epb.forms.construction.VentilationZoneFormEPW" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( dedicatedFanFormClass  != null ? dedicatedFanFormClass : ( dedicatedFanFormClass =
        loadClass( "com.talmerex.epb.forms.installation.DedicatedFanForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( defaultAirheatingFanFormClass  != null ? defaultAirheatingFanFormClass : ( defaultAirheatingFanFormClass =
        loadClass( "com.talmerex.epb.forms.installation.DefaultAirheatingFanForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( detailedAirheatingFanFormClass  != null ? detailedAirheatingFanFormClass : ( detailedAirheatingFanFormClass =
        loadClass( "com.talmerex.epb.forms.installation.DetailedAirheatingFanForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( airheatingFanESConnectionFormClass  != null ? airheatingFanESConnectionFormClass : ( airheatingFanESConnectionFormClass =
        loadClass( "com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( airHeatingDedicatedFanFormClass  != null ? airHeatingDedicatedFanFormClass : ( airHeatingDedicatedFanFormClass =
        loadClass( "com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( ventilationLocationFormEPWClass  != null ? ventilationLocationFormEPWClass : ( ventilationLocationFormEPWClass =
        loadClass( "com.talmerex.epb.forms.installation.VentilationLocationFormEPW" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( tapSystemFormClass  != null ? tapSystemFormClass : ( tapSystemFormClass =
        loadClass( "com.talmerex.epb.forms.tapwater.TapSystemForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( circulationLineFormClass  != null ? circulationLineFormClass : ( circulationLineFormClass =
        loadClass( "com.talmerex.epb.forms.tapwater.CirculationLineForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( tubeSegmentFormClass  != null ? tubeSegmentFormClass : ( tubeSegmentFormClass =
        loadClass( "com.talmerex.epb.forms.tapwater.TubeSegmentForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( tapNodeFormClass  != null ? tapNodeFormClass : ( tapNodeFormClass =
        loadClass( "com.talmerex.epb.forms.tapwater.TapNodeForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( energySectorFormEPWClass  != null ? energySectorFormEPWClass : ( energySectorFormEPWClass =
        loadClass( "com.talmerex.epb.forms.construction.EnergySectorFormEPW" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( hNC_FormEPWClass  != null ? hNC_FormEPWClass : ( hNC_FormEPWClass =
        loadClass( "com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( facadeFormEPWClass  != null ? facadeFormEPWClass : ( facadeFormEPWClass =
        loadClass( "com.talmerex.epb.forms.construction.FacadeFormEPW" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( wallFormEPWClass  != null ? wallFormEPWClass : ( wallFormEPWClass =
        loadClass( "com.talmerex.epb.forms.construction.WallFormEPW" ) ),
        new XmlWriterBase[] { installationVisitor } );
    // WindowFormEPW also lists aspectCollector. In checkForm's loop, installationVisitor runs
    // first and its aspects are merged into the collector; then the collector itself visits the
    // form without being rooted again.
    formVisitors.put( windowFormEPWClass  != null ? windowFormEPWClass : ( windowFormEPWClass =
        loadClass( "com.talmerex.epb.forms.construction.WindowFormEPW" ) ),
        new XmlWriterBase[] { installationVisitor, aspectCollector } );
    formVisitors.put( pointWarmEdgeFormEPWClass  != null ? pointWarmEdgeFormEPWClass : ( pointWarmEdgeFormEPWClass =
        loadClass( "com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( lineWarmEdgeFormEPWClass  != null ? lineWarmEdgeFormEPWClass : ( lineWarmEdgeFormEPWClass =
        loadClass( "com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW" ) ),
        new XmlWriterBase[] { installationVisitor } );
    // This is the second put of SupplyGrateForm, and it replaces the constructionVisitor array.
    // The EPU group replaces this one in turn, so the form ends with epuVisitor alone.
    formVisitors.put( supplyGrateFormClass  != null ? supplyGrateFormClass : ( supplyGrateFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.SupplyGrateForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( supplyTOFormClass  != null ? supplyTOFormClass : ( supplyTOFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.SupplyTOForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( exhaustGrateFormClass  != null ? exhaustGrateFormClass : ( exhaustGrateFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.ExhaustGrateForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( exhaustTOFormClass  != null ? exhaustTOFormClass : ( exhaustTOFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.ExhaustTOForm" ) ),
        new XmlWriterBase[] { installationVisitor } );
    formVisitors.put( pilotFlameFormClass  != null ? pilotFlameFormClass : ( pilotFlameFormClass =
        loadClass( "com.talmerex.epb.forms.installation.PilotFlameForm" ) ),
        new XmlWriterBase[] { installationVisitor } );

    // EPU group: every class here maps to epuVisitor. As the later put, each entry wins over an
    // earlier construction or installation entry for the same class. The exception is
    // FacadeFormEPU, which the group after this re-registers.
    formVisitors.put( ePUVolumeFormClass  != null ? ePUVolumeFormClass : ( ePUVolumeFormClass =
        loadClass( "com.talmerex.epb.forms.construction.EPUVolumeForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( pVPanelFormClass  != null ? pVPanelFormClass : ( pVPanelFormClass =
        loadClass( "com.talmerex.epb.forms.installation.PVPanelForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( ventilationZoneFormEPUClass  != null ? ventilationZoneFormEPUClass : ( ventilationZoneFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.VentilationZoneFormEPU" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( energySectorFormEPUClass  != null ? energySectorFormEPUClass : ( energySectorFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.EnergySectorFormEPU" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( facadeFormEPUClass  != null ? facadeFormEPUClass : ( facadeFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.FacadeFormEPU" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( floorConstructionFormClass  != null ? floorConstructionFormClass : ( floorConstructionFormClass =
        loadClass( "com.talmerex.epb.forms.construction.FloorConstructionForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( wallFormEPUClass  != null ? wallFormEPUClass : ( wallFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.WallFormEPU" ) ),
        new XmlWriterBase[] { epuVisitor } );
    // WindowFormEPU pairs epuVisitor with aspectCollector, replacing its construction-group entry.
    // The collector runs second and is not re-rooted inside the loop.
    formVisitors.put( windowFormEPUClass  != null ? windowFormEPUClass : ( windowFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.WindowFormEPU" ) ),
        new XmlWriterBase[] { epuVisitor, aspectCollector } );
    formVisitors.put( pointWarmEdgeFormEPUClass  != null ? pointWarmEdgeFormEPUClass : ( pointWarmEdgeFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( lineWarmEdgeFormEPUClass  != null ? lineWarmEdgeFormEPUClass : ( lineWarmEdgeFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( hNC_FormEPUClass  != null ? hNC_FormEPUClass : ( hNC_FormEPUClass =
        loadClass( "com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( humidifierFormClass  != null ? humidifierFormClass : ( humidifierFormClass =
        loadClass( "com.talmerex.epb.forms.installation.HumidifierForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( fittingFormClass  != null ? fittingFormClass : ( fittingFormClass =
        loadClass( "com.talmerex.epb.forms.installation.FittingForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( switchingSystemFormClass  != null ? switchingSystemFormClass : ( switchingSystemFormClass =
        loadClass( "com.talmerex.epb.forms.installation.SwitchingSystemForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( fanFormClass  != null ? fanFormClass : ( fanFormClass =
        loadClass( "com.talmerex.epb.forms.installation.FanForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( fanEnergySectorConnectionFormClass  != null ? fanEnergySectorConnectionFormClass : ( fanEnergySectorConnectionFormClass =
        loadClass( "com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( ventilationLocationFormEPUClass  != null ? ventilationLocationFormEPUClass : ( ventilationLocationFormEPUClass =
        loadClass( "com.talmerex.epb.forms.installation.VentilationLocationFormEPU" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( supplyGrateFormClass  != null ? supplyGrateFormClass : ( supplyGrateFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.SupplyGrateForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( supplyTOFormClass  != null ? supplyTOFormClass : ( supplyTOFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.SupplyTOForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( exhaustGrateFormClass  != null ? exhaustGrateFormClass : ( exhaustGrateFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.ExhaustGrateForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( exhaustTOFormClass  != null ? exhaustTOFormClass : ( exhaustTOFormClass =
        loadClass( "com.talmerex.epb.forms.ventilation.ExhaustTOForm" ) ),
        new XmlWriterBase[] { epuVisitor } );
    formVisitors.put( pilotFlameFormClass  != null ? pilotFlameFormClass : ( pilotFlameFormClass =
        loadClass( "com.talmerex.epb.forms.installation.PilotFlameForm" ) ),
        new XmlWriterBase[] { epuVisitor } );

    // Library group: each library form and library item form maps only to libraryVisitor. None of
    // these classes is put anywhere else, so these arrays are final.
    formVisitors.put( libraryFormClass  != null ? libraryFormClass : ( libraryFormClass =
        loadClass( "com.talmerex.epb.forms.library.LibraryForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( awningLibraryItemFormClass  != null ? awningLibraryItemFormClass : ( awningLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.AwningLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( compressionCoolingLibraryItemFormClass  != null ? compressionCoolingLibraryItemFormClass : ( compressionCoolingLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( default_EQ_ProofFormClass  != null ? default_EQ_ProofFormClass : ( default_EQ_ProofFormClass =
        loadClass( "com.talmerex.epb.forms.library.Default_EQ_ProofForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( exhaustGrateLibraryItemFormClass  != null ? exhaustGrateLibraryItemFormClass : ( exhaustGrateLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( fillPanelLibraryItemFormClass  != null ? fillPanelLibraryItemFormClass : ( fillPanelLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.FillPanelLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( fittingLibraryItemFormClass  != null ? fittingLibraryItemFormClass : ( fittingLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.FittingLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( floorLibraryItemFormClass  != null ? floorLibraryItemFormClass : ( floorLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.FloorLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( glazingLibraryItemFormClass  != null ? glazingLibraryItemFormClass : ( glazingLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.GlazingLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( heatgainSystemLibraryItemFormClass  != null ? heatgainSystemLibraryItemFormClass : ( heatgainSystemLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( heatGeneratorLibraryItemFormClass  != null ? heatGeneratorLibraryItemFormClass : ( heatGeneratorLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( heterogeneLayerLayerFormClass  != null ? heterogeneLayerLayerFormClass : ( heterogeneLayerLayerFormClass =
        loadClass( "com.talmerex.epb.forms.library.HeterogeneLayerLayerForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( heterogeneLayerLibraryItemFormClass  != null ? heterogeneLayerLibraryItemFormClass : ( heterogeneLayerLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( hPLibraryItemFormClass  != null ? hPLibraryItemFormClass : ( hPLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.HPLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( masonryLibraryItemFormClass  != null ? masonryLibraryItemFormClass : ( masonryLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.MasonryLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( opaqueMaterialLibraryItemFormClass  != null ? opaqueMaterialLibraryItemFormClass : ( opaqueMaterialLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( opDoorLibraryItemFormClass  != null ? opDoorLibraryItemFormClass : ( opDoorLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.OpDoorLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( pVPanelLibraryItemFormClass  != null ? pVPanelLibraryItemFormClass : ( pVPanelLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.PVPanelLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( roofNCeilingLibraryItemFormClass  != null ? roofNCeilingLibraryItemFormClass : ( roofNCeilingLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( sunCollectorLibraryItemFormClass  != null ? sunCollectorLibraryItemFormClass : ( sunCollectorLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.SunCollectorLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( supplygrateLibraryItemFormClass  != null ? supplygrateLibraryItemFormClass : ( supplygrateLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.SupplygrateLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( transmissionOpeningLibraryItemFormClass  != null ? transmissionOpeningLibraryItemFormClass : ( transmissionOpeningLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.TransmissionOpeningLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( trDoorLibraryItemFormClass  != null ? trDoorLibraryItemFormClass : ( trDoorLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.TrDoorLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( wallLibraryItemFormClass  != null ? wallLibraryItemFormClass : ( wallLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.WallLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( windowLibraryItemFormClass  != null ? windowLibraryItemFormClass : ( windowLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.WindowLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( windowProfileFormClass  != null ? windowProfileFormClass : ( windowProfileFormClass =
        loadClass( "com.talmerex.epb.forms.library.WindowProfileForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );
    formVisitors.put( windowProfileLibraryItemFormClass  != null ? windowProfileLibraryItemFormClass : ( windowProfileLibraryItemFormClass =
        loadClass( "com.talmerex.epb.forms.library.WindowProfileLibraryItemForm" ) ),
        new XmlWriterBase[] { libraryVisitor } );

    // The volume forms from here on each get their own dedicated writer.
    formVisitors.put( kVVolumeFormClass  != null ? kVVolumeFormClass : ( kVVolumeFormClass =
        loadClass( "com.talmerex.epb.forms.kv.KVVolumeForm" ) ),
        new XmlWriterBase[] { kvVisitor } );
    // This is the third and final put of FacadeFormEPU, so checkForm runs only kvVisitor over it,
    // not the construction or EPU writers registered earlier.
    formVisitors.put( facadeFormEPUClass  != null ? facadeFormEPUClass : ( facadeFormEPUClass =
        loadClass( "com.talmerex.epb.forms.construction.FacadeFormEPU" ) ),
        new XmlWriterBase[] { kvVisitor } );
    // ProjectForm is visited by aspectCollector alone. Because the loop skips createRoot for the
    // collector, its only rooting is the one checkForm does before the loop.
    formVisitors.put( projectFormClass  != null ? projectFormClass : ( projectFormClass =
        loadClass( "com.talmerex.epb.forms.project.ProjectForm" ) ),
        new XmlWriterBase[] { aspectCollector } );
    formVisitors.put( uVolumeFormClass  != null ? uVolumeFormClass : ( uVolumeFormClass =
        loadClass( "com.talmerex.epb.forms.umax.UVolumeForm" ) ),
        new XmlWriterBase[] { umaxVisitor } );
    formVisitors.put( uKVVolumeFormClass  != null ? uKVVolumeFormClass : ( uKVVolumeFormClass =
        loadClass( "com.talmerex.epb.forms.ukv.UKVVolumeForm" ) ),
        new XmlWriterBase[] { ukvVisitor } );
    formVisitors.put( uVVolumeFormClass  != null ? uVVolumeFormClass : ( uVVolumeFormClass =
        loadClass( "com.talmerex.epb.forms.uv.UVVolumeForm" ) ),
        new XmlWriterBase[] { uvVisitor } );
  }

  /**
   * Drops references held by this test instance once a test ends. The static Class cache stays
   * filled, so a later setUp does not load those classes by name again.
   */
  public void tearDown() {
    formVisitors = null;
    persistedAspects = null;
    context = null;
    installationVisitor = null;
    epuVisitor = null;
    constructionVisitor = null;
    aspectCollector = null;
  }

  /**
   * Runs checkForm once per registered class, in HashMap key order, which is unspecified. The
   * first form that fails compilation, loading or the size check throws and ends the test, so
   * forms after it are not checked in that run.
   */
  public void testAllForms() throws Exception {
    Iterator entries = formVisitors.keySet().iterator();
    while ( entries.hasNext() ) {
      // Cleared before each form so that persistedAspects holds only names recorded while that
      // form's generated subclass is traversed. Without this, names would pile up across forms and
      // the size check would compare against a running total.
      persistedAspects.clear();
      checkForm( (Class)entries.next() );
    }
  }

  /**
   * Builds, compiles, loads and exercises a recording subclass of clazz, then asserts that its
   * count of distinct reported aspect names equals form.getPersistentAspects().size(). The
   * generated subclass needs clazz to be non-final and a Form, with a no-argument constructor it
   * can call. javac must be reachable through com.sun.tools.javac.Main, and user.dir must be on
   * the class path so Class.forName can find the compiled class.
   */
  private void checkForm( Class clazz ) throws Exception {
    // The temp source goes in user.dir with prefix jav and suffix .java. There javac, given the
    // bare file name, and the class loader, through user.dir on the class path, can both reach it.
    // createTempFile's unique name gives each form's class a distinct name within a run.
    File source = File.createTempFile( "jav", ".java", new File( System.getProperty("user.dir") ) );
    // deleteOnExit removes the source only when the JVM exits, so every generated file stays on
    // disk for the rest of the run.
    source.deleteOnExit();

    String fullName = clazz.getName();
    String sourceName = source.getName();
    // javac requires a public class to match its file name, so the class name is the file name
    // minus the five characters of ".java". For example, jav123.java gives jav123, a class in the
    // default package.
    String className = sourceName.substring( 0, sourceName.length() - 5 );

    // Generate a subclass of the form that reports every persisted aspect back to this test
    PrintWriter out = null;
    // The generated source wildcard-imports the persistence and form packages so that the bare
    // FormVisitor type in the overridden signatures resolves through one of them.
    try {
      FileOutputStream fos = new FileOutputStream( source );
      out = new PrintWriter( fos );
      out.println( "import com.talmerex.epb.persistence.*;" );
      out.println( "import com.talmerex.epb.forms.*;" );
      out.println( "import com.talmerex.epb.forms.construction.*;" );
      out.println( "import com.talmerex.epb.forms.cp.*;" );
      out.println( "import com.talmerex.epb.forms.installation.*;" );
      out.println( "import com.talmerex.epb.forms.kv.*;" );
      out.println( "import com.talmerex.epb.forms.library.*;" );
      out.println( "import com.talmerex.epb.forms.project.*;" );
      out.println( "import com.talmerex.epb.forms.tapwater.*;" );
      out.println( "import com.talmerex.epb.forms.ukv.*;" );
      out.println( "import com.talmerex.epb.forms.umax.*;" );
      out.println( "import com.talmerex.epb.forms.uv.*;" );
      out.println( "import com.talmerex.epb.forms.ventilation.*;" );
      // The subclass names the form by its fully qualified name, so it needs no import. For
      // AORForm the header reads: public class jav123 extends
      // com.talmerex.epb.forms.construction.AORForm.
      out.println( "public class "+className+" extends "+fullName+" {" );
      // getElementForPersistence reports the aspect to target.recordAspect first, then returns
      // super.getElement(aspect).
      out.println( "  public Object getElementForPersistence( String aspect) {" );
      out.println( "      target.recordAspect( aspect );" );
      out.println( "      return super.getElement( aspect ); " );
      out.println( "  }" );
      // Collection and child-element traversal report their key before delegating to super.
      // Aspects reached by walking nested structure therefore count alongside those read through
      // getElementForPersistence.
      out.println( "  public void traverseCollection( FormVisitor visitor, String key ) {" );
      out.println( "      target.recordAspect( key );" );
      out.println( "      super.traverseCollection( visitor, key );" );
      out.println( "  }" );
      out.println( "  public void traverseChildElement( FormVisitor visitor, String key ) {" );
      out.println( "      target.recordAspect( key );" );
      out.println( "      super.traverseChildElement( visitor, key );" );
      out.println( "  }" );
      // target stays null until checkForm sets it by reflection. Any override called earlier, for
      // example from the superclass constructor, would throw NullPointerException, so the form's
      // constructor must not call these methods.
      out.println( "  private com.talmerex.epb.xml.FormPersistenceTest target;" );
      // setTarget must be public because checkForm finds it with getMethod, which returns only
      // public methods.
      out.println( "  public void setTarget( com.talmerex.epb.xml.FormPersistenceTest target ) {" );
      out.println( "      this.target = target;" );
      out.println( "  }" );
      out.println( "}" );
      out.flush();
    } catch( FileNotFoundException e ) {
      e.printStackTrace();
    } finally {
      out.close();
    }
    // Compiles in process through javac's entry point. -d writes the class file into user.dir, and
    // the bare source name resolves against that same directory. The returned int is javac's exit
    // status, dispatched below.
    int res = Main.compile( new String[] { "-d", System.getProperty("user.dir"), sourceName } );

    // Status 0 means success. Statuses 1 to 4 are the javac outcomes named in the messages, and
    // any other value is reported as unknown. Every non-zero status throws with the form's class
    // name so the failing form can be found.
    switch( res ) {
      case 0:
        // Marks the compiled class file, written next to the source, for deletion when the JVM
        // exits.
        new File(source.getParent(), className+".class").deleteOnExit();
        // Loads the new class by its bare name from the default package and instantiates it with
        // its implicit no-argument constructor. The cast requires clazz to be a Form subtype;
        // otherwise it throws ClassCastException.
        Form form = (Form)Class.forName( className ).newInstance();
        // setTarget exists only on the generated class, which this file cannot name at compile
        // time, so it is invoked reflectively with this test as the argument. From this point
        // every override reports into persistedAspects.
        form.getClass().getMethod( "setTarget", new Class[] { FormPersistenceTest.class } )
            .invoke( form, new Object[] { this } );
        // Looked up by the registered clazz, not by the generated subclass, because the map's keys
        // are the original form classes.
        XmlWriterBase[] visitors = (XmlWriterBase[])formVisitors.get( clazz );
        // The collector is rooted once per form, before any writer runs and before the first
        // putAll into it.
        aspectCollector.createRoot();
        for( int i = 0; i < visitors.length; i++) {
          // Skipping the collector here keeps it from being rooted a second time when it appears
          // in the array, as for the window forms and ProjectForm, after earlier writers have
          // already merged aspects into it.
          if ( visitors[i] != aspectCollector ) {
            visitors[i].createRoot();
          }
          // Aspect names reach recordAspect during this call, through the generated overrides.
          form.accept( visitors[i] );
          // Copies every aspect entry the writer produced into the collector's map. Per
          // Map.putAll, an entry with the same key from a later writer replaces the earlier one.
          aspectCollector.getAspects().putAll( visitors[i].getAspects() );
        }
        // Compares counts only, not names. If the form declares three persistent aspects and
        // traversal reports a, b and a, the set holds two and the assertion fails. A form
        // reporting three names that differ from its declared three would still pass.
        assertEquals( form.getPersistentAspects().size(), persistedAspects.size() );
        break;

      case 1:
        throw new Exception( fullName+": Compile status: ERROR" );

      case 2:
        throw new Exception( fullName+": Compile status: CMDERR" );

      case 3:
        throw new Exception( fullName+": Compile status: SYSERR" );

      case 4:
        throw new Exception( fullName+": Compile status: ABNORMAL" );

      default:
        throw new Exception( fullName+": Compile status: Unknown exit status" );
    }
  }

  /**
   * Called from the generated subclass, which lives in the default package, so this method must
   * stay public. Adding to the TreeSet ignores repeats, so each name counts once per form.
   */
  public void recordAspect( String aspect ) {
    persistedAspects.add( aspect );
  }

  /**
   * Loads by name with Class.forName, which also initializes the class. A ClassNotFoundException
   * becomes an unchecked NoClassDefFoundError carrying the original as its cause, so the put calls
   * in setUp need no try block.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
  /**
   * Static cache of the form classes, one field per class. Each stays null until the first setUp
   * assigns it through the ternary in its put, then keeps that value across test instances for as
   * long as this class stays loaded.
   */
  static Class aORFormClass;
  static Class facadeFormEPUClass;
  static Class wallFormEPUClass;
  static Class windowFormEPUClass;
  static Class pointWarmEdgeFormEPUClass;
  static Class lineWarmEdgeFormEPUClass;
  static Class supplyGrateFormClass;
  static Class ePWVolumeFormClass;
  static Class pVPanelFormClass;
  static Class sunCollectorFormClass;
  static Class auxApparatusFormClass;
  static Class apparatusESConnectionFormClass;
  static Class ventilationZoneFormEPWClass;
  static Class dedicatedFanFormClass;
  static Class defaultAirheatingFanFormClass;
  static Class detailedAirheatingFanFormClass;
  static Class airheatingFanESConnectionFormClass;
  static Class airHeatingDedicatedFanFormClass;
  static Class ventilationLocationFormEPWClass;
  static Class tapSystemFormClass;
  static Class circulationLineFormClass;
  static Class tubeSegmentFormClass;
  static Class tapNodeFormClass;
  static Class energySectorFormEPWClass;
  static Class hNC_FormEPWClass;
  static Class facadeFormEPWClass;
  static Class wallFormEPWClass;
  static Class windowFormEPWClass;
  static Class pointWarmEdgeFormEPWClass;
  static Class lineWarmEdgeFormEPWClass;
  static Class supplyTOFormClass;
  static Class exhaustGrateFormClass;
  static Class exhaustTOFormClass;
  static Class pilotFlameFormClass;
  static Class ePUVolumeFormClass;
  static Class ventilationZoneFormEPUClass;
  static Class energySectorFormEPUClass;
  static Class floorConstructionFormClass;
  static Class hNC_FormEPUClass;
  static Class humidifierFormClass;
  static Class fittingFormClass;
  static Class switchingSystemFormClass;
  static Class fanFormClass;
  static Class fanEnergySectorConnectionFormClass;
  static Class ventilationLocationFormEPUClass;
  static Class libraryFormClass;
  static Class awningLibraryItemFormClass;
  static Class compressionCoolingLibraryItemFormClass;
  static Class default_EQ_ProofFormClass;
  static Class exhaustGrateLibraryItemFormClass;
  static Class fillPanelLibraryItemFormClass;
  static Class fittingLibraryItemFormClass;
  static Class floorLibraryItemFormClass;
  static Class glazingLibraryItemFormClass;
  static Class heatgainSystemLibraryItemFormClass;
  static Class heatGeneratorLibraryItemFormClass;
  static Class heterogeneLayerLayerFormClass;
  static Class heterogeneLayerLibraryItemFormClass;
  static Class hPLibraryItemFormClass;
  static Class masonryLibraryItemFormClass;
  static Class opaqueMaterialLibraryItemFormClass;
  static Class opDoorLibraryItemFormClass;
  static Class pVPanelLibraryItemFormClass;
  static Class roofNCeilingLibraryItemFormClass;
  static Class sunCollectorLibraryItemFormClass;
  static Class supplygrateLibraryItemFormClass;
  static Class transmissionOpeningLibraryItemFormClass;
  static Class trDoorLibraryItemFormClass;
  static Class wallLibraryItemFormClass;
  static Class windowLibraryItemFormClass;
  static Class windowProfileFormClass;
  static Class windowProfileLibraryItemFormClass;
  static Class kVVolumeFormClass;
  static Class projectFormClass;
  static Class uVolumeFormClass;
  static Class uKVVolumeFormClass;
  static Class uVVolumeFormClass;
}
