package com.ixteto.medex.stock;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import org.junit.Test;


import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6: the toolbar's 48 button lists the medicines added in the last 48 hours. */
public class FortyEightTest extends StockTestBase {

    /** The main screen -> menu Order items -> toolbar 48 -> the recent medicines list. */
    static HomeInternalActivity openFortyEight() {
        HomeInternalActivity home = toolbarOfOrderItems();
        click(home, R.id.foreight);
        waitUntil(() -> list(home, R.id.items_recycler) != null && rows(list(home, R.id.items_recycler)).size() > 0);
        return home;
    }

    @Test
    public void theRecentMedicinesAreListed() {
        signIn();
        HomeInternalActivity home = openFortyEight();
        String rows = rows(list(home, R.id.items_recycler)).toString();
        for (String recent : new String[]{"Panadol", "Augmentin", "Brufen", "Concor"}) {
            assertTrue(rows, rows.contains(recent));
        }
        // added ten days ago
        assertFalse(rows, rows.contains("Voltaren"));
    }
}
