/*
 * Callbacks for double dispatch on a residential space's category: each category base class calls
 * exactly one of these methods with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public interface ResidentialCategoryVisitor {
    public void visitCategoryWet2(Wet2Category category);
    
    public void visitCategoryDry2(Dry2Category category);
    
    public void visitCategoryWet1(Wet1Category category);
    
    public void visitNoDemandCategory(NoDemandCategory category);
    
    public void visitCategoryDry1(Dry1Category category);
}
