/*
 * Builds a fixed graph of project, subproject, subfile, volume, energy sector, facade, wall and
 * warm edge forms, then checks one volume form per test method against an expected list of input
 * terminals. setUp works in four steps: it configures the VolumeChecker with itemSource,
 * constructs every form, wires parents to children through addElement, and finally creates the
 * FormElementInput terminals that point at volume, line warm edge and point warm edge forms. Each
 * load method picks a volume as the inherited form field, asserts its state, and passes runAll an
 * array that starts with itemSource followed by the terminals expected for that volume.
 */
package com.talmerex.epb.scenarios;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.VolumeChecker;

/**
 * Test Class FormTree
 * 
 * Builds a project form tree and checks the volume forms
 * together with the inputs of their facades and warm edges.
 */
public class FormTree extends CheckerTestBase {

    // item source - a controller for missing inputs   
    private ToggleSequence itemSource = new ToggleSequence();

    // project form
    private Form projectForm;

    // sub-projects
    private Form subProjectUKV;
    /**
     * Only volume under subProjectUKV, which has no subfile or covering volume, so loadUkVolume
     * expects just its own volume terminal and the four warm edge terminals of facadeEPU1.
     */
    private Form ukVolume;

    /**
     * Second subproject, holding all five subfiles and all three covering volumes; each subfile
     * holds exactly one form under the key "volume".
     */
    private Form subProject;
    private Form subFileEPW;
    private Form epwVolume;
    private Form subFileEPU;
    private Form epuVolume;
    private Form subFileUK;
    private Form ukCommonPart;
    private Form subFileUKV;
    private Form ukvCommonPart;      
    private Form subFileKV;
    private Form kvVolume;

    /**
     * Covering volumes link back to their subfiles under "volumes": coveringKVolume1 groups
     * subFileEPW and subFileUKV, coveringKVolume2 groups subFileEPU and subFileUK, and
     * coveringKVolume3 groups subFileKV alone.
     */
    private Form coveringKVolume1;
    private Form coveringKVolume2;
    private Form coveringKVolume3;  
    
    // energy sectors  
    private Form energySectorEPW;
    /**
     * Energy sectors are constructed with no enclosing form; they join the graph only when added
     * under epwVolume and epuVolume.
     */
    private Form energySectorEPU;    

    // facades
    private Form facadeEPU1;
    /**
     * Each of the six facades sits under a different volume, common part or energy sector, and
     * carries one line warm edge and one point warm edge with the same suffix.
     */
    private Form facadeEPW;
    private Form facadeEPU2;
    private Form facadeEPU3;
    private Form facadeEPU4;
    private Form facadeEPU5;

    // walls
    private Form wallEPW;
    /**
     * One wallEPU instance is added under all five EPU facades, while wallEPW is added only under
     * facadeEPW.
     */
    private Form wallEPU;

    // warm edges
    private Form lineWarmEdgeEPU1;
    private Form pointWarmEdgeEPU1;

    private Form lineWarmEdgeEPW;
    private Form pointWarmEdgeEPW;

    private Form lineWarmEdgeEPU2;
    private Form pointWarmEdgeEPU2;

    private Form lineWarmEdgeEPU3;
    private Form pointWarmEdgeEPU3;

    private Form lineWarmEdgeEPU4;
    private Form pointWarmEdgeEPU4;  

    private Form lineWarmEdgeEPU5;
    private Form pointWarmEdgeEPU5;      

    // input terminals of the forms tree

    // volumes 
    private FormElementInput volumeSetterEPW;
    /**
     * The EPW and EPU volume terminals target the energy sectors, not epwVolume or epuVolume; the
     * other four target the volume or common part form directly.
     */
    private FormElementInput volumeSetterEPU;
    private FormElementInput volumeSetterUKV;
    private FormElementInput volumeSetterUK;
    private FormElementInput volumeSetterUKVCommon;
    private FormElementInput volumeSetterKV;

    // warm edges: psi, length, chi, n
    private FormElementInput psiSetterEPU1;
    private FormElementInput lengthSetterEPU1;
    private FormElementInput psiSetterEPW;
    private FormElementInput lengthSetterEPW;        
    private FormElementInput psiSetterEPU2;
    private FormElementInput lengthSetterEPU2;
    private FormElementInput psiSetterEPU3;
    private FormElementInput lengthSetterEPU3;
    private FormElementInput psiSetterEPU4;
    private FormElementInput lengthSetterEPU4; 
    private FormElementInput psiSetterEPU5;
    private FormElementInput lengthSetterEPU5; 
    
