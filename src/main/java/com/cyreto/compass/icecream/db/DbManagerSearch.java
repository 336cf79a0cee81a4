package com.cyreto.compass.icecream.db;

import android.content.Context;

import com.cyreto.compass.icecream.bean.SearchHistoryBean;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The search history table, kept through the shared DatabaseHelper. Keywords and types go into
 * the queries as arguments, never into the SQL text.
 */
public class DbManagerSearch {

    private static DbManagerSearch instance;

    private final Dao<SearchHistoryBean, Integer> dao;

    private DbManagerSearch(Context context) {
        try {
            // Failing here throws from getInstance, so no manager exists without its table.
            dao = DatabaseHelper.getHelper(context).getDao(SearchHistoryBean.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized DbManagerSearch getInstance(Context context) {
        if (instance == null) {
            // Keeps only the application context, so the singleton never holds an activity.
            instance = new DbManagerSearch(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Saves the entry unless the same keyword is already saved for the same type.
     */
    public void addSingleToDB(SearchHistoryBean bean) {
        try {
            List<SearchHistoryBean> saved = dao.queryBuilder().where()
                    .eq("keyword", new SelectArg(bean.getKeyword()))
                    .and().eq("type", new SelectArg(bean.getType()))
                    .query();
            // Only a new keyword and type pair is saved. A repeat keeps its old id, so it does not
            // move to the top of the newest-first list.
            if (saved.isEmpty()) {
                dao.create(bean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every saved entry, newest first; an empty list when there are none or the read fails.
     */
    public List<SearchHistoryBean> queryListFromDB() {
        try {
            // Generated ids only grow, so sorting by id descending gives newest first.
            return dao.queryBuilder().orderBy("id", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void deleteAll() {
        try {
            // Clears the history of every type, not just one screen's.
            dao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
