package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ConstructieTypeBoete;
import com.talmerex.epb.declaration.generator.mapper.IVrijstellingMapper;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * class to convert a {@link SeparationConstructionJoin} to a ConstructieTypeboete.
 */
public class ConstructieBoeteGenerator implements IConstructieBoeteGenerator {
    
    private static final Logger logger = Logger.getLogger(ConstructieBoeteGenerator.class);

    
    /**
     * Set through setVrijstellingMapper before generate is called; it is used without a null
     * check.
     */
    private IVrijstellingMapper vrijstellingMapper;
    
    @Override
    public ConstructieTypeBoete generate(SeparationConstructionJoin separationConstructionJoin) {
        if(logger.isDebugEnabled()){
            logger.debug("generating boete");
        }
        //preconditions
        if(separationConstructionJoin == null){
            logger.info("Can not generate a ConstructieTypeBoete for a null SeparationConstructionForm.");
            return null;
        }
        
        // check if the volumeForm is a KVVolumeForm, for which no fine is calculated.
        VolumeForm volumeFormImpl =  (VolumeForm) FormUtility.getParentOfType(VolumeForm.class, separationConstructionJoin.getSeparationConstruction());
        // KV volumes return null, so the construction gets no fine. If no VolumeForm ancestor is
        // found, the instanceof is false and generation continues.
        if( volumeFormImpl instanceof KVVolumeForm){
            logger.info("volumeForm is a KVVolumeForm. " +
                    "ConstructieBoete was not calculated.");
            return null;
        } else {
            if(!separationConstructionJoin.hasOpaqueResult() && !separationConstructionJoin.hasGlazingResult()){
                //after check for a KV Form, it is a mistake to have no opaque or glazing result
                logger.error("Can not generate a ConstructieTypeBoete without a result, either opaque or glazing.");
                // Returns null instead of throwing. ConstructieTypeGenerator already throws for
                // this case before calling here.
                return null;
            }
        }
        
        
        SeparationConstructionForm fineForm;
        //get the fineForm from the separationConstructionJoin, first look in the glazingResult
        if(separationConstructionJoin.hasGlazingResult()){
            // Glazing wins when both results exist, so exempt, U, R and fine are all read from the
            // glazing result.
            fineForm = separationConstructionJoin.getGlazingResult();
            //if there is no glazingResult, so only opaque elements, than the opaqueResult will be the fineForm.
        } else {
            fineForm = separationConstructionJoin.getOpaqueResult();
        }
        
        
        ConstructieTypeBoete boete = new ConstructieTypeBoete();
        
        //map the exempt
        boete.setExemptedFromFineSepConstruction(this.vrijstellingMapper.map(fineForm.getElement("getExempt")));
        //get and convert the values, rounded to 2 decimals
        boete.setFineU(BigDecimalUtility
                .convertAndRound(fineForm.getElement("getUMaxFine"), 2));
        boete.setFineR(BigDecimalUtility
                .convertAndRound(fineForm.getElement("getRMinFine"), 2));
        boete.setFine(BigDecimalUtility.convertAndRound(fineForm
                .getElement("getFine"), 2));
        
        //the surfaceValues are taken from the OpaqueResult when the glazingResult is not present.
        if(separationConstructionJoin.hasGlazingResult()){
            // The glazing result uses glazing-specific element names. The opaque branch reads the
            // general exempt and non-exempt surface names.
            boete.setFreeSurface(BigDecimalUtility.convertAndRound(separationConstructionJoin.getGlazingResult().getElement("getExemptGlazingSurface"), 2));
            boete.setNonFreeSurface(BigDecimalUtility.convertAndRound(separationConstructionJoin.getGlazingResult().getElement("getNonExemptGlazingSurface"), 2));

        } else {
            boete.setFreeSurface(BigDecimalUtility
                    .convertAndRound(fineForm.getElement("getExemptSurface"), 2));
            boete.setNonFreeSurface(BigDecimalUtility
                    .convertAndRound(fineForm.getElement("getNonExemptSurface"), 2));
        }
        if(logger.isDebugEnabled()){
            XMLLoggerUtility.debug("boete: ", boete, ConstructieTypeBoete.class, logger);
        }
        
        // Null is returned for a null join, a KV volume or a missing result; otherwise a fully
        // filled boete.
        return boete;
    }
    
    /**
     * Set the {@link IVrijstellingMapper} to map the exempt attributen in the {@link SeparationConstructionForm} to a usable enum.
     * 
     * @param _vrijstellingMapper
     */
    public void setVrijstellingMapper(IVrijstellingMapper _vrijstellingMapper){
        this.vrijstellingMapper = _vrijstellingMapper;
    }
}