    /**
     * The chi and n terminals target point warm edges, while the psi and length terminals above
     * target line warm edges; the suffix names the facade the edge belongs to.
     */
    private FormElementInput chiSetterEPU1;
    private FormElementInput nSetterEPU1;
    private FormElementInput chiSetterEPW;
    private FormElementInput nSetterEPW;   
    private FormElementInput chiSetterEPU2;
    private FormElementInput nSetterEPU2;
    private FormElementInput chiSetterEPU3;
    private FormElementInput nSetterEPU3;
    private FormElementInput chiSetterEPU4;
    private FormElementInput nSetterEPU4;   
    private FormElementInput chiSetterEPU5;
    private FormElementInput nSetterEPU5;   


   

    /**
     * Releases every form and terminal field built in setUp; itemSource, input and form are not
     * reset here, and itemSource is assigned only by its field initializer.
     */
    @Override
    public void tearDown() {
        projectForm = null;
        subProjectUKV = null;
        ukVolume = null;
        subProject = null;
        subFileEPW = null;
        epwVolume = null;
        subFileEPU = null;
        epuVolume = null;
        subFileUK = null;
        ukCommonPart = null;
        subFileUKV = null;
        ukvCommonPart = null;        
        subFileKV = null;
        kvVolume = null;

        coveringKVolume1 = null;
        coveringKVolume2 = null;
        coveringKVolume3 = null;    

        energySectorEPW = null;
        energySectorEPU = null;         

        volumeSetterEPW = null;
        volumeSetterEPU = null;    
        volumeSetterUKV = null;
        volumeSetterUK = null;
        volumeSetterUKVCommon = null;
        volumeSetterKV = null;

        facadeEPU1 = null;
        facadeEPW = null;
        facadeEPU2 = null;
        facadeEPU3 = null;
        facadeEPU4 = null;
        facadeEPU5 = null;   

        wallEPW = null;
        wallEPU = null;           

        lineWarmEdgeEPU1 = null;
        pointWarmEdgeEPU1 = null;        

        lineWarmEdgeEPW = null;
        pointWarmEdgeEPW = null;  

        lineWarmEdgeEPU2 = null;
        pointWarmEdgeEPU2 = null; 

        lineWarmEdgeEPU3 = null;
        pointWarmEdgeEPU3 = null;  

        lineWarmEdgeEPU4 = null;
        pointWarmEdgeEPU4 = null;  
  
        lineWarmEdgeEPU5 = null;
        pointWarmEdgeEPU5 = null;           

        psiSetterEPU1 = null;
        lengthSetterEPU1 = null;
        psiSetterEPW = null;
        lengthSetterEPW = null; 
        psiSetterEPU2 = null;
        lengthSetterEPU2 = null;
        psiSetterEPU3 = null;
        lengthSetterEPU3 = null; 
        psiSetterEPU4 = null;
        lengthSetterEPU4 = null; 
        psiSetterEPU5 = null;
        lengthSetterEPU5 = null; 

        chiSetterEPU1 = null;
        nSetterEPU1 = null;
        chiSetterEPW = null;
        nSetterEPW = null;  
        chiSetterEPU2 = null;
        nSetterEPU2 = null;  
        chiSetterEPU3 = null;
        nSetterEPU3 = null;   
        chiSetterEPU4 = null;
        nSetterEPU4 = null;   
        chiSetterEPU5 = null;
        nSetterEPU5 = null;                                


    }

