/*
 * Keeps the claims menu enabled only while the project data holds at least one claim. It observes
 * the "claims" aspect of the project data attached through setMainAPI, and every added, updated or
 * removed event schedules a recount. The recount walks the project with a claim walker that
 * combines a counting listener and a filter bean from the Spring context. It runs on the Swing
 * event thread after a 200 ms delay, and a flag merges bursts of events into a single walk.
 */
package be.brinonia.epb.software.claim;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.views.menu.ScrollableMenu;
import com.talmerex.epb.walker.ClaimWalker;
import com.talmerex.epb.walker.IClaimFilter;
import com.talmerex.epb.walker.IClaimWalker;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * Bridge from the model that enables and disables the claims menu.
 *
 */
public class CountClaimsAspectAdapter extends DefaultObserver {
	private ScrollableMenu menu;
	private IClaimWalker claimWalker;
	private CountingClaimWalkListener countingClaimWalkListener;
	private ClaimsEventHandler claimsEventHandler;
	private MainAPI mainAPI;

	/**
	 * The constructor fetches the "declarationClaimFilter" bean, so the Spring application context
	 * must already be available when this object is built.
	 */
	public CountClaimsAspectAdapter(ScrollableMenu claimsMenu) {
		super("claims");
		this.menu = claimsMenu;

		claimWalker = new ClaimWalker();
		countingClaimWalkListener = new CountingClaimWalkListener();
		claimWalker.setClaimWalkListener(countingClaimWalkListener);

		IClaimFilter claimFilter =(IClaimFilter) SpringApplicationContext.getBean("declarationClaimFilter");
		claimWalker.setClaimFilter(claimFilter);
		this.claimsEventHandler = new ClaimsEventHandler();
	}

	/**
	 * Moves the observer registration from the old project data to the new one; passing null only
	 * unregisters, and the next run then disables the menu. A recount is scheduled in both cases.
	 */
	public void setMainAPI(MainAPI mainAPI) {
		if (this.mainAPI != null) {
			this.mainAPI.getProjectData().unregister(this);
		}

		if (mainAPI != null) {
			mainAPI.getProjectData().register(this);
		}

		this.mainAPI = mainAPI;

		claimsEventHandler.invoke();
	}

    @Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
	    handleEvent(event);
	}

    @Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
        handleEvent(event);
    }

    @Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
        handleEvent(event);
    }

    /**
     * Added and removed events are also routed here, so both must be subtypes of
     * AspectUpdatedEvent; only events for the "claims" aspect start a recount.
     */
    private void handleEvent(AspectUpdatedEvent event) {
		if (event.getAspect() == "claims") {
		    claimsEventHandler.invoke();
		}
	}

	/**
	 * Runnable that performs the recount on the Swing thread, plus the delay and merging logic
	 * that schedules it.
	 */
	private class ClaimsEventHandler implements Runnable {
        /**
         * True from the moment a run is scheduled until it finishes; events arriving in between
         * are dropped, because the pending walk will already see their changes.
         */
        private boolean invoked;

        public void run() {
            // count the claims and enable the menu when there are any
            if (mainAPI == null) {
                menu.setEnabled(false);
            } else {
                // The shared listener keeps its totals across walks, so they are zeroed before
                // each walk.
                countingClaimWalkListener.resetCount();
                claimWalker.walk(mainAPI.getProjectData());
                menu.setEnabled(countingClaimWalkListener.getClaimCount() > 0);
            }
            // Cleared only after the walk, so an event that arrives during the 200 ms wait does
            // not schedule a second run.
            setInvoked(false);
        }

        public void invoke() {
            if (!isInvoked()) {
                setInvoked(true);
                // A one-shot java.util.Timer waits 200 ms on its own thread, then posts the run to
                // the Swing event queue so the menu is only changed on the event thread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        SwingUtilities.invokeLater(ClaimsEventHandler.this);
                    }
                }, 200);
            }
        }

        private void setInvoked(boolean invoked) {
            this.invoked = invoked;
        }

        private boolean isInvoked() {
            return invoked;
        }
	}
}
