/*
 * Builds PDF communication sheets for two volumes of a GTC1Project when run from the command line.
 * main first calls setProperties, which sets up the builder and the project, and only then runs
 * build. build depends on both fields being set. Each build call points the one shared builder at
 * a new file named after the volume, then renders that volume. Each volume is prepared the same
 * way: a new API object runs controlData and calculate_Bt_tot on the form, and an adapter wraps
 * that form. The builder comes either from the Spring context or from hand wiring, depending on
 * the spring flag.
 */
package be.brinonia.epb.talmerex.communication;

import be.brinonia.epb.EPWVolume;
import be.brinonia.epb.Volume;
import be.brinonia.epb.talmerex.TalmerexEPWVolumeAdapter;
import be.brinonia.epb.talmerex.TalmerexKVVolumeAdapter;
import be.brinonia.epb.talmerex.TalmerexProjectHelper;
import be.brinonia.epb.talmerex.OverheatingIndicatorHelperImpl;
import be.brinonia.epb.talmerex.SpaceHelperImpl;
import be.brinonia.epb.talmerex.VentilationSystemHelperImpl;
import be.brinonia.epb.software.communication.AdministrativeChapterBuilderImpl;
import be.brinonia.epb.software.communication.ClaimsChapterBuilderImpl;
import be.brinonia.epb.software.communication.DeclarerChapterBuilderImpl;
import be.brinonia.epb.software.communication.DefaultPdfElementBuilder;
import be.brinonia.epb.software.communication.KLevelChapterBuilderImpl;
import be.brinonia.epb.software.communication.PdfCommunicationSheetBuilder;
import be.brinonia.epb.software.communication.ProjectInfoChapterBuilderImpl;
import be.brinonia.epb.software.communication.ResultChapterBuilderImpl;
import be.brinonia.epb.software.communication.TitleBuilderImpl;
import be.brinonia.epb.software.communication.UMaxChapterBuilderImpl;
import be.brinonia.epb.software.communication.VentilationChapterBuilderImpl;

