package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.forms.Form;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.licensing.Manager;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Encapsulates a PDF document.
 */
public class Document {


    private SectionList sections;
    private PageList pages;

    private PdfVersion pdfVersion;

    private int initialPage;
    private ViewerPreferences viewerPreferences;
    private PageZoom initialPageZoom;
    private PageMode initialPageMode;

    private Template template;
    private Form form;
    private OutlineList outlines;

    private String creator;
    private String subject;
    private String keywords;
    private String title;
    private String author;
    private byte[] producer = null;

    private int compressionLevel;

    private Security security;

    private int licenseFlags;
    private static int sequence = 0;

    /**
     * Constructs a <code>Document</code> object with default settings.
     */
    public Document()
    {
        pages = new PageList();
        this.viewerPreferences = new ViewerPreferences();
        template = null;
        outlines = new OutlineList(null);

        initialPageZoom = PageZoom.FIT_PAGE;
        initialPageMode = PageMode.AUTO;

        security = null;

        form = null;
        initialPage = 1;

        author = null;
        creator = null;
        keywords = null;
        subject = null;
        title = null;

        compressionLevel = 6;
        licenseFlags = 0;
        pdfVersion = PdfVersion.v1_4;

        sections = new SectionList(this);

        if (Font.enabled) Resource.count++;
    }

    /**
     * Sets the <code>Document</code> object's producer property.
     * @param producer Producer string.
     * @param option Must match the expected option value for the producer to be set.
     */
    public void setProducer(String producer, int option)
    {
        if (option == 1515830261)
        {
            try {
                this.producer = producer.getBytes(decodedStrings[17]);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace(System.err);
            }

            if (this.producer.length == 0)
                this.producer = null;
        }

    }

    /**
     * Sets the <code>Document</code> object's producer property.
     * @param producer Producer bytes.
     * @param option Must match the expected option value for the producer to be set.
     */
    public void setProducer(byte[] producer, int option)
    {
        if (option == 1515830261)
        {
            this.producer = producer;

            if (this.producer.length == 0)
                this.producer = null;
        }
    }

    /**
     * Adds a license through the license manager.
     * @param license License to add.
     * @return Returns <code>true</code> if the license was accepted.
     */
    public static boolean addLicense(String license)
    {
        return Manager.addLicense(license);
    }

    /**
     * Draws the document as a byte array.
     * @return The document.
     */
    public byte[] draw()
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        draw(os);
        byte[] drawing = os.toByteArray();

