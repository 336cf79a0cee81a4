/*
 * Builds and shows the app's popup dialogs: a quantity stepper, a product spec picker, a text
 * editor, a map filter list, a time picker, a payment method chooser and two password pads. Each
 * show method first dismisses whatever popup is open, then calls initPopupWindow, which stores the
 * new PopupWindow in the shared popupWindow field. It then wires the inflated views and displays
 * the popup over or under a given anchor view. Results go back through OnPopupWindowClickListener,
 * whose two arguments carry different data in each dialog. Only one popup is tracked at a time, so
 * hidePopupWindow acts on whichever window was built last.
 */
package com.cyreto.compass.icecream.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.MapItemAdapter;
import com.cyreto.compass.icecream.api.ApiService;
import com.cyreto.compass.icecream.bean.MenuBean;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.view.PasswordView;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.bean.ZnzTagBean;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzTagView;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public class PopupWindowManager {

    /**
     * Single shared manager handed out by getInstance; the public constructor can still create
     * other, separate managers.
     */
    private static PopupWindowManager instance;
    protected BaseModel mModel;
    private Context mContext;
    protected AppUtils appUtils;
    protected ApiService apiService;
    /**
     * The popup currently tracked; each show method replaces it, and hidePopupWindow clears it to
     * null after dismissing.
     */
    private PopupWindow popupWindow;
    private OnPopupWindowClickListener onPopupWindowClickListener;
    private DataManager mDataManager;

    /**
     * Lazily creates the shared manager on the first call. The context of that first call is the
     * one kept; contexts passed on later calls are ignored.
     */
    public synchronized static PopupWindowManager getInstance(Context context) {
        if (instance == null) {
            instance = new PopupWindowManager(context);
        }
        return instance;
    }

    public PopupWindowManager(Context context) {
        // Keeps the application context rather than the caller's, so the shared manager does not
        // hold an Activity for the life of the process.
        this.mContext = context.getApplicationContext();
        mDataManager = DataManager.getInstance(context);
        mModel = new BaseModel<>(mContext);
        appUtils = AppUtils.getInstance(mContext);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
    }

    /**
     * True only while a tracked popup is on screen; false when none has been built or the last one
     * was cleared.
     */
    public boolean isPopupExist() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    //隐藏PopupWindow
    public void hidePopupWindow() {
        try {
            // A popup that exists but is not showing is left in the field; it is simply
            // overwritten by the next initPopupWindow call.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new focusable popup from the layout, replacing the popupWindow field, and returns
     * the inflated root so callers can look up child views. The default size is full width and
     * content height; most callers override this right after. The popup is not shown here; each
     * caller calls showAtLocation or showAsDropDown itself.
     */
    public View initPopupWindow(int layoutID) {
        popupWindow = new PopupWindow(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View popupView = inflater.inflate(layoutID, null);
        popupWindow.setContentView(popupView);
        // A background drawable is set so the window can draw its transparent backdrop; the colour
        // comes from the app's trans resource.
        ColorDrawable dw = new ColorDrawable(mDataManager.getColor(R.color.trans));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        /**
         * 当弹出pop以后，点击返回键，pop消失
         */
        popupView.setFocusable(true);
        // The content view must be focusable in touch mode to receive key events, otherwise the
        // back-key listener below is never called.
        popupView.setFocusableInTouchMode(true);
        // Back closes the popup through hidePopupWindow, so the field is cleared too. Returning
        // true consumes the key so the Activity does not also handle it.
        popupView.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hidePopupWindow();
                return true;
            }
            return false;
        });
        return popupView;
    }


    /**
     * Variant built on the given Activity, filling the screen, with outside touches not dismissing
     * it and no back-key handler. It also replaces the popupWindow field and, like
     * initPopupWindow, does not show the window.
     */
    public View initPopupWindowNoBack(Activity context, int layoutID) {
        popupWindow = new PopupWindow(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(layoutID, null);
        popupWindow.setContentView(popupView);
        ColorDrawable dw = new ColorDrawable(mDataManager.getColor(R.color.trans));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);

        return popupView;
    }

    /**
     * 设置数量
     *
     * @param parent
     * @param superBean
     * @param onPopupWindowClickListener
     */
    public void showPopCount(View parent, SuperBean superBean, OnPopupWindowClickListener onPopupWindowClickListener) {
        // Hiding first dismisses any earlier popup before initPopupWindow overwrites the field
        // with the new one.
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_count);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);

        EditText etCount = ViewHolder.init(popupView, R.id.etCount);
        ImageView ivJian = ViewHolder.init(popupView, R.id.ivJian);
        ImageView ivAdd = ViewHolder.init(popupView, R.id.ivAdd);


        // The minus icon shows the jian image when the count is at or below 1 and jian2 otherwise.
        // The same check is repeated after every change below so the icon always matches the
        // count.
        if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
            ivJian.setImageResource(R.mipmap.jian);
        } else {
            ivJian.setImageResource(R.mipmap.jian2);

        }
        etCount.setText(superBean.getCount());
        // Plus steps from the count stored in superBean, not from the text field, and has no upper
        // limit. Example: count "3" becomes "4" and the minus icon switches to jian2.
        ivAdd.setOnClickListener(v -> {
            superBean.setCount(ZStringUtil.stringToInt((superBean.getCount())) + 1 + "");
            etCount.setText(superBean.getCount());

            if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
        });
        // Minus refuses to go below 1 and shows a toast instead. Example: "2" becomes "1" and the
        // icon switches to jian; tapping again at "1" only shows the toast.
        ivJian.setOnClickListener(v -> {
            int count = ZStringUtil.stringToInt((superBean.getCount()));
            if (count <= 1) {
                mDataManager.showToast("购买数量不能小于1");
            } else {
                superBean.setCount(count - 1 + "");
                etCount.setText(superBean.getCount());
            }

            if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
        });


        ViewHolder.init(popupView, R.id.tvCancel).setOnClickListener(v -> {
            hidePopupWindow();
        });

        // Typed text reaches superBean only here. The value must parse above 0; it is then stored,
        // the keyboard is closed, and the listener gets a null name and the count as the single
        // array item.
        ViewHolder.init(popupView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                String value = mDataManager.getValueFromView(etCount);
                if (ZStringUtil.stringToInt(value) <= 0) {
                    mDataManager.showToast("购买数量不能小于1");
                    return;
                }
                superBean.setCount(value + "");

                if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
                    ivJian.setImageResource(R.mipmap.jian);
                } else {
                    ivJian.setImageResource(R.mipmap.jian2);

                }
                mDataManager.toggleOffInputSoft(etCount);
                onPopupWindowClickListener.onPopupWindowClick(null, new String[]{value});
            }

            // The popup closes after the callback, and also when no listener was given.
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }


    /**
     * The spec currently selected in the goods popup. It starts as the spec passed to showPopGoods
     * and changes when a tag is tapped. The plus button checks its stock.
     */
    private SuperBean currentGuige;

    /**
     * 商品详情选择
     *
     * @param activity
     * @param parent
     * @param superBean
     * @param goodsSpecifPriceBean
     * @param onPopupWindowClickListener
     */
    public void showPopGoods(Activity activity, View parent, SuperBean superBean, SuperBean goodsSpecifPriceBean, OnPopupWindowClickListener onPopupWindowClickListener) {
        // Same popup with isWaimai false, so both the buy-now and add-to-cart buttons stay
        // visible.
        showPopGoods(activity, parent, superBean, goodsSpecifPriceBean, false, onPopupWindowClickListener);

    }

    /**
     * 商品详情选择
     *
     * @param activity
     * @param parent
     * @param superBean
     * @param goodsSpecifPriceBean
     * @param isWaimai
     * @param onPopupWindowClickListener
     */
    public void showPopGoods(Activity activity, View parent, SuperBean superBean, SuperBean goodsSpecifPriceBean, boolean isWaimai, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_product_tag);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);


        TextView tvSubmit = ViewHolder.init(popupView, R.id.tvSubmit);
        TextView tvPrice = ViewHolder.init(popupView, R.id.tvPrice);

        TextView tvCartAdd = ViewHolder.init(popupView, R.id.tvCartAdd);
        TextView tvCountKucun = ViewHolder.init(popupView, R.id.tvCountKucun);


        HttpImageView ivImage = ViewHolder.init(popupView, R.id.ivImage);

        EditText etCount = ViewHolder.init(popupView, R.id.etCount);
        ImageView ivJian = ViewHolder.init(popupView, R.id.ivJian);
        ImageView ivAdd = ViewHolder.init(popupView, R.id.ivAdd);

        ZnzTagView tagView = ViewHolder.init(popupView, R.id.tagView);

        // In this mode the buy-now button is hidden and the add-to-cart button is restyled with
        // the theme background and white text, becoming the only action.
        if (isWaimai) {
            mDataManager.setViewVisibility(tvSubmit, false);
            tvCartAdd.setBackgroundResource(R.drawable.bg_round_theme_50);
            tvCartAdd.setTextColor(mDataManager.getColor(R.color.white));

        }

        currentGuige = goodsSpecifPriceBean;

        // A blank count starts at "1", so the stepper and the buttons below always begin from a
        // count of at least one.
        if (ZStringUtil.isBlank(superBean.getCount())) {
            superBean.setCount("1");
        }
        etCount.setText(superBean.getCount());

        // Price and stock start from the spec passed in. The image may be replaced in the loop
        // below by the image of a checked spec in the list.
        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + currentGuige.getGoodsSpecifPrice());
        mDataManager.setValueToView(tvCountKucun, "（" + activity.getString(R.string.kucun) + "：" + currentGuige.getGoodsSpecifStock() + "）");

        ivImage.loadSquareImage(currentGuige.getGoodsSpecifImgPath());
        ivImage.setOnClickListener(v -> {
            mDataManager.showImagePreviewSingle(activity, currentGuige.getGoodsSpecifImgPath(), parent);
        });

        List<ZnzTagBean> znzTagBeans = new ArrayList<>();
        // One tag is built per spec, keeping its name, id and checked state. A spec whose stock
        // parses to 0 gets a disabled tag. When several specs are checked, the last one's image is
        // the one left loaded.
        for (SuperBean goodsSpecifPrice : superBean.getGoodsSpecifPriceList()) {
            ZnzTagBean znzTagBean = new ZnzTagBean();
            znzTagBean.setKeyword(goodsSpecifPrice.getGoodsSpecifName());
            znzTagBean.setKeywordId(goodsSpecifPrice.getGoodsSpecifPriceId());
            znzTagBean.setChecked(goodsSpecifPrice.isChecked());
            if (ZStringUtil.stringToInt(goodsSpecifPrice.getGoodsSpecifStock()) == 0) {
                znzTagBean.setEnable(false);
            } else {
                znzTagBean.setEnable(true);
            }
            znzTagBeans.add(znzTagBean);

            if (goodsSpecifPrice.isChecked()) {
                ivImage.loadSquareImage(goodsSpecifPrice.getGoodsSpecifImgPath());
            }
        }
        tagView.setClick(true);
        tagView.setDataList(znzTagBeans);
        // Only a tap that leaves a tag checked has an effect. It posts a refresh event with the
        // tag's id, finds the spec with that id, and shows that spec's price, stock and image. It
        // resets the count to 1 and makes that spec current, so the stock limit follows the new
        // choice.
        tagView.setOnTagClickListener(tagBean -> {
            if (tagBean.isChecked()) {
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_GOODS_TAG_SELECT, tagBean.getKeywordId()));
                for (SuperBean bean : superBean.getGoodsSpecifPriceList()) {
                    if (bean.getGoodsSpecifPriceId().equals(tagBean.getKeywordId())) {
                        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + bean.getGoodsSpecifPrice());
                        mDataManager.setValueToView(tvCountKucun, "（" + activity.getString(R.string.kucun) + "：" + bean.getGoodsSpecifStock() + "）");
                        ivImage.loadSquareImage(bean.getGoodsSpecifImgPath());
                        // The preview handler is replaced so a tap previews the newly selected
                        // spec's image rather than the earlier one.
                        ivImage.setOnClickListener(v -> {
                            mDataManager.showImagePreviewSingle(activity, bean.getGoodsSpecifImgPath(), parent);
                        });

                        superBean.setCount("1");
                        etCount.setText(superBean.getCount());
                        ivJian.setImageResource(R.mipmap.jian);
                        currentGuige = bean;

                        break;
                    }
                }
            }
        });

        if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
            ivJian.setImageResource(R.mipmap.jian);
        } else {
            ivJian.setImageResource(R.mipmap.jian2);

        }

        // Plus is capped by the current spec's stock. Example: stock "3" and count "3" gives 4 >
        // 3, so the toast shows and the count stays at 3.
        ivAdd.setOnClickListener(v -> {
            int count = ZStringUtil.stringToInt((superBean.getCount())) + 1;
            if (count > ZStringUtil.stringToInt(currentGuige.getGoodsSpecifStock())) {
                mDataManager.showToast("库存不足了");
                return;
            }
            superBean.setCount(count + "");
            etCount.setText(superBean.getCount());

            if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
        });
        // Minus works as in showPopCount: it stays at a minimum of 1 and keeps the icon in step
        // with the count.
        ivJian.setOnClickListener(v -> {
            int count = ZStringUtil.stringToInt((superBean.getCount()));
            if (count <= 1) {
                mDataManager.showToast("购买数量不能小于1");
            } else {
                superBean.setCount(count - 1 + "");
                etCount.setText(superBean.getCount());
            }

            if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
                ivJian.setImageResource(R.mipmap.jian);
            } else {
                ivJian.setImageResource(R.mipmap.jian2);
            }
        });

        // Add to cart checks the typed count only against zero, stores it in superBean, and tells
        // the listener with the add-to-cart label and an empty array. The chosen quantity
        // therefore reaches the caller through superBean, and the spec through currentGuige and
        // the posted event.
        tvCartAdd.setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                String value = mDataManager.getValueFromView(etCount);
                if (ZStringUtil.stringToInt(value) <= 0) {
                    mDataManager.showToast("购买数量不能小于1");
                    return;
                }
                superBean.setCount(value + "");
                if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
                    ivJian.setImageResource(R.mipmap.jian);
                } else {
                    ivJian.setImageResource(R.mipmap.jian2);

                }
                onPopupWindowClickListener.onPopupWindowClick("加入购物车", new String[0]);
            }

            hidePopupWindow();
        });
        // Buy now follows the same checks as add to cart and differs only in the label passed to
        // the listener.
        tvSubmit.setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                String value = mDataManager.getValueFromView(etCount);
                if (ZStringUtil.stringToInt(value) <= 0) {
                    mDataManager.showToast("购买数量不能小于1");
                    return;
                }
                superBean.setCount(value + "");
                if (ZStringUtil.stringToInt(superBean.getCount()) <= 1) {
                    ivJian.setImageResource(R.mipmap.jian);
                } else {
                    ivJian.setImageResource(R.mipmap.jian2);

                }
                onPopupWindowClickListener.onPopupWindowClick("立即购买", new String[0]);
            }

            hidePopupWindow();
        });

        ViewHolder.init(popupView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });

        // Tapping the dark area around the panel closes the popup without a callback.
        ViewHolder.init(popupView, R.id.dark).setOnClickListener(v -> {
            hidePopupWindow();
        });


        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 编辑弹窗
     *
     * @param parent
     * @param onPopupWindowClickListener
     */
    public void showPopEdit(View parent, String[] strings, OnPopupWindowClickListener onPopupWindowClickListener) {
        // Shows a text editor. strings must hold at least two items: item 0 is both the hint and
        // the toast shown for empty input, and a non-blank item 1 fills the box.
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_edit);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);

        EditText etContent = ViewHolder.init(popupView, R.id.etContent);
        TextView tvSubmit = ViewHolder.init(popupView, R.id.tvSubmit);

        etContent.setHint(strings[0]);
        if (!ZStringUtil.isBlank(strings[1])) {
            etContent.setText(strings[1]);
        }

        // The text goes back as the single array item with a null name. Both the callback and the
        // closing run only when a listener exists; with no listener, a tap on submit does nothing.
        ViewHolder.init(popupView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast(strings[0]);
                    return;
                }
                onPopupWindowClickListener.onPopupWindowClick(null, new String[]{mDataManager.getValueFromView(etContent)});

                hidePopupWindow();
            }
        });

        ViewHolder.init(popupView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });

        // Either dark area closes the editor without a callback.
        ViewHolder.init(popupView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.darkView2).setOnClickListener(v -> {
            hidePopupWindow();
        });


        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 地图上面的筛选
     *
     * @param view
     * @param typePosition
     * @param onPopupWindowClickListener
     */
    public void showPopMap(View view, String type, String typePosition, List<SuperBean> landLists, OnPopupWindowClickListener onPopupWindowClickListener) {
        // Shows the map filter as a content-sized drop-down under the anchor view. type chooses
        // the tab: the distance label opens the distance tab with four fixed options, and any
        // other value opens the area tab with one entry per name in landLists.
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_map);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvDis = ViewHolder.init(popupView, R.id.tvDis);
        TextView tvArea = ViewHolder.init(popupView, R.id.tvArea);
        RecyclerView rvRecycler = ViewHolder.init(popupView, R.id.rvRecycler);

        List<MenuBean> listData = new ArrayList<>();

        if (type.equals("距离")) {
            tvDis.setTextColor(mDataManager.getColor(R.color.red));
            tvArea.setTextColor(mDataManager.getColor(R.color.text_color));
            tvDis.setBackgroundResource(R.color.map_gray);
            tvArea.setBackgroundResource(R.color.white);

            listData.add(new MenuBean("距离", "不限"));
            listData.add(new MenuBean("距离", "500米"));
            listData.add(new MenuBean("距离", "1000米"));
            listData.add(new MenuBean("距离", "2000米"));
        } else {
            tvArea.setTextColor(mDataManager.getColor(R.color.red));
            tvDis.setTextColor(mDataManager.getColor(R.color.text_color));
            tvArea.setBackgroundResource(R.color.map_gray);
            tvDis.setBackgroundResource(R.color.white);

            for (SuperBean landList : landLists) {
                listData.add(new MenuBean("区域", landList.getName()));

            }

        }

        // A non-blank typePosition checks the item whose name equals it and unchecks the rest, so
        // no item is checked if none match. A blank typePosition checks the first item, unless the
        // list is empty.
        if (!ZStringUtil.isBlank(typePosition)) {
            for (MenuBean bean : listData) {
                if (bean.getName().equals(typePosition)) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
        } else {
            if (!listData.isEmpty()) {
                listData.get(0).setChecked(true);
            }
        }
        MapItemAdapter mapItemAdapter = new MapItemAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(mapItemAdapter);
        // The listener gets the tapped item's id as name and its name as the single array item,
        // and the popup closes. Both happen only when a listener exists.
        mapItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MenuBean item = listData.get(position);
                if (onPopupWindowClickListener != null) {
                    onPopupWindowClickListener.onPopupWindowClick(item.getId(), new String[]{item.getName()});
                    hidePopupWindow();
                }
            }
        });


        // Switching tabs clears and refills the same listData in place, because the item click
        // handler looks up positions in this list object. The first item is checked again and
        // typePosition is no longer applied.
        tvDis.setOnClickListener(v -> {
            tvDis.setTextColor(mDataManager.getColor(R.color.red));
            tvArea.setTextColor(mDataManager.getColor(R.color.text_color));
            tvDis.setBackgroundResource(R.color.map_gray);
            tvArea.setBackgroundResource(R.color.white);

            listData.clear();
            listData.add(new MenuBean("距离", "不限"));
            listData.add(new MenuBean("距离", "500米"));
            listData.add(new MenuBean("距离", "1000米"));
            listData.add(new MenuBean("距离", "2000米"));
            if (!listData.isEmpty()) {
                listData.get(0).setChecked(true);
            }
            mapItemAdapter.notifyDataSetChanged();
        });
        tvArea.setOnClickListener(v -> {
            tvArea.setTextColor(mDataManager.getColor(R.color.red));
            tvDis.setTextColor(mDataManager.getColor(R.color.text_color));
            tvArea.setBackgroundResource(R.color.map_gray);
            tvDis.setBackgroundResource(R.color.white);

            listData.clear();
            // An empty landLists leaves the area tab with no items and nothing checked.
            for (SuperBean landList : landLists) {
                listData.add(new MenuBean("区域", landList.getName()));

            }
            if (!listData.isEmpty()) {
                listData.get(0).setChecked(true);
            }
            mapItemAdapter.notifyDataSetChanged();
        });


        // The drop-down is raised by 5dp so it overlaps the bottom edge of the anchor.
        popupWindow.showAsDropDown(view, 0, -DipUtil.dip2px(5));
    }

    /**
     * Shows an hour and minute picker. Hours run from 08 to 18 inclusive (11 items) and minutes
     * from 00 to 59 (60 items), each padded to two digits. Example: i = 9 becomes "09" and i = 14
     * stays "14".
     */
    public void showTime(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_time);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        WheelView wheelview_hour = ViewHolder.init(popupView, R.id.wheelview1);
        WheelView wheelview_min = ViewHolder.init(popupView, R.id.wheelview2);
        List<String> hourList = new ArrayList<>();
        for (int i = 8; i <= 18; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + "");
            }
        }
        wheelview_hour.setData(hourList);
        List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minList.add("0" + i);
            } else {
                minList.add(i + "");
            }
        }
        wheelview_min.setData(minList);

        ViewHolder.init(popupView, R.id.tvCancel).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });


        // Sends the selected hour and minute as two strings with a null name, then closes; both
        // happen only when a listener exists.
        ViewHolder.init(popupView, R.id.tvSure).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {

                onPopupWindowClickListener.onPopupWindowClick(null, new String[]{(String) wheelview_hour.getSelectedItemData(), (String) wheelview_min.getSelectedItemData()});
                hidePopupWindow();

            }
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Payment chooser. The code starts at "1" and is set by the row taps: "1" for the Alipay row
     * and "2" for the WeChat row. The AtomicReference is only a changeable holder the lambdas can
     * update.
     */
    public void showPopPayWay(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_pay_way);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);


        LinearLayout llAli = ViewHolder.init(popupView, R.id.llAli);
        LinearLayout llWeChat = ViewHolder.init(popupView, R.id.llWeChat);

        ImageView ivAli = ViewHolder.init(popupView, R.id.ivAli);
        ImageView ivWechat = ViewHolder.init(popupView, R.id.ivWechat);

        AtomicReference<String> payWay = new AtomicReference<>("1");

        llAli.setOnClickListener(v -> {

            ivAli.setImageResource(R.mipmap.cb_p);
            ivWechat.setImageResource(R.mipmap.cb_n);
            payWay.set("1");
        });
        llWeChat.setOnClickListener(v -> {
            ivAli.setImageResource(R.mipmap.cb_n);
            ivWechat.setImageResource(R.mipmap.cb_p);
            payWay.set("2");
        });

        ViewHolder.init(popupView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                // The popup closes before the callback, so the callback can open another popup
                // through this manager without it being dismissed right after. The code goes as
                // name and the array is null.
                hidePopupWindow();
                onPopupWindowClickListener.onPopupWindowClick(payWay.get(), null);
            }
        });
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }
    /**
     * Same chooser as showPopPayWay, using a one-item array as the holder. Here the callback runs
     * before the popup closes, so any popup the callback opens through this manager is the one
     * that hidePopupWindow then dismisses.
     */
    public void showPopPayway(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_pay_way);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);


        LinearLayout llAli = ViewHolder.init(popupView, R.id.llAli);
        LinearLayout llWeChat = ViewHolder.init(popupView, R.id.llWeChat);

        ImageView ivAli = ViewHolder.init(popupView, R.id.ivAli);
        ImageView ivWechat = ViewHolder.init(popupView, R.id.ivWechat);

        final String[] payWay = {"1"};

        llAli.setOnClickListener(v -> {

            ivAli.setImageResource(R.mipmap.cb_p);
            ivWechat.setImageResource(R.mipmap.cb_n);
            payWay[0] ="1";
        });
        llWeChat.setOnClickListener(v -> {
            ivAli.setImageResource(R.mipmap.cb_n);
            ivWechat.setImageResource(R.mipmap.cb_p);
            payWay[0] ="2";
        });

        ViewHolder.init(popupView, R.id.tvSubmit).setOnClickListener(v -> {
            if (onPopupWindowClickListener != null) {
                onPopupWindowClickListener.onPopupWindowClick(payWay[0], null);
                hidePopupWindow();
            }
        });
        ViewHolder.init(popupView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Password pad that shows the amount text given. When the pad reports a complete password, the
     * listener gets it as the single array item with a null name. The popup stays open, so the
     * caller must hide it.
     */
    public void showPopPsd(View parent, String number, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_psd);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);

        TextView tvForget = ViewHolder.init(popupView, R.id.tvForget);
        TextView tvMoney = ViewHolder.init(popupView, R.id.tvMoney);
        PasswordView etPayPsd = ViewHolder.init(popupView, R.id.etPayPsd);

        tvMoney.setText(number);


        etPayPsd.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete(String psd) {
                if (onPopupWindowClickListener != null) {
                    onPopupWindowClickListener.onPopupWindowClick(null, new String[]{psd});
                }
            }

            @Override
            public void passwordChange(String psd) {

            }

            @Override
            public void keyEnterPress(String psd, boolean imeAction) {

            }
        });
        // Forget only closes the popup; nothing is reported to the listener.
        tvForget.setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.darkView2).setOnClickListener(v -> {
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Password setting pad: like showPopPsd without the amount or forget link. A complete password
     * goes to the listener and the popup stays open for the caller to close.
     */
    public void showPopPsdSeting(View parent, OnPopupWindowClickListener onPopupWindowClickListener) {
        hidePopupWindow();
        View popupView = initPopupWindow(R.layout.pop_psd_setting);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setFocusable(true);


        PasswordView et_pay_psd = ViewHolder.init(popupView, R.id.etPayPsd);

        et_pay_psd.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete(String psd) {
                if (onPopupWindowClickListener != null) {
                    onPopupWindowClickListener.onPopupWindowClick(null, new String[]{psd});
                }
            }

            @Override
            public void passwordChange(String psd) {

            }

            @Override
            public void keyEnterPress(String psd, boolean imeAction) {

            }
        });

        // Close and both dark areas dismiss the popup without a callback.
        ViewHolder.init(popupView, R.id.ivClose).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.darkView).setOnClickListener(v -> {
            hidePopupWindow();
        });
        ViewHolder.init(popupView, R.id.darkView2).setOnClickListener(v -> {
            hidePopupWindow();
        });

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Callback shared by all popups. Its meaning depends on the dialog: the count and time popups
     * pass a null name and values in the array; the goods popup passes an action label with an
     * empty array; the map passes an item id and name; the pay choosers pass a code with a null
     * array.
     */
    public interface OnPopupWindowClickListener {
        void onPopupWindowClick(String name, String[] id);
    }


}
