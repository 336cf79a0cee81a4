/*
 * A Robolectric test of the package list paging: 20 packages are added to the catalogue, and the
 * list is checked to show 20 rows before it loads the rest and opens one package's detail.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ShopTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsTaocanListActTest extends ShopTestCase {

    @Test
    public void listsPackagesPageByPageAndOpensOne() {
        for (int i = 0; i < 20; i++) {
            // With these 20 and the 2 seeded packages there are 22, one more page than the 20 rows
            // the first load shows.
            catalog().add("2", "2", "季节套餐" + i, "500", 5);
        }
        GoodsTaocanListAct list = start(GoodsTaocanListAct.class);
        RecyclerView rows = list.findViewById(R.id.rvCommonRefresh);
        waitFor(() -> rows(rows) == 20);
        // Binding the last row of the first page triggers loading the next page, which brings the
        // total to 22.
        row(rows, 19);
        waitFor(() -> rows(rows) == 22);
        assertTrue(shownTexts(row(rows, 0)).contains("开店套餐"));

        tap(row(rows, 21));
        Intent detail = started();
        // The last row is the last package added, and it opens the detail page as a package.
        assertEquals(goods("季节套餐19").getString("goodsId"), detail.getStringExtra("id"));
        assertEquals("套餐", detail.getStringExtra("from"));
    }
}
