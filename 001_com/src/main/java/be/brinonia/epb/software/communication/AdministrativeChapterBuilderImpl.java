/*
 * Creates the administrative chapter and fills it through two sub-builders: first the project info
 * for the volume, then the declarer's details, so the sub-sections appear in that order. All three
 * collaborators are injected through setters and must be set before build is called.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.Chapter;
import com.lowagie.text.Element;

public class AdministrativeChapterBuilderImpl implements AdministrativeChapterBuilder {
	private PdfElementBuilder pdfElementBuilder;
	private ProjectInfoChapterBuilder projectInfoChapterBuilder;
	private DeclarerChapterBuilder declarerChapterBuilder;
	
	public void setPdfElementBuilder(PdfElementBuilder pdfElementBuilder) {
		this.pdfElementBuilder = pdfElementBuilder;
	}

	public void setProjectInfoChapterBuilder(ProjectInfoChapterBuilderImpl projectInfoChapterBuilder) {
		this.projectInfoChapterBuilder = projectInfoChapterBuilder;
	}

	public void setDeclarerChapterBuilder(DeclarerChapterBuilder declarerChapterBuilder) {
		this.declarerChapterBuilder = declarerChapterBuilder;
	}

	public Element build(Volume volume) {
		Chapter chapter = pdfElementBuilder.createChapter("Administratieve gegevens");
		
		projectInfoChapterBuilder.addToSection(chapter, volume);
		// The declarer builder receives the volume's declarator, not the volume itself.
		declarerChapterBuilder.addToSection(chapter, volume.getDeclarator());
	
		return chapter;
	}

}