    /**
     * Order matters: every form must exist before addElement links it, and every terminal is built
     * last so that each receives an already constructed target form.
     */
    @Override 
    public void setUp() throws ConstraintFailedException {


        // set input 
        input = new VolumeChecker(); 
        ((VolumeChecker)input).setVolumeChecker(itemSource); 


        // init the forms
        projectForm = new ProjectForm(null, null);
        
        // The second constructor argument is the form one level up; the same link is made again by
        // the addElement calls below.
        subProjectUKV = new SubProjectForm(null, projectForm); 
        ukVolume = new UKVVolumeForm(null, subProjectUKV);
        
        subProject = new SubProjectForm(null, projectForm);
        // All five subfiles name subProject as the form one level up; their volume forms name
        // their own subfile.
        subFileEPW = new SubFileForm(null, subProject);
        epwVolume = new EPWVolumeForm(null, subFileEPW);
        
        subFileEPU = new SubFileForm(null, subProject);
        epuVolume = new EPUVolumeForm(null, subFileEPU);
        
        subFileUK = new SubFileForm(null, subProject);
        ukCommonPart = new UKCommonPartForm(null, subFileUK);
        
        subFileUKV = new SubFileForm(null, subProject);
        ukvCommonPart = new UKVCommonPartForm(null, subFileUKV);
        
        subFileKV = new SubFileForm(null, subProject);
        kvVolume = new KVVolumeForm(null, subFileKV);
        
        // The covering volumes are built under subProject as siblings of the subfiles rather than
        // under any single subfile.
        coveringKVolume1 = new CoveringKVolumeForm(null, subProject);
        coveringKVolume2 = new CoveringKVolumeForm(null, subProject);
        coveringKVolume3 = new CoveringKVolumeForm(null, subProject);
        
        // Energy sectors and walls get null for both arguments, so addElement is their only link
        // into the graph.
        energySectorEPW = new EnergySectorFormEPW(null, null);
        energySectorEPU = new EnergySectorFormEPU(null, null);        
        
        // Facades name their enclosing volume, common part or energy sector as the second
        // argument, for example facadeEPU2 under energySectorEPU.
        facadeEPU1 = new FacadeFormEPU(null, ukVolume);
        
        facadeEPW = new FacadeFormEPW(null, energySectorEPW);
        
        facadeEPU2 = new FacadeFormEPU(null, energySectorEPU); 
        
        facadeEPU3 = new FacadeFormEPU(null, ukCommonPart); 
        
        facadeEPU4 = new FacadeFormEPU(null, ukvCommonPart); 
        
        facadeEPU5 = new FacadeFormEPU(null, kvVolume);          
        
        wallEPW = new WallFormEPW(null, null);
        wallEPU = new WallFormEPU(null, null);
        
        // Warm edge constructors take only the facade they belong to.
        lineWarmEdgeEPU1 = new LineWarmEdgeFormEPU(facadeEPU1);
        
        pointWarmEdgeEPU1 = new PointWarmEdgeFormEPU(facadeEPU1);
        
        lineWarmEdgeEPW = new LineWarmEdgeFormEPW(facadeEPW);
        pointWarmEdgeEPW = new PointWarmEdgeFormEPW(facadeEPW);
         
        lineWarmEdgeEPU2 = new LineWarmEdgeFormEPU(facadeEPU2);
        pointWarmEdgeEPU2 = new PointWarmEdgeFormEPU(facadeEPU2);
        
        lineWarmEdgeEPU3 = new LineWarmEdgeFormEPU(facadeEPU3);
        pointWarmEdgeEPU3 = new PointWarmEdgeFormEPU(facadeEPU3);
        
        lineWarmEdgeEPU4 = new LineWarmEdgeFormEPU(facadeEPU4);
        pointWarmEdgeEPU4 = new PointWarmEdgeFormEPU(facadeEPU4);
        
        lineWarmEdgeEPU5 = new LineWarmEdgeFormEPU(facadeEPU5);
        pointWarmEdgeEPU5 = new PointWarmEdgeFormEPU(facadeEPU5);        


        // stack the nested forms 
        projectForm.addElement("subprojects", subProjectUKV);
        // The first subproject branch is one level shallower: the UKV volume sits directly under
        // its subproject with no subfile between.
        subProjectUKV.addElement("volume", ukVolume);
        
        projectForm.addElement("subprojects", subProject);
        subProject.addElement("subfiles", subFileEPW);
        subProject.addElement("subfiles", subFileEPU);        
        subProject.addElement("subfiles", subFileUK);        
        subProject.addElement("subfiles", subFileUKV);
        subProject.addElement("subfiles", subFileKV);
        
        subProject.addElement("coveringkvolumes", coveringKVolume1);
        subProject.addElement("coveringkvolumes", coveringKVolume2);  
        subProject.addElement("coveringkvolumes", coveringKVolume3); 
        
        subFileEPW.addElement("volume", epwVolume);  
        // Each subfile points to its covering volume, and further down each covering volume points
        // back to the subfile, so these links form cycles rather than a strict tree.
        subFileEPW.addElement("coveringkvolume", coveringKVolume1);
        subFileEPU.addElement("volume", epuVolume);        
        subFileEPU.addElement("coveringkvolume", coveringKVolume2);
        // The UK and UKV subfiles store common part forms under the same "volume" key the other
        // subfiles use for volume forms.
        subFileUK.addElement("volume", ukCommonPart);        
        subFileUK.addElement("coveringkvolume", coveringKVolume2);
        subFileUKV.addElement("volume", ukvCommonPart);     
        subFileUKV.addElement("coveringkvolume", coveringKVolume1);
        subFileKV.addElement("volume", kvVolume);        
        subFileKV.addElement("coveringkvolume", coveringKVolume3);
        
        // These back links mirror the "coveringkvolume" entries above; for example subFileEPW and
        // subFileUKV both name coveringKVolume1 and both appear in its "volumes" list.
        coveringKVolume1.addElement("volumes", subFileEPW);
        coveringKVolume1.addElement("volumes", subFileUKV);   
        coveringKVolume2.addElement("volumes", subFileEPU);        
        coveringKVolume2.addElement("volumes",subFileUK);        
        coveringKVolume3.addElement("volumes",subFileKV);         
        
        
        // next level: energy sectors, facades, walls, warm edges
        epwVolume.addElement("energysectors", energySectorEPW);
        epuVolume.addElement("energysectors", energySectorEPU);        
        
        ukVolume.addElement("facades", facadeEPU1);
        energySectorEPW.addElement("facades", facadeEPW);
        energySectorEPU.addElement("facades", facadeEPU2);        
        ukCommonPart.addElement("facades", facadeEPU3);
        ukvCommonPart.addElement("facades", facadeEPU4);
        kvVolume.addElement("facades", facadeEPU5);
        
        // Every facade receives exactly one wall under "walls"; five of them share the same
        // wallEPU.
        facadeEPU1.addElement("walls", wallEPU);
        facadeEPW.addElement("walls", wallEPW);
        facadeEPU2.addElement("walls", wallEPU);        
        facadeEPU3.addElement("walls", wallEPU);
        facadeEPU4.addElement("walls", wallEPU);
        facadeEPU5.addElement("walls", wallEPU); 
        
        // Keys "linewarmedges" and "pointwarmedges" keep the two edge kinds apart on each facade.
        facadeEPU1.addElement("linewarmedges", lineWarmEdgeEPU1);
        facadeEPU1.addElement("pointwarmedges", pointWarmEdgeEPU1);        
        facadeEPW.addElement("linewarmedges", lineWarmEdgeEPW);
        facadeEPW.addElement("pointwarmedges", pointWarmEdgeEPW);         
        facadeEPU2.addElement("linewarmedges", lineWarmEdgeEPU2);
        facadeEPU2.addElement("pointwarmedges", pointWarmEdgeEPU2);                 
        facadeEPU3.addElement("linewarmedges", lineWarmEdgeEPU3);
        facadeEPU3.addElement("pointwarmedges", pointWarmEdgeEPU3);         
        facadeEPU4.addElement("linewarmedges", lineWarmEdgeEPU4);
        facadeEPU4.addElement("pointwarmedges", pointWarmEdgeEPU4);         
        facadeEPU5.addElement("linewarmedges", lineWarmEdgeEPU5);
        facadeEPU5.addElement("pointwarmedges", pointWarmEdgeEPU5);         


        // create (= connect) input terminals of forms tree
        volumeSetterEPW = new FormElementInput(energySectorEPW, "setVolumeInCubicMeters", placeholder);
        volumeSetterEPU = new FormElementInput(energySectorEPU, "setVolumeInCubicMeters", placeholder);        
        volumeSetterUKV = new FormElementInput(ukVolume, "setVolumeInCubicMeters", placeholder);
        volumeSetterUK = new FormElementInput(ukCommonPart, "setVolumeInCubicMeters", placeholder);
        volumeSetterUKVCommon = new FormElementInput(ukvCommonPart, "setVolumeInCubicMeters", placeholder);
        volumeSetterKV = new FormElementInput(kvVolume, "setVolumeInCubicMeters", placeholder);
        
        // Line warm edges get two terminals each, "set_PSI" and "set_l", one pair for each of the
        // six line edges.
        psiSetterEPU1 = new FormElementInput(lineWarmEdgeEPU1, "set_PSI", placeholder);
        lengthSetterEPU1 = new FormElementInput(lineWarmEdgeEPU1, "set_l", placeholder);        
        psiSetterEPW = new FormElementInput(lineWarmEdgeEPW, "set_PSI", placeholder);
        lengthSetterEPW = new FormElementInput(lineWarmEdgeEPW, "set_l", placeholder);    
        psiSetterEPU2 = new FormElementInput(lineWarmEdgeEPU2, "set_PSI", placeholder);
        lengthSetterEPU2 = new FormElementInput(lineWarmEdgeEPU2, "set_l", placeholder);
        psiSetterEPU3 = new FormElementInput(lineWarmEdgeEPU3, "set_PSI", placeholder);
        lengthSetterEPU3 = new FormElementInput(lineWarmEdgeEPU3, "set_l", placeholder);
        psiSetterEPU4 = new FormElementInput(lineWarmEdgeEPU4, "set_PSI", placeholder);
        lengthSetterEPU4 = new FormElementInput(lineWarmEdgeEPU4, "set_l", placeholder);
        psiSetterEPU5 = new FormElementInput(lineWarmEdgeEPU5, "set_PSI", placeholder);
        lengthSetterEPU5 = new FormElementInput(lineWarmEdgeEPU5, "set_l", placeholder);        
        
        // Point warm edges get two terminals each, "set_CHI" and "set_n", one pair for each of the
        // six point edges.
        chiSetterEPU1 = new FormElementInput(pointWarmEdgeEPU1, "set_CHI", placeholder);
        nSetterEPU1 = new FormElementInput(pointWarmEdgeEPU1, "set_n", placeholder);        
        chiSetterEPW = new FormElementInput(pointWarmEdgeEPW, "set_CHI", placeholder);
        nSetterEPW = new FormElementInput(pointWarmEdgeEPW, "set_n", placeholder);     
        chiSetterEPU2 = new FormElementInput(pointWarmEdgeEPU2, "set_CHI", placeholder);
        nSetterEPU2 = new FormElementInput(pointWarmEdgeEPU2, "set_n", placeholder);       
        chiSetterEPU3 = new FormElementInput(pointWarmEdgeEPU3, "set_CHI", placeholder);
        nSetterEPU3 = new FormElementInput(pointWarmEdgeEPU3, "set_n", placeholder);       
        chiSetterEPU4 = new FormElementInput(pointWarmEdgeEPU4, "set_CHI", placeholder);
        nSetterEPU4 = new FormElementInput(pointWarmEdgeEPU4, "set_n", placeholder);       
        chiSetterEPU5 = new FormElementInput(pointWarmEdgeEPU5, "set_CHI", placeholder);
        nSetterEPU5 = new FormElementInput(pointWarmEdgeEPU5, "set_n", placeholder);         
    }

   
    /**
     * Checks the standalone UKV volume; the array holds itemSource plus the five terminals
     * reachable from ukVolume through facadeEPU1.
     */
    public void loadUkVolume() throws ConstraintFailedException{ 
        // form must be assigned before assertState and runAll, which both take place after it in
        // each load method.
        form = ukVolume;
        assertState(true);
        // runAll takes MissingInputChecker elements, so itemSource and every FormElementInput here
        // must be of that type; itemSource always comes first.
        runAll(new MissingInputChecker[]{ 
                itemSource,
                volumeSetterUKV,
                psiSetterEPU1,
                lengthSetterEPU1,
                chiSetterEPU1,
                nSetterEPU1
                }); 
    }

