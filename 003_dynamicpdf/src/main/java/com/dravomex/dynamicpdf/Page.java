/*
 * Models one page (its size and margins, its element group, its rotation and whether document and
 * section templates apply) and writes it as a page object. drawPage is the entry point, called
 * once per page with the parent node number. It checks the license, writes the parent reference,
 * dimensions and rotation, then picks one of two content paths. The single-part path draws
 * templates and elements into one page writer. The wrapped path, taken when a subclass reports
 * content objects, brackets the subclass's own contents between a prepend writer holding the
 * templates and an append writer holding the elements, both sharing one resource set.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.PageResources;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.licensing.Manager;
import com.dravomex.dynamicpdf.pageelements.Group;

/**
 * <b>Page</b> represents the properties of a page. All the other elements are
 * placed inside the Page object. You can have a <b>Document</b> object with
 * as many <b>Page</b> objects as you want.
 */
public class Page
{
	/**
	 * setDimensions stores the given object and getDimensions returns the same one, so edits made
	 * through either reference affect this page.
	 */
	private PageDimensions dimensions;
	private Group elements;
	/**
	 * Degrees; 0 means no rotation entry is written. Values that are not multiples of 90 are
	 * accepted by the setter and rejected only in drawPage.
	 */
	private int rotate = 0;
	private boolean applyDocumentTemplate = true;
	private boolean applySectionTemplate = true;
	/**
	 * Bit set built up by setRequiredLicenseLevel and passed to the document at the start of
	 * drawPage.
	 */
	private int requiredLicenseLevel = 0;

	// string obfuscation
	private static String[] strings =
	{
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
	};

	/**
	 * <b>Page</b> constructor. Note that a page with default dimension and margin is constructed.
	 */
	public Page()
	{
		// Defaults to letter size, with PageDimensions' default margin and orientation.
		this(defaultDimensions());
	}

	/**
	 * <b>Page</b> constructor. Note that a page with default margin is constructed.
	 */
	public Page(PageSize size)
	{
		this(createDimensions(size));
	}

	/**
	 * <b>Page</b> constructor. Note that a page with default margin is constructed.
	 */
	public Page(PageSize size, PageOrientation orientation)
	{
		this(createDimensions(size, orientation));
	}

	/**
	 * <b>Page</b> constructor. Note that a page with default orientation is constructed.
	 */
	public Page(PageSize size, float margin)
	{
		this(createDimensions(size, margin));
	}

	/**
	 * <b>Page</b> constructor.
	 */
	public Page(PageSize size, PageOrientation orientation, float margin)
	{
		this(createDimensions(size, orientation, margin));
	}

	/**
	 * <b>Page</b> constructor. Note that a page with default margin is constructed.
	 */
	public Page(float width, float height)
	{
		this(createDimensions(width, height));
	}

	/**
	 * <b>Page</b> constructor.
	 */
	public Page(float width, float height, float margin)
	{
		this(createDimensions(width, height, margin));
	}

	public Page(PageDimensions dimensions)
	{
		this.dimensions = dimensions;
		this.elements = new Group();
	}

	/**
	 * Base pages report none, so drawPage takes the single-part path; a subclass that returns more
	 * than 0 switches drawPage to drawWrapped.
	 */
	protected int getContentObjects()
	{
		return 0;
	}

	/**
	 * Returns true if the page has its own elements, or if an applicable template has elements for
	 * this page number. Each template is consulted only when its apply flag is on and the template
	 * exists. The section template also needs a current section on the writer.
	 */
	protected boolean hasPageElements(DocumentWriter writer, int pageNumber)
	{
		if (elements.getCount() > 0)
		{
			return true;
		}
		if (applyDocumentTemplate && writer.getDocument().getTemplate() != null)
		{
			if (writer.getDocument().getTemplate().hasPageElements(pageNumber))
			{
				return true;
			}
		}
		if (applySectionTemplate && writer.getCurrentSection() != null && writer.getCurrentSection().getTemplate() != null)
		{
			if (writer.getCurrentSection().getTemplate().hasPageElements(pageNumber))
			{
				return true;
			}
		}
		return false;
	}

	public int getRequiredLicenseLevel()
	{
		return requiredLicenseLevel;
	}

	/**
	 * Gets the collection of the elements in the page.
	 */
	public Group getElements()
	{
		return elements;
	}

	/**
	 * Gets or sets the dimension of the page.
	 */
	public PageDimensions getDimensions()
	{
		return dimensions;
	}
	public void setDimensions(PageDimensions dimensions)
	{
		this.dimensions = dimensions;
	}

	/**
	 * Gets or sets the rotation of the page. Valid values are multiples of 90.
	 */
	public int getRotate()
	{
		return rotate;
	}
	public void setRotate(int rotate)
	{
		this.rotate = rotate;
	}

