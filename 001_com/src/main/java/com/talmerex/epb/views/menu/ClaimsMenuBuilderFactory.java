package com.talmerex.epb.views.menu;

import com.talmerex.epb.walker.AORClaimFilter;
import com.talmerex.epb.walker.ClaimWalker;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.epb.walker.IClaimFilter;

/**
 * A ClaimsMenuBuilderFactory creates claims menu builders.
 */
public class ClaimsMenuBuilderFactory
{

    /**
     * Creates claims menu builder.
     *
     * @param extraClaimFilter
     *            the extra claim filter to add in a composite claim filter. This
     *            might be null (i.e. not specified to this method).
     * @return the claims menu builder.
     */
    public ClaimsMenuBuilder createClaimsMenuBuilder(
            IClaimFilter extraClaimFilter)
    {
        // The builder comes back with only its walker set; callers must still set the menu and the
        // menu item creator before buildMenu.
        ClaimsMenuBuilder claimsMenuBuilder = new ClaimsMenuBuilder();

        /* Create claim walker to get at all claims properly. */
        ClaimWalker claimWalker = new ClaimWalker();

        /* Create claim filter with the AOR filter and the extra filter (if specified). */
        claimWalker
                .setClaimFilter(createCompositeClaimFilter(extraClaimFilter));

        /* Set claim walker on the builder. */
        claimsMenuBuilder.setClaimWalker(claimWalker);

        return claimsMenuBuilder;
    }

    /**
     * Creates claims menu builder.
     *
     * @return the claims menu builder.
     */
    public ClaimsMenuBuilder createClaimsMenuBuilder()
    {
        // Same as passing null: only the AOR filter applies.
        return createClaimsMenuBuilder(null);
    }

    /**
     * Creates composite claim filter.
     *
     * @param extraClaimFilter
     *            the extra claim filter to add.
     * @return the composite claim filter.
     */
    public CompositeClaimFilter createCompositeClaimFilter(
            IClaimFilter extraClaimFilter)
    {
        // The AOR filter is always added first. The extra filter follows it only when given, so
        // the composite never holds a null entry.
        CompositeClaimFilter compositeClaimFilter = new CompositeClaimFilter();

        /* Add default AOR filter. */
        compositeClaimFilter.add(new AORClaimFilter());

        /* If an extra claim filter is given, add it now. */
        if ( extraClaimFilter != null )
        {
            compositeClaimFilter.add(extraClaimFilter);
        }
        return compositeClaimFilter;
    }
}
