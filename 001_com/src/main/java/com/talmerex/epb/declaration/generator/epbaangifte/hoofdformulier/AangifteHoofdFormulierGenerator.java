/*
 * Builds the main declaration form from a claim by handing each section to an injected generator
 * (location, data, declarants, owners, reporter, architect) plus the inherited eisen and boete
 * generators. It then fills in the maximum fine and the protected-volume choice from the claim's
 * volume form. The protected volume is summed over energy sectors for EPW and EPU volumes and read
 * directly for the other volume types. It is recorded as either new or renovated volume, depending
 * on the volume type and the sub-project's type.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.AangifteHoofdFormulier;
import com.talmerex.epb.declaration.document.AangifteHoofdFormulierTypeChoice;
import com.talmerex.epb.declaration.generator.HoofdFormulierGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.helper.GeneratorHelper;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * <pre>
 * This class provides the default implementation of an AangifteHoofdFormulierGenerator.
 * </pre>
 */
public class AangifteHoofdFormulierGenerator extends HoofdFormulierGenerator implements IAangifteHoofdFormulierGenerator {
	private static Logger logger = Logger.getLogger(AangifteHoofdFormulierGenerator.class);

	/**
	 * The delegate generators have no defaults and are only set through the setters below, so each
	 * must be set before generate is called or it throws NullPointerException.
	 */
	private ILiggingGenerator liggingGenerator;

	private IDataGenerator dataGenerator;

	private IAangiftePlichtigeGenerator aangiftePlichtigeGenerator;

	private IEigenaarGenerator eigenaarGenerator;

	private IVerslaggeverGenerator verslaggeverGenerator;

	private IArchitectGenerator architectGenerator;
	
	private IAangiftePlichtigeExistenceChecker aangiftePlichtigeExistenceChecker;

	public AangifteHoofdFormulierGenerator() {
	}

	@Override
	public AangifteHoofdFormulier generate(ClaimForm claim) {

		if (logger.isDebugEnabled())
			logger.debug("generating AangifteHoofdFormulier");

		if (claim == null) {
			logger.info("Can not generate a AangifteHoofdFormulier for a null claim.");
			return null;
		}

		AangifteHoofdFormulier hoofdFormulier = new AangifteHoofdFormulier();
		hoofdFormulier.setLigging(getLiggingGenerator().generate(claim));
		hoofdFormulier.setData(getDataGenerator().generate(claim));
		// Declarant index 0 is always added; index 1 only when the existence checker reports a
		// second declarant; indices 2 to 14 are each checked through GeneratorHelper.hasAgp,
		// giving at most fifteen declarants.
		hoofdFormulier.addAangiftePlichtige(getAangiftePlichtigeGenerator().generate(claim, 0));
		if (getAangiftePlichtigeExistenceChecker().hasAangiftePlichtige2(claim)) {
			hoofdFormulier.addAangiftePlichtige(getAangiftePlichtigeGenerator().generate(claim, 1));
		}
		for (int i = 2; i < 15; i++) {
			if (GeneratorHelper.hasAgp(claim, i)) {
				hoofdFormulier.addAangiftePlichtige(getAangiftePlichtigeGenerator().generate(claim, i));
			}
		}
		// Owners are probed at indices 0 to 4, so at most five are added, in index order.
		for (int i = 0; i < 5; i++) {
			if (GeneratorHelper.hasEigenaar(claim, i)) {
				hoofdFormulier.addEigenaar(getEigenaarGenerator().generate(claim, i));
			}
		}

		hoofdFormulier.setEigendomsOverdracht(GeneratorHelper.getEigendomsOverdracht(claim));
		hoofdFormulier.setVerslaggever(getVerslaggeverGenerator().generate(claim));
		hoofdFormulier.setArchitect(getArchitectGenerator().generate(claim));
		// The eisen and boete generators come from HoofdFormulierGenerator, not from this class's
		// setters.
		hoofdFormulier.setEisen(getEisenGenerator().generate(claim));
		hoofdFormulier.setBoete(getBoeteGenerator().generate(claim));
		// The claim must hold a volume element: the next line reads from it, so a null volume
		// throws NullPointerException.
		Form volumeForm = (Form) claim.getElement("volume");
		hoofdFormulier.setMaximumBoete(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_max"), 2));
		hoofdFormulier.setAangifteHoofdFormulierTypeChoice(maakBeschermdVolumeChoice(volumeForm));
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("aangifteHoofdFormulier: ", hoofdFormulier, AangifteHoofdFormulier.class, logger);
		}
		return hoofdFormulier;
	}

	/**
	 * The volume is rounded to three decimals and stored in exactly one of the two choice fields,
	 * e.g. 1234.56789 becomes 1234.568 under new or under renovated volume.
	 */
	private AangifteHoofdFormulierTypeChoice maakBeschermdVolumeChoice(Form form) {
		double beschermdVolume = getBeschermdVolume((VolumeForm) form);
		AangifteHoofdFormulierTypeChoice aangifteHoofdFormulierTypeChoice = new AangifteHoofdFormulierTypeChoice(); 
		if (isNieuwGecreeerdBeschermdVolume(form)) {
			aangifteHoofdFormulierTypeChoice.setNieuwBeschermdVolume(BigDecimalUtility.convertAndRound(beschermdVolume, 3));
		} else {
			aangifteHoofdFormulierTypeChoice.setVerbouwdBeschermdVolume(BigDecimalUtility.convertAndRound(beschermdVolume, 3));
		}
		return aangifteHoofdFormulierTypeChoice;
	}