        try {
            os.close();
        } catch (IOException e) {
            System.err.println(decodedStrings[16] + e);
        }
        return drawing;
    }

    /**
     * Draws the document to the disk.
     * @param path Path to the file name.
     */
    public void draw(String path)
    {
        try {
            FileOutputStream os = new FileOutputStream(path);
            DocumentWriter writer = new DocumentWriter(os, this);
            writer.draw();
            os.flush();
            os.close();
        } catch (IOException exception) {
            throw new GeneratorException(exception.getMessage());
        }
    }

    /**
     * Draws the document to the stream.
     * @param stream The stream to which the document should be drawn.
     */
    public void draw(OutputStream stream)
    {
        try {
            DocumentWriter writer = new DocumentWriter(stream, this);
            writer.draw();
            stream.flush();
        } catch (IOException exception) {
            throw new GeneratorException(exception.getMessage());
        }
    }

    /**
     * Draws the document to the Web.
     * @param request Current HTTP request.
     * @param response Current HTTP response.
     * @param stream The stream to which the document should be drawn.
     */
    public void drawToWeb(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream)
    {
        writeToWeb(request, response, stream, false, decodedStrings[0], false);
    }

    /**
     * Draws the document to the Web.
     * @param request Current HTTP request.
     * @param response Current HTTP response.
     * @param stream The stream to which the document should be drawn.
     * @param disableCaching If <code>true</code>, the additional response headers are not written.
     */
    public void drawToWeb(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream,
        boolean disableCaching)
    {
        writeToWeb(request, response, stream, disableCaching, Document.decodedStrings[0], false);
    }

    /**
     * Draws the document to the Web.
     * @param request Current HTTP request.
     * @param response Current HTTP response.
     * @param stream The stream to which the document should be drawn.
     * @param fileName The file name written to the response header.
     */
    public void drawToWeb(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream,
        String fileName)
    {
        writeToWeb(request, response, stream, false, fileName, false);
    }

    /**
     * Draws the document to the Web.
     * @param request Current HTTP request.
     * @param response Current HTTP response.
     * @param stream The stream to which the document should be drawn.
     * @param fileName The file name written to the response header.
     * @param openInline Selects the header value prefix used with the file name.
     */
    public void drawToWeb(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream,
        String fileName,
        boolean openInline)
    {
        writeToWeb(request, response, stream, false, fileName, openInline);
    }

    /**
     * Draws the document to the Web.
     * @param request Current HTTP request.
     * @param response Current HTTP response.
     * @param stream The stream to which the document should be drawn.
     */
    public void drawToWebPage(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream)
    {
        writeToWeb(request, response, stream, false, decodedStrings[0], false);
    }

    /**
     * Draws the document to the Web.
     * @param request Current HTTP request.
     * @param response Current HTTP response.
     * @param stream The stream to which the document should be drawn.
     * @param disableCaching If <code>true</code>, the additional response headers are not written.
     */
    public void drawToWebPage(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream,
        boolean disableCaching)
    {
        writeToWeb(request, response, stream, disableCaching, Document.decodedStrings[0], false);
    }

    /**
     * Draws the document to the Web.
     * @param request Current HTTP request.
     * @param response Current HTTP response.
     * @param stream The stream to which the document should be drawn.
     * @param fileName The file name written to the response header.
     */
    public void drawToWebPage(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream,
        String fileName)
    {
        writeToWeb(request, response, stream, false, fileName, false);
    }

    /**
     * Draws the document to the Web.
     * @param request Current HTTP request.
     * @param response Current HTTP response.
     * @param stream The stream to which the document should be drawn.
     * @param fileName The file name written to the response header.
     * @param openInline Selects the header value prefix used with the file name.
     */
    public void drawToWebPage(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream,
        String fileName,
        boolean openInline)
    {
        writeToWeb(request, response, stream, false, fileName, openInline);
    }

    private void writeToWeb(
        HttpServletRequest request,
        HttpServletResponse response,
        OutputStream stream,
        boolean disableCaching,
        String fileName,
        boolean openInline)
    {
        response.setContentType(decodedStrings[14]);

        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            DocumentWriter writer = new DocumentWriter(os, this);

            if (!disableCaching)
            {
                response.setHeader(decodedStrings[8], decodedStrings[15]);
                Date date = Calendar.getInstance().getTime();
                date.setTime(date.getTime() + 10000);
                SimpleDateFormat format = new SimpleDateFormat(decodedStrings[6]);
                format.setTimeZone(TimeZone.getTimeZone(decodedStrings[1]));
                response.setHeader(decodedStrings[4], format.format(date));

                if (!request.isSecure())
                {
                    response.setHeader(decodedStrings[10], decodedStrings[13]);
                    response
                        .setHeader(decodedStrings[8], decodedStrings[12]);
                    response
                        .setHeader(decodedStrings[8], decodedStrings[2]);
                    if (Font.enabled) {
                        response.setHeader(
                            decodedStrings[8],
                            decodedStrings[3]);
                        response
                            .setHeader(decodedStrings[10], decodedStrings[11]);
                    }
                } else {
                    response.setHeader(decodedStrings[8], decodedStrings[3]);
                    response
                        .setHeader(decodedStrings[10], decodedStrings[11]);
                }
            }

            if (openInline)
            {
                response.setHeader(decodedStrings[9], decodedStrings[7] + fileName + "");
            }
            if (!openInline || Font.enabled)
            {
                response.setHeader(decodedStrings[9], decodedStrings[5] + fileName + "");
            }

            writer.draw();
            response.setContentLength(os.size());
            os.writeTo(stream);
            stream.flush();
        } catch (IOException e) {
            throw new GeneratorException(e.getMessage());
        }
    }

    /**
     * Adds the given flags to the license flags the document requires.
     * @param property The license property flags.
     */
    public void requireLicense(int property)
    {
        this.licenseFlags = this.licenseFlags | property;
    }

    /**
     * Requires the default license property.
     */
    public void requireLicense()
    {
        requireLicense(1);
    }

    /**
     * Appends the pages of another <code>Document</code> object to the document's page list.
     * @param document To append.
     */
    public void append(Document document)
    {
        this.pages.append(document.getPages());
    }

    /**
     * The viewer preferences of the document.
     * @return ViewerPreferences object of the document.
     */
    public ViewerPreferences getViewerPreferences() {
        return viewerPreferences;
    }

    /**
     * Sets a Template object to the Document object.
     * @param template A template object to the Document object.
     */
    public void setTemplate(Template template) {
        this.template = template;
    }

    /**
     * The Template of the document.
     * @return The Template object of the document.
     */
    public Template getTemplate() {
        return template;
    }

    /**
     * A SectionList that contains one or more Section objects.
     * @return Section objects.
     */
    public SectionList getSections() {
        return sections;
    }

    /**
     * A PageList that contains one or more Page objects.
     * @return Page objects.
     */
    public PageList getPages() {
        return pages;
    }

    /**
     * An OutlineList object that defines the outline list data in a PDF
     * document.
     * @return OutlineList object that defines the outline list data in a PDF
     * document.
     */
    public OutlineList getOutlines() {
        return outlines;
    }

    /**
     * Sets a PageZoom property of a PDF document to define the default
     * zoom level.
     * @param pageZoom the page zoom property of a PDF document.
     */
    public void setInitialPageZoom(PageZoom pageZoom) {
        this.initialPageZoom = pageZoom;
    }

    /**
     * A PageZoom property of a PDF document to define the default zoom level.
     * @return PageZoom Property of a PDF document to define the default zoom
     * level.
     */
    public PageZoom getInitialPageZoom() {
        return initialPageZoom;
    }

    /**
     * Sets a PageMode property of a PDF document to define the PDF viewer
     * page layout mode.
     * @param pageMode PageMode property of a PDF document.
     */
    public void setInitialPageMode(PageMode pageMode)  {
        this.initialPageMode = pageMode;
    }

    /**
     * A PageMode property of a PDF document to define the PDF viewer page
     * layout mode.
     * @return PageMode Property of a PDF document to define the PDF viewer
     * page layout mode.
     */
    public PageMode getInitialPageMode() {
        return initialPageMode;
    }

    /**
     * Sets the initial page of a document.
     * @param initialPage Initial page of a document.
     */
    public void setInitialPage(int initialPage) {
        this.initialPage = initialPage;
    }

    /**
     * The initial page of a document.
     * @return The initial page of a document.
     */
    public int getInitialPage() {
        return initialPage;
    }

    /**
     * Sets the name of the author of a document.
     * @param author The name of the author of a document.
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * The name of the author of a document.
     * @return The name of the author of a document.
     */
    public String getAuthor() {
        return author;
    }

    /**
     * Sets the creator of a PDF document.
     * @param creator The creator of a PDF document.
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * The creator of a PDF document.
     * @return The creator of a PDF document.
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Sets the keywords associated with a PDF document.
     * @param keywords Keywords associated with a PDF document.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * The keywords associated with a PDF document.
     * @return The keywords associated with a PDF document.
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * Sets the subject of a PDF document.
     * @param subject Subject of a PDF document.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * The subject of a PDF document.
     * @return The subject of a PDF document.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the title of a PDF document.
     * @param title Title of a PDF document.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The title of a PDF document.
     * @return The title of a PDF document.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the compression level of a PDF document.
     * @param level An integer with a value between 0 and 9.
     */
    public void setCompressionLevel(int level)  {
        if (level > 9 || level < 0) {
            throw new IllegalArgumentException(decodedStrings[18]);
        }
        compressionLevel = level;
    }

    /**
     * The compression level of a PDF document.
     * @return The compression level of a PDF document.
     */
    public int getCompressionLevel() {
        return compressionLevel;
    }

    /**
     * Sets a Security object for a PDF document.
     * @param security Security object for a PDF document.
     */
    public void setSecurity(Security security) {
        this.security = security;
    }

    /**
     * A Security object for a PDF document.
     * @return Security object for a PDF document.
     */
    public Security getSecurity() {
        return security;
    }

    /**
     * Sets a Form object for the document.
     * @param form Form object for the document.
     */
    public void setForm(Form form) {
        this.form = form;
    }

    /**
     * A Form object for the document.
     * @return Form object for the document.
     */
    public Form getForm() {
        return form;
    }

    /**
     * Pdf version.
     * @return The PdfVersion object which indicates the version of the PDF.
     */
    public PdfVersion getPdfVersion() {
        return this.pdfVersion;
    }

    /**
     * Sets the version of the PDF.
     * @param pdfVersion is a PdfVersion object which indicates
     * the version of the PDF.
     */
    public void setPdfVersion(PdfVersion pdfVersion) {
        this.pdfVersion = pdfVersion;
    }

    /**
     * Check for an unlicensed Document object.
     * @return Returns <code>true</code> if the <code>Document</code> object is not
     * licensed.
     */
    public boolean isUnlicensed()
    {
        return Manager.isProductLicensed(licenseFlags) ? false : true;
    }

    int getSequence() {
        return sequence;
    }

    /**
     * A Document object's license property.
     * @return Document object's license property
     */
    public int getLicenseFlags()
    {
        return licenseFlags;
    }


    /**
     * A Document object's producer property.
     * @return Document object's producer property
     */
    public byte[] getProducer()
    {
        return this.producer;
    }

    private static char[] toXorCharArray(String string) {
        char[] charArray = string.toCharArray();
        if (charArray.length < 2) {
            charArray[0] ^= 19;
        }
        return charArray;
    }
    
    private static String xorDecode(char[] charArray) {
        int counter = 0;
        char[] characters = charArray;
        for (int len = characters.length; counter < len; counter++) {
            char cipherCharacter = characters[counter];
            int key;
            switch (counter % 5) {
            case 0:
                key = 29;
                break;
            case 1:
                key = 104;
                break;
            case 2:
                key = 111;
                break;
            case 3:
                key = 18;
                break;
            default:
                key = 19;
                break;
            }
            characters[counter] = (char) (cipherCharacter ^ key);
        }
        return new String(characters).intern();
    }
    private static String[] decodedStrings = {
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray("")),
        xorDecode(toXorCharArray(""))
    };
}
