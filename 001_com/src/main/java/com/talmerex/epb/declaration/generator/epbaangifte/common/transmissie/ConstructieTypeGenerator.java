package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.declaration.document.ConstructieType;
import com.talmerex.epb.declaration.document.Profiel;
import com.talmerex.epb.declaration.document.types.TypeProfielType;
import com.talmerex.epb.declaration.generator.mapper.IConstructieSoortMapper;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.utilities.StringUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.math.BigDecimal;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Classes to generate {@link ConstructieType} from {@link SeparationConstructionForm}.
 * A {@link WindowForm} with a window library item is generated to contain a {@link Profiel}.
 *
 * @see {@link ISchildeelGenerator}
 * @see {@link IAdjacentSpaceGenerator}
 * @see {@link ITransparantGenerator}
 * @see {@link IConstructieBoeteGenerator}
 * @see {@link IConstructieSoortMapper}
 * @see {@link IIsolerendeLagenGenerator}
 */
public class ConstructieTypeGenerator implements IConstructieTypeGenerator{

    /**
     * The six collaborators below are injected through setters and never null-checked, so all must
     * be set before generateTo runs.
     */
    private static final Logger logger = Logger.getLogger(ConstructieTypeGenerator.class);
    private ISchildeelGenerator schildeelGenerator;
    private IAdjacentSpaceGenerator adjacentSpaceGenerator;
    private ITransparantGenerator transparantGenerator;
    private IConstructieBoeteGenerator boeteGenerator;
    private IConstructieSoortMapper constructieSoortMapper;
    private IIsolerendeLagenGenerator isolerendeLagenGenerator;
    
    
    @Override
    public void generateTo(ConstructieType constructie, SeparationConstructionJoin result) {
        if (logger.isDebugEnabled()) {
            logger.debug("generating constructie");
        }
        //preconditions
        if(constructie == null){
            logger.info("Can not generate a Constructie to a null ConstructieType.");
            throw new IllegalArgumentException("Can not generatie a Constructie to a null ConstructieType.");
        }
        if(result == null){
            logger.info("Can not generate a Constructie for a null SeparationConstructionForm.");
            throw new IllegalArgumentException("Can not generate a Constructie for a null SeparationConstructionForm.");
        }
        
        // check if the volumeForm a KVVolumeForm is, meen the project have a construction tab, where the volume form has no correct result.
        VolumeForm volumeFormImpl =  (VolumeForm) FormUtility.getParentOfType(VolumeForm.class, result.getSeparationConstruction());
        // KV volumes skip the result check. A KV construction with neither result continues, and
        // the value getters then fall back to the separation construction itself.
        if(!(volumeFormImpl instanceof KVVolumeForm)){
            logger.info("volumeForm is not a KVVolumeForm");
            if(!result.hasOpaqueResult() && !result.hasGlazingResult()){
                //after check for a KV Form, it is a mistake to have no opaque or glazing result
                logger.info("Can not generate a Constructie for a null result SeparationConstructionForm.");
                throw new IllegalArgumentException("Can not generate a Constructie for a null result SeparationConstructionForm.");
            }
        }
        
        //let get first the separationConstructionForm, 
        //most values comes from this form
        SeparationConstructionForm separationConstructionForm = result.getSeparationConstruction();
        //set the soort
        constructie.setSoort(constructieSoortMapper.map(separationConstructionForm));
        //set the type, 
        //so crucial to not get a nullPointer, throw an Exception and End the generation
        if(separationConstructionForm.getValue("setType")==null){
            // Checked before calling toString below, which would otherwise throw a
            // NullPointerException without a clear message.
            throw new IllegalArgumentException("Can not generate a Constructie without a valid type (BWC)");
        }
        constructie.setType(StringUtility.toLongString(separationConstructionForm.getValue("setType").toString()));
        //set the naam
        constructie.setNaam(StringUtility.toMediumString(separationConstructionForm.getValue("setName")));
        //get the facade
        FacadeForm facade = (FacadeForm) separationConstructionForm.getParent();
        //set the schildeel
        constructie.setSchildeel(this.schildeelGenerator.generate(facade));
        constructie.setEnergieSector(generateEnergieSector(separationConstructionForm));
        //set the adjacent space, fo the boundary type.
        constructie.setAdjacentSpace(adjacentSpaceGenerator.generate(facade));
        //get the slope, and round the BIgDecimal to 1 decimal
        constructie.setSlope(BigDecimalUtility.convertAndRound(separationConstructionForm.getElement("set_theta_In_Degrees"),1));
        //get the surface, scale with 2 decimals.
        constructie.setSurface(BigDecimalUtility.convertAndRound(separationConstructionForm.getElement("setSurface"), 2));
        //check for transparent elements and map it
        constructie.setTransparant(this.transparantGenerator.generate(result));
        //To cal the ConstructionFine (Boete)
        constructie.setConstructieTypeBoete(this.boeteGenerator.generate(result));
        //to get the uValue
        constructie.setUValue(getUValue(result));
        //get the R value
        constructie.setRValue(getRValue(result));
        //get the bU value
        constructie.setBUValue(getBUValue(result));
        // The element must be a Boolean or null; any other type throws ClassCastException.
        constructie.setBestaand((Boolean)separationConstructionForm.getElement("setExistingSeparationConstruction"));
        //get the uEis value
        constructie.setUEis(getUeis(result));
        //get the rEis value
        constructie.setREis(getReis(result));
        //map the isolerende laag type
        if(separationConstructionForm.getElement("setType") instanceof OpaqueConstructionLibItemForm){
            OpaqueConstructionLibItemForm opaqueConstructionLibItemForm = (OpaqueConstructionLibItemForm) separationConstructionForm.getElement("setType");
            // Raw cast: a null layer list throws at the loop, and a non-LayerForm entry throws
            // ClassCastException when it is iterated. One entry is added per layer, in list order.
            Vector< LayerForm > layers = (Vector) opaqueConstructionLibItemForm.getElement("getLayers");
            for( LayerForm layerForm : layers){
                constructie.addIsolerendeLagen(this.isolerendeLagenGenerator.generate(layerForm));
            }
        }
        //check only on WindowForms
        if(result.getSeparationConstruction() instanceof WindowForm){
            //set the orientatie
            WindowForm windowForm = (WindowForm) result.getSeparationConstruction();
            // Only windows get an orientation, rounded to 1 decimal.
            constructie.setOrientatie(BigDecimalUtility.convertAndRound(windowForm.getElement("set_phi_In_Degrees"), 1));
            //check for a profile
            if(windowForm.getElement("setType") instanceof TransparantOpeningADTManager.WindowLibItemData){
                TransparantOpeningADTManager.WindowLibItemData libItemData = (TransparantOpeningADTManager.WindowLibItemData) windowForm.getElement("setType");
                Profiel profiel = new Profiel();
                WindowProfiles profile_type= null;
                Double  profile_u_waarde = null;
                //get the profile type, the value is different via file profile or library profile
                if(libItemData.getElement("wt_profilemanufacturer")!= null && libItemData.getElement("wt_profilemanufacturer") instanceof WindowProfiles){
                    profile_type = (WindowProfiles) libItemData.getElement("wt_profilemanufacturer");
                    // Must be a Double or null. The file profile reads get_U_f; the library
                    // profile reads set_U_f.
                    profile_u_waarde =  (Double)  libItemData.getElement("get_U_f");
                    //second test for library profile
                } else if (libItemData.getElement("wt_profileproductid")!= null && libItemData.getElement("wt_profileproductid") instanceof WindowProfileLibraryItemForm ) {
                    profile_type = (WindowProfiles)((WindowProfileLibraryItemForm)libItemData.getElement("wt_profileproductid")).getElement("setType");
                    profile_u_waarde = (Double) ((WindowProfileLibraryItemForm)libItemData.getElement("wt_profileproductid")).getElement("set_U_f");
                }
                // Profile types not listed below leave the Profiel type unset. The profile can
                // still be added when a U value is known.
                if(profile_type != null ){
                    //map the Profiletype, 
                    //there is difference between an wood type an metal type
                    if(WindowProfiles.SOFTWOOD.equals(profile_type) || WindowProfiles.HARDWOOD.equals(profile_type)){
                        profiel.setType(TypeProfielType.HOUT);
                    } else if ( WindowProfiles.METAL_WITH_THERM_INTERRUPTION.equals(profile_type)){
                        profiel.setType(TypeProfielType.METAAL_MET_THERMISCHE_ONDERBREKING);
                    } else if ( WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION.equals(profile_type)){
                        profiel.setType(TypeProfielType.METAAL_ZONDER_THERMISCHE_ONDERBREKING);
                    } else if (WindowProfiles.PVC.equals(profile_type) || WindowProfiles.PUR.equals(profile_type)){
                        profiel.setType(TypeProfielType.KUNSTSTOF);
                    }
                }
                //set the uwaarde of the profile, if it is given
                if( profile_u_waarde != null){
                    profiel.setU_waarde(BigDecimalUtility.convertAndRound(profile_u_waarde,2));
                }
                //only when the profile type or the u_waarde is given, the profile is added to the ConstructieType.
                if(profile_type != null || profile_u_waarde != null){
                    constructie.setProfiel(profiel);
                }
            }
            
        }
        
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("constructie: ", constructie, constructie
                    .getClass(), logger);
        }
        
