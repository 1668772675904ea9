/*
 * Read-only holder of one about-page entry: the constructor fixes all three values and the class
 * offers getters but no setters.
 */
package com.ixteto.medex.api.model.about;

/**
 * The about page in one language, built by AboutMapper.
 */
public class AboutModel {
    private int id;
    private String name;
    private String content;

    public AboutModel(int id, String name, String content) {
        this.id = id;
        this.name = name;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
