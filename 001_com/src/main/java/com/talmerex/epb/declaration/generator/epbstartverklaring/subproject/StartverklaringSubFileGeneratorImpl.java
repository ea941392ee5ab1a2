/*
 * Converts a single SubFileForm into an EPBStartverklaringSubProjectSubFile by reading named
 * elements from the form and handing each part to an injected mapper or generator. The generate
 * method fills in identification, description, function, function type, building form, K-level
 * volume name, volume and forms in turn. It then adds declarants and owners unless the
 * CompositeClaimFilter rejects the form. Every collaborator arrives through a setter and is used
 * without a null check, so all of them must be wired before generate runs. The index argument only
 * affects the sub file code inside the identification.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.subproject;

import com.talmerex.epb.declaration.document.EPBStartverklaringSubProjectSubFile;
import com.talmerex.epb.declaration.document.SubFileIdentificatie;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IAangiftePlichtigeExistenceChecker;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IAangiftePlichtigeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IEigenaarGenerator;
import com.talmerex.epb.declaration.generator.mapper.IBuildingFormMapper;
import com.talmerex.epb.declaration.generator.mapper.IFunctionTypeMapper;
import com.talmerex.epb.declaration.generator.mapper.ISubFileFunctionMapper;
import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.declaration.generator.utils.FunctionTypeMatrix;
import com.talmerex.epb.declaration.generator.utils.FunctionTypeUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.helper.GeneratorHelper;
import com.talmerex.epb.options.CoveringKVolume;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.utilities.StringUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class StartverklaringSubFileGeneratorImpl
        implements StartverklaringSubFileGenerator
{
    private static final Logger LOG = Logger.getLogger(StartverklaringSubFileGeneratorImpl.class);
    
    private IFunctionTypeMapper functionTypeMapper;
    private ISubFileFunctionMapper functionMapper;
    private IBuildingFormMapper buildingFormMapper;
    private FormulierenGenerator formulierenGenerator;
    private IAangiftePlichtigeExistenceChecker aangiftePlichtigeExistenceChecker;
    private IAangiftePlichtigeGenerator aangiftePlichtigeGenerator;
    private IEigenaarGenerator eigenaarGenerator;
    /**
     * Gates both the declarant list and the owner list: when filterClaim returns true for the
     * form, neither list gets any entries.
     */
    private CompositeClaimFilter filter;
    
    @Override
    public EPBStartverklaringSubProjectSubFile generate(final SubFileForm subFileForm, int index)
    {
        LOG.debug("generating EPBStartverklaringSubProjectSubFile");

        // Returns before any collaborator is touched, so a null form yields a null sub file rather
        // than an empty one.
        if (subFileForm == null) {
            LOG.info("Can not generate a EPBStartverklaringSubProjectSubFile for a null subFile.");
            return null;
        }

        EPBStartverklaringSubProjectSubFile subFile = new EPBStartverklaringSubProjectSubFile();
        
        // Identificatie
        subFile.setSubFileIdentificatie(generateIdentification(subFileForm, index));
        
        // Description
        subFile.setDescription((String) subFileForm.getElement("description"));
        
        // Function
        subFile.setFunction(this.functionMapper.map(subFileForm.getElement("destination")));
        
        // FunctionType
        FunctionTypeMatrix functionTypeMatrix = FunctionTypeUtility.createMatrix(subFileForm);
        // The matrix is built once and reused below, so the function type and the building form
        // decision come from the same reading of the form.
        subFile.setFunctionType(this.functionTypeMapper.map(functionTypeMatrix));
        
        // BuildingForm
        if (functionTypeMatrix.isOneFamilyHouse()) {
            // The building form is set only for one-family houses; for any other function type it
            // stays unset.
            subFile.setBuildingForm(this.buildingFormMapper.map(subFileForm.getElement("buildingformclosed"),
                                                                subFileForm.getElement("buildingformhalfopen"),
                                                                subFileForm.getElement("buildingformopen")));
        }
        
        // KPeil volume name
        Object coveringKVolume = subFileForm.getElement("coveringkvolume");
        // Any value other than CoveringKVolume.NONE is treated as a Form, and its setName element
        // supplies the covering K-level volume name.
        if (!CoveringKVolume.NONE.equals(coveringKVolume)) {
        
            subFile.setKPeilVolumeName(StringUtility.toLongString(((Form)coveringKVolume).getElement("setName")));            
        }
            
        // Volume
        Double subFileVolume = getSubFileVolume(subFileForm);
        // A null total means at least one energy sector had no volume, so the volume is left unset
        // instead of being written as a partial sum.
        if (subFileVolume != null) {
        
            // The double total is passed, together with the argument 3, to
            // BigDecimalUtility.convertAndRound before it is stored.
            subFile.setVolume(BigDecimalUtility.convertAndRound(subFileVolume, 3));
        }
        
        // Formulieren
        subFile.setFormulieren(this.formulierenGenerator.generate(subFileForm));

        // Aangifteplichtigen
        subFile = this.addAangiftePlichtigen(subFileForm, subFile);
        
        // Eigenaars
        subFile = this.addEigenaars(subFileForm, subFile);
        
        // The guard avoids serialising the whole sub file for the debug dump when debug logging is
        // off.
        if( LOG.isDebugEnabled() ) {
            
            XMLLoggerUtility.debug("subFile: ", subFile, subFile.getClass(), LOG);
        }
        
        return subFile;
    }

    /**
     * Adds declarants in a fixed order when the filter keeps the claim. Slot 0 is always added,
     * slot 1 only when hasAangiftePlichtige2 confirms it, and slots 2 to 14 each when
     * GeneratorHelper.hasAgp reports them. That gives at most 15 entries. The same subFile
     * instance is returned so the caller can reassign it.
     */
    private EPBStartverklaringSubProjectSubFile addAangiftePlichtigen(final ClaimForm claim, final EPBStartverklaringSubProjectSubFile subFile)
    {
        if(!this.filter.filterClaim(claim)) {

            // first aangiftePlichtige 0
            subFile.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, 0));

            // add aangiftePlichtige 1 if it exist
            if (this.aangiftePlichtigeExistenceChecker.hasAangiftePlichtige2(claim)) {

                // Slot 1 is checked through the existence checker, while every later slot is
                // checked through GeneratorHelper.hasAgp.
                subFile.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, 1));
            }

            // loop through all the other aangifte plichtigen from 2 to 15 (exclusive)
            for(int i = 2; i < 15; ++i) {

                if (GeneratorHelper.hasAgp(claim, i)) {

                    // add the agp if it exists
                    subFile.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, i));
                }
            }
        }
                
        return subFile;
    }

    /**
     * Adds owners from slots 0 to 4, each one only when GeneratorHelper.hasEigenaar reports it, so
     * at most five owners are added. Nothing is added when the filter rejects the claim.
     */
    private EPBStartverklaringSubProjectSubFile addEigenaars(final ClaimForm claim, final EPBStartverklaringSubProjectSubFile subFile)
    {
        if(!this.filter.filterClaim(claim)) {
            
            // loop through all the eigenaars
            for(int i = 0; i < 5; ++i) {

                if (GeneratorHelper.hasEigenaar(claim, i)) {

                    // add the eigenaar if it exists
                    subFile.addEigenaar(this.eigenaarGenerator.generate(claim, i));
                }
            }
        }
                
        return subFile;
    }
    
    // Sums the energy sector volumes; null when any sector has no volume.
    private Double getSubFileVolume(final SubFileForm subFileForm)
    {
        // The sum starts at 0.0, so a form without an EPVolumeForm, or one without any zones or
        // sectors, yields 0.0 and not null.
        Double subFileVolume = 0.0;
        
        Object volumeForm = subFileForm.getElement("volume");
        // The instanceof test also covers a missing volume element, because null fails it.
        if (volumeForm instanceof EPVolumeForm) {

            EPVolumeForm epVolumeForm = (EPVolumeForm)volumeForm;
            
            Iterator<VentilationZoneForm> ventZoneIterator = epVolumeForm.getIterator("ventilationzones");
            while(ventZoneIterator.hasNext()) {

                // Walks every energy sector of every ventilation zone and sums across all of them.
                Iterator<EnergySectorForm> energySectorIterator = ventZoneIterator.next().getIterator("energysectors");
                while(energySectorIterator.hasNext()) {

                    Object esVolume = energySectorIterator.next().getElement("setVolumeInCubicMeters");
                    if (esVolume != null) {
                        
                        final Double volume = (Double) esVolume;
                        // Once the total is null it stays null, and later volumes are ignored. For
                        // example, sectors of 100, none and 50 give null, not 150.
                        if (subFileVolume != null) {
                            subFileVolume += volume;
                        }
                    }
                    else {
                        
                        // A single sector without a volume makes the whole total unknown.
                        subFileVolume = null;
                    }
                }
            }
        }

        return subFileVolume;
    }
    
    public void setFunctionTypeMapper(final IFunctionTypeMapper functionTypeMapper)
    {
        this.functionTypeMapper = functionTypeMapper;
    }

    public void setFunctionMapper(final ISubFileFunctionMapper functionMapper)
    {
        this.functionMapper = functionMapper;
    }

    public void setBuildingFormMapper(final IBuildingFormMapper buildingFormMapper)
    {
        this.buildingFormMapper = buildingFormMapper;
    }
    
    /**
     * The property name for wiring is subFileFormulierenGenerator, although it fills the
     * formulierenGenerator field.
     */
    public void setSubFileFormulierenGenerator(final FormulierenGenerator subFileFormulierenGenerator)
    {
        this.formulierenGenerator = subFileFormulierenGenerator;
    }
    
    /**
     * The name, house number and box number come from the form, each passed through a
     * StringUtility conversion. The code depends only on the index through
     * CodeFormatUtility.getSubFileCode.
     */
    private SubFileIdentificatie generateIdentification(final SubFileForm subFileForm, int index)
    {
        SubFileIdentificatie identificatie = new SubFileIdentificatie();
        
        // name
        identificatie.setName(StringUtility.toShortString(subFileForm.getElement("subfilename")));
        
        // code
        identificatie.setCode(StringUtility.toShortString(CodeFormatUtility.getSubFileCode(index)));

        // HouseNr
        identificatie.setHouseNr(StringUtility.toVeryShortString(subFileForm.getElement("housenr")));        
        
        // BoxNr
        identificatie.setBoxNr(StringUtility.toVeryShortString(subFileForm.getElement("boxnr")));        

        return identificatie;
    }
    
    public void setAangiftePlichtigeExistenceChecker(final IAangiftePlichtigeExistenceChecker aangiftePlichtigeExistenceChecker)
    {
        this.aangiftePlichtigeExistenceChecker = aangiftePlichtigeExistenceChecker;
    }
    
    public void setAangiftePlichtigeGenerator(final IAangiftePlichtigeGenerator aangiftePlichtigeGenerator)
    {
        this.aangiftePlichtigeGenerator = aangiftePlichtigeGenerator;
    }
    
    public void setEigenaarGenerator(final IEigenaarGenerator eigenaarGenerator)
    {
        this.eigenaarGenerator = eigenaarGenerator;
    }

    public void setFilter(CompositeClaimFilter filter)
    {
        this.filter = filter;
    }
}