    /**
     * Checks the EPW volume; besides its own terminals, the list adds the UKV common part volume
     * and the facadeEPU4 warm edges.
     */
    public void loadEpwVolume() throws ConstraintFailedException{
        form = epwVolume;
        assertState(true);
        // The extra entries belong to subFileUKV, the other subfile that coveringKVolume1 groups
        // with subFileEPW, giving ten terminals after itemSource.
        runAll(new MissingInputChecker[]{ 
                itemSource,
                volumeSetterEPW,
                volumeSetterUKVCommon,
                psiSetterEPW,
                lengthSetterEPW,
                psiSetterEPU4,
                lengthSetterEPU4,
                chiSetterEPW,
                nSetterEPW,
                chiSetterEPU4,
                nSetterEPU4
                });
    }     

    /**
     * Checks the EPU volume; besides its own terminals, the list adds the UK common part volume
     * and the facadeEPU3 warm edges.
     */
    public void loadEpuVolume() throws ConstraintFailedException{
        form = epuVolume;
        assertState(true);
        // The extra entries belong to subFileUK, which coveringKVolume2 groups with subFileEPU;
        // volumeSetterEPU targets energySectorEPU, not epuVolume.
        runAll(new MissingInputChecker[]{ 
                itemSource,
                volumeSetterEPU,
                volumeSetterUK,
                psiSetterEPU2,
                lengthSetterEPU2,
                psiSetterEPU3,
                lengthSetterEPU3,
                chiSetterEPU2,
                nSetterEPU2,
                chiSetterEPU3,
                nSetterEPU3
                });
    }    

    /**
     * Checks the KV volume, whose covering volume groups no other subfile, so only its own five
     * terminals follow itemSource.
     */
    public void loadKvVolume() throws ConstraintFailedException{
        form = kvVolume;
        assertState(true);
        // The list matches loadUkVolume in shape: one volume terminal plus psi, length, chi and n
        // for the single facade facadeEPU5.
        runAll(new MissingInputChecker[]{ 
                itemSource,
                volumeSetterKV,
                psiSetterEPU5,
                lengthSetterEPU5,
                chiSetterEPU5,
                nSetterEPU5
                });
    }
 
}
