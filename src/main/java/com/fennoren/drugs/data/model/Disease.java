package com.fennoren.drugs.data.model;

import java.io.Serializable;

/**
 * A row of the bolezni table in base.db; not a Room entity.
 */
public class Disease implements Serializable {
    private int id;
    private String title;

    /**
     * The fields are set only here, as there are no setters.
     */
    public Disease(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
