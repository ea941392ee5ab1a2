/*
 * Builds an EPBStartverklaringSubProject from a claim that must be a SubProjectForm. When the form
 * says it contains sub files, each sub file kept by the filter goes to the sub file generator, and
 * the result is collected in the type choice. Otherwise the subproject itself receives the forms,
 * declarants and owners. The two branches exclude each other, so declarants and owners appear
 * either on each sub file or on the subproject, never on both. Collaborators are injected through
 * setters and must be set before generate runs.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.subproject;

import com.talmerex.epb.declaration.document.EPBStartverklaringSubProject;
import com.talmerex.epb.declaration.document.EPBStartverklaringSubProjectSubFile;
import com.talmerex.epb.declaration.document.SubProjectFormulierenTypeChoice;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IAangiftePlichtigeExistenceChecker;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IAangiftePlichtigeGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IEigenaarGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.helper.GeneratorHelper;
import com.talmerex.epb.walker.CompositeClaimFilter;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class StartverklaringSubProjectGeneratorImpl implements StartverklaringSubProjectGenerator
{
    // The LOG
    private static Logger LOG = Logger.getLogger(StartverklaringSubProjectGeneratorImpl.class);
    
    private FormulierenGenerator formulierenGenerator;
    private StartverklaringSubFileGenerator startverklaringSubFileGenerator;
    private IAangiftePlichtigeExistenceChecker aangiftePlichtigeExistenceChecker;
    private IAangiftePlichtigeGenerator aangiftePlichtigeGenerator;
    private IEigenaarGenerator eigenaarGenerator;
    private CompositeClaimFilter filter;
    
    @Override
    public EPBStartverklaringSubProject generate(final ClaimForm claim)
    {
        if( LOG.isDebugEnabled() ) {
            
            LOG.debug("generating EPBStartverklaringSubProject");
        }

        if (claim == null) {
            
            LOG.info("Can not generate an EPBStartverklaringSubProject for a null claim.");
            return null;
        }
        
        EPBStartverklaringSubProject subProject = new EPBStartverklaringSubProject();
        
        // The type choice is created up front so that either branch can write into it.
        subProject.setSubProjectFormulierenTypeChoice(new SubProjectFormulierenTypeChoice());
        
        // The cast fails with a ClassCastException for any ClaimForm that is not a SubProjectForm.
        final SubProjectForm subProjectForm = (SubProjectForm) claim;
        if (subProjectForm.hasPropertySatisfied("containssubfiles")) {
            
            int index = 0;
            
            Iterator<?> it = subProjectForm.getIterator("subfiles");
            while (it.hasNext())
            {
                SubFileForm subFileForm = (SubFileForm) it.next();

                // Filtered sub files are skipped entirely and leave no entry in the choice.
                if(!this.filter.filterClaim(subFileForm)) {

                    EPBStartverklaringSubProjectSubFile subFile = this.startverklaringSubFileGenerator.generate(subFileForm, index);

                    subProject.getSubProjectFormulierenTypeChoice().addEPBStartverklaringSubProjectSubFile(subFile);
                }
                
                // The index advances for filtered sub files too, so codes keep their position in
                // the full list. If the second of three sub files is filtered out, the third still
                // gets index 2.
                ++index;
            }
        }
        else {
        
            // Without sub files, the claim is passed to the forms generator directly, as the
            // subproject's own form set.
            subProject.getSubProjectFormulierenTypeChoice().setFormulieren(this.formulierenGenerator.generate(claim));

            // Aangifteplichtigen
            subProject = this.addAangiftePlichtigen(claim, subProject);

            // Eigenaars
            subProject = this.addEigenaars(claim, subProject);            
        }
        
        if( LOG.isDebugEnabled() ) {
            
            XMLLoggerUtility.debug("EPBStartverklaringSubProject: ", subProject, EPBStartverklaringSubProject.class, LOG);
        }
        
        return subProject;
    }
    
    /**
     * Unlike addEigenaars, this method performs no filter check, so declarants are added whenever
     * the no-sub-files branch runs. Slot 0 is always added, slot 1 is added after the existence
     * check, and slots 2 to 14 each when hasAgp reports them.
     */
    private EPBStartverklaringSubProject addAangiftePlichtigen(final ClaimForm claim, final EPBStartverklaringSubProject subProject)
    {
        // first aangiftePlichtige 0
        subProject.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, 0));

        // add aangiftePlichtige 1 if it exist
        if (this.aangiftePlichtigeExistenceChecker.hasAangiftePlichtige2(claim)) {

            subProject.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, 1));
        }

        // loop through all the other aangifte plichtigen from 2 to 15 (exclusive)
        for(int i = 2; i < 15; ++i) {

            if (GeneratorHelper.hasAgp(claim, i)) {

                // add the agp if it exists
                subProject.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, i));
            }
        }
                
        return subProject;
    }
    
    private EPBStartverklaringSubProject addEigenaars(final ClaimForm claim, final EPBStartverklaringSubProject subProject)
    {
        // A claim rejected by the filter gets no owners, but it still gets the declarants added
        // just before.
        if(!this.filter.filterClaim(claim)) {
            
            // loop through all the eigenaars
            for(int i = 0; i < 5; ++i) {

                // Owner slots 0 to 4 are probed, so at most five owners are added.
                if (GeneratorHelper.hasEigenaar(claim, i)) {

                    // add the eigenaar if it exists
                    subProject.addEigenaar(this.eigenaarGenerator.generate(claim, i));
                }
            }
        }
                
        return subProject;
    }    

    public void setFormulierenGenerator(final FormulierenGenerator formulierenGenerator)
    {
        this.formulierenGenerator = formulierenGenerator;
    }
    
    public void setStartverklaringSubFileGenerator(final StartverklaringSubFileGenerator startverklaringSubFileGenerator)
    {
        this.startverklaringSubFileGenerator = startverklaringSubFileGenerator;
    }
    
    public void setFilter(final CompositeClaimFilter filter)
    {
        this.filter = filter;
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
}