	/**
	 * Gets or sets the property governing the accumulation of elements inherited
	 * from a <b>Document</b> template.  The default is <b>true</b>.  When
	 * <b>false</b> is specified, template elements are not applied to this page.
	 */
	public boolean getApplyDocumentTemplate()
	{
		return applyDocumentTemplate;
	}
	public void setApplyDocumentTemplate(boolean applyDocumentTemplate)
	{
		this.applyDocumentTemplate = applyDocumentTemplate;
	}
		
	/**
	 * Gets or sets the property governing the accumulation of elements inherited
	 * from a <b>Section</b> template.  The default is <b>true</b>.  When
	 * <b>false</b> is specified, template elements are not applied to this page.
	 */
	public boolean getApplySectionTemplate()
	{
		return applySectionTemplate;
	}
	public void setApplySectionTemplate(boolean applySectionTemplate)
	{
		this.applySectionTemplate = applySectionTemplate;
	}
		
	void drawPage(DocumentWriter writer, int parentObjectNumber, int pageNumber, int pageNumberInSection)
	{
		// Runs before any output for this page is written.
		writer.getDocument().requireLicense(requiredLicenseLevel);

		writer.writeBeginObject();
		writer.write(strings[5]);
		writer.write(strings[2] + parentObjectNumber + strings[4]);
		drawDimensions(writer);
		// Only a non-zero rotation is checked: 270 and -90 pass because their remainder is 0,
		// while 45 throws before the rotation entry is written.
		if (rotate != 0)
		{
			if (rotate % 90 != 0)
				throw new GeneratorException(strings[0]);
			writer.write(strings[3] + rotate);
		}
		if (getContentObjects() > 0)
		{
			drawWrapped(writer, parentObjectNumber, pageNumber, pageNumberInSection);
			if (com.dravomex.dynamicpdf.Font.enabled)
			{
				drawSinglePart(writer, parentObjectNumber, pageNumber, pageNumberInSection);
			}
		}
		else
		{
			drawSinglePart(writer, parentObjectNumber, pageNumber, pageNumberInSection);
		}
		writer.write(strings[1]);
		writer.writeEndObject();
	}

	protected void drawDimensions(DocumentWriter writer)
	{
		dimensions.draw(writer);
	}

	protected void drawContents(DocumentWriter writer)
	{
	}

	protected void drawAnnotations(DocumentWriter writer)
	{
	}

	/**
	 * Subclasses may override this; drawWrapped passes the resources shared by its prepend and
	 * append writers, and the plain branch passes null.
	 */
	protected void drawResources(DocumentWriter writer, PageResources
		pageResources)
	{
		pageResources.draw(writer);
	}

	private void drawWithTemplates(PageWriter pageWriter)
	{
		if (applyDocumentTemplate && pageWriter.getDocument().getTemplate() != null)
		{
			pageWriter.getDocument().getTemplate().draw(pageWriter);
		}
		if (applySectionTemplate && pageWriter.getDocumentWriter().getCurrentSection() != null && pageWriter.getDocumentWriter().getCurrentSection().getTemplate() != null)
		{
			pageWriter.getDocumentWriter().getCurrentSection().getTemplate().draw(pageWriter);
		}
		elements.draw(pageWriter);
	}

	protected void setRequiredLicenseLevel(int level)
	{
		// Bits are ORed in, so levels only accumulate: setting 1 and then 4 leaves 5, and nothing
		// here clears them.
		requiredLicenseLevel |= level;
	}

	/**
	 * The document template is drawn first and the section template second, so section content
	 * comes after document content in the stream.
	 */
	protected void drawPrepend(PageWriter pageWriter)
	{
		if (applyDocumentTemplate && pageWriter.getDocument().getTemplate() != null)
		{
			pageWriter.getDocument().getTemplate().draw(pageWriter);
		}
		if (applySectionTemplate && pageWriter.getDocumentWriter().getCurrentSection() != null && pageWriter.getDocumentWriter().getCurrentSection().getTemplate() != null)
		{
			pageWriter.getDocumentWriter().getCurrentSection().getTemplate().draw(pageWriter);
		}
	}

	/**
	 * The page's own elements come after any templates that drawPrepend drew.
	 */
	protected void drawAppend(PageWriter pageWriter)
	{
		elements.draw(pageWriter);
	}

	private void drawSinglePart(DocumentWriter writer, int
		parentObjectNumber, int pageNumber, int pageNumberInSection)
	{
		PageResources pageResources = new PageResources();
		PageWriter pageWriter = new PageWriter(this, pageResources, writer, pageNumber,
			pageNumberInSection);
			
		// Drawing also happens on an empty page when the document is unlicensed, so the watermark
		// calls still run.
		if (this.hasPageElements(writer, pageNumber) || writer.getDocument().isUnlicensed())
		{
			// Order matters here: templates, then the page's elements, then the append and prepend
			// watermarks, all into the same page writer before it is handed to the writer's
			// resources.
			drawPrepend(pageWriter);
			drawAppend(pageWriter);
			pageWriter.drawWatermarkAppend();
			pageWriter.drawWatermarkPrepend();

			writer.write(strings[8]);
			writer.getResources().add(pageWriter, writer);
		}

		// Annotations collected by the page writer while drawing are written before the subclass's
		// own annotations; the page resources are written after both.
		writer.write(strings[7]);
		pageWriter.getAnnotations().draw(writer);
		drawAnnotations(writer);
		writer.write("");
		pageResources.draw(writer);
	}

