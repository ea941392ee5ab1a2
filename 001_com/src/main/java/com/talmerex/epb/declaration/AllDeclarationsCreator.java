/*
 * Walks a project's claim tree and writes one declaration archive for each claim that is valid for
 * declaration, laying the output out as nested directories that mirror composite subprojects.
 * createDeclarations builds a ClaimWalker whose single filter combines the AOR and common-part
 * filters, attaches the inner listener, then walks the project form. The listener keeps a stack of
 * directories: a beginning subproject pushes a new subdirectory and its end pops it, so each claim
 * is written to the innermost open directory. Claims that fail isValidForDeclaration are collected
 * in invalidClaims, and a failure to save one claim is logged without stopping the walk.
 */
package com.talmerex.epb.declaration;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.walker.AORClaimFilter;
import com.talmerex.epb.walker.ClaimWalker;
import com.talmerex.epb.walker.CommonPartClaimFilter;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.epb.walker.IClaimWalkListener;
import com.talmerex.epb.walker.IClaimWalker;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import org.apache.log4j.Logger;

/**
 * 
 * This class allows to generate all valid declarations for a project.
 */
public class AllDeclarationsCreator {

	private static Logger logger = Logger.getLogger(AllDeclarationsCreator.class);
	
	private final ProjectAPI projectAPI = new ProjectAPI();
	private final ProjectForm projectForm;
	private final LibraryForm libraryForm;
	/**
	 * Filled by the listener during createDeclarations and never cleared, so calling
	 * createDeclarations twice on one instance appends to the earlier results.
	 */
	private final List invalidClaims = new LinkedList();
	
	public AllDeclarationsCreator(ProjectForm projectForm, LibraryForm libraryForm){
		this.projectForm = projectForm;
		this.libraryForm = libraryForm;
	}
	
	/**
	 * Get all invalid claims (claims that are not valid for declaration).
	 */
	public List getInvalidClaims(){
		// Returns the field itself, so the caller sees claims added by later walks.
		return invalidClaims;
	}

	/**
	 * 
	 * @param directory where all declarations should be created
	 * @throws DeclarationSaveFailedException
	 */
	public void createDeclarations(File directory) throws DeclarationSaveFailedException{
		logger.info("creating all declarations in the directory "+directory);
		IClaimWalker claimWalker = createClaimWalker();
		claimWalker.setClaimWalkListener(new AllDeclarationsClaimWalkListener(directory));
		// The listener's callbacks run during this call, so every file is written before it
		// returns.
		claimWalker.walk(projectForm);		
	}

	private IClaimWalker createClaimWalker() {
		ClaimWalker claimWalker = new ClaimWalker();
		CompositeClaimFilter compositeClaimFilter = new CompositeClaimFilter();
		compositeClaimFilter.add(new AORClaimFilter());
		// Both filters go into one composite so the walker is given a single filter.
		compositeClaimFilter.add(new CommonPartClaimFilter());
		claimWalker.setClaimFilter(compositeClaimFilter);
		return claimWalker;
	}

	private class AllDeclarationsClaimWalkListener implements IClaimWalkListener{
		
		/**
		 * The root directory from the constructor stays at the bottom, and begin and end calls
		 * must pair up so that it is never popped.
		 */
		private Stack directories; 
		
		public AllDeclarationsClaimWalkListener(File rootDirectory){
			directories =new Stack();
			directories.push(rootDirectory);
		}
		
		@Override
		public void beginCompositeSubProject(SubProjectForm subProjectForm) {
			File subProjectDirectory = new File(getCurrentDirectoryFile(), subProjectForm.toString());
			// mkdir returns false when the directory already exists, and that result is ignored,
			// so an existing directory is reused.
			subProjectDirectory.mkdir();
			directories.push(subProjectDirectory);
		}

		@Override
		public void claim(ClaimForm claimForm) {
			if(projectAPI.isValidForDeclaration(claimForm)){
				File file = new File(getCurrentDirectoryFile(), DeclarationCreator.getDefaultFileName(claimForm));
				try {					
					new DeclarationCreator(claimForm, projectForm, libraryForm).createDeclaration(file);
					logger.info("The declaration of Claim "+claimForm + " was created in file "+file+".");
				} catch (DeclarationSaveFailedException exc) {
					logger.error("Could not create declaration of Claim "+claimForm, exc);
				}
			} else {
				invalidClaims.add(claimForm);
				logger.info("Claim "+claimForm+" is not valid for declaration.");
			}			
		}

		@Override
		public void endCompositeSubProject(SubProjectForm subProjectForm) {
			// Drops the directory pushed by the matching begin call, so the claims that follow go
			// back to the parent directory.
			directories.pop();
		}

		@Override
		public void filteredClaim(ClaimForm claimForm) {
			// ignore filtered claims...
		}
		
		private File getCurrentDirectoryFile(){
			// peek leaves the stack unchanged.
			return (File) directories.peek();
		}
	}
}
