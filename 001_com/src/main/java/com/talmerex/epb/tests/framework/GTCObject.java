/*
 * Root of the test fixtures and holder of the shared GTCLibrary; the no-argument and LibraryForm
 * constructors chain down until a GTCLibrary wraps a new or given LibraryForm.
 */
package com.talmerex.epb.tests.framework;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.tests.GTCLibrary;

public abstract class GTCObject {
    protected GTCLibrary library;

    public GTCObject() throws ConstraintFailedException {
        this(new LibraryForm());
    }

    public GTCObject(LibraryForm library) throws ConstraintFailedException {
        this(new GTCLibrary(library));
    }

    public GTCObject(GTCLibrary library) {
        this.library = library;
    }

    public GTCLibrary getLibrary() {
        return library;
    }
}