import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.utilities.spring.SpringApplicationContext;
import com.lowagie.text.DocumentException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class CommunicationSheetBuilderStandAlone {

	/**
	 * One builder serves both volumes; build replaces its output stream before each run.
	 */
	PdfCommunicationSheetBuilder builder;
	GTC1Project gtc1Project;

	/**
	 * When true, the builder is the Spring bean and the hand-wired branch is skipped. Nothing in
	 * this class changes it after initialisation.
	 */
	private boolean spring = true;

	public static void main(String[] args) throws Exception {

		CommunicationSheetBuilderStandAlone standalone = new CommunicationSheetBuilderStandAlone();
		standalone.setProperties();

		// The KV sheet is written before the EPW sheet. An exception from either one leaves main
		// before System.exit is reached.
		standalone.build(standalone.createKVVomule());
		standalone.build(standalone.createEPWVomule());
		
		// Ends the JVM even if other non-daemon threads are still running.
		System.exit(0);
	}

	private void setProperties() throws ConstraintFailedException {
		gtc1Project = new GTC1Project("communicationSheetBuilder");

		if (spring) {

			// The cast throws ClassCastException if the bean under this name is of another type.
			builder = (PdfCommunicationSheetBuilder) SpringApplicationContext
					.getBean("communicationSheetBuilder");
		} else {
			builder = new PdfCommunicationSheetBuilder();

			// A single element builder instance is shared by every chapter builder wired below.
			DefaultPdfElementBuilder pdfElementBuilder = new DefaultPdfElementBuilder();

			TitleBuilderImpl titleBuilder = new TitleBuilderImpl();
			titleBuilder.setPdfElementBuilder(pdfElementBuilder);

			builder.setTitleBuilder(titleBuilder);

			ClaimsChapterBuilderImpl claimsChapterBuilder = new ClaimsChapterBuilderImpl();
			claimsChapterBuilder.setPdfElementBuilder(pdfElementBuilder);

			builder.setClaimsChapterBuilder(claimsChapterBuilder);

			AdministrativeChapterBuilderImpl administrativeChapterBuilder = new AdministrativeChapterBuilderImpl();
			administrativeChapterBuilder.setPdfElementBuilder(pdfElementBuilder);

			ProjectInfoChapterBuilderImpl projectInfoChapterBuilder = new ProjectInfoChapterBuilderImpl();
			projectInfoChapterBuilder.setPdfElementBuilder(pdfElementBuilder);
			projectInfoChapterBuilder.setProjectHelper(new TalmerexProjectHelper());

			// The project info and declarer builders hang under the administrative chapter, not
			// directly on the top-level builder.
			administrativeChapterBuilder
					.setProjectInfoChapterBuilder(projectInfoChapterBuilder);

			DeclarerChapterBuilderImpl declaratorChapterBuilder = new DeclarerChapterBuilderImpl();
			declaratorChapterBuilder.setPdfElementBuilder(pdfElementBuilder);

			administrativeChapterBuilder
					.setDeclarerChapterBuilder(declaratorChapterBuilder);

			builder.setAdministrativeChapterBuilder(administrativeChapterBuilder);
			
			ResultChapterBuilderImpl resultChapterBuilder = new ResultChapterBuilderImpl();
			resultChapterBuilder.setPdfElementBuilder(pdfElementBuilder);

			KLevelChapterBuilderImpl kLevelChapterBuilder = new KLevelChapterBuilderImpl();
			kLevelChapterBuilder.setPdfElementBuilder(pdfElementBuilder);

			// The K level, UMax and ventilation chapter builders are all nested under the result
			// chapter.
			resultChapterBuilder.setKLevelChapterBuilder(kLevelChapterBuilder);
			
			UMaxChapterBuilderImpl umaxChapterBuilder = new UMaxChapterBuilderImpl();
			umaxChapterBuilder.setPdfElementBuilder(pdfElementBuilder);

			resultChapterBuilder.setUMaxChapterBuilder(umaxChapterBuilder);
			
			VentilationChapterBuilderImpl ventilationChapterBuilder = new VentilationChapterBuilderImpl();
			ventilationChapterBuilder.setPdfElementBuilder(pdfElementBuilder);
			resultChapterBuilder.setVentilationChapterBuilder(ventilationChapterBuilder);

			builder.setResultChapterBuilder(resultChapterBuilder);

		}
	}

	private void build(Volume volume) throws FileNotFoundException,
			DocumentException {

		// The stream must be set before build is called, because the sheet for this volume is
		// written to it.
		builder.setOutputStream(createOutputStream(volume.getName()));

		builder.build(volume);
	}

	private Volume createKVVomule() {
		// The cast throws ClassCastException if the project returns another form type here.
		KVVolumeForm kvVolumeForm = (KVVolumeForm) gtc1Project.getBouwcomplex()
				.getWerkvloer_KV().getVolume();

		KVVolumeAPI kvVolumeAPI = new KVVolumeAPI();
		// The form is checked and Bt_tot is calculated before the adapter wraps it.
		kvVolumeAPI.controlData(kvVolumeForm);
		kvVolumeAPI.calculate_Bt_tot();

		TalmerexKVVolumeAdapter kvVolume = new TalmerexKVVolumeAdapter(
				kvVolumeForm);
		// The KV adapter receives only a space helper. The EPW adapter below also gets ventilation
		// system and overheating indicator helpers.
		kvVolume.setSpaceHelper(new SpaceHelperImpl());

		return kvVolume;
	}

	private EPWVolume createEPWVomule() {
		EPWVolumeForm epwVolumeForm = (EPWVolumeForm) gtc1Project
				.getBouwcomplex().getWoonblok2_EPW().getVolume();

		EPWVolumeAPI epwVolumeAPI = new EPWVolumeAPI();
		epwVolumeAPI.controlData(epwVolumeForm);
		epwVolumeAPI.calculate_Bt_tot();

		TalmerexEPWVolumeAdapter epwVolume = new TalmerexEPWVolumeAdapter(
				epwVolumeForm);
		epwVolume.setSpaceHelper(new SpaceHelperImpl());
		epwVolume.setVentilationSystemHelper(new VentilationSystemHelperImpl());
		epwVolume.setOverheatingIndicatorHelper(new OverheatingIndicatorHelperImpl());

		return epwVolume;
	}

	private OutputStream createOutputStream(String name) throws FileNotFoundException {
		// For example, a volume named "A" gives "A.pdf" in the working directory. An existing file
		// is truncated, and FileNotFoundException is thrown if the file cannot be opened.
		return new FileOutputStream(new File(name + ".pdf"));
	}
	
	/**
	 * Asks the user for a target file through a save dialog that has no parent window.
	 */
	private OutputStream createOutputStream() throws DocumentException, FileNotFoundException {

		JFileChooser fileChooser = new JFileChooser();

		FileFilter fileFilter = new FileFilter() {

			@Override
			public String getDescription() {
				return "Pdf files";
			}

			@Override
			public boolean accept(File f) {
				// The match is case-sensitive, so "plan.PDF" is not listed.
				return f.isFile() && f.getName().endsWith(".pdf");
			}
		};
		fileChooser.setFileFilter(fileFilter);

		// Returns null when the user cancels or closes the dialog, so callers must check for null.
		if (fileChooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION)
			return null;

		// The chosen name is used exactly as typed, with no ".pdf" suffix added.
		return new FileOutputStream(fileChooser.getSelectedFile());
	}
}