	private void drawWrapped(DocumentWriter writer, int parentObjectNumber,
		int pageNumber, int pageNumberInSection)
	{
		// Uses its own isLicensed test rather than isUnlicensed. Either elements on the page or a
		// failed license test leads to the full wrapped output.
		if (this.hasPageElements(writer, pageNumber) || !this.isLicensed(writer))
		{
			PageResources pageResources = new PageResources();
				
			// Both writers share pageResources, so resources used by templates and by elements end
			// up in one resource set.
			PageWriter prependWriter = new PageWriter(this, pageResources, writer, pageNumber, pageNumberInSection);
			drawPrepend(prependWriter);
			// The prepend stream ends with write_q_ and the append stream begins with write_Q,
			// bracketing the subclass contents that are written between them.
			prependWriter.write_q_(false);

			PageWriter appendWriter = new PageWriter(this, pageResources, writer, pageNumber, pageNumberInSection);
			appendWriter.write_Q(false);
			drawAppend(appendWriter);

			// The flags are exchanged in both directions, so each writer also carries what the
			// other one required.
			prependWriter.requireLicense(appendWriter.getLicenseFlags());
			appendWriter.requireLicense(prependWriter.getLicenseFlags());

			prependWriter.drawWatermarkPrepend();
			appendWriter.drawWatermarkAppend();

			// Writes the prepend stream, then the subclass contents, then the append stream. The
			// delimiter flag stays on while they are written and is cleared afterwards.
			writer.write(strings[6]);
			writer.getResources().add(prependWriter, writer);
			writer.setDelimiterRequired(true);
			drawContents(writer);
			writer.writeSpace();
			writer.getResources().add(appendWriter, writer);
			writer.write("");
			drawResources(writer, pageResources);
			writer.write(strings[7]);
			writer.setDelimiterRequired(false);

			// Annotations follow stream order: prepend first, then the subclass's own, then
			// append.
			prependWriter.getAnnotations().draw(writer);
			drawAnnotations(writer);
			appendWriter.getAnnotations().draw(writer);
			writer.write("");
				
			if (!com.dravomex.dynamicpdf.Font.enabled) return;
		}

		// handle simple case of no wrapping prepend/append elements
		writer.write(strings[6]);
		writer.setDelimiterRequired(false);

		drawContents(writer);
		writer.write("");
		drawResources(writer, null);
		writer.write(strings[7]);
		writer.setDelimiterRequired(false);
		drawAnnotations(writer);
		writer.write("");
	}
		
	private boolean isLicensed(DocumentWriter writer)
	{
		// Only the bits in 0x1c of the document's license flags are passed to the check.
		return Manager.isProductLicensed(writer.getDocument().getLicenseFlags() & 0x1c);
	}

	private static PageDimensions defaultDimensions()
	{
		return new PageDimensions(PageSize.LETTER);
	}

	private static PageDimensions createDimensions(PageSize size)
	{
		return new PageDimensions(size);
	}

	private static PageDimensions createDimensions(PageSize size, PageOrientation
		orientation)
	{
		return new PageDimensions(size, orientation);
	}

	private static PageDimensions createDimensions(PageSize size, float margin)
	{
		return new PageDimensions(size, margin);
	}

	private static PageDimensions createDimensions(PageSize size, PageOrientation
		orientation, float margin)
	{
		return new PageDimensions(size, orientation, margin);
	}

	private static PageDimensions createDimensions(float width, float height)
	{
		return new PageDimensions(width, height);
	}

	private static PageDimensions createDimensions(float width, float height, float
		margin)
	{
		return new PageDimensions(width, height, margin);
	}
	
    private static char[] toXorChars(String s)
    {
    	char[] cArr = s.toCharArray();
    	if (cArr.length < 2)
    	{
    		cArr[0] = (char)(cArr[0] ^ 0x43);
    	}
    	return cArr;
    }
    /**
     * Each char is XORed with one of five values chosen by its index modulo 5, and the result is
     * interned.
     */
    private static String xorToString(char[] cArr)
    {
    	for (int i=0, len = cArr.length; i < len; i++)
    	{
    		switch (i % 5)
    		{
    			case 0 : { cArr[i] = (char)(cArr[i] ^ 0x3B);  break; }
    			case 1 : { cArr[i] = (char)(cArr[i] ^ 0x7F);  break; }
    			case 2 : { cArr[i] = (char)(cArr[i] ^ 0x1C);  break; }
    			case 3 : { cArr[i] = (char)(cArr[i] ^ 0x6F);  break; }
    			default: { cArr[i] = (char)(cArr[i] ^ 0x43);  break; }
    		}
    	}
    	return new String(cArr).intern();
    }
}
