/*
 * Counts the claims reported during a claim walk, keeping plain claims and filtered claims as
 * separate totals. The totals build up across walks until resetCount is called.
 * CountClaimsAspectAdapter resets the counts before each walk and reads only getClaimCount.
 */
package be.brinonia.epb.software.claim;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.walker.ClaimWalkListenerAdapter;
import com.talmerex.epb.walker.IClaimWalkListener;

/**
 * ClaimWalkListener that counts the claims and the filtered claims.
 */
public class CountingClaimWalkListener extends ClaimWalkListenerAdapter
        implements IClaimWalkListener {
    private int totalClaims = 0;

    private int totalFilteredClaims = 0;

    @Override
    public void claim(ClaimForm claimForm) {
        this.totalClaims++;
    }

    @Override
    public void filteredClaim(ClaimForm claimForm) {
        this.totalFilteredClaims++;
    }

    public void resetCount() {
        this.totalClaims = 0;
        this.totalFilteredClaims = 0;
    }

    public int getClaimCount() {
        return this.totalClaims;
    }

    public int getFilteredClaimCount() {
        return this.totalFilteredClaims;
    }
}
