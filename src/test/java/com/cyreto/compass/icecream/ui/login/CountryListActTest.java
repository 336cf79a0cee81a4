/*
 * Tests the country picker reached from the login form. It checks the five-row list, and that a
 * pick finishes the picker, saves name, code and id as temp data, and shows on the form. It then
 * logs in by SMS code with a number outside mainland China. Finally it checks that the pick is
 * still shown on the new login screen that a logout opens.
 */
package com.cyreto.compass.icecream.ui.login;

import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.icecream.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CountryListActTest extends AccountTestCase {

    @Test
    public void aPickedCountryShowsOnTheFormAndOutlivesLogout() {
        LoginAct login = agreedLogin();
        click(login, R.id.tvCountry);
        CountryListAct countries = next(CountryListAct.class);
        RecyclerView list = countries.findViewById(R.id.rvRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // idle() lets the bound rows lay out before their texts are read.
        idle();
        assertTrue(shownTexts(list).containsAll(java.util.Arrays.asList("新加坡", "Singapore", "编号:65")));

        // Row 2 is the Singapore entry whose texts were checked above.
        list.getChildAt(2).performClick();
        idle();
        assertTrue(countries.isFinishing());
        assertEquals("新加坡", data().readTempData("Country_Name"));
        assertEquals("65", data().readTempData("Country_Code"));
        assertEquals("46", data().readTempData("Country_Id"));
        assertEquals("新加坡", text(login, R.id.tvCountry));
        assertEquals("+65", text(login, R.id.tvCountryCode));

        // Outside mainland China the number is sent without the mainland format check.
        click(login, R.id.llRight1);
        type(login, R.id.etPhone, "91234567");
        click(login, R.id.tvCode);
        waitForToast("验证码发送成功");
        type(login, R.id.etCode, sms("91234567", "6"));
        click(login, R.id.tvLogin);
        loggedInHome("91234567");

        // signIn followed by appLogout sends the app to a new LoginAct, which must restore the
        // saved country by itself.
        signIn(PHONE);
        login.appUtils.appLogout(login);
        LoginAct again = next(LoginAct.class);
        assertEquals("新加坡", text(again, R.id.tvCountry));
        assertEquals("+65", text(again, R.id.tvCountryCode));
    }
}
