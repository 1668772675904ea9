/*
 * Plain read-only holder of one service or news entry: the constructor fixes id, title, content
 * and image, and the class offers getters only, with no setters or parsing annotations.
 */
package com.ixteto.medex.api.model.services;

/**
 * A service or news item in one language, built by ServicesMapper.
 */
public class ServiceModel {
    private int id;
    private String title;
    private String content;
    private String image;

    public ServiceModel(int id, String title, String content, String image) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
