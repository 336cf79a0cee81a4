/**
 * Stand-in for BGAQRCode's ZBar scanner view (cn.bingoogolapple.qrcode.zbar), which the registry
 * does not serve: the layout's view type; all behaviour is in {@link QRCodeView}.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
