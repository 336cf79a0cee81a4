package com.cyreto.compass.icecream.ui.state;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the community tests share: the rows of a list, a user's post tab (StateListFrag) as
 * OtherDetailAct shows it, and a post opened from there.
 * Screens are tall enough to show every row of a list, on top of robolectric.properties' zh-rCN.
 */
@Config(qualifiers = "+h2000dp")
public abstract class PostTestCase extends AppTestCase {

    /**
     * Phone numbers of seeded users. WANG signs in as 王师傅 and LI as 李小甜.
     */
    protected static final String WANG = "13900000101";
    protected static final String LI = "13900000102";
    protected static final String FIRST = "冰淇淋机出料变慢，清洗了出料阀还是一样，有遇到过的吗？";

    /**
     * 王师傅's approved post (two pictures, one like, a comment with four replies), opened from
     * his tab.
     */
    protected StateDetailAct openFirstPost() {
        View tab = userTab("他的寻医问诊", server.user(WANG).userId);
        // The tab loads asynchronously.
        waitFor(() -> !rows(tab).isEmpty());
        tap(rows(tab).get(0));
        StateDetailAct detail = next(StateDetailAct.class);
        waitFor(() -> "王师傅".equals(text(detail, R.id.tvName)));
        return detail;
    }

    protected static int icon(View row, int id) {
        // Returns the resource id the icon's drawable was created from, for comparing with
        // R.mipmap ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The shown rows of a list, in order.
     */
    protected static List<View> rows(View list) {
        // This uses the first rvCommonRefresh under the view, so a screen-wide view finds its main
        // list.
        RecyclerView recycler = list.findViewById(R.id.rvCommonRefresh);
        List<View> rows = new ArrayList<>();
        // Only attached children are seen. The +h2000dp screen keeps every row attached.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Children without tvContent are not rows and are skipped.
            if (recycler.getChildAt(i).findViewById(R.id.tvContent) != null) {
                rows.add(recycler.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * The shown row of a list that shows this text.
     */
    protected static View row(View list, String text) {
        for (View row : rows(list)) {
            if (withText(row, text) != null) {
                return row;
            }
        }
        // Null when no shown row has this text.
        return null;
    }

    /**
     * A user's posts of one category, as a tab of OtherDetailAct ("他的寻医问诊" / "他的社区资讯").
     */
    protected View userTab(String label, String userId) {
        // A bare FragmentActivity hosts the tab, so it is tested without OtherDetailAct.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StateListFrag.newInstance(label, userId)).commitNow();
        // Runs the tab's first load.
        idle();
        return host.findViewById(android.R.id.content);
    }
}
