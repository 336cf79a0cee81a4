package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The goods catalogue the shop, search, device, home and order endpoints share: goods classes,
 * and goods with their specs (price, stock). type: 1 goods, 2 package, 3 part; goodsType 1 is a
 * device. Stock changes as orders take it.
 */
public class Catalog {

    private final StandInServer server;
    private final Map<String, JSONObject> goods = new LinkedHashMap<>();
    private final Map<String, JSONObject> specs = new LinkedHashMap<>();
    private final List<JSONObject> classes = new ArrayList<>();

    Catalog(StandInServer server) {
        this.server = server;
        String machines = goodsClass("冰淇淋机");
        String materials = goodsClass("原料");
        String parts = goodsClass("配件");
        add("1", "1", machines, "全自动冰淇淋机 A1", "台", "", spec("标准版", "12800", 5), spec("豪华版", "15800", 2));
        add("1", "1", machines, "台式冰淇淋机 B2", "台", "", spec("单头", "6800", 10));
        add("1", "2", materials, "香草冰淇淋粉 1kg", "袋", "", spec("1袋", "58", 100), spec("5袋", "270", 0));
        add("1", "2", materials, "草莓果酱", "瓶", "", spec("1瓶", "32", 3));
        add("2", "2", machines, "开店套餐", "套", "", spec("基础套餐", "19800", 3));
        add("2", "2", materials, "家庭套餐", "套", "", spec("家庭装", "9800", 6));
        add("3", "2", parts, "搅拌棒", "个", "P-001", spec("1个", "120", 20));
        add("3", "2", parts, "密封圈", "个", "P-002", spec("1个", "35", 50));
        add("3", "2", parts, "出料阀", "个", "P-003", spec("1个", "88", 0));
    }

    private String goodsClass(String name) {
        JSONObject goodsClass = new JSONObject();
        goodsClass.put("goodsClassId", server.nextId());
        goodsClass.put("goodsClassName", name);
        classes.add(goodsClass);
        return goodsClass.getString("goodsClassId");
    }

    private JSONObject spec(String name, String price, int stock) {
        JSONObject spec = new JSONObject();
        spec.put("goodsSpecifPriceId", server.nextId());
        spec.put("goodsSpecifName", name);
        spec.put("goodsSpecifPrice", price);
        spec.put("goodsSpecifStock", String.valueOf(stock));
        return spec;
    }

    /**
     * Adds a goods item of the first class with one spec, e.g. to make a list long enough to page.
     */
    public void add(String type, String goodsType, String name, String price, int stock) {
        add(type, goodsType, classes.get(0).getString("goodsClassId"), name, "台", "", spec(name, price, stock));
    }

    private void add(String type, String goodsType, String classId, String name, String unit, String code,
                     JSONObject... goodsSpecs) {
        String id = server.nextId();
        JSONObject item = new JSONObject();
        item.put("goodsId", id);
        item.put("goodsName", name);
        item.put("type", type);
        item.put("goodsType", goodsType);
        item.put("goodsClassOneId", classId);
        item.put("goodsCode", code);
        item.put("unit", unit);
        item.put("goodsImgPath", server.url("img/goods-" + id + ".png"));
        item.put("minPrice", goodsSpecs[0].getString("goodsSpecifPrice"));
        item.put("minDepositPrice", String.valueOf(Double.parseDouble(goodsSpecs[0].getString("goodsSpecifPrice")) * 0.3));
        item.put("salesVolume", "0");
        item.put("xnSalesVolume", "0");
        item.put("goodsPartsModels", "3".equals(type) ? "A1 / B2" : "");
        item.put("goodsDetails", "<p>" + name + "：品质保证，全国联保。</p>");
        JSONArray pictures = new JSONArray();
        JSONObject picture = new JSONObject();
        picture.put("path", item.getString("goodsImgPath"));
        pictures.add(picture);
        item.put("pictureList", pictures);
        JSONArray list = new JSONArray();
        for (JSONObject spec : goodsSpecs) {
            spec.put("goodsSpecifImgPath", item.getString("goodsImgPath"));
            spec.put("goodsId", id);
            specs.put(spec.getString("goodsSpecifPriceId"), spec);
            list.add(spec);
        }
        item.put("goodsSpecifPriceList", list);
        goods.put(id, item);
    }

    public List<JSONObject> classes() {
        return classes;
    }

    /**
     * Every goods item, in catalogue order. These are the catalogue's own objects: a reply that
     * adds the caller's own fields (isCollect) copies one first.
     */
    public List<JSONObject> goods() {
        return new ArrayList<>(goods.values());
    }

    public JSONObject goods(String goodsId) {
        return goods.get(goodsId);
    }

    /**
     * The first goods item of a type (1 goods, 2 package, 3 part).
     */
    JSONObject first(String type) {
        for (JSONObject item : goods.values()) {
            if (type.equals(item.getString("type"))) {
                return item;
            }
        }
        return null;
    }

    public JSONObject spec(String specId) {
        return specs.get(specId);
    }

    /**
     * A small one-colour picture for an image path, the colour taken from the path.
     */
    static byte[] picture(String path) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.95f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