	/**
	 * EPW and EPU volumes are summed over their energy sectors; the four other listed types read
	 * their own setVolumeInCubicMeters element, which must be non-null to unbox; any unlisted type
	 * gives 0.
	 */
	private double getBeschermdVolume(VolumeForm volumeForm) {
		double beschermdVolume = 0;
		if ((volumeForm instanceof EPWVolumeForm) || (volumeForm instanceof EPUVolumeForm)) {
			beschermdVolume = calculateNieuwGecreeerdVolumeSubdossier((EPVolumeForm) volumeForm);
		} else if (volumeForm instanceof UVVolumeForm) {
			beschermdVolume = (Double) ((UVVolumeForm) volumeForm).getElement("setVolumeInCubicMeters");
		} else if (volumeForm instanceof KVVolumeForm) {
			beschermdVolume = (Double) ((KVVolumeForm) volumeForm).getElement("setVolumeInCubicMeters");
		} else if (volumeForm instanceof UKVVolumeForm) {
			beschermdVolume = (Double) ((UKVVolumeForm) volumeForm).getElement("setVolumeInCubicMeters");
		} else if (volumeForm instanceof UVolumeForm) {
			beschermdVolume = (Double) ((UVolumeForm) volumeForm).getElement("setVolumeInCubicMeters");
		}
		return beschermdVolume;
	}

	/**
	 * A volume with no enclosing SubProjectForm counts as new. EPW, EPU and KV volumes are new
	 * unless the project is DISMANTLEMENT, so a null project type also counts as new. UV and UKV
	 * volumes are new unless the project is DISMANTLEMENT or RENOVATION. Every other type,
	 * UVolumeForm included, counts as renovated.
	 */
	private boolean isNieuwGecreeerdBeschermdVolume(Form volumeForm) {
		SubProjectForm subProjectForm = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, volumeForm);
		if (subProjectForm == null) {
			return true;
		}
		ProjectType projectType = (ProjectType) subProjectForm.getElement("type");
		if ((volumeForm instanceof EPWVolumeForm) || (volumeForm instanceof EPUVolumeForm) || (volumeForm instanceof KVVolumeForm)) {
			return (projectType != ProjectType.DISMANTLEMENT);
		} else {
			if ((volumeForm instanceof UVVolumeForm) || (volumeForm instanceof UKVVolumeForm)) {
				return !((projectType == ProjectType.DISMANTLEMENT) || (projectType == ProjectType.RENOVATION));
			} else {
				return false;
			}
		}
	}

	/**
	 * Adds each sector's setVolumeInCubicMeters, e.g. sectors of 300.0 and 450.5 give 750.5; an
	 * empty vector gives 0, while a null vector throws NullPointerException in the loop.
	 */
	private double calculateNieuwGecreeerdVolumeSubdossier(EPVolumeForm epVolumeForm) {
		@SuppressWarnings("unchecked")
		Vector<EnergySectorForm> energySectorFormVector = (Vector<EnergySectorForm>) epVolumeForm.getElement("energysectors");
		double nieuwGecreeerdBeschermdVolume = 0d;
		for (EnergySectorForm energySectorForm : energySectorFormVector) {
			nieuwGecreeerdBeschermdVolume += (Double) energySectorForm.getElement("setVolumeInCubicMeters");
		}
		return nieuwGecreeerdBeschermdVolume;
	}

	public ILiggingGenerator getLiggingGenerator() {
		return liggingGenerator;
	}

	public void setLiggingGenerator(ILiggingGenerator liggingGenerator) {
		this.liggingGenerator = liggingGenerator;
	}

	public IDataGenerator getDataGenerator() {
		return dataGenerator;
	}

	public void setDataGenerator(IDataGenerator dataGenerator) {
		this.dataGenerator = dataGenerator;
	}

	public IAangiftePlichtigeGenerator getAangiftePlichtigeGenerator() {
		return aangiftePlichtigeGenerator;
	}

	public void setAangiftePlichtigeGenerator(IAangiftePlichtigeGenerator aangiftePlichtigeGenerator) {
		this.aangiftePlichtigeGenerator = aangiftePlichtigeGenerator;
	}

	public IVerslaggeverGenerator getVerslaggeverGenerator() {
		return verslaggeverGenerator;
	}

	public void setVerslaggeverGenerator(IVerslaggeverGenerator verslaggeverGenerator) {
		this.verslaggeverGenerator = verslaggeverGenerator;
	}

	public IArchitectGenerator getArchitectGenerator() {
		return architectGenerator;
	}

	public void setArchitectGenerator(IArchitectGenerator architectGenerator) {
		this.architectGenerator = architectGenerator;
	}

	public IAangiftePlichtigeExistenceChecker getAangiftePlichtigeExistenceChecker() {
		return aangiftePlichtigeExistenceChecker;
	}

	public void setAangiftePlichtigeExistenceChecker(IAangiftePlichtigeExistenceChecker aangiftePlichtigeExistenceChecker) {
		this.aangiftePlichtigeExistenceChecker = aangiftePlichtigeExistenceChecker;
	}

	public IEigenaarGenerator getEigenaarGenerator() {
		return eigenaarGenerator;
	}

	public void setEigenaarGenerator(IEigenaarGenerator eigenaarGenerator) {
		this.eigenaarGenerator = eigenaarGenerator;
	}
}
