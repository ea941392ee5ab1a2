/*
 * Implements the library view provider interface by passing each call straight to a delegate,
 * returning its result unchanged. The delegate is set through setDelegate and can be swapped
 * later, so holders of this object reach whichever provider is current.
 */
package be.brinonia.epb.util.ui;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.LibraryViewProvider;

import javax.swing.JComponent;

public class LibraryViewProviderEncapsulator implements LibraryViewProvider {

    /**
     * Must be set before any other method is called; otherwise the forwarding calls throw a
     * NullPointerException.
     */
    private LibraryViewProvider delegate;

    public LibraryViewProviderEncapsulator() {
    }

    /**
     * Replacing the delegate moves no state across: API connections and the status reporter stay
     * with the old one, and later calls go only to the new one.
     */
    public void setDelegate(LibraryViewProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public void showView() {
        delegate.showView();
    }

    @Override
    public JComponent getJComponent() {
        return delegate.getJComponent();
    }

    @Override
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        delegate.connectToAPI(api);
    }

    @Override
    public void disconnectToAPI() {
        delegate.disconnectToAPI();
    }

    @Override
    public ApplicationAPI getConnectedAPI() {
        return delegate.getConnectedAPI();
    }

    @Override
    public StatusReporter getStatusReporter() {
        return delegate.getStatusReporter();
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        delegate.setStatusReporter(statusReporter);
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI api) {
        delegate.connectToLibraryAPI(api);
    }

    @Override
    public void disconnectToLibraryAPI() {
        delegate.disconnectToLibraryAPI();
    }

}
