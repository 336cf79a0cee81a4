/*
 * Robolectric tests of the goods detail screen, opened for plain goods ("商品"), parts ("配件") or
 * packages ("套餐") through the "from" extra. They cover loading and the delisted dialog, the login
 * gate, and spec and count choice in a popup, checked against stock. They also cover adding to the
 * cart, with the page reloading afterwards, and favouriting and buy now. Stock counts and prices
 * come from the shared test catalogue.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ShopTestCase;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.login.LoginAct;
import com.cyreto.compass.icecream.ui.mine.order.OrderConfirmAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsDetailActTest extends ShopTestCase {

    private GoodsDetailAct open(String name, String from) {
        Bundle extras = new Bundle();
        extras.putString("id", goods(name).getString("goodsId"));
        extras.putString("from", from);
        GoodsDetailAct detail = start(GoodsDetailAct.class, extras);
        // The title is filled only when the goods has loaded, so matching it marks the page as
        // ready.
        waitFor(() -> name.equals(text(detail, R.id.tvTitle)));
        return detail;
    }

    private int badge(GoodsDetailAct detail) {
        // The cart badge count isn't exposed, so it is read by reflection: first the screen's
        // badge field, then that object's badgeNumber.
        Object badge = field(detail, GoodsDetailAct.class, "badge");
        return (int) field(badge, badge.getClass(), "badgeNumber");
    }

    private void countInPopup(String count) {
        ((EditText) popup().findViewById(R.id.etCount)).setText(count);
    }

    @Test
    public void showsTheItemOrTellsItIsGone() {
        GoodsDetailAct detail = open("全自动冰淇淋机 A1", "商品");
        assertEquals("标准版", text(detail, R.id.tvGuige));
        assertEquals("售价 ¥12800", text(detail, R.id.tvPriceOrgain));
        // No one is signed in, so the cart badge starts at 0.
        assertEquals(0, badge(detail));

        Bundle extras = new Bundle();
        extras.putString("id", "424242");
        GoodsDetailAct gone = start(GoodsDetailAct.class, extras);
        // An unknown id brings up the delisted dialog; dismissing it must finish the screen.
        waitFor(() -> withText(dialog(), "该商品已下架或已停用") != null);
        tapText(dialog(), "知道了");
        assertTrue(gone.isFinishing());
    }

    @Test
    public void addToCartAndFavouriteNeedLogin() {
        GoodsDetailAct detail = open("全自动冰淇淋机 A1", "商品");
        click(detail, R.id.tvCartAdd);
        assertEquals(LoginAct.class.getName(), started().getComponent().getClassName());
        // A guest is sent to login before any spec popup is opened.
        assertNull(shadowOf(app()).getLatestPopupWindow());
        click(detail, R.id.llFav);
        assertEquals(LoginAct.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aGoodsWithoutSpecsOnlySaysItHasNoStock() {
        signIn("13800000001");
        // The server's copy of the goods loses all its specs before the page loads, so there is
        // nothing to choose and the add is refused without a popup.
        goods("草莓果酱").getJSONArray("goodsSpecifPriceList").clear();
        GoodsDetailAct detail = open("草莓果酱", "商品");
        click(detail, R.id.tvCartAdd);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getLatestPopupWindow());
    }

    @Test
    public void picksASpecAndCountInThePopupAndAddsToTheCart() {
        signIn("13800000001");
        GoodsDetailAct detail = open("全自动冰淇淋机 A1", "商品");
        click(detail, R.id.tvCartAdd);
        tapText(popup().findViewById(R.id.tagView), "豪华版");
        // Choosing a spec in the popup also updates the spec name and price on the page behind it.
        assertEquals("豪华版", text(detail, R.id.tvGuige));
        assertEquals("售价 ¥15800", text(detail, R.id.tvPriceOrgain));
        assertTrue(shownTexts(popup()).contains("（库存：2）"));

        tap(popup().findViewById(R.id.ivAdd));
        tap(popup().findViewById(R.id.ivAdd));
        // Stock is 2: the first tap takes the count from 1 to 2, and the second is refused and
        // leaves it at 2.
        assertEquals("库存不足了", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(popup(), R.id.etCount));
        countInPopup("0");
        tap(popup().findViewById(R.id.tvCartAdd));
        // A count typed as 0 is only rejected on submit, not as it is typed.
        assertEquals("购买数量不能小于1", ShadowToast.getTextOfLatestToast());

        countInPopup("2");
        tap(popup().findViewById(R.id.tvCartAdd));
        waitForToast("加入成功");
        waitFor(() -> badge(detail) == 1);
        // The page reloads after an add and falls back to the first spec in stock.
        waitFor(() -> "标准版".equals(text(detail, R.id.tvGuige)));

        click(detail, R.id.tvCartAdd);
        tapText(popup().findViewById(R.id.tagView), "豪华版");
        tap(popup().findViewById(R.id.tvCartAdd));
        // Both units of 豪华版's stock of 2 are now in the cart, so this time the server's reply is
        // the refusal toast.
        waitForToast("库存不足，无法加入购物车");
    }

    @Test
    public void aPartGoesStraightToTheCartWhenInStock() {
        signIn("13800000001");
        GoodsDetailAct soldOut = open("出料阀", "配件");
        // Parts show the llShipei block; 出料阀 has no stock, so the add is refused with no popup.
        assertTrue(soldOut.findViewById(R.id.llShipei).isShown());
        click(soldOut, R.id.tvCartAdd);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getLatestPopupWindow());

        GoodsDetailAct part = open("搅拌棒", "配件");
        // An in-stock part is added straight away without a popup.
        click(part, R.id.tvCartAdd);
        waitForToast("加入成功");
        click(part, R.id.llCart);
        next(CartAct.class);
    }

    @Test
    public void aPackageCountStaysWithinStockAndAboveZero() {
        signIn("13800000001");
        GoodsDetailAct detail = open("开店套餐", "套餐");
        for (int i = 0; i < 3; i++) {
            click(detail, R.id.ivAdd);
        }
        assertEquals("库存不足了", ShadowToast.getTextOfLatestToast());
        // Package stock is 3: taps go 1→2→3, and the third is refused.
        assertEquals("3", text(detail, R.id.etCount));
        for (int i = 0; i < 3; i++) {
            click(detail, R.id.ivJian);
        }
        assertEquals("购买数量不能小于1", ShadowToast.getTextOfLatestToast());
        // Taps down go 3→2→1, and the third is refused at the floor of 1.
        assertEquals("1", text(detail, R.id.etCount));
    }

    @Test
    public void aPackageCountShowsOneAgainAfterTheAddReloads() {
        signIn("13800000001");
        GoodsDetailAct detail = open("开店套餐", "套餐");
        click(detail, R.id.ivAdd);
        click(detail, R.id.tvCartAdd);
        // The count chosen on the page, 2, is carried into the add-to-cart popup.
        assertEquals("2", text(popup(), R.id.etCount));
        tap(popup().findViewById(R.id.tvCartAdd));
        waitForToast("加入成功");
        // The reload after the add resets the page count to 1.
        waitFor(() -> "1".equals(text(detail, R.id.etCount)));
    }

    @Test
    public void aFavouriteTogglesBack() {
        User user = signIn("13800000001");
        GoodsDetailAct detail = open("密封圈", "配件");
        String id = goods("密封圈").getString("goodsId");
        ImageView fav = detail.findViewById(R.id.ivFav);
        click(detail, R.id.llFav);
        // The icon is checked by the resource it was created from; the server's favourites list
        // must change along with it.
        waitFor(() -> shadowOf(fav.getDrawable()).getCreatedFromResId() == R.mipmap.favdap);
        assertTrue(user.favourites.contains(id));
        click(detail, R.id.llFav);
        waitFor(() -> shadowOf(fav.getDrawable()).getCreatedFromResId() == R.mipmap.favdan);
        assertFalse(user.favourites.contains(id));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buyNowOpensTheOrderWithTheChosenSpecAndCount() {
        signIn("13800000001");
        GoodsDetailAct detail = open("全自动冰淇淋机 A1", "商品");
        click(detail, R.id.tvSubmit);
        View popup = popup();
        tapText(popup.findViewById(R.id.tagView), "豪华版");
        tap(popup.findViewById(R.id.ivAdd));
        tap(popup.findViewById(R.id.tvSubmit));

        Intent order = started();
        assertEquals(OrderConfirmAct.class.getName(), order.getComponent().getClassName());
        List<SuperBean> lines = (List<SuperBean>) order.getSerializableExtra("dataList");
        assertEquals(1, lines.size());
        assertEquals("豪华版", lines.get(0).getSelectGuige().getGoodsSpecifName());
        assertEquals("2", lines.get(0).getCount());
        // 2 units of 豪华版 at 15800 each give 31600.00 as the line total.
        assertEquals("31600.00", lines.get(0).getTotalPrice());
    }
}
