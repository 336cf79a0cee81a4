package com.cyreto.compass.icecream.ui.home.news;

import com.cyreto.compass.icecream.bean.SuperBean;

/**
 * The news of one section, opened by a section's "more" on the news home with the extras "id"
 * (the section, sent to news/list as newsPlateId) and "bean" (the section, whose name is the
 * screen title). Otherwise the same list as a category's.
 */
public class NewsModelAct extends NewsTabAct {

    /**
     * Replaces the category setup: the id goes under newsPlateId, and the title comes from the
     * section bean instead of a "title" extra.
     */
    @Override
    protected void initializeVariate() {
        filter = "newsPlateId";
        if (getIntent().hasExtra("bean")) title = ((SuperBean) getIntent().getSerializableExtra("bean")).getName();
    }
}
