/*
 * Tests the favourites held in the store. The first test stars Nexium in the catalogue picker
 * opened from the wish list and checks that id 6 is stored. It then hands the picker's result back
 * to the wish list and removes the favourite there. The second test seeds three favourites and
 * expects a fourth to be refused. storedFavourites reads the store again on each call, so waits
 * can poll it until a change lands.
 */
package com.ixteto.medex.stock;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.Favorite;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.wish_list.WishListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: favourites, at most three. */
public class FavouritesTest extends StockTestBase {

    /**
     * Keeps only the medicine ids, so checks compare plain numbers such as 6 for Nexium.
     */
    private static List<Integer> storedFavourites() {
        List<Integer> ids = new ArrayList<>();
        for (Favorite favorite : store().getFavs()) ids.add(favorite.getMedicineId());
        return ids;
    }

    /** The main screen -> menu Order items -> toolbar wish list -> the stored favourites. */
    private static HomeInternalActivity openWishList() {
        HomeInternalActivity home = toolbarOfOrderItems();
        // The wish button fills the home screen's list with the stored favourites.
        click(home, R.id.wish);
        settle();
        return home;
    }

    private static WishListActivity openPicker() {
        // Launched on its own and then waits until the catalogue rows have loaded.
        WishListActivity picker = launch(WishListActivity.class);
        waitUntil(() -> rows(list(picker, R.id.items_recycler)).size() > 0);
        return picker;
    }

    @Test
    public void aStarredMedicineIsAFavouriteUntilRemoved() {
        signIn();
        // This precondition makes the later check prove that the star added id 6.
        assertFalse(storedFavourites().contains(6));

        // the wish list's add button opens the catalogue with stars
        HomeInternalActivity home = openWishList();
        click(home, R.id.floatingActionButton);
        // Robolectric only records a started activity, so the request is kept here and the picker
        // is launched separately.
        Intent request = started(WishListActivity.class);
        WishListActivity picker = openPicker();
        row(list(picker, R.id.items_recycler), "Nexium").findViewById(R.id.fav_image).performClick();
        // The picker finishes once the starred favourite is saved.
        waitUntil(picker::isFinishing);
        assertTrue(storedFavourites().contains(6));

        // back on the wish list, the list is rebuilt with the new favourite
        shadowOf(home).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        String medicine = "Nexium 40mg";
        assertTrue(rows(list(home, R.id.items_recycler)).toString().contains(medicine));
        HomeInternalActivity again = home;
        row(list(again, R.id.items_recycler), medicine).findViewById(R.id.btn_remove).performClick();
        // The removal reaches the store later, so the test polls until id 6 is gone.
        waitUntil(() -> !storedFavourites().contains(6));
        settle();

        assertFalse(rows(list(again, R.id.items_recycler)).toString().contains(medicine));
    }

    @Test
    public void aFourthFavouriteIsRefused() {
        signIn();
        // Three seeded ids already fill the limit, so the next star must be refused.
        store().saveFavs(new Gson().fromJson("[{\"medicine_id\":2},{\"medicine_id\":3},{\"medicine_id\":4}]",
                new TypeToken<List<Favorite>>() {}.getType()));
        WishListActivity picker = openPicker();
        row(list(picker, R.id.items_recycler), "Nexium").findViewById(R.id.fav_image).performClick();
        assertEquals(string(R.string.no_more_three), toast());
        // After the refusal the picker stays open and the store still holds three ids.
        assertFalse(picker.isFinishing());
        assertEquals(3, storedFavourites().size());
    }
}
