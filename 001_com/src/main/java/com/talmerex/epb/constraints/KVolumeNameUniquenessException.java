/*
 * Reports that two covering volume forms share a name, carrying the form being checked, the form
 * already holding that name, and the name itself to catchCoveringKVolumeNameUniquenessException.
 * Fields are set once and exposed only through getters, so catchers can locate both forms.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.forms.project.CoveringKVolumeForm;

public class KVolumeNameUniquenessException extends ConstraintFailedException {

    private static final long serialVersionUID = -6687461664358538795L;
    private String nameValue;
    private CoveringKVolumeForm constraintedCoveringKVolumeForm;
    private CoveringKVolumeForm equalNameCoveringKVolumeForm;

    /**
     * Argument order matters: the constrained form comes first, then the form with the equal name.
     */
    public KVolumeNameUniquenessException(CoveringKVolumeForm constraintedCoveringKVolumeForm,
        CoveringKVolumeForm equalNameCoveringKVolumeForm,
        String nameValue) {
        this.constraintedCoveringKVolumeForm = constraintedCoveringKVolumeForm;
        this.equalNameCoveringKVolumeForm = equalNameCoveringKVolumeForm;
        this.nameValue = nameValue;
    }

    @Override
    public void accept(ConstraintExceptionCatcher catcher) {
        catcher.catchCoveringKVolumeNameUniquenessException(this);
    }

    public String getNameValue() {
        return nameValue;
    }

    public CoveringKVolumeForm getConstraintedCoveringKVolumeForm() {
        return constraintedCoveringKVolumeForm;
    }

    public CoveringKVolumeForm getEqualNameCoveringKVolumeForm() {
        return equalNameCoveringKVolumeForm;
    }
}
