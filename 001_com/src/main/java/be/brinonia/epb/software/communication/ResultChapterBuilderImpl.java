/*
 * Builds the results chapter of the PDF report for one volume. It creates a chapter that starts on
 * a new page and passes it, in a fixed order, to topic builders. Each builder runs only when the
 * volume implements the matching volume interface, and the NED topic also depends on the project's
 * request date. All builders and the project helper are injected through setters and must be set
 * before build reaches their topic, or the field access throws a NullPointerException.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.EPUVolume;
import be.brinonia.epb.EPWVolume;
import be.brinonia.epb.EVolume;
import be.brinonia.epb.KVolume;
import be.brinonia.epb.UVolume;
import be.brinonia.epb.VVolume;
import be.brinonia.epb.Volume;

import com.talmerex.epb.data.ValidationDates;
import com.lowagie.text.Chapter;
import com.lowagie.text.Section;

import java.util.Date;

public class ResultChapterBuilderImpl implements ResultChapterBuilder {

	private PdfElementBuilder pdfElementBuilder;
	private ProjectHelper projectHelper;
	private KLevelChapterBuilder kLevelChapterBuilder;
	private ELevelChapterBuilder eLevelChapterBuilder;
	private UMaxChapterBuilder uMaxChapterBuilder;
	private VentilationChapterBuilder ventilationChapterBuilder;
	private OverheatingChapterBuilder overheatingChapterBuilder;
	private NEDChapterBuilder nedChapterBuilder;
	private QREChapterBuilder qreChapterBuilder;
	
	/**
	 * @param pdfElementBuilder the pdfElementBuilder to set
	 */
	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}

	/**
	 * @param levelChapterBuilder the kLevelChapterBuilder to set
	 */
	public void setKLevelChapterBuilder(KLevelChapterBuilder levelChapterBuilder) {
		this.kLevelChapterBuilder = levelChapterBuilder;
	}

	/**
	 * @param levelChapterBuilder the eLevelChapterBuilder to set
	 */
	public void setELevelChapterBuilder(ELevelChapterBuilder levelChapterBuilder) {
		this.eLevelChapterBuilder = levelChapterBuilder;
	}

	/**
	 * @param maxChapterBuilder the uMaxChapterBuilder to set
	 */
	public void setUMaxChapterBuilder(UMaxChapterBuilder maxChapterBuilder) {
		this.uMaxChapterBuilder = maxChapterBuilder;
	}
	
	/**
	 * @param ventilationChapterBuilder the ventilationChapterBuilder to set
	 */
	public void setVentilationChapterBuilder(VentilationChapterBuilder ventilationChapterBuilder) {
		this.ventilationChapterBuilder = ventilationChapterBuilder;
	}

	/**
	 * @param overheatingChapterBuilder the overheatingChapterBuilder to set
	 */
	public void setOverheatingChapterBuilder(OverheatingChapterBuilder overheatingChapterBuilder) {
		this.overheatingChapterBuilder = overheatingChapterBuilder;
	}
	
	/**
	 * @param nedChapterBuilder the nedChapterBuilder to set
	 */
	public void setNedChapterBuilder(NEDChapterBuilder nedChapterBuilder) {
		this.nedChapterBuilder = nedChapterBuilder;
	}

	/**
	 * @param qreChapterBuilder the qreChapterBuilder to set
	 */
	public void setQreChapterBuilder(QREChapterBuilder qreChapterBuilder) {
		this.qreChapterBuilder = qreChapterBuilder;
	}

	/* (non-Javadoc)
	 * @see be.brinonia.epb.software.communication.ResultChapterBuilder#build(be.brinonia.epb.Volume)
	 */
	@Override
	public Chapter build(Volume volume) {
		Chapter chapter = pdfElementBuilder.createChapter("Resultaten");
		// iText puts this chapter on a fresh page instead of continuing the previous content.
		chapter.setTriggerNewPage(true);
		// The call order fixes the order of the subsections in the PDF: E-level, K-level, U-max,
		// overheating, ventilation, NED, QRE.
		addELevelData(chapter, volume);
		addKLevelData(chapter, volume);
		addUMaxData(chapter, volume);
		addOverheatingData(chapter, volume);
		addVentilationResults(chapter, volume);
		addNEDResults(chapter, volume);
		addQREResults(chapter, volume);
		return chapter;
	}

	private void addELevelData(Section section, Volume volume) {
		// The type checks are independent, so a volume that implements several interfaces gets
		// several subsections, and a volume that implements none leaves the chapter with only its
		// title.
		if(volume instanceof EVolume){
			eLevelChapterBuilder.addToSection(section, (EVolume) volume);
		}
	}
	
	private void addKLevelData(Section section, Volume volume) {
		if(volume instanceof KVolume){
			kLevelChapterBuilder.addToSection(section, (KVolume) volume);
		}
	}
	
	private void addUMaxData(Section section, Volume volume) {
		if(volume instanceof UVolume){
			uMaxChapterBuilder.addToSection(section, (UVolume) volume);
		}
	}
	
	private void addOverheatingData(Section section, Volume volume) {
		// Overheating and NED are both keyed on EPWVolume, so an EPW volume always gets
		// overheating and may also get NED.
		if(volume instanceof EPWVolume){
			overheatingChapterBuilder.addToSection(section, (EPWVolume) volume);
		}
	}
	
	private void addVentilationResults(Section section, Volume volume) {
		if(volume instanceof VVolume){
			ventilationChapterBuilder.addToSection(section, (VVolume) volume);
		}
	}
	
	private void addNEDResults(Section section, Volume volume) {
		if(volume instanceof EPWVolume){
			// The project helper is only consulted here, so it is needed only for EPW volumes.
			Project project = projectHelper.getProject(volume);
			Date requestDate = project.getRequestDate();
			// NED is added only when a request date exists and is not earlier than
			// ValidationDates.eisen2012Date. A date equal to that cut-off qualifies, and a null
			// date skips the topic.
			if(requestDate != null && !requestDate.before(ValidationDates.eisen2012Date)){
				nedChapterBuilder.addToSection(section, (EPWVolume) volume);	
			}			
		}
	}
	
	private void addQREResults(Section section, Volume volume) {
		// The short-circuit && guarantees the cast happens only after the instanceof check passes.
		// An EPU volume whose needsQREResults is false gets no QRE subsection.
		if(volume instanceof EPUVolume && ((EPUVolume) volume).needsQREResults()){
			qreChapterBuilder.addToSection(section, (EPUVolume) volume);
		}
	}

	/**
	 * @param projectHelper the projectHelper to set
	 */
	public void setProjectHelper(ProjectHelper projectHelper) {
		this.projectHelper = projectHelper;
	}

}
