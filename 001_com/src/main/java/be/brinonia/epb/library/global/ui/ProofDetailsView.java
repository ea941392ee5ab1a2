/*
 * View access for a proof document's reference, page count and optional extra text; the page count
 * is a boxed Integer and may be null.
 */
package be.brinonia.epb.library.global.ui;

public interface ProofDetailsView {
    
    public String getReference();
    
    public void setReference(String reference);
    
    public Integer getNumberOfPages();
    
    public void setNumberOfPages(Integer numberOfPages);
    
    public String getOptionalInfo();
    
    public void setOptionalInfo(String optionalInfo);

}
