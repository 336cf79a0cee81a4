package com.cyreto.compass.icecream.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One saved search: the keyword, the name shown on its history tag, and the type of the search
 * screen it was made on, so each screen keeps its own history.
 */
@DatabaseTable(tableName = "search_history")
public class SearchHistoryBean {

    /**
     * Left 0 on a new bean. ORMLite assigns it on create, and the newest-first ordering relies on
     * ids growing.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String keyword;
    @DatabaseField
    private String type;

    /**
     * ORMLite needs a no-argument constructor to build the rows it reads.
     */
    public SearchHistoryBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
