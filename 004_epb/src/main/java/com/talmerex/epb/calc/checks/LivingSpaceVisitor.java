package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceKind;

import java.util.Vector;

/**
 * Collect requirements for {@link SpaceForm}s.
 * @see SpaceForm
 */
public class LivingSpaceVisitor extends MissingInputChecker {

    private MissingInputChecker kindVisitor;

    public LivingSpaceVisitor() {
        kindVisitor = new FreeAreaCollector();
    }

    @Override
    public Vector check(Form f) {
        // This is cleared first so inputs from an earlier check don't carry over. The same Vector
        // is returned each time and is emptied by the next call.
        missingInputs.clear();
        f.accept(this);
        return missingInputs;
    }

    @Override
    public void visitSpaceForm(SpaceForm form) {
        // kind is always required. An unset kind or any other kind adds nothing more.
        requireElement(form, "kind");

        Object spaceKind = form.getElement("kind");
        if (spaceKind == SpaceKind.LIVING_ROOM
                || spaceKind == SpaceKind.RECREATION_ROOM) {

            /*
             * if the space is a livingRoom or recreationRoom,
             * the next step depends on the free area of that space.
             */
            addMissingInputs(kindVisitor.check(form));
            // supplytype is required after the free-area inputs, and only for these two kinds.
            requireElement(form, "supplytype");
        }
    }

    /**
     * @param visitor the kind visitor to set
     */
    public void setKindVisitor(MissingInputChecker visitor) {
        this.kindVisitor = visitor;
    }
}
