/*
 * Checks the address book. Editing a row through the edit form updates the list, and making
 * another row the default moves the default mark. Deleting asks first. A final plain row tap
 * leaves the book open.
 */
package com.cyreto.compass.icecream.ui.mine.address;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.mine.order.OrderTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressListActTest extends OrderTestCase {

    /**
     * A row counts as default when its default label is shown; the row must be laid out, since a
     * missing view holder would throw here.
     */
    private static boolean isDefault(RecyclerView rows, int row) {
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvDef).isShown();
    }

    @Test
    public void anAddressIsEditedMadeTheDefaultAndDeleted() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        address("李华", "北京市海淀区中关村大街 2 号", false);
        AddressListAct book = start(AddressListAct.class);
        RecyclerView rows = book.findViewById(R.id.rvCommonRefresh);

        tapRow(rows, 1, R.id.tvEdit);
        AddressEditAct form = next(AddressEditAct.class);
        assertEquals("李华", text(form, R.id.etName));
        ((EditText) form.findViewById(R.id.etAddress)).setText("北京市海淀区中关村大街 3 号");
        click(form, R.id.tvSubmit);
        // The list shows the country in front of the street, so the edited address is matched with
        // that prefix.
        waitFor(() -> shownTexts(rows).contains("中国北京市海淀区中关村大街 3 号"));
        assertTrue(shownTexts(rows).contains("李华"));

        tapRow(rows, 1, R.id.llDefault);
        // Only one address is default at a time: making row 1 default must clear row 0.
        waitFor(() -> isDefault(rows, 1) && !isDefault(rows, 0));

        tapRow(rows, 0, R.id.tvDelete);
        answerDialog("是否删除该地址？", "确定");
        waitFor(() -> !shownTexts(rows).contains("王小明"));
        tapRow(rows, 0, 0);
        assertFalse(book.isFinishing());
    }
}