        // Runs after the debug dump, so the ventilation zone name never appears in that log. The
        // name is only set for a facade inside an energy sector inside a ventilation zone.
        if (facade.getParent() instanceof EnergySectorForm) {
            EnergySectorForm esf = (EnergySectorForm)facade.getParent();
            if (esf.getParent() instanceof VentilationZoneForm) {
                VentilationZoneForm vzf = (VentilationZoneForm) esf.getParent();
                constructie.setVentilatiezoneNaam(StringUtility.toMediumString(vzf.getValue("setName")));
            }
        }
    }
    
    /**
     * sets the SchildeelGenerator to convert a {@link FacadeForm} type and render to a schildeel.
     * 
     * @param iSchildeelGenerator
     *            the schildeelGenerator to set.
     */
    public void setSchildeelGenerator(ISchildeelGenerator iSchildeelGenerator) {
        this.schildeelGenerator = iSchildeelGenerator;
    }
    
    /**
     * sets the IAdjacentSpaceGenerator to convert the boundary type to adjacent space.
     * @param _adjacentSpaceGenerator
     */
    public void setAdjacentSpaceGenerator(IAdjacentSpaceGenerator _adjacentSpaceGenerator){
        this.adjacentSpaceGenerator = _adjacentSpaceGenerator;
    }
    
    /**
     * sets the ITransparantGenerator to generate the transparant part of a {@link SeparationConstructionJoin}.
     * @param _transparantGenerator
     */
    public void setTransparantGenerator(ITransparantGenerator _transparantGenerator){
        this.transparantGenerator = _transparantGenerator;
    }
    
    /**
     * sets the IConstructieBoeteGenerator to convert a {@link SeparationConstructionJoin} to a ConstructieTypeBoete.
     * @param _boeteGenerator
     */
    public void setBoeteGenerator(IConstructieBoeteGenerator _boeteGenerator){
        this.boeteGenerator = _boeteGenerator;
    }
    
    /**
     * sets the IconstructieSoortMapper to map the {@link SeparationConstructionForm} to a constructie soort.
     * @param _constructieSoortMapper
     */
    public void setConstructieSoortMapper(IConstructieSoortMapper _constructieSoortMapper){
        this.constructieSoortMapper = _constructieSoortMapper;
    }
    
    /**
     * Set the {@link IIsolerendeLagenGenerator} to convert a {@link LayerForm} to isolerende lagen.
     * @param _isolerendeLagenGenerator
     */
    public void setIsolerendeLagenGenerator(IIsolerendeLagenGenerator _isolerendeLagenGenerator){
        this.isolerendeLagenGenerator = _isolerendeLagenGenerator;
    }
    
    /**
     * Generate a string type name for the enery sector .
     * 
     * @param seperationConstructionForm
     * @return  energySector
     */
    private String generateEnergieSector(SeparationConstructionForm seperationConstructionForm) {
        // Same parent assumption as generateTo. Returns null when the facade is not inside an
        // energy sector.
        FacadeForm facadeForm = (FacadeForm) seperationConstructionForm.getParent();
        if (facadeForm.getParent() instanceof EnergySectorForm) {
            EnergySectorForm energySectorForm = (EnergySectorForm) facadeForm.getParent();
            return StringUtility.toMediumString(energySectorForm
                    .getElement("setName"));
        }
        return null;
    }
    /**
     * Get the uValue of a {@link SeparationConstructionJoin}. The value comes from the glazing or opaque result,
     * otherwise from the separation construction itself when there is no uEis.
     * 
     * The value is given back with a scale of 2 decimals.
     * 
     * @param result
     * @return the uValue
     */
    private BigDecimal getUValue(SeparationConstructionJoin result){
        // Precedence is glazing, then opaque, then the construction itself. The last source is
        // used only when getUeis returns null.
        Object uValue = null;
        //look first if the separationConstruction is a glazing
        if(result.hasGlazingResult()){
            uValue = result.getGlazingResult().getElement("getU");
            //then look if the separationConstruction is an opaque
        } else if( result.hasOpaqueResult()){
            uValue = result.getOpaqueResult().getElement("getU");
            //look if there is a simple construction, a single layer
        } else if (getUeis(result)== null){
            uValue = result.getSeparationConstruction().getElement("getU");
        }
        
        return BigDecimalUtility.convertAndRound(uValue, 2, true);
    }
    /**
     * Get the rValue of a {@link SeparationConstructionJoin}. The value comes from the glazing or opaque result,
     * otherwise from the separation construction itself when there is no rEis.
     * 
     * The value is given back with a scale of 2 decimals.
     * 
     * @param result
     * @return the rValue
     */
    private BigDecimal getRValue(SeparationConstructionJoin result){
        // Same precedence as getUValue. Here the fallback depends on getReis instead of getUeis.
        Object rValue = null;
        //look first if the separationConstruction is a glazing
        if(result.hasGlazingResult()){
            rValue = result.getGlazingResult().getElement("set_R");
            //then look if the separationConstruction is an opaque
        } else if( result.hasOpaqueResult()){
            rValue = result.getOpaqueResult().getElement("set_R");
            //look if there is a simple construction, a single layer
        } else if( getReis(result)==null){
            rValue = result.getSeparationConstruction().getElement("set_R");
        }
        return BigDecimalUtility.convertAndRound(rValue, 2, true);
    }
    /**
     * Get the uEis of a {@link SeparationConstructionJoin}.
     * The value is given when there is a glazing result or an opaque result.
     * When it is a simple construction, means that there is only a singe layer
     * the value is not given.
     * The value is given back with a scale of 2 decimals.
     * 
     * @param result
     * @return the uEis
     */
    private BigDecimal getUeis(SeparationConstructionJoin result){
        Object uEis = null;
        //if the glazing and opaque result is given, than the opaque result value is the uEis
        if(result.hasGlazingResult() && result.hasOpaqueResult()){
            uEis = result.getOpaqueResult().getElement("getResult_UMax");
            
        //if not both are given, than look if there is a glazingResult and retrieve the uEis
        } else if(result.hasGlazingResult()){
            uEis = result.getGlazingResult().getElement("getResult_UMax");

        //if there is only an opaque result, than take the uEis from this result
        } else if( result.hasOpaqueResult()){
            uEis = result.getOpaqueResult().getElement("getResult_UMax");
        }
        
        return BigDecimalUtility.convertAndRound(uEis, 2, true);
    }
    /**
     * Get the rEis of a {@link SeparationConstructionJoin}.
     * The value is given when there is a glazing result or an opaque result.
     * When it is a simple construction, means that there is only a singe layer
     * the value is not given.
     * The value is given back with a scale of 2 decimals.
     * 
     * @param result
     * @return the rEis
     */
    private BigDecimal getReis(SeparationConstructionJoin result){
        // Glazing goes first, unlike the uEis rule, which prefers opaque when both results are
        // present.
        Object rEis = null;
        //look first if the separationConstruction is a glazing
        if(result.hasGlazingResult()){
            rEis = result.getGlazingResult().getElement("getRMinValue");
            //then look if the separationConstruction is an opaque
        } else if( result.hasOpaqueResult()){
            rEis = result.getOpaqueResult().getElement("getRMinValue");
        }
        
        return BigDecimalUtility.convertAndRound(rEis, 2, true);
    }
    /**
     * Get the bU value of a {@link SeparationConstructionJoin}. 
     * The value comes from the opaque or glazing result, otherwise from the
     * separation construction itself when there is no uEis.
     * 
     * The value is given back with a scale of 2 decimals.
     * When there is a glazing or opaque result, but no bU is given
     * zero is given.
     * @param result
     * @return the bU value
     */
    private BigDecimal getBUValue(SeparationConstructionJoin result){
        Object bUValueObj = null;
        //look first if the separationConstruction is an opaque
        if( result.hasOpaqueResult()){
            bUValueObj = result.getOpaqueResult().getElement("get_bU");
            // Then look for a glazing element
        } else if (result.hasGlazingResult()){
            bUValueObj = result.getGlazingResult().getElement("get_bU");
        } else {
            if(getUeis(result)== null){
                //look if there is a simple construction, a single layer
                bUValueObj = result.getSeparationConstruction().getElement("get_bU");
            }
            // without a result, a missing bU is not replaced by zero
            return BigDecimalUtility.convertAndRound(bUValueObj, 2);
        }
        // A missing bU becomes 0.0, rounded to 2 decimals, only when a result exists. Without a
        // result, the branch above passes null through.
        return BigDecimalUtility.convertAndRound((bUValueObj != null)?  bUValueObj : new Double(0.0), 2);
    }
}
